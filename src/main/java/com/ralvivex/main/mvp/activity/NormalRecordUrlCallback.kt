/*
 * Upload callback for one recording on a normal record page. On success, it stores the returned
 * key on the page model and appends a BeanAnRecord built from the model to the shared list. When
 * its index equals the count of recordItems, it triggers the owner's uploadRecord with the given
 * listener. Failures are reported on the UI thread through NormalRecordUrlErrorRunnable.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.callback.OnSuccessListener
import com.ralvivex.main.m.RecordPageItemModel
import com.ralvivex.main.net.bean.BeanAnRecord
import com.ralvivex.main.net.bean.BeanUpRecord
import com.ralvivex.main.upload.UploadCallback
import com.jalmetro.common.log.AppLog

class NormalRecordUrlCallback(owner: NormalRecordActivity, model: RecordPageItemModel,
                              list: ArrayList<BeanAnRecord>, record: BeanUpRecord,
                              index: Int, callback: OnSuccessListener) : UploadCallback {

    val owner = owner
    val model = model
    val list = list
    val record = record
    val index = index
    val callback = callback


    override fun getUrlFail(msg: String?) {
        owner.runOnUiThread(NormalRecordUrlErrorRunnable(this, msg))
    }

    override fun getUrl(key: String) {
        try {
            model.recordSoundUrl = key
            val beanRecord = BeanAnRecord()
            beanRecord.bookDetailId = model.pageID.toString()
            beanRecord.recordTime = model.recordTime
            beanRecord.recordUrl = key
            beanRecord.score = model.score
            list.add(beanRecord)

            // Only the callback built with an index equal to recordItems.size submits; for
            // example, with 3 items that is the one with index 3. Every other callback just
            // appends to the list.
            if(record.recordItems.size == index){
                owner.uploadRecord(record,callback)
            }

        } catch (e: Exception) {
               AppLog.logException("", e.toString(), e)
        }
    }
}
