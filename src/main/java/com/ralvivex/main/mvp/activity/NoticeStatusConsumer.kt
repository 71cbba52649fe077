/*
 * Applies fetched notice settings to the notice-setting screen. On code 200 with data, each of the
 * four toggles is checked when its matching flag equals 1; any other response shows an error toast
 * and closes the activity.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ToggleButton
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.NoticeStatusInfoBean
import io.reactivex.functions.Consumer

internal class NoticeStatusConsumer(private val activity: NoticeSettingActivity) : Consumer<NoticeStatusInfoBean> {
    override fun accept(bean: NoticeStatusInfoBean) {
        if(bean.code == 200 && bean.data != null){
            // A flag of 0, or any value other than 1, leaves the toggle unchecked.
            activity.findViewById<ToggleButton>(R.id.system_notice137).isChecked = bean.data.isOpenedSystemNotice == 1
            activity.findViewById<ToggleButton>(R.id.prise_notice137).isChecked = bean.data.isOpenedLikeNotice == 1
            activity.findViewById<ToggleButton>(R.id.comment_notice137).isChecked = bean.data.isOpenedCommentNotice == 1
            activity.findViewById<ToggleButton>(R.id.send_notice137).isChecked = bean.data.isOpenedShareNotice == 1

        }else{
            activity.showNegativeToast("获取数据错误")
            activity.finish()
        }

    }

}
