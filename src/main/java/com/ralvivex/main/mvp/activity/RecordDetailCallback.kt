/*
 * Turns a book-detail response into page models for the record screen. On success it rebuilds
 * activity.recordItems from bean.data, one RecordPageItemModel per item tagged with the activity's
 * recordId, then calls setupPageAdapter. A failure is posted to the UI thread as a
 * FailureRunnable.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.m.RecordPageItemModel
import com.ralvivex.main.mvp.bean.SimpleBookDetailBean
import com.ralvivex.main.utils.ListUtils
import com.jalmetro.common.log.AppLog
import io.reactivex.disposables.CompositeDisposable

class RecordDetailCallback(val activity: NormalRecordActivity, d: CompositeDisposable?) : BaseApiObserver<SimpleBookDetailBean>(d) {
    public override fun onSuccess(bean: SimpleBookDetailBean) {
        try {
            val examines = bean.data
            // When ListUtils reports the list empty, the existing recordItems are kept, but
            // setupPageAdapter still runs.
            if (!ListUtils.isEmpty(examines)) {
                activity.recordItems.clear()
                for (item in examines) {
                    val info = RecordPageItemModel(item.bookDetailId)
                    info.recordID = activity.recordId
                    info.sound = item.sentenceUrl
                    // The picture prefers noWordUrl and falls back to url only when noWordUrl is
                    // null or empty.
                    if (item.noWordUrl.isNullOrEmpty()) {
                        info.pic = item.url
                    } else {
                        info.pic = item.noWordUrl
                    }
                    info.content = item.sentenceContent
                    info.phones = item.specialSentenceContent
                    info.soundTime = item.sentenceTime
                    // Only needAudio == 1 sets isVisible to true; 0 or any other value sets it to
                    // false.
                    info.isVisible = item.needAudio == 1
                    activity.recordItems.add(info)
                    AppLog.logDebug(activity.logTag, "http2_getRecord_Work map add $info")
                }
            }
            activity.setupPageAdapter()
        } catch (e: Exception) {
            AppLog.logException("201901181743", e.toString(), e)
        }
    }

    public override fun onFailure(msg: String, e: Throwable) {
        activity.runOnUiThread(FailureRunnable(this, msg, e))
    }

}
