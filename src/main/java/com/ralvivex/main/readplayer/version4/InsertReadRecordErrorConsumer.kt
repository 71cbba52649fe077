/*
 * Error handler for inserting a read record; any throwable is received and nothing is done.
 */
package com.ralvivex.main.readplayer.version4

import io.reactivex.functions.Consumer

/**
 * 插入阅读记录失败，错误忽略
 */
internal object InsertReadRecordErrorConsumer: Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
