/*
 * Observer that adds an optional loading dialog to BaseSubscriber: the dialog is shown on
 * subscribe and dismissed on the first item, on completion or on error, and cancelling it disposes
 * the subscription.
 */
package com.jalmetro.common.hk.net.observer

import android.content.Context
import com.jalmetro.common.hk.net.RxManager
import io.reactivex.disposables.Disposable

/**
 *
 * Describe : 带加载进度的subscribe
 *
 */
abstract class ProgressSubscriber<T : Any>(val context: Context,
                                  private val isShow: Boolean = true,
                                  private val isCancel: Boolean,
                                  val message: String = "加载中……") : BaseSubscriber<T>(), ProgressCancelListener {

    /**
     * Only initialized when isShow is true, so every use is guarded by isShow.
     */
    private lateinit var mDialog: ProgressHandler

    private var mDisposable: Disposable? = null

    init {
        if (isShow) {
            mDialog = ProgressHandler(context, this, isCancel, message)
        }
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        mDisposable = d
        if (isShow) mDialog.show()
    }

    override  fun onNext(t: T) {
        // Dismissing here and again in onComplete is fine, since the handler skips a dialog that
        // is no longer showing.
        if (isShow) mDialog.dismiss()
    }

    override fun onComplete() {
        super.onComplete()
        if (isShow) mDialog.dismiss()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        if (isShow) mDialog.dismiss()
    }

    override fun onProgressCanceled() {
        // Cancelling the dialog disposes only this subscriber's own subscription.
        mDisposable?.dispose()
    }
}
