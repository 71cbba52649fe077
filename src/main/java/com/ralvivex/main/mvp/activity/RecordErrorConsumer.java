/*
 * RxJava error consumer for the record screen that writes a failed request's message to the
 * activity's log.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class RecordErrorConsumer<T> implements Consumer<Throwable> {

    final RecordActivity activity;

    RecordErrorConsumer(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public final void accept(Throwable th) {
        // Errors with a null message are dropped without any log line.
        if (th.getMessage() != null) {
            this.activity.logMessage("recordActivity:请求获取用户发布作品后的趣金币失败 e = " + th.getMessage());
        }
    }
}
