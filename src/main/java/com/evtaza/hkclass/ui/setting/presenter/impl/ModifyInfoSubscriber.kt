/*
 * Subscriber for the user-info edit call that shows the returned string as a message on the
 * presenter's view and skips it when no view is attached.
 */
package com.evtaza.hkclass.ui.setting.presenter.impl

import android.content.Context
import com.jalmetro.common.hk.net.observer.ProgressSubscriber

class ModifyInfoSubscriber(private val presenter: SettingPresenter,
                           context: Context,
                           showLoading: Boolean,
                           cancelable: Boolean) : ProgressSubscriber<String>(context, showLoading, cancelable) {

    override fun onNext(t: String) {
        presenter.view?.showMessage(t)
    }
}
