/*
 * Response consumer for string responses that does nothing with what it receives, used where only
 * the call matters.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.BaseResponse;

import io.reactivex.functions.Consumer;

final class EmptyStringResponseConsumer<T> implements Consumer<BaseResponse<String>> {
    public static final EmptyStringResponseConsumer INSTANCE = new EmptyStringResponseConsumer();

    @Override
    public final void accept(BaseResponse<String> baseResponse) {
    }
}
