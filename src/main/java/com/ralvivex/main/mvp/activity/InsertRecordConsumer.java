/*
 * Consumer for insert record results that ignores the result, so only the request itself has an
 * effect.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.InsertRecordBean;

import io.reactivex.functions.Consumer;

final class InsertRecordConsumer<T> implements Consumer<InsertRecordBean> {
    public static final InsertRecordConsumer INSTANCE = new InsertRecordConsumer();

    @Override
    public final void accept(InsertRecordBean t) {
    }
}
