/*
 * Handles a successful draft save of a recording: it logs the returned recordId under the
 * activity's class name and tells the user with a toast that the work went to drafts.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.mvp.bean.InsertRecordBean
import com.jalmetro.common.log.AppLog
import io.reactivex.functions.Consumer

class InsertRecordConsumer3<T>(private val activity: NormalRecordActivity)
    : Consumer<InsertRecordBean> {

    override fun accept(t: InsertRecordBean) {
        AppLog.logDebug(NormalRecordActivity::class.java.simpleName, "保存草稿 insertAudioRecord : recordId = ${t.data.recordId}")
        activity.showToast("你的作品已保存到草稿~")
    }
}
