/*
 * RxJava consumer for BaseResponse<String> results that discards the response; a single stateless
 * INSTANCE can be shared wherever a no-op success handler is needed.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.BaseResponse;

import io.reactivex.functions.Consumer;

final class NoOpResponseConsumer<T> implements Consumer<BaseResponse<String>> {
    public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer<>();

    @Override
    public final void accept(BaseResponse<String> baseResponse) {
    }

    NoOpResponseConsumer() {
    }
}
