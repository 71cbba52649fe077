/*
 * When the switch is toggled, sends a notice-status update through ApiClient carrying 1 for
 * checked or 0 for unchecked, together with the user id. The request is tied to the activity's
 * mCompositeDisposable. The result and error consumers receive the button and its new state.
 */
package com.ralvivex.main.mvp.activity

import android.widget.CompoundButton
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.BeanUpDataNoticeStatus
import com.jalmetro.common.utils.Preference

internal class NoticeCheckedListener(private val activity: NoticeSettingActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val preference = Preference.getInstance()
        val userId = preference.userId
        val beanUpData = BeanUpDataNoticeStatus(if (isChecked) 1 else 0, 1, userId)
        ApiClient.updateNoticeStatus(
                beanUpData
                ,activity.mCompositeDisposable, CheckedResultConsumer(button, isChecked)
                , CheckRevertConsumer<Any>(button, isChecked)
        )
    }
}
