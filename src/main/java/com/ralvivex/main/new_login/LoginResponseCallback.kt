/*
 * Finishes a login request for a BaseLoginActivity, doing nothing once the activity is destroyed.
 */
package com.ralvivex.main.new_login

import android.util.Log
import com.google.gson.Gson
import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.BaseResponse
import com.ralvivex.main.mvp.bean.SaveUser
import io.reactivex.disposables.CompositeDisposable

class LoginResponseCallback(
    private val activity: BaseLoginActivity,
    disposable: CompositeDisposable
) : BaseApiObserver<BaseResponse<Any>>(disposable) {

    public override fun onFailure(s: String, throwable: Throwable) {
        if (!activity.isDestroyed) {
            activity.hideLoading()
            // Network-error text is not toasted; every other failure message is shown.
            if (s != activity.resources.getString(R.string.internet_error)) {
                activity.showToast(s)
            }
        }
    }

    override fun onSuccess(baseResponse: BaseResponse<Any>) {
        if (activity.isDestroyed) return
        activity.hideLoading()
        // Codes 404 and 408 are treated as failures: their message is toasted and logged, and no
        // login happens.
        if (baseResponse.code == 404 || baseResponse.code == 408) {
            activity.showToast(baseResponse.message)
            Log.d("HttpLogInfo", baseResponse.message)
            return
        }
        // Any other code counts as success; the string form of the data is parsed into a SaveUser
        // and passed to onLoginSuccess.
        val saveUser = Gson().fromJson(baseResponse.data.toString(), SaveUser::class.java)
        activity.onLoginSuccess(saveUser)
    }
}
