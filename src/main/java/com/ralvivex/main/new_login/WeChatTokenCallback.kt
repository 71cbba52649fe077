/*
 * Parses the token response string into a WeChatToken and passes its access token and openid to
 * the activity's requestWechatUserInfoStatic, replacing null with an empty string. A failure hides
 * the loading indicator, toasts the message and logs the error.
 */
package com.ralvivex.main.new_login

import com.google.gson.Gson
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.WeChatToken
import com.jalmetro.common.log.AppLog
import io.reactivex.disposables.CompositeDisposable

class WeChatTokenCallback(
    private val activity: BaseLoginActivity,
    disposable: CompositeDisposable
) : BaseApiObserver<String>(disposable) {

    override fun onFailure(s: String, throwable: Throwable) {
        activity.hideLoading()
        activity.showToast(s)
        throwable.message?.let { AppLog.logError("PasswordLoginActivity", "getWeChatAccessTokenError:$it") }
    }

    override fun onSuccess(s: String) {
        val weChatToken = Gson().fromJson(s, WeChatToken::class.java)
        activity.requestWechatUserInfoStatic(weChatToken.access_token?.takeIf { it.isNotEmpty() } ?: "", weChatToken.openid?.takeIf { it.isNotEmpty() } ?: "")
    }

}
