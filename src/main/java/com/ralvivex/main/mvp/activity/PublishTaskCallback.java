/*
 * Counts publish results for PublishTaskActivity, using its selected index as the counter. Each
 * success adds one. The second success clears pending, dismisses loading, resets the counter and
 * runs PublishTaskSearchRunnable on the UI thread.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.chat.ResultCallback2;

public final class PublishTaskCallback implements ResultCallback2 {
    final PublishTaskActivity activity;

    PublishTaskCallback(PublishTaskActivity publishTaskActivity) {
        this.activity = publishTaskActivity;
    }

    @Override // com.ralvivex.main.chat.ResultCallback2
    public void onError(String str, int i, String str2) {
        // Any error resets the counter to 0 at once and reports the failure on the UI thread.
        this.activity.setSelectedIndex(0);
        this.activity.runOnUiThread(new PublishTaskRunnable(this));
    }

    @Override // com.ralvivex.main.chat.ResultCallback2
    public void onSuccess(Object obj) {
        this.activity.setSelectedIndex(this.activity.getSelectedIndex() + 1);
        // Example: the first success moves the index from 0 to 1 and stops. The second moves it to
        // 2 and finishes. If the activity is destroyed, the index is left at 2.
        if (this.activity.getSelectedIndex() == 2) {
            if (!this.activity.isDestroyed()) {
                PublishTaskActivity.setPending(this.activity, false);
                PublishTaskActivity.dismissLoading(this.activity);
                this.activity.setSelectedIndex(0);
                this.activity.runOnUiThread(new PublishTaskSearchRunnable(this));
            }
        }
    }
}
