/*
 * Response consumer that ignores every response, so a subscription can be made without acting on
 * its result.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.BaseResponse;

import io.reactivex.functions.Consumer;

final class EmptyResponseConsumer<T> implements Consumer<BaseResponse<String>> {
    public static final EmptyResponseConsumer INSTANCE = new EmptyResponseConsumer();

    @Override
    public final void accept(BaseResponse<String> baseResponse) {
    }
}
