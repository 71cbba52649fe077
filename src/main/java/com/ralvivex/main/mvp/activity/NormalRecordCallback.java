/*
 * Receives the result of a send for NormalRecordActivity and switches to the UI thread. A success
 * runs RecordCountRunnable to count finished sends. An error runs the shared NoOpTask instance.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.chat.ResultCallback2;

public final class NormalRecordCallback implements ResultCallback2 {
    final NormalRecordActivity activity;

    NormalRecordCallback(NormalRecordActivity normalRecordActivity) {
        this.activity = normalRecordActivity;
    }

    @Override // com.ralvivex.main.chat.ResultCallback2
    public void onError(String str, int i, String str2) {
        this.activity.runOnUiThread(NoOpTask.instance);
    }

    @Override // com.ralvivex.main.chat.ResultCallback2
    public void onSuccess(Object obj) {
        this.activity.runOnUiThread(new RecordCountRunnable(this));
    }
}
