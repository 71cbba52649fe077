/*
 * Shared RxJava consumer whose accept drops each string response unread, for callers that need a
 * success handler but take no action.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.BaseResponse;

public final class EmptyStringResponseConsumer2<T> implements io.reactivex.functions.Consumer<BaseResponse<String>> {
    public static final EmptyStringResponseConsumer2 INSTANCE = new EmptyStringResponseConsumer2();

    @Override
    public final void accept(BaseResponse<String> baseResponse) {
    }
}
