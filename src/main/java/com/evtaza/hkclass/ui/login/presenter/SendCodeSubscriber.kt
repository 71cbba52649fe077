/*
 * Tells the view the login code was sent; errors go only to ProgressSubscriber's handling, with no
 * extra toast here.
 */
package com.evtaza.hkclass.ui.login.presenter

import android.content.Context
import com.jalmetro.common.hk.net.observer.ProgressSubscriber

class SendCodeSubscriber internal constructor(
    private val presenter: LoginPresenter,
    context: Context,
    showDialog: Boolean,
    cancelable: Boolean
) : ProgressSubscriber<String>(context,showDialog, cancelable) {

    override fun onNext(t: String) {
        presenter.view?.onCodeSent()
    }
}
