package com.ralvivex.main.mvp.activity

import android.view.View

/** A tap outside the unbind card closes it. */
internal class UnBindNoPhoneRootClickListener(private val activity: UnBindNoPhoneActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
