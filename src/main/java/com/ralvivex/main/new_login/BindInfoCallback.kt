package com.ralvivex.main.new_login

import android.content.Context
import com.ralvivex.main.app.Route
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.UserInfo
import io.reactivex.disposables.CompositeDisposable

/**
 * The account's profile after the phone was bound (and the login stored): with a phone number on
 * it the binding is done and the main screen opens; without one the user is told and stays here.
 */
class BindInfoCallback(
    private val activity: BindPhoneActivity,
    context: Context,
    disposable: CompositeDisposable,
    showProgress: Boolean?
) : ProgressApiObserver<UserInfo>(context, disposable, showProgress) {

    override fun onFailure(s: String?, s1: String?, t: Throwable?) {}

    override fun onSuccess(info: UserInfo) {
        if (info.mobileNo.isNullOrEmpty()) {
            BindPhoneActivity.showError(activity, "绑定失败")
            return
        }
        BindPhoneActivity.showSuccess(activity, "绑定成功")
        Route.ToMainActivity(activity)
        activity.finish()
    }
}
