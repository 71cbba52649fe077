/*
 * Handles the answer to saving a dubbing as a draft: logs the returned record id and tells the
 * user the work is in drafts.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.mvp.bean.InsertRecordBean
import io.reactivex.functions.Consumer

class RecordDraftSavedConsumer(private val activity: RecordActivity) : Consumer<InsertRecordBean> {
    override fun accept(insertRecordBean: InsertRecordBean) {
        val data = insertRecordBean.data
        activity.logMessage("保存草稿 insertAudioRecord : recordId = " + data.recordId)
        activity.invokePositiveToast("你的作品已保存到草稿~")
    }

}
