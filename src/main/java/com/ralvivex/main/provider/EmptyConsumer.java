/*
 * RxJava consumer that ignores its BaseResponse<Integer>; the shared static instance serves as a
 * do-nothing result handler.
 */
package com.ralvivex.main.provider;

import com.ralvivex.main.mvp.bean.BaseResponse;

import io.reactivex.functions.Consumer;

final class EmptyConsumer<T> implements Consumer<BaseResponse<Integer>> {
    public static final EmptyConsumer instance = new EmptyConsumer<>();

    @Override
    public final void accept(BaseResponse<Integer> o) {

    }
}
