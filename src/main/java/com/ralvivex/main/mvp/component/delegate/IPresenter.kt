/*
 * Presenter contract over a ViewDelegate view. It carries a holder of start, create, resume and
 * pause hooks, each taking the presenter and a LifecycleOwner and doing nothing. Implementations
 * can forward lifecycle events they do not act on to these hooks.
 */
package com.ralvivex.main.mvp.component.delegate

import androidx.lifecycle.LifecycleOwner
import com.fenvilin.patrol.mvp.MvpPresenter
import com.ralvivex.main.mvp.delegate.ViewDelegate

interface IPresenter<V : ViewDelegate> : MvpPresenter<V> {
    object PresenterLifecycleDefaults {
        fun <V : ViewDelegate> onCreateDefault(
            iPresenter: IPresenter<V>,
            owner: LifecycleOwner
        ) {
        }

        fun <V : ViewDelegate> onStartDefault(
            iPresenter: IPresenter<V>,
            owner: LifecycleOwner
        ) {
        }

        fun <V : ViewDelegate> onResumeDefault(
            iPresenter: IPresenter<V>,
            owner: LifecycleOwner
        ) {
        }

        fun <V : ViewDelegate> onPauseDefault(
            iPresenter: IPresenter<V>,
            owner: LifecycleOwner
        ) {
        }
    }
}
