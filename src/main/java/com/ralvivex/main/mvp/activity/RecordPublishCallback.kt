/*
 * Handles the server's answer to publishing a dubbing record. A nonzero record id marks the
 * dubbing finished, hides the loading overlay, chooses the follow-up step from the mode and task
 * id, and then reports success to the caller's listener. A zero or missing id, or a network
 * failure, hides the overlay, logs the error and shows a toast.
 */
package com.ralvivex.main.mvp.activity

import com.elvishew.xlog.XLog
import com.ralvivex.main.callback.OnSuccessListener
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.InsertRecordBean
import com.ralvivex.main.utils.DateUtils
import com.ralvivex.main.utils.LogUtils
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference
import io.reactivex.disposables.CompositeDisposable

/**
 * 功能描述：添加录音
 */
class RecordPublishCallback(private val activity: RecordActivity, private val listener: OnSuccessListener, disposable: CompositeDisposable) : BaseApiObserver<InsertRecordBean>(disposable) {
    override fun onSuccess(insertRecordBean: InsertRecordBean?) {
        try {
            val data = insertRecordBean?.data
            // A missing body or id becomes 0, which the check below treats as a failed publish.
            activity.setRecordId(data?.recordId ?: 0 )
            LogUtils.logToXlog("recordActivity:开始上传到服务器成功 recordId = ${activity.getRecordId()}")
            // Outside task mode, a VIP user's record flag is set to 1 before the id is checked.
            if (activity.getMode() != "task") {
                if (Preference.getInstance().vipStatus == "1") {
                    Preference.getInstance().setRecordFlag(1)
                }
            }
            if (activity.getRecordId() != 0) {
                activity.setDubbingFinished(true)
                activity.setLoadingOverlay(false)
                val name = insertRecordBean?.data?.name
                if (name != null) {
                    // With a name in the result: task mode inserts the punch card, a nonzero
                    // taskId saves the record through the activity, and otherwise the record is
                    // uploaded with the arguments true and 2.
                    when {
                        activity.getMode() == "task" -> activity.insertPunchCard()
                        activity.taskId != 0 -> RecordActivity.saveInsertRecord(activity, insertRecordBean)
                        else -> activity.uploadInsertRecord(true, insertRecordBean, 2)
                    }
                    listener.onSuccess()
                    LogUtils.logToXlog("发布 insertAudioRecord : recordId = ${activity.getRecordId()}")
                } else {
                    // Without a name: task mode still inserts the punch card, a nonzero taskId
                    // requests the task status, and otherwise the share card is requested.
                    when {
                        activity.getMode() == "task" -> activity.insertPunchCard()
                        activity.taskId != 0 -> RecordActivity.invokeRequestTaskStatus(activity)
                        else -> {
                            LogUtils.logToXlog("recordActivity:开始请求httpReleaseCount")
                            activity.requestShareCard(true, 2)
                        }
                    }
                    listener.onSuccess()
                    LogUtils.logToXlog("发布 insertAudioRecord : recordId = ${activity.getRecordId()}")
                }
            } else {
                activity.setLoadingOverlay(false)
                AppLog.logException("recordActivity1802", insertRecordBean?.message ?: "", Exception(insertRecordBean?.message ?: ""))
                RecordActivity.invokePositiveToast(activity, insertRecordBean?.message ?: "发布失败~")
                XLog.e("${DateUtils.formatTime(System.currentTimeMillis())}--XLog--QRT--${insertRecordBean?.message}")//保存异常添加日志
            }
        } catch (e: Exception) {
            // Any exception thrown while handling the answer is only logged through the activity.
            activity.logMessage(e.toString())
        }
    }

    override fun onFailure(s: String?, e: Throwable?) {
        activity.setLoadingOverlay(false)
        AppLog.logException("recordActivity1809", "${Preference.getInstance().toString()}...${e?.message}", Exception(e?.message ?: ""))
        XLog.e("${DateUtils.formatTime(System.currentTimeMillis())}--XLog--QRT--$s")//保存异常添加日志
        RecordActivity.invokePositiveToast(activity, "当前网络不稳定,请重新上传")
    }


}
