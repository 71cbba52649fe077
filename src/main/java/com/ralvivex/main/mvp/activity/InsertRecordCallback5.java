/*
 * Passes the result of inserting a record back to the record activity's UI thread. An error posts
 * a shared no-op runnable. Success posts a RepeatCountTask built from this callback.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.chat.ResultCallback2;
import com.ralvivex.main.mvp.bean.InsertRecordBean;

public final class InsertRecordCallback5 implements ResultCallback2 {
    final NormalRecordActivity activity;
    final InsertRecordBean bean;

    InsertRecordCallback5(NormalRecordActivity activity, InsertRecordBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onError(String taskId, int code, String msg) {
        activity.runOnUiThread(EmptyRunnable2.INSTANCE);
    }

    @Override
    public void onSuccess(Object result) {
        activity.runOnUiThread(new RepeatCountTask(this));
    }
}
