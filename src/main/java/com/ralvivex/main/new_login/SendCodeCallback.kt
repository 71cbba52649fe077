/*
 * Reacts to a successful SMS send on the password-reset screen with a success toast and the resend
 * countdown.
 */
package com.ralvivex.main.new_login

import android.content.Context

import com.ralvivex.main.http.ProgressApiObserver
import io.reactivex.disposables.CompositeDisposable

class SendCodeCallback(private val activity: PasswordForgetActivity, context: Context, d: CompositeDisposable, showLoading: Boolean) : ProgressApiObserver<Any>(context, d, showLoading) {

    override fun onSuccess(t: Any) {
        activity.showPositiveToast("发送成功")
        activity.startCountdown()
    }

    /**
     * Failures get no handling of their own here.
     */
    override fun onFailure(code: String?, message: String?, e: Throwable?) {
    }
}
