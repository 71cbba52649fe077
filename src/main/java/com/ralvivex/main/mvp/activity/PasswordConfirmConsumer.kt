/*
 * Routes a password-check response. Data 1 posts one of two runnables, chosen by the activity's
 * teenagerMode. Data 2 posts a reset runnable. Anything else shows a network-error toast and
 * closes the activity.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.BaseResponse
import io.reactivex.functions.Consumer

internal class PasswordConfirmConsumer<T>(@JvmField val activity: YoungPasswordConfirmActivity) : Consumer<BaseResponse<Int>> {

    override fun accept(rsp: BaseResponse<Int>) {
        if (rsp.data != null && rsp.data == 1) {
            if (activity.teenagerMode == 1) {
                activity.runOnUiThread(TeenagerPasswordRunnable(this))
            } else {
                activity.runOnUiThread(PasswordRetryRunnable(this))
            }
        } else if (rsp.data != null && rsp.data == 2) {
            activity.runOnUiThread(YoungPasswordResetRunnable(this))
        } else {
            // Null data ends up here too, along with any code other than 1 or 2.
            activity.showNegativeToast(activity.resources.getString(R.string.internet_error))
            activity.finish()
        }
    }

}
