/*
 * RxJava error consumer for the read-record insert that discards every throwable.
 */
package com.ralvivex.main.readplayer.version4

import io.reactivex.functions.Consumer

internal object InsertReadRecordOnError : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
