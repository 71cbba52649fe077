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
        hideLoading(activity)
        // A failure whose message is "success" is handled like a user without a phone number: it
        // goes to phone binding.
        if ("success" == s) {
            toBindPhone()
        } else {
            throwable.message?.let { AppLog.logError(activity.pageName, "getUserByConditionError:$it") }
        }
    }

    override fun onSuccess(userInfo: UserInfo) {
        hideLoading(activity)
        // A stored mobile number lets the account register at once with the saved WeChat fields;
        // otherwise phone binding comes first.
        if (userInfo.mobileNo != null && !TextUtils.isEmpty(userInfo.mobileNo)) {
            registerWechatUserStatic(activity, getOpenId(activity), getAvatarUrl(activity), getNickname(activity), getLoginType(activity), getUnionId(activity))
            return
        }
        toBindPhone()
    }

    private fun toBindPhone() {
        Route.ToBindPhoneActivity(activity,
            getOpenId(activity), getAvatarUrl(activity), getLoginType(activity),
            getNickname(activity), getUnionId(activity), true, "", activity.pageName)
    }
}
