/*
 * Reports the result of uploading one page's recording. On success it stores the returned key as
 * the page's sound url, appends a BeanAnRecord to the shared list and posts message 100 to the
 * activity's handler. On failure or an exception it posts an error runnable to the UI thread.
 */
package com.ralvivex.main.mvp.activity

import android.os.Message
import com.ralvivex.main.callback.OnSuccessListener
import com.ralvivex.main.m.RecordPageItemModel
import com.ralvivex.main.net.bean.BeanAnRecord
import com.ralvivex.main.upload.UploadCallback
import com.ralvivex.main.utils.LogUtils
import java.util.ArrayList

class RecordUploadCallback(@JvmField val activity:RecordActivity,private val pageModel:RecordPageItemModel,private val records:ArrayList<BeanAnRecord>?,@JvmField val position:Int,private val target:OnSuccessListener,@JvmField val soundTag:String): UploadCallback {
    override fun getUrl(key: String) {
        try {
            pageModel.recordSoundUrl = key
            val record =BeanAnRecord()
            record.bookDetailId = pageModel.pageID.toString()
            record.recordTime = pageModel.recordTime
            record.recordUrl = key
            record.score = pageModel.score
            // When records is null the new record is dropped, but the message is still sent.
            records?.add(record)
            val message = Message.obtain()
            // arg1 is one-based, so position 0 is sent as 1, matching the count in the log line
            // below.
            message.arg1 = position + 1
            message.what  = 100
            message.obj   = target
            activity.handler?.sendMessage(message)
            LogUtils.logToXlog("sound = " + soundTag + "\n" + "recordActivity 单个上传第" + (position + 1) + "成功")
        } catch (e: Exception) {
            // An exception before sendMessage means no message is posted, and the error is handled
            // on the UI thread instead.
            activity.runOnUiThread(SoundErrorRunnable(this, e))
        }
    }

    override fun getUrlFail(message: String?) {
       activity.runOnUiThread(SoundUrlFailRunnable(this,message))
    }

}
