/*
 * Base activity that serves as both the MVP view and the presenter host. It keeps the presenter
 * given to setPresenter and returns itself as the view. Each lifecycle callback first runs the
 * AppCompatActivity super method and then forwards the same event to an activity delegate, so the
 * delegate always sees an event after the framework has handled it. The delegate is created
 * lazily, on the first call to getMvpDelegate.
 */
package com.ralvivex.main.mvp.component.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenvilin.patrol.mvp.MvpPresenter
import com.fenvilin.patrol.mvp.delegate.impl.ActivityDelegateImpl
import com.ralvivex.main.mvp.component.delegate.ActivityDelegate
import com.ralvivex.main.mvp.delegate.ViewDelegate
import mvp.core.view.host.MvpViewHost

abstract class MvpActivity<V : ViewDelegate, P : MvpPresenter<V>> : AppCompatActivity(),
                                                                    ViewDelegate, MvpViewHost<V, P> {
    /**
     * Set only through setPresenter. getPresenter throws if it is read before then, while
     * getPresenterOrNull checks isInitialized and returns null instead.
     */
    lateinit var mPresenter: P

    /**
     * The activity is passed for both constructor arguments. Because the delegate is lazy, nothing
     * is built until a lifecycle callback first asks for it.
     */
    private val _mvpDelegate: ActivityDelegate<V, P> by lazy {
        ActivityDelegateImpl(
            this,
            this
        )
    }

    override fun getPresenter(): P {
        return mPresenter
    }

    override fun getPresenterOrNull(): P? {
        return if (this::mPresenter.isInitialized) mPresenter else null
    }

    final override fun setPresenter(presenter: P) {
        mPresenter = presenter
    }

    final override fun getMvpView(): V {
        // Casts the activity itself to V, so a subclass must implement its own view type V for
        // callers to use the result.
        return this as V
    }

    protected fun getMvpDelegate(): ActivityDelegate<V, P> {
        return _mvpDelegate
    }

    override fun onContentChanged() {
        super.onContentChanged()
        getMvpDelegate().onContentChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMvpDelegate().onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        getMvpDelegate().onDestroy()
    }

    override fun onPause() {
        super.onPause()
        getMvpDelegate().onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        getMvpDelegate().onPostCreate(savedInstanceState)
    }

    override fun onRestart() {
        super.onRestart()
        getMvpDelegate().onRestart()
    }

    override fun onResume() {
        super.onResume()
        getMvpDelegate().onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getMvpDelegate().onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        getMvpDelegate().onStart()
    }

    override fun onStop() {
        super.onStop()
        getMvpDelegate().onStop()
    }
}
