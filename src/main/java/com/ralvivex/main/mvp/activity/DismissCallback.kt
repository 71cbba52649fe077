package com.ralvivex.main.mvp.activity

import android.view.View

/** "Keep publishing" in the exit dialog: nothing more than the dialog closing itself. */
object DismissCallback : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
