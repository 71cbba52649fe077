/*
 * Receives the submit response behind a progress dialog and hands it, together with the submitted
 * results, to the presenter's view.
 */
package com.evtaza.hkclass.ui.pass.presenter

import android.content.Context
import com.evtaza.hkclass.entrity.PassResultEntity
import com.jalmetro.common.hk.net.SubmitPassResultReq
import com.jalmetro.common.hk.net.observer.ProgressSubscriber

class SubmitResultSubscriber(
    private val presenter: PassPresenter,
    private val resultList: Collection<SubmitPassResultReq.PassResult>,
    context: Context,
    showLoading: Boolean,
    cancelable: Boolean,
    message: String
) : ProgressSubscriber<PassResultEntity>(context, showLoading, cancelable, message) {

    /**
     * Nothing is forwarded when no view is attached.
     */
    override fun onNext(t: PassResultEntity) {
        presenter.passView?.onPassResult(t, resultList)
    }

}
