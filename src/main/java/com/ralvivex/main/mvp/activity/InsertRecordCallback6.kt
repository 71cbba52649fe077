/*
 * Handles the result of publishing a recording from NormalRecordActivity. A non-zero recordId
 * marks the record published, picks a result screen and notifies the listener. A zero id or a
 * request failure only clears the publishing flag and shows an error toast.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.callback.OnSuccessListener
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.InsertRecordBean
import com.jalmetro.common.log.AppLog
import io.reactivex.disposables.CompositeDisposable

class InsertRecordCallback6(
    private val activity: NormalRecordActivity,
    private val listener: OnSuccessListener,
    d: CompositeDisposable
) : BaseApiObserver<InsertRecordBean>(d) {

    override fun onSuccess(bean: InsertRecordBean?) {
        // The id is stored even when it is 0, so a failed insert overwrites any earlier id.
        activity.setRecordId(bean?.data?.recordId ?: 0)
        if (activity.getRecordId() != 0) {
            activity.setRecordPublished(true)
            activity.setPublishing(false)
            // Without a name the plain result views are used; with a name, the variants that
            // receive the bean are used.
            if (bean?.data?.name == null) {
                // Task mode wins over a non-zero targetId; the dialog opens only when neither
                // applies.
                if (activity.mode == "task") {
                    activity.onTaskPublished()
                } else if (activity.getTargetId() != 0) {
                    activity.showPublishResult()
                } else {
                    activity.showResultDialog(true, 2)
                }
                listener.onSuccess()
                AppLog.logDebug(activity.getLogTag(), "发布 insertAudioRecord : recordId = ${activity.getRecordId()}")
            } else {
                if (activity.mode == "task") {
                    activity.onTaskPublished()
                } else if (activity.getTargetId() != 0) {
                    activity.showNamedPublishResult(bean)
                } else {
                    activity.showShareDialog(true, bean, 2)
                }
                listener.onSuccess()
                AppLog.logDebug(activity.getLogTag(), "发布 insertAudioRecord : recordId = ${activity.getRecordId()}")
            }
        } else {
            activity.setPublishing(false)
            activity.showErrorToast(bean?.message ?: "发布失败~")
        }
    }

    /**
     * The toast shows the failure message, falling back to the same default text used for a zero
     * id.
     */
    override fun onFailure(msg: String?, e: Throwable?) {
        activity.setPublishing(false)
        activity.showErrorToast(msg ?: "发布失败~")
    }
}
