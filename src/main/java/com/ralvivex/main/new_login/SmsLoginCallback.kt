/*
 * On a successful SMS login, reports v2_login_phone_and_code through BaseActivity.onUmengEvent and
 * then passes the returned user to the activity's onLoginSuccess; failures are ignored here.
 */
package com.ralvivex.main.new_login

import com.ralvivex.main.base.BaseActivity
import android.content.Context
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.SaveUser
import io.reactivex.disposables.CompositeDisposable

class SmsLoginCallback(
    private val activity: SmsLoginActivity,
    context: Context,
    disposable: CompositeDisposable,
    showProgress: Boolean?
) : ProgressApiObserver<SaveUser>(context, disposable, showProgress) {

    override fun onFailure(s: String?, s1: String?, t: Throwable?) {}


    override fun onSuccess(saveUser: SaveUser) {
        BaseActivity.onUmengEvent("v2_login_phone_and_code")
        activity.onLoginSuccess(saveUser)
    }
}
