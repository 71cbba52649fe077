package com.ralvivex.main.mvp.activity

import android.app.Activity
import com.ralvivex.main.http.BaseApiObserver
import io.reactivex.disposables.CompositeDisposable

/**
 * A request observer bound to a screen: a result that arrives after the screen is destroyed is
 * dropped. Subclasses take the result in onNext (or onSuccess); failures are ignored.
 */
open class ActivityDestroyObserver<T : Any>(private val activity: Activity, disposable: CompositeDisposable) :
        BaseApiObserver<T>(disposable) {

    override fun onNext(t: T) {
        if (activity.isDestroyed) return
        super.onNext(t)
    }

    override fun onSuccess(t: T) {
    }

    override fun onFailure(msg: String, e: Throwable) {
    }
}
