/*
 * Handles the reply to a book-info request made for NormalRecordActivity. A valid reply copies the
 * book's fields onto the activity. Then, depending on the activity's mode, it points the file
 * controller at a directory and creates or loads a record. An invalid reply or a failed call shows
 * an error toast and finishes the activity. Exceptions on either path are caught and logged, so
 * they never leave the observer.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.net.bean.BookInfoBean
import com.jalmetro.common.log.AppLog
import io.reactivex.disposables.CompositeDisposable

class BookInfoCallback internal constructor(private val activity: NormalRecordActivity, d: CompositeDisposable) : BaseApiObserver<BookInfoBean>(d) {

    override fun onSuccess(response: BookInfoBean) {
        try {
            // All three checks must pass; otherwise the reply's own message is shown and the
            // activity closes.
            if (response.status == 0 && response.code == 200 && response.data != null) {
                AppLog.logDebug(activity.logTag, "getBookInfoById : recordId = " + activity.recordId)
                activity.isVip = response.data.getVip()
                activity.bookName = response.data.getName()
                activity.coverUrl = response.data.getCover() ?: ""
                // A null share URL leaves the activity's existing shareUrl untouched.
                if (response.data.getShareUrl() != null) {
                    activity.shareUrl = response.data.getShareUrl()
                }
                if (activity.mode == "com/ralvivex/main/record" || activity.mode == "task") {
                    // The parent directory is set before createRecord or loadRecord so both work
                    // in the draft directory. A recordId of 0 means no record exists yet, so one
                    // is created from draftId. Modes other than the three checked here load
                    // nothing.
                    activity.fileController.setParentDir("draftParentDir")
                    if (activity.recordId == 0) {
                        activity.createRecord(activity.draftId)
                    } else {
                        activity.loadRecord(activity.recordId)
                    }
                } else if (activity.mode == "playother") {
                    activity.fileController.setParentDir("recordParentDir")
                    activity.loadRecord(activity.recordId)
                }
            } else {
                NormalRecordActivity.showErrorToast(activity, response.getMessage())
                activity.finish()
            }
        } catch (e: Exception) {
            AppLog.logException("2018120710148", e.toString(), e)
        }

    }

    override fun onFailure(message: String, e: Throwable) {
        try {
            // An empty message falls back to the throwable's text so the toast is never blank.
            if (!message.isEmpty()) {
                NormalRecordActivity.showErrorToast(activity, message)
            } else {
                NormalRecordActivity.showErrorToast(activity, e.toString())
            }
            activity.finish()
        } catch (e1: Exception) {
            AppLog.logException("2018120710149", e1.toString(), e1)
        }

    }
}
