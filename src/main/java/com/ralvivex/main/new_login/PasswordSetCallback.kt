/*
 * After the password is set, a flow that started from "login" goes to the main activity and clears
 * the activity stack, while any other origin just closes the password screen. Failures are
 * ignored.
 */
package com.ralvivex.main.new_login

import android.content.Context
import com.ralvivex.main.app.Route
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.utils.ActivityStack
import io.reactivex.disposables.CompositeDisposable

class PasswordSetCallback(
    private val activity: PasswordSetActivity,
    context: Context,
    disposable: CompositeDisposable,
    showProgress: Boolean?
) : ProgressApiObserver<Any>(context, disposable, showProgress) {

    override fun onFailure(s: String?, s1: String?, t: Throwable?) {}


    private fun handleResult(success: Boolean) {
        if (activity.fromAct == "login") {
            Route.ToMainActivity(activity)
            ActivityStack.finishAll()
        } else {
            activity.finish()
        }
    }

    override fun onSuccess(o: Any) {
        // The payload must be a Boolean for this cast.
        handleResult(o as Boolean)
    }
}
