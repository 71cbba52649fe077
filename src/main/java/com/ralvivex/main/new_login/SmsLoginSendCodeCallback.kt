/*
 * When the SMS code has been sent, shows a success toast and starts the activity's countdown; a
 * failed send does nothing in this class.
 */
package com.ralvivex.main.new_login

import android.content.Context
import com.ralvivex.main.http.ProgressApiObserver
import io.reactivex.disposables.CompositeDisposable

class SmsLoginSendCodeCallback(
    private val activity: SmsLoginActivity,
    context: Context,
    disposable: CompositeDisposable,
    showProgress: Boolean?
) : ProgressApiObserver<Any>(context, disposable, showProgress) {

    override fun onFailure(s: String?, s1: String?, t: Throwable?) {}


    override fun onSuccess(t: Any) {
        activity.showPositiveToast("发送成功")
        activity.startCountdown()
    }
}
