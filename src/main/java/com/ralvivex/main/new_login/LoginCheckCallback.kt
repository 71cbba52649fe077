/*
 * Routes the user after a login check started from BindPhoneActivity: a true result opens the main
 * screen and clears the activity stack only when skipping is allowed, a false result opens
 * password setup, and the binding screen finishes after every successful response.
 */
package com.ralvivex.main.new_login

import android.content.Context
import com.ralvivex.main.app.Route
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.utils.ActivityStack
import io.reactivex.disposables.CompositeDisposable

/**
 * 登录校验回调
 */
class LoginCheckCallback(
    private val activity: BindPhoneActivity,
    context: Context,
    disposable: CompositeDisposable,
    showLoading: Boolean
) : ProgressApiObserver<Any>(context, disposable, showLoading) {

    override fun onSuccess(result: Any) {
        // Any result that is not a Boolean throws ClassCastException here.
        val tag = result as Boolean
        if (tag) {
            val canSkip: Boolean = activity.getCanSkip()!!

            if (canSkip) {
                // 跳转到首页
                Route.ToMainActivity(activity)
                ActivityStack.finishAll()
            }
        } else {
            // 跳转到设置密码界面
            Route.ToPwdSetActivity(activity, "login")
        }
        activity.finish()
    }

    /**
     * Failures do nothing, so the binding screen stays open.
     */
    override fun onFailure(code: String?, msg: String?, t: Throwable?) {}
}
