/*
 * Success handler for inserting a read record; the returned InsertRecordBean is received and
 * nothing is done with it.
 */
package com.ralvivex.main.readplayer.version4

import com.ralvivex.main.mvp.bean.InsertRecordBean
import io.reactivex.functions.Consumer

/**
 * 插入阅读记录成功，结果不做处理
 */
internal object InsertReadRecordSuccessConsumer: Consumer<InsertRecordBean> {
    override fun accept(bean: InsertRecordBean) {
    }
}
