/*
 * Delivers the list of orders to whichever UserView2 is attached when the response arrives. With
 * no view attached, both the result and the failure callback are dropped.
 */
package com.evtaza.hkclass.ui.user.presenter

import com.evtaza.hkclass.entrity.AllOrderEntity
import com.jalmetro.common.hk.net.observer.BaseSubscriber

class AllOrdersSubscriber(private val presenter: UserPresenter) : BaseSubscriber<List<AllOrderEntity>>() {

    override fun onNext(t: List<AllOrderEntity>) {
        UserPresenter.getView(presenter)?.showAllOrders(t)
    }

    override fun onError(e: Throwable) {
        // BaseSubscriber's handling runs before the view is told of the failure.
        super.onError(e)
        UserPresenter.getView(presenter)?.showAllOrdersError()
    }
}
