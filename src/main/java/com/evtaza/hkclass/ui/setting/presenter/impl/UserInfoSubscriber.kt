/*
 * Subscriber for the user-info load that hands the received User to the presenter's view for
 * display and does nothing when no view is attached.
 */
package com.evtaza.hkclass.ui.setting.presenter.impl

import android.content.Context
import com.jalmetro.common.entry.User
import com.jalmetro.common.hk.net.observer.ProgressSubscriber

class UserInfoSubscriber(private val presenter: SettingPresenter,
                         context: Context,
                         showLoading: Boolean,
                         cancelable: Boolean) : ProgressSubscriber<User>(context, showLoading, cancelable) {

    override fun onNext(t: User) {
        presenter.view?.showUserInfo(t)
    }
}
