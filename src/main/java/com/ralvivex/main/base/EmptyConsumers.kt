package com.ralvivex.main.base

import com.ralvivex.main.mvp.bean.InsertRecordBean
import io.reactivex.functions.Consumer

/** Result of a record insert that nobody waits for. */
object EmptyInsertRecordConsumer : Consumer<InsertRecordBean> {
    override fun accept(t: InsertRecordBean) {
    }
}

/** Error of a call whose failure changes nothing on screen. */
object EmptyThrowableConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
