/*
 * Handles the reply to a send-code request on the bind phone screen. Success shows a toast and
 * starts the activity's countdown. onFailure adds nothing here.
 */
package com.ralvivex.main.new_login

import android.content.Context
import com.ralvivex.main.http.ProgressApiObserver
import io.reactivex.disposables.CompositeDisposable

/**
 * 发送验证码回调
 */
class BindPhoneSendCodeCallback(
    private val activity: BindPhoneActivity,
    context: Context,
    disposable: CompositeDisposable,
    showLoading: Boolean
) : ProgressApiObserver<Any>(context, disposable, showLoading) {

    override fun onSuccess(result: Any) {
        BindPhoneActivity.showSuccess(activity, "发送成功")
        activity.startCountdown()
    }

    override fun onFailure(code: String?, msg: String?, t: Throwable?) {}
}
