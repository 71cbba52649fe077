/*
 * Drives a sequential upload of a record's audio files. Each callback handles one entry of
 * fileList and then starts the upload at index + 1, so the files go up one after another.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.net.bean.BeanAnRecord
import com.ralvivex.main.net.bean.BeanUpRecord
import com.ralvivex.main.upload.UploadCallback
import com.jalmetro.common.log.AppLog

class NormalRecordUploadCallback internal constructor(
        private val activity: NormalRecordActivity,
        private val fileList: ArrayList<BeanAnRecord>,
        private val index: Int,
        private val record: BeanUpRecord) : UploadCallback {

    override fun getUrl(key: String) {
        fileList[index].recordUrl = key
        fileList[index].recordFullPath = null
        activity.uploadFileList(index + 1, fileList, record)
        AppLog.logDebug(NormalRecordActivity::class.java.simpleName, "保存草稿 fileToURL success: " + key)
    }

    /**
     * A failed upload still moves on to the next file and leaves this entry's recordUrl unchanged.
     */
    override fun getUrlFail(message: String?) {
        activity.uploadFileList(index + 1, fileList, record)
        fileList[index].recordFullPath = null
        AppLog.logDebug(NormalRecordActivity::class.java.simpleName, "保存草稿 fileToURL fail:  $message")
    }

}
