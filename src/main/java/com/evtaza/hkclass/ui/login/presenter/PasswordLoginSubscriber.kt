/*
 * Delivers the password-login result to the presenter's current view, skipped when none is
 * attached, with ProgressSubscriber given the showDialog and cancelable flags.
 */
package com.evtaza.hkclass.ui.login.presenter

import android.content.Context
import com.evtaza.hkclass.entrity.LoginResult
import com.jalmetro.common.hk.net.excption.ApiException
import com.jalmetro.common.hk.net.observer.ProgressSubscriber
import com.jalmetro.common.widget.CustomToast

class PasswordLoginSubscriber internal constructor(
    private val presenter: LoginPresenter,
    context: Context,
    showDialog: Boolean,
    cancelable: Boolean
) : ProgressSubscriber<LoginResult>(context,showDialog, cancelable) {

    override fun onNext(t: LoginResult) {
        presenter.view?.onLoginSucceeded(t)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Base handling runs first; only unknown and network errors add a toast of their message.
        if (e is ApiException.UnknownException
            || e is ApiException.NetworkException){
            CustomToast.getInstance().showNoContextText(e.message, 1)
        }
    }

}
