package com.ralvivex.main.mvp.activity

import android.content.Context
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.UserInfo
import io.reactivex.disposables.CompositeDisposable

/**
 * The user's profile for the punch card: once it is known, the day's punch book is loaded.
 */
class PunchUserCallback(
    private val activity: PunchCardActivity,
    context: Context,
    disposable: CompositeDisposable
) : ProgressApiObserver<UserInfo>(context, disposable) {

    override fun onSuccess(user: UserInfo?) {
        if (activity.isDestroyed) {
            return
        }
        activity.logPunch("【结束】 --》》 queryPunchUserInfo 返回")
        activity.initPunchInfo()
    }

    override fun onFailure(msg: String?, code: String?, e: Throwable?) {
        activity.logPunch("【结束】 --》》 queryPunchUserInfo 失败：$msg")
    }
}
