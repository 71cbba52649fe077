/*
 * RxJava success consumer for an InsertRecordBean result that ignores the value.
 */
package com.ralvivex.main.readplayer.version4

import com.ralvivex.main.mvp.bean.InsertRecordBean
import io.reactivex.functions.Consumer

internal object InsertReadRecordOnNext : Consumer<InsertRecordBean> {
    override fun accept(t: InsertRecordBean) {
    }
}
