/*
 * Forwards only the records list of each LeaveRecordPage to the attached view and drops the page's
 * other fields. On failure, the base handling runs and then showLeaveRecordsError.
 */
package com.evtaza.hkclass.ui.user.presenter

import com.evtaza.hkclass.entrity.LeaveRecordPage
import com.jalmetro.common.hk.net.observer.BaseSubscriber

class LeaveRecordSubscriber(private val presenter: UserPresenter) : BaseSubscriber<LeaveRecordPage>() {

    override fun onNext(t: LeaveRecordPage) {
        UserPresenter.getView(presenter)?.showLeaveRecords(t.records)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        UserPresenter.getView(presenter)?.showLeaveRecordsError()
    }
}
