/*
 * Passes the loaded unit test time list to the presenter's view, if one is attached.
 */
package com.evtaza.hkclass.ui.pass.presenter

import com.jalmetro.common.hk.net.observer.BaseSubscriber

class UnitTestOptionsSubscriber(private val presenter: PassPresenter) : BaseSubscriber<List<String>>() {

    override fun onNext(t: List<String>) {
        presenter.passView?.onStringsLoaded(t)
    }

}
