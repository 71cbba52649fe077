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

        activity.setGroupDetailInfo(info[0])
        activity.setNotice(if (activity.getGroupDetailInfo()?.groupName?.length == 0) "" else activity.getGroupDetailInfo()?.groupName!!);
        activity.setDescription(if (activity.getGroupDetailInfo()?.faceUrl?.length == 0) "" else activity.getGroupDetailInfo()?.faceUrl!!);
        activity.setTotalActivityNum(if (activity.getGroupDetailInfo()?.groupIntroduction?.length == 0) "" else activity.getGroupDetailInfo()?.groupIntroduction!!);
        activity.setApplyJoinOption(if (activity.getGroupDetailInfo()?.groupNotification?.length == 0) "" else activity.getGroupDetailInfo()?.groupNotification!!);

        Log.d("", "groupId: " + activity.getGroupDetailInfo()?.groupId + " group name: " + activity.getGroupDetailInfo()?.groupName +
                " group owner: " + activity.getGroupDetailInfo()?.groupOwner + " group create time: " + activity.getGroupDetailInfo()?.createTime +
                " group last info time: " + activity.getGroupDetailInfo()?.lastInfoTime + " group last msg time: " + activity.getGroupDetailInfo()?.lastMsgTime
                + " group member num: " + activity.getGroupDetailInfo()?.memberNum)

        activity.findViewById<TextView>(R.id.group_name130).text = activity.getGroupDetailInfo()?.groupName
        activity.findViewById<TextView>(R.id.groupNum130).text = activity.getGroupDetailInfo()?.groupId
        val format = DateUtils.formatWithPattern(activity.getGroupDetailInfo()?.createTime?.times(1000)!!, "yyyy-MM-dd")
        activity.findViewById<TextView>(R.id.tv_create_time130).text = format
        activity.findViewById<TextView>(R.id.introduce_content130).text = activity.getGroupDetailInfo()?.groupIntroduction
        activity.findViewById<TextView>(R.id.announcement_content130).text = activity.getGroupDetailInfo()?.groupNotification
    }

    override fun onError(code: Int, desc: String) {
        AppLog.logDebug("aaaaaaaa", "aaaaaaaa")
    }
}
