/*
 * Handles the answer to removing a homework from the collection. Success reloads the work's
 * details for the same record and user; failure shows the message in a toast.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.BaseApiObserver
import io.reactivex.disposables.CompositeDisposable

class HomeWorkUncollectCallback(private val activity:HomeWorkDetailActivty, disposable: CompositeDisposable) : BaseApiObserver<Int>(disposable) {
    override fun onSuccess(result: Int?) {
        activity.fetchWorkDetails(activity.recordId, activity.userId)
    }

    override fun onFailure(message: String, e: Throwable) {
        activity.showNegativeToast(message)
    }
}
