package com.ralvivex.main.mvp.activity

import android.view.View

/**
 * Takes the clicks on the level panel itself, so they don't reach the root that closes it.
 */
internal object ContentClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
