/*
 * When an API call with an Int result succeeds, makes the detail activity refetch work details for
 * its recordId and userId; failures are ignored.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.BaseApiObserver

class HomeWorkDetailCallback(private val activty: HomeWorkDetailActivty, disposable: io.reactivex.disposables.CompositeDisposable) :
    BaseApiObserver<Int?>(disposable) {

    override fun onSuccess(data: Int?) {
        activty.fetchWorkDetails(activty.recordId, activty.userId)
    }

    override fun onFailure(message: String, e: Throwable) {

    }

}
