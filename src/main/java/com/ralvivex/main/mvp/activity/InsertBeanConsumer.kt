/*
 * Handles the reply to saving a read-along record. A reply with status 0 and code 200 stores the
 * new record id, builds the share link from the book id and record id, hides the loading view and
 * then continues according to the activity's task value. Any other reply shows the server's
 * message as a toast, or a fixed fallback text when the message is empty.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.mvp.bean.InsertBean
import io.reactivex.functions.Consumer

/**
 * 跟读记录保存成功后更新分享链接并继续后续流程
 */
internal class InsertBeanConsumer<T> internal constructor(private val presenter: VideoPicCallback) : Consumer<InsertBean> {
    override fun accept(value: InsertBean) {
        if (value.status == 0 && value.code == 200) {
            with(presenter.owner.activity) {
                // The data may come as a number or as numeric text. For example, 12.0 gives 12 and
                // "34" gives 34, and anything else gives 0.
                traceReadId = (value.data as? Number)?.toInt() ?: value.data?.toString()?.toIntOrNull() ?: 0
                coverHolder.url = ("https://m.readalong.example/share/readIt.html?" + bookId + "&traceRecordId=" + traceReadId + "&channel=readIt")
                showLoading3(false)
                RepeatPreviewActivity.onTraceInserted(this)
                // "task" marks the task done and then loads punch info, "punch" inserts a punch,
                // and any other value only loads punch info.
                when (task) {
                    "task" -> {
                        RepeatPreviewActivity.markTaskDone(this)
                        loadPunchInfo()
                    }
                    "punch" -> insertPunch()
                    else -> loadPunchInfo()
                }
            }
        } else {
            presenter.owner.activity.showToast9(if (value.message.isNullOrEmpty()) "网络不给力，请稍后再试" else value.message)
        }
    }
}
