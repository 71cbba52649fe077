/*
 * Listener for the prise_notice137 toggle. Each change sends the new state as 1 or 0 with kind
 * code 2 and the stored user id, and a failure flips the button back through ToggleRevertListener.
 */
package com.ralvivex.main.mvp.activity

import android.widget.CompoundButton
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.BeanUpDataNoticeStatus
import com.jalmetro.common.utils.Preference
import io.reactivex.functions.Consumer

internal class NoticeSwitchListener(val activity: NoticeSettingActivity) :CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val userId = Preference.getInstance().getUserId()
        ApiClient.updateNoticeStatus(BeanUpDataNoticeStatus(if (isChecked) 1 else 0,2, userId), activity.mCompositeDisposable, Consumer {

        }, ToggleRevertListener(buttonView, isChecked))
    }
}
