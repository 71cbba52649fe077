package com.ralvivex.main.mvp.activity

import android.view.View

/** "Unbind" on the card: the WeChat binding of an account without a phone is removed. */
internal class UnBindNoPhonePositiveClickListener(private val activity: UnBindNoPhoneActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        UnBindNoPhoneActivity.unbindWechatStatic(activity)
    }
}
