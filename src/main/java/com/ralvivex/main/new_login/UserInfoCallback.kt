/*
 * Decides what follows a user lookup on a BaseLoginActivity. A user with a mobile number is
 * registered through registerWechatUser, using the openId, avatarUrl, nickname, loginType and
 * unionId the activity already holds, with nulls replaced by empty strings. A user without a
 * number, or a failure whose message is "success", is routed to the bind-phone screen.
 */
package com.ralvivex.main.new_login

import android.text.TextUtils
import com.ralvivex.main.app.Route
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.UserInfo
import com.jalmetro.common.log.AppLog
import io.reactivex.disposables.CompositeDisposable

class UserInfoCallback(
    private val activity: BaseLoginActivity,
    disposable: CompositeDisposable
) : BaseApiObserver<UserInfo>(disposable) {

    override fun onFailure(s: String, throwable: Throwable) {
        activity.hideLoading()
        if ("success" == s) {
            toBindPhone()
        } else {
            // Other failures are only logged under the page name.
            throwable.message?.let { AppLog.logError(activity.getPageName(), "getUserByConditionError:$it") }
        }
    }

    override fun onSuccess(userInfo: UserInfo) {
        activity.hideLoading()
        if (userInfo.mobileNo != null && !TextUtils.isEmpty(userInfo.mobileNo)) {
            activity.registerWechatUser(activity.openId ?: "", activity.avatarUrl ?: "", activity.nickname ?: "", activity.loginType, activity.unionId ?: "")
            return
        }
        toBindPhone()
    }

    private fun toBindPhone() {
        Route.ToBindPhoneActivity(activity,
            activity.openId, activity.avatarUrl, activity.loginType,
            activity.nickname, activity.unionId, true, "", activity.getPageName())
    }
}
