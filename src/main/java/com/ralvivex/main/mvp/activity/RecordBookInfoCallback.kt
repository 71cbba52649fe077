/*
 * Handles the book-info response for the dubbing screen. A bad response or a failed request shows
 * a toast and finishes the activity. A good response pushes the dubbing count, name, cover, page
 * height and share path into the activity. It then picks a parent directory and a follow-up
 * request from the activity's mode. Exceptions in either path are logged and not rethrown.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.net.bean.BookInfoBean
import com.jalmetro.common.log.AppLog
import io.reactivex.disposables.CompositeDisposable

class RecordBookInfoCallback(private val activity: RecordActivity,d:CompositeDisposable) : BaseApiObserver<BookInfoBean>(d) {
    override fun onSuccess(bean: BookInfoBean) {
        try {
            // All three checks must pass. For example, status 0 and code 200 with null data still
            // closes the screen.
            if (bean.status != 0 || bean.code != 200 || bean.data == null) {
                RecordActivity.invokePositiveToast(activity, bean.message)
                activity.finish()
                return
            }
            activity.logMessage("recordActivity:请求绘本信息getBookInfoById成功bookId = ${activity.bookId}")
            activity.logMessage("getBookInfoById : recordId = ${activity.recordId}")
            bean.data!!.apply {
                activity.setDubbingCount(vip)
            }
            bean.data!!.apply {
                activity.setBookName(name)
            }
            bean.data!!.apply {
                activity.setCoverUrl(cover)
            }
            bean.data!!.apply {
                activity.setPageHeight(bookType)
            }
            bean.data!!.apply {
                // setRecordPath is skipped when shareUrl is null.
                shareUrl?.let { activity.setRecordPath(it) }
            }
            when {
                // When mode matches either of these values, files go under the draft directory. A
                // recordId of 0 leads to the study-record request by bookId, and any other
                // recordId leads to the task-award request.
                activity.mode == "com/ralvivex/main/record" || activity.mode == "task" -> {
                        RecordActivity.getFileController(activity).setParentDir("draftParentDir")
                        activity.logMessage("recordActivity:请求绘本信息getBookInfoById成功recordId = ${activity.recordId}")
                        if (activity.recordId == 0) {
                            activity.requestStudyRecord(activity.bookId)
                        }else {
                            activity.requestTaskAward(activity.recordId)
                        }
                }

                // Here the record directory is used and the task award is requested whatever
                // recordId holds. Any other mode sets no directory and sends no request.
                activity.mode == "playother" -> {
                    RecordActivity.getFileController(activity).setParentDir("recordParentDir")
                    activity.requestTaskAward(activity.recordId)
                }
                else -> {}
            }

        }catch (e : Exception){
            AppLog.logException("", e.toString(), e)
        }
    }

    override fun onFailure(reason: String, e : Throwable) {
        try {
            // An empty reason falls back to the exception's text for both the log and the toast.
            // Either way the screen finishes afterwards.
            if (reason.isNotEmpty()){
                activity.logMessage("recordActivity:请求绘本信息getBookInfoById失败bookId = ${activity.bookId}reason = $reason")
                RecordActivity.invokePositiveToast(activity,reason)
            }else {
                activity.logMessage("recordActivity:请求绘本信息getBookInfoById失败bookId = ${activity.bookId}$e")
                RecordActivity.invokePositiveToast(activity, e.toString())
            }
            activity.finish()
        }catch (e : Exception){
            AppLog.logException("", e.toString(), e)
        }
    }
}
