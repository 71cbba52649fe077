/*
 * Tells the view that the password was modified, ignoring the String payload; after the base error
 * handling, unknown and network errors also show their message in a toast.
 */
package com.evtaza.hkclass.ui.login.presenter

import com.jalmetro.common.hk.net.excption.ApiException
import com.jalmetro.common.hk.net.observer.BaseSubscriber
import com.jalmetro.common.widget.CustomToast

class ModifyPasswordSubscriber internal constructor(private val presenter: LoginPresenter) : BaseSubscriber<String>() {

    override fun onError(e: Throwable) {
        super.onError(e)
        if (e is ApiException.UnknownException
            || e is ApiException.NetworkException){
            CustomToast.getInstance().showNoContextText(e.message, 1)
        }
    }

    override fun onNext(t: String) {
        presenter.view?.onPasswordModified()
    }
}
