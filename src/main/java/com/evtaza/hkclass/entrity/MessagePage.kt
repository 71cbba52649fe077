/*
 * Wraps one page of student messages as a list of nested rows, extending PageResp.
 */
package com.evtaza.hkclass.entrity

import com.jalmetro.common.entry.PageResp

/**
 * 消息列表实体
 */
data class MessagePage(
    val records: List<MessageEntity>
) : PageResp() {
    /**
     * Each message carries its read state as a Boolean, while creation time stays a String.
     */
    data class MessageEntity(
        val id: Long,
        val studentId: Long,
        val title: String,
        val subTitle: String,
        val readStatus: Boolean,
        val type: String,
        val typeDesc: String,
        val content: String,
        val createTime: String,
    )
}
