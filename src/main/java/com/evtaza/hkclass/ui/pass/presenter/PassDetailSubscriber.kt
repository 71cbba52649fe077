/*
 * Forwards loaded pass detail to the presenter's view; the result is dropped when there is no
 * view.
 */
package com.evtaza.hkclass.ui.pass.presenter

import com.evtaza.hkclass.entrity.PassEntity
import com.jalmetro.common.hk.net.observer.BaseSubscriber

class PassDetailSubscriber(private val presenter: PassPresenter) : BaseSubscriber<PassEntity>() {

    override fun onNext(t: PassEntity) {
        presenter.passView?.onPassLoaded(t)
    }

}
