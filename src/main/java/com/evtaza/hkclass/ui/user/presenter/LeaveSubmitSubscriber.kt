/*
 * Reports a leave submission's string result or error message to the attached view. onError does
 * not call BaseSubscriber's handling, and a null message arrives as "null".
 */
package com.evtaza.hkclass.ui.user.presenter

import com.jalmetro.common.hk.net.observer.BaseSubscriber

class LeaveSubmitSubscriber(private val presenter: UserPresenter) : BaseSubscriber<String>() {

    override fun onError(e: Throwable) {
        UserPresenter.getView(presenter)?.showSubmitError(e.message.toString())
    }

    override fun onNext(t: String) {
        UserPresenter.getView(presenter)?.showSubmitSuccess(t)
    }
}
