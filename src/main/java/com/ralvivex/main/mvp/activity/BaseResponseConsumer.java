/*
 * Shared stateless RxJava consumer that accepts a string-bodied base response and discards it,
 * letting a subscription ignore emitted values.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.BaseResponse;

final class BaseResponseConsumer<T> implements io.reactivex.functions.Consumer<BaseResponse<String>> {
    public static final BaseResponseConsumer INSTANCE = new BaseResponseConsumer<>();
    @Override
    public final void accept(BaseResponse<String> baseResponse) {
    }
}
