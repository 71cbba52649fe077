package com.ralvivex.main.mvp.activity

import android.view.View

/** "Cancel" on the unbind card: WeChat stays bound. */
internal class UnBindNoPhoneNegativeClickListener(private val activity: UnBindNoPhoneActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
