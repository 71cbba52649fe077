/*
 * Response consumer that writes one fixed info-level log entry for each response and ignores the
 * response content.
 */
package com.ralvivex.main.mvp.activity;

import android.util.Log;

import com.ralvivex.main.mvp.bean.BaseResponse;

import io.reactivex.functions.Consumer;

final class LogResponseConsumer<T> implements Consumer<BaseResponse<String>> {
    public static final LogResponseConsumer INSTANCE = new LogResponseConsumer();

    @Override
    public final void accept(BaseResponse<String> baseResponse) {
        Log.i("aaaaaaaa", "aaaaaaa");
    }
}
