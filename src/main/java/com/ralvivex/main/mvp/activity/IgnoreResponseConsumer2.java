/*
 * Rx Consumer that takes a BaseResponse<String> and does nothing with it; the stateless INSTANCE
 * can be shared by every subscriber needing this.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.BaseResponse;

import io.reactivex.functions.Consumer;

final class IgnoreResponseConsumer2<T> implements Consumer<BaseResponse<String>> {
    public static final IgnoreResponseConsumer2 INSTANCE = new IgnoreResponseConsumer2<>();

    @Override
    public final void accept(BaseResponse<String> response) {
    }
}
