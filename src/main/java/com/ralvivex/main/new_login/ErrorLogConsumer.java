package com.ralvivex.main.new_login;

import com.alibaba.fastjson.JSON;
import com.jalmetro.common.control.DebugControl;

import io.reactivex.functions.Consumer;

/**
 * Rx error sink that passes the fastjson-serialized throwable to ToastUtils.showLong only when
 * DebugControl.isDebug() is true; otherwise the error is dropped.
 */
final class ErrorLogConsumer<T> implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();

    @Override
    public final void accept(Throwable t) {
        if (DebugControl.isDebug()) {
            com.blankj.utilcode.util.ToastUtils.showLong(JSON.toJSONString(t));
        }

    }

    ErrorLogConsumer() {
    }
}
