/*
 * RxJava consumer that ignores any BaseResponse of String, shared through one raw-typed INSTANCE
 * where results need no handling.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.BaseResponse;

import io.reactivex.functions.Consumer;

final class EmptyResponseConsumer3<T> implements Consumer<BaseResponse<String>> {
    public static final EmptyResponseConsumer3 INSTANCE = new EmptyResponseConsumer3();

    @Override
    public final void accept(BaseResponse<String> baseResponse) {
    }
}
