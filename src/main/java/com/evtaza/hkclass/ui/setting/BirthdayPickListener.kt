/*
 * Turns a date chosen in the settings birthday picker into a profile-update request: the saved
 * user's name and avatar URL are kept, the date goes in as epoch seconds, and the fragment's
 * presenter sends it; with no saved user nothing is sent.
 */
package com.evtaza.hkclass.ui.setting

import android.view.View
import com.jalmetro.common.entry.ModifyUserInfo
import com.jalmetro.common.utils.AppPrefs
import java.util.Date

internal class BirthdayPickListener(private val fragment: SettingFragment) : com.bigkoo.pickerview.listener.OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View?) { // 选中事件回调
        val currentUser = AppPrefs.getUser()
        if (currentUser != null) {
            val modifyUserInfo = ModifyUserInfo(currentUser.name, date.time / 1000, currentUser.avatarUrl)
            fragment.presenter?.modifyUserInfo(modifyUserInfo)
        }
    }
}
