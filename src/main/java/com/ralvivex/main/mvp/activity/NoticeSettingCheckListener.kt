/*
 * Sends each switch change to the server as notice status 1 for on or 0 for off, with type 4 and
 * the stored user id; both result handlers receive the button and its new checked state.
 */
package com.ralvivex.main.mvp.activity

import android.widget.CompoundButton
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.BeanUpDataNoticeStatus
import com.jalmetro.common.utils.Preference

internal class NoticeSettingCheckListener(private val activity: NoticeSettingActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        ApiClient.updateNoticeStatus(BeanUpDataNoticeStatus(if (isChecked) 1 else 0, 4, Preference.getInstance().getUserId()), activity.mCompositeDisposable, CheckChangeCallback<Any>(button, isChecked), RevertCheckedConsumer<Any>(button, isChecked))
    }
}
