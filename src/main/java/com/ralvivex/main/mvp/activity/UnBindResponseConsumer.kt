package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.BaseResponse
import io.reactivex.functions.Consumer

internal class UnBindResponseConsumer<T>(@JvmField val activity: UnBindNoPhoneActivity) : Consumer<BaseResponse<Int>> {

    override fun accept(rsp: BaseResponse<Int>) {
        // Only data == 1 counts as success. A null or any other value shows the failure tip.
        if (rsp.data != null && rsp.data == 1) {
            // Both outcomes are posted through runOnUiThread, so view and toast changes run on the
            // main thread whichever scheduler delivers the response. With no phone left, the
            // account is signed out.
            activity.runOnUiThread(com.ralvivex.main.mvp.activity.UnBindNoPhoneRunnable(this))
        } else {
            activity.runOnUiThread(UnBindToastRunnable())
        }
    }

    private inner class UnBindToastRunnable : Runnable {

        override fun run() {
            UnBindNoPhoneActivity.showPositiveMessage(activity, activity.resources.getString(R.string.un_bind_tips2))
        }
    }
}
