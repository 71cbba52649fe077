package com.ralvivex.main.mvp.activity

import android.view.View

/** Takes the taps on the unbind card, so they don't reach the root that closes it. */
internal object UnBindNoPhoneContentClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
