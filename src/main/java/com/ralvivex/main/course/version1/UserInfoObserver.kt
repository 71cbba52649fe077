/*
 * Handles the user-info response through ProgressApiObserver by copying avatar and nickname onto
 * the controller's own user.
 */
package com.ralvivex.main.course.version1

import android.content.Context

import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.UserInfo

import io.reactivex.disposables.CompositeDisposable

/**
 * 获取用户信息
 */
class UserInfoObserver(private val controller: CourseLiveActivity.UserController,
                     context: Context, disposable: CompositeDisposable) : ProgressApiObserver<UserInfo>(context, disposable) {
    /**
     * Failures are ignored, so me keeps its previous avatar and name.
     */
    override fun onFailure(code: String?, msg: String?, e: Throwable?) {

    }

    override fun onSuccess(info: UserInfo?) {
        // A null info body changes nothing.
        info?.let {
            controller.me.setAvater(it.avatar)
            controller.me.setUserName(it.nickName)
        }
    }
}
