/*
 * Observer for the book detail request on the recording screen. On success it rebuilds the
 * activity's pageModels from the returned sentences and then starts the recording flow. On failure
 * it shows either the server message or the exception text, then closes the activity. Exceptions
 * thrown inside either handler are logged and not rethrown.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.m.RecordPageItemModel
import com.ralvivex.main.mvp.bean.SimpleBookDetailBean
import com.ralvivex.main.utils.ListUtils
import com.jalmetro.common.log.AppLog
import io.reactivex.disposables.CompositeDisposable

class RecordBookCallback(
    private val activity: RecordActivity,
    disposable: CompositeDisposable
) : BaseApiObserver<SimpleBookDetailBean>(disposable) {

    override fun onSuccess(bean: SimpleBookDetailBean) {
        try {
            activity.logMessage("")
            val rs = bean.data
            // An empty result leaves the earlier pageModels in place, but the flow is still
            // started.
            if (!ListUtils.isEmpty(rs)) {
                activity.pageModels.clear()
                for (i in rs.indices) {
                    val model = RecordPageItemModel(rs[i].bookDetailId)
                    model.recordID = activity.recordId
                    model.sound = rs[i].sentenceUrl
                    // The picture without words is preferred; the plain url is used only when
                    // noWordUrl is null or empty.
                    model.pic =
                        if (rs[i].noWordUrl.isNullOrEmpty()) rs[i].url else rs[i].noWordUrl
                    model.content = rs[i].sentenceContent
                    model.phones = rs[i].specialSentenceContent
                    model.soundTime = rs[i].sentenceTime
                    // Only a needAudio value of exactly 1 marks the page as visible.
                    model.isVisible = rs[i].needAudio == 1
                    activity.pageModels.add(model)
                    activity.logMessage("http2_getRecord_Work map add $model")
                }
            }
            activity.startRecordFlow()
        } catch (e: Exception) {
            AppLog.logException("", e.toString(), e)
        }
    }

    override fun onFailure(message: String, e: Throwable) {
        try {
            if (message.isNotEmpty()) {
                activity.logMessage(activity.bookId.toString() + "")
                activity.showNegativeToast2("" + message)
            } else {
                activity.showNegativeToast2((e.toString() + "") ?: "")
            }
            // Both failure branches end by finishing the activity.
            activity.finish()
        } catch (e: Exception) {
            AppLog.logException("", e.toString(), e)
        }
    }
}
