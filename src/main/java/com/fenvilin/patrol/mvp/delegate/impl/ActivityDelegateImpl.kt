/*
 * Forwards activity lifecycle calls to an MVP host, and only onPostCreate does work: it asks the
 * host for a presenter, stores it back on the host and attaches the host's view to it. Every other
 * callback is empty.
 */
package com.fenvilin.patrol.mvp.delegate.impl

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import mvp.core.view.host.MvpViewHost
import com.fenvilin.patrol.mvp.MvpPresenter
import com.ralvivex.main.mvp.component.delegate.ActivityDelegate
import com.ralvivex.main.mvp.component.delegate.Delegate
import com.ralvivex.main.mvp.delegate.ViewDelegate

class ActivityDelegateImpl<V : ViewDelegate, P : MvpPresenter<V>> (
        private val activity: AppCompatActivity,
        private val delegateCallback: MvpViewHost<V, P>) : ActivityDelegate<V, P> {
    private var dialogDelegate: Delegate = DialogDelegateImpl(activity)
    /**
     * Each read calls createPresenter again, which is why onPostCreate reads it only once.
     */
    private val presenter: P
        get() {
            return delegateCallback.createPresenter()
        }

    private val view: V
        get() {
            return delegateCallback.mvpView
        }

    /**
     * Read from the host each time rather than cached.
     */
    private val presenterOrNull: P
        get() {
            return delegateCallback.presenterOrNull
        }

    override fun onCreate(saveInstanceState: Bundle?) {

    }

    // Hands the host's presenter back to it and attaches the host's view.
    override fun onPostCreate(saveInstanceState: Bundle?) {
        // The host builds its presenter, which is set on the host before attachView runs.
        val presenter = presenter;
        delegateCallback.presenter = presenter;
        presenterOrNull.attachView(view)
    }

    override fun onContentChanged() {

    }

    override fun onStart() {

    }

    override fun onRestart() {

    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }


}
