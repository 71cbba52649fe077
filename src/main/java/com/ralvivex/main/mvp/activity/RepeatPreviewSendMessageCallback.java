/*
 * Chat send callback for the repeat preview. On error it posts a RepeatPreviewRunnable carrying
 * the third error argument to the UI thread; on success it posts a NoopRunnable.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.chat.ResultCallback2;

public final class RepeatPreviewSendMessageCallback implements ResultCallback2 {
    final RepeatPreviewActivity activity;

    RepeatPreviewSendMessageCallback(RepeatPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String str, int i, String str2) {
        activity.runOnUiThread(new RepeatPreviewRunnable(activity, str2));
    }

    @Override
    public void onSuccess(Object obj) {
        activity.runOnUiThread(NoopRunnable.INSTANCE);
    }
}
