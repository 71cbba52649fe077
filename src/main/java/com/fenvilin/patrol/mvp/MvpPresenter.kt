package com.fenvilin.patrol.mvp

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralvivex.main.mvp.delegate.ViewDelegate

/**
 * Presenter of a ViewDelegate; the lifecycle hooks are empty unless a presenter needs them.
 */
interface MvpPresenter<V : ViewDelegate> : LifecycleObserver {

    fun attachView(view: V)

    fun onCreate(owner: LifecycleOwner) {
    }

    fun onStart(owner: LifecycleOwner) {
    }

    fun onResume(owner: LifecycleOwner) {
    }

    fun onPause(owner: LifecycleOwner) {
    }

    fun onStop(owner: LifecycleOwner) {
    }

    fun onDestroy(owner: LifecycleOwner) {
    }
}
