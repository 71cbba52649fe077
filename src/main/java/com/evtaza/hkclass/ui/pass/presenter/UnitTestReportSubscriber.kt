/*
 * Passes the loaded unit test report to the presenter's view, or drops it when none is attached.
 */
package com.evtaza.hkclass.ui.pass.presenter

import com.evtaza.hkclass.entrity.UnitTestReportEntity
import com.jalmetro.common.hk.net.observer.BaseSubscriber

class UnitTestReportSubscriber(private val presenter: PassPresenter) : BaseSubscriber<UnitTestReportEntity>() {

    override fun onNext(t: UnitTestReportEntity) {
        presenter.passView?.onUnitTestReport(t)
    }

}
