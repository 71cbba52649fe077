/*
 * Stateless RxJava consumer that ignores every string base response; its single INSTANCE serves
 * wherever a success callback needs no action.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.BaseResponse;

import io.reactivex.functions.Consumer;

final class NoOpBaseResponseConsumer<T> implements Consumer<BaseResponse<String>> {
    public static final NoOpBaseResponseConsumer INSTANCE = new NoOpBaseResponseConsumer();

    NoOpBaseResponseConsumer() {
    }

    @Override
    public final void accept(BaseResponse<String> baseResponse) {
    }
}
