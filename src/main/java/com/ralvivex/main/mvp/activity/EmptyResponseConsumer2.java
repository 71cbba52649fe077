/*
 * Shared RxJava consumer that ignores string responses, so subscribers can pass INSTANCE when a
 * request's result does not matter.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.BaseResponse;

final class EmptyResponseConsumer2<T> implements io.reactivex.functions.Consumer<BaseResponse<String>> {
    public static final EmptyResponseConsumer2 INSTANCE = new EmptyResponseConsumer2();

    @Override
    public final void accept(BaseResponse<String> baseResponse) {
    }

}
