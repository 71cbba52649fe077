/*
 * Copies fields of the fetched user info onto the BaseLoginActivity, whose same fields
 * UserInfoCallback reads, then calls requestPhoneLogin with the unionid or an empty string. A
 * failure hides loading, toasts the message and logs the error.
 */
package com.ralvivex.main.new_login

import android.content.Context
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.WeChatUserInfo
import com.jalmetro.common.log.AppLog
import io.reactivex.disposables.CompositeDisposable

class WeChatUserInfoCallback(
    private val activity: BaseLoginActivity,
    context: Context,
    disposable: CompositeDisposable
) : BaseApiObserver<WeChatUserInfo>(context, disposable) {

    override fun onFailure(s: String, throwable: Throwable) {
        activity.hideLoading()
        activity.showToast(s)
        throwable.message?.let { AppLog.logError("PasswordLoginActivity", "getWeChatUserInfoError:$it") }
    }

    override fun onSuccess(weChatUserInfo: WeChatUserInfo) {
        activity.openId = weChatUserInfo.nickname
        activity.avatarUrl = weChatUserInfo.headimgurl
        // Positive sex values are shifted down by one (2 gives 1, 1 gives 0), and zero or below
        // gives 0.
        if (weChatUserInfo.sex > 0) {
            activity.loginType = weChatUserInfo.sex - 1
        } else {
            activity.loginType = 0
        }
        activity.nickname = weChatUserInfo.city
        activity.unionId = weChatUserInfo.unionid
        activity.requestPhoneLogin(weChatUserInfo.unionid?.takeIf { it.isNotEmpty() } ?: "")
    }

}
