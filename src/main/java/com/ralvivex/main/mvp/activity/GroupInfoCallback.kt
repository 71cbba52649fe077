/*
 * Receives group detail results for GroupJoinedActivity. On success it returns at once if the
 * activity is already destroyed, so no views are touched after teardown. Otherwise it stores the
 * first entry and copies four of its values into the activity's fields. It then logs the details
 * and fills the name, id, creation date, introduction and notification views. On error it always
 * logs the code and description, but shows a toast only while the activity is still alive.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.util.Log
import android.widget.TextView
import com.ralvivex.main.R
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo
import com.jalmetro.common.date.DateUtils
import com.jalmetro.common.log.AppLog

internal class GroupInfoCallback(private val activity: GroupJoinedActivity) : TIMValueCallBack<List<TIMGroupDetailInfo>> {
    @SuppressLint("SetTextI18n")
    override fun onSuccess(info: List<TIMGroupDetailInfo>) {
        if (activity.isDestroyed)
            return

        // Only the first entry is used; an empty list throws IndexOutOfBoundsException here.
        activity.groupDetailInfo = info[0]
        activity.notice = activity.groupDetailInfo?.groupName ?: ""
        activity.description = activity.groupDetailInfo?.faceUrl ?: ""
        activity.totalActivityNum = activity.groupDetailInfo?.groupIntroduction ?: ""
        activity.applyJoinOption = activity.groupDetailInfo?.groupNotification ?: ""

        Log.d("", "groupId: " + activity.groupDetailInfo?.groupId + " group name: " + activity.groupDetailInfo?.groupName +
                " group owner: " + activity.groupDetailInfo?.groupOwner + " group create time: " + activity.groupDetailInfo?.createTime +
                " group last info time: " + activity.groupDetailInfo?.lastInfoTime + " group last msg time: " + activity.groupDetailInfo?.lastMsgTime
                + " group member num: " + activity.groupDetailInfo?.memberNum)

        activity.findViewById<TextView>(R.id.group_name130).text = activity.groupDetailInfo?.groupName
        activity.findViewById<TextView>(R.id.groupNum130).text = activity.groupDetailInfo?.groupId
        // createTime is multiplied by 1000 before formatting, so it is treated as seconds and
        // passed on as milliseconds; e.g. 1600000000 becomes 1600000000000. The !! throws if the
        // info or its createTime is null.
        val format = DateUtils.formatWithPattern(activity.groupDetailInfo?.createTime?.times(1000)!!, "yyyy-MM-dd")
        activity.findViewById<TextView>(R.id.tv_create_time130).text = format
        activity.findViewById<TextView>(R.id.introduce_content130).text = activity.groupDetailInfo?.groupIntroduction
        activity.findViewById<TextView>(R.id.announcement_content130).text = activity.groupDetailInfo?.groupNotification
    }

    override fun onError(code: Int, desc: String) {
        AppLog.logDebug("GroupInfoCallback", "get group info failed, code: $code desc: $desc")
        if (!activity.isDestroyed)
            GroupJoinedActivity.showCodeToastOf(activity, code, desc)
    }
}
