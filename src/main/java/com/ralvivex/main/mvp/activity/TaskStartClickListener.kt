/*
 * Starts a group task from TaskDetailActivity after a chain of guards. Rapid repeat clicks,
 * taskType 0 and any nonzero finishStatus end the click silently. A task with vipLevel above 0
 * shows a buy-VIP dialog and stops when vipStatus equals "1". Otherwise, taskType 1 opens the
 * official reading screen and any other type opens the recording screen. Both receive the task id
 * and groupId parsed as an int.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.view.dialog.SmartDialog
import com.jalmetro.common.utils.Preference

/**
 * 任务开始按钮点击监听器
 */
class TaskStartClickListener(val activity: TaskDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick()) return

        if (activity.taskType == 0) {
            return
        }
        if (activity.finishStatus != 0) {
            return
        }

        if (activity.vipLevel > 0) {
            //非VIP用户提醒购买
            if (Preference.getInstance().vipStatus == "1") {
                SmartDialog.with(activity, "温馨提示", "当前绘本为VIP绘本,需要VIP权限才可以完成任务")
                    .setPositive(R.string.to_buy, BuyVipClickListener(this))
                    .show()
                return
            }
        }

        //跳转到阅读页或录音页
        if (activity.taskType == 1) {
            Route.ToOfficialReadingActivity(
                activity,
                activity.memberCount,
                "qqabc://base/taskDetail?bookId=0&cover=0}",
                "0",
                "task",
                Integer.parseInt(activity.groupId ?: ""),
                activity.taskId,
                activity.coverUrl,
                activity.bookName
            )
        } else {
            Route.ToRecordActivity(
                activity,
                activity.memberCount,
                "",
                0,
                "com/ralvivex/main/record",
                0,
                activity.taskId,
                Integer.parseInt(activity.groupId ?: ""),
                activity.coverUrl,
                activity.bookName
            )
        }
    }

}
