/*
 * Keeps a weak link to the attached view and an RxJava CompositeDisposable that lives from
 * onCreate to onDestroy. attachView must run before getView or onDestroy, since mViewer is
 * lateinit.
 */
package com.fenvilin.yushanisland.base

import androidx.lifecycle.LifecycleOwner
import com.ralvivex.main.mvp.component.delegate.IPresenter
import com.ralvivex.main.mvp.delegate.ViewDelegate
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

open class BasePresenter<V> : IPresenter<V> where V:ViewDelegate{
    protected lateinit var mViewer: WeakReference<V>
    var disposables: CompositeDisposable? = null
        private set

    fun getView() : V?{
        // Null once the view is collected or onDestroy has cleared the reference.
        return mViewer.get()
    }

    protected open fun clearDisposables() {
        // Disposes only a live container, then drops it, so disposables stays null until the next
        // onCreate.
        if (disposables != null && !(disposables?.isDisposed!!)) {
            disposables?.dispose()
        }
        disposables = null
    }

    override fun attachView(view: V) {
        mViewer = WeakReference(view)
    }

    override fun onCreate(owner : LifecycleOwner) {
        disposables = CompositeDisposable()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mViewer.clear()
        clearDisposables()
    }
}
