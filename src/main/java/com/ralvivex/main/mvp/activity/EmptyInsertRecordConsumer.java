/*
 * Shared consumer that accepts an InsertRecordBean and ignores it, for subscriptions that need a
 * success handler but never use the result.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.InsertRecordBean;

import io.reactivex.functions.Consumer;

final class EmptyInsertRecordConsumer<T> implements Consumer<InsertRecordBean> {
    public static final EmptyInsertRecordConsumer instance = new EmptyInsertRecordConsumer();

    EmptyInsertRecordConsumer() {
    }

    @Override
    public final void accept(InsertRecordBean bean) {
    }
}
