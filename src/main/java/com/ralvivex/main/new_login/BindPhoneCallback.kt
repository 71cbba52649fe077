/*
 * Handles a successful phone-binding response: the payload's string form is parsed into a
 * SaveUser, whose id and access token are stored in Preference and MyUser, the login flag is set
 * and the first-registration flag is forwarded, and only after that is the bind activity asked to
 * fetch its bind info. Failures are ignored here.
 */
package com.ralvivex.main.new_login

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.SaveUser
import com.jalmetro.common.data.MyUser
import com.jalmetro.common.utils.Preference
import io.reactivex.disposables.CompositeDisposable

class BindPhoneCallback(
    private val activity: BindPhoneActivity,
    context: Context,
    disposable: CompositeDisposable,
    showProgress: Boolean?
) : ProgressApiObserver<Any>(context, disposable, showProgress) {

    override fun onFailure(s: String?, s1: String?, t: Throwable?) {}


    override fun onSuccess(o: Any) {
        val saveUser = Gson().fromJson(o.toString(), SaveUser::class.java)
        Log.d("HttpLogInfo", saveUser.toString())
        Preference.getInstance().userId = saveUser.id
        MyUser.getInstance().setUserID(saveUser.id)
        Preference.getInstance().accessToken = saveUser.access_token
        Preference.getInstance().isLogin = true
        BaseLoginActivity.markFirstTimeReg(saveUser.isFirstTimeReg)
        activity.fetchBindInfo()
    }
}
