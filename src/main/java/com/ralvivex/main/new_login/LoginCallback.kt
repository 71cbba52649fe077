/*
 * Handles the result of a phone-and-password login by logging an analytics event and passing the
 * saved user back to the login screen.
 */
package com.ralvivex.main.new_login

import com.ralvivex.main.base.BaseActivity
import android.content.Context

import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.SaveUser
import io.reactivex.disposables.CompositeDisposable

class LoginCallback(private val activity: PasswordLoginActivity, context: Context, d: CompositeDisposable, showLoading: Boolean) : ProgressApiObserver<SaveUser>(context, d, showLoading) {

    override fun onSuccess(user: SaveUser) {
        BaseActivity.onUmengEvent("v2_login_phone_and_pwd")
        activity.onLoginSuccess(user)
    }

    /**
     * Nothing is done here on failure.
     */
    override fun onFailure(code: String?, message: String?, e: Throwable?) {
    }
}
