/*
 * Base RxJava observer for API calls that registers each subscription with RxManager and turns
 * errors into toasts, leaving onNext to subclasses.
 */
package com.jalmetro.common.hk.net.observer

import android.widget.Toast
import com.jalmetro.common.BuglyAppLike
import com.jalmetro.common.hk.net.RxManager
import com.jalmetro.common.hk.net.excption.ApiException
import com.jalmetro.common.widget.CustomToast
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 *
 * Describe : 自定义ResponseSubscriber 主要功能，解析服务器返回错误及其他异常
 *
 */
abstract class BaseSubscriber<T : Any> : Observer<T> {
    override fun onSubscribe(d: Disposable) {
        // Handing the disposable to RxManager means RxManager holds this subscription as well as
        // the subscriber.
        RxManager.getInstance().add(d)
    }

    override fun onError(e: Throwable) {
        // Login, token and network errors stay silent, while UnknownException and every other
        // throwable, such as BusinessException or JsonFormatException, shows its message in a long
        // toast.
        when (e) {
            is ApiException.NotLoginException, is ApiException.TokenException -> {
                // 不提示
            }
            is ApiException.UnknownException -> {
                CustomToast.getInstance().showText(BuglyAppLike.sContext, e.message, Toast.LENGTH_LONG)
            }
            is ApiException.NetworkException -> {
                // 不提示
            }
            else -> {
                CustomToast.getInstance().showText(BuglyAppLike.sContext, e.message, Toast.LENGTH_LONG)
            }
        }
    }

    override fun onComplete() {

    }
}
