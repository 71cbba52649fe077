/*
 * Shared RxJava consumer for BaseResponse<String> results that ignores the response, for calls
 * whose outcome needs no handling.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.BaseResponse;

import io.reactivex.functions.Consumer;

final class IgnoreResponseConsumer<T> implements Consumer<BaseResponse<String>> {
    public static final IgnoreResponseConsumer INSTANCE = new IgnoreResponseConsumer();

    @Override
    public final void accept(BaseResponse<String> baseResponse) {
    }
}
