/*
 * Finishes RecordActivity once the upload request returns, whatever the outcome. A failure or code
 * 1 marks the activity as finishing first. Any other code, including null, is routed by the upload
 * preferences.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.net.bean.BeanUpRecord
import com.jalmetro.common.utils.Preference
import io.reactivex.disposables.CompositeDisposable

class UpRecordCallback internal constructor(
    private val activity: RecordActivity,
    private val record: BeanUpRecord?,
    d: CompositeDisposable
) : BaseApiObserver<Int>(d) {

    override fun onFailure(errMsg: String?, throwable: Throwable?) {
        activity.setFinishing(true)
        activity.finish()
    }

    override fun onSuccess(code: Int?) {
        if (code != null && code == 1) {
            activity.setFinishing(true)
            activity.finish()
        } else {
            // Skip is checked before auto-upload, so it wins when both are enabled. The
            // auto-upload branch starts a new upload and finishes without calling setFinishing.
            if (Preference.getInstance().isSkipUploadEnabled()) {
                activity.setFinishing(true)
                activity.finish()
            } else if (Preference.getInstance().isAutoUploadEnabled()) {
                activity.uploadRecordToServer(record)
                activity.finish()
            } else {
                activity.finish()
            }
        }
    }
}
