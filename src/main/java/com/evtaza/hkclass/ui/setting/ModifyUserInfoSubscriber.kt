/*
 * Progress subscriber that runs the base handling first, then turns the emitted string into a
 * user-info edit request and sends it through the settings fragment's presenter.
 */
package com.evtaza.hkclass.ui.setting

import android.content.Context
import com.jalmetro.common.entry.ModifyUserInfo
import com.jalmetro.common.hk.net.observer.ProgressSubscriber
import com.jalmetro.common.utils.AppPrefs

class ModifyUserInfoSubscriber(private val fragment: SettingFragment,
                               context: Context,
                               showLoading: Boolean,
                               cancelable: Boolean,
                               message: String) : ProgressSubscriber<String>(context, showLoading, cancelable, message) {

    override fun onNext(t: String) {
        super.onNext(t)

        val user = AppPrefs.getUser()
        if (user != null) {
            // Keeps the saved name, scales the birthday down by 1000 (946684800000 becomes
            // 946684800) and puts the emitted string third; with no saved user, nothing is sent.
            val info = ModifyUserInfo(user.name, user.birthdayLong / 1000, t)

            fragment.presenter?.modifyUserInfo(info)
        }
    }
}
