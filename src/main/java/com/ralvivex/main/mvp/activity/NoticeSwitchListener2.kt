/*
 * Sends each switch toggle to the server as a notice-status update: 1 for checked and 0 for
 * unchecked, plus a fixed value of 3 and the stored user id. The request is tracked in the
 * activity's mCompositeDisposable. The success and error handlers both get the button and its new
 * state.
 */
package com.ralvivex.main.mvp.activity

import android.widget.CompoundButton

import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.BeanUpDataNoticeStatus
import com.jalmetro.common.utils.Preference

/**
 * 描述：开关
 */
class NoticeSwitchListener2(
    private val activity: NoticeSettingActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        ApiClient.updateNoticeStatus(
            BeanUpDataNoticeStatus(
                if (isChecked) 1 else 0,
                3, Preference.getInstance().userId
            ),
            activity.mCompositeDisposable,
            CheckedResponseConsumer<Any>(buttonView, isChecked),
            RevertCheckListener<Any>(
                buttonView,
                isChecked
            )
        )
    }
}
