/*
 * Shows the internet error string as a positive toast on the settings activity. The text is read
 * from resources when the task runs.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.R;

class SettingErrorRunnable implements Runnable {
    final UnbindWeChatErrorConsumer holder;

    SettingErrorRunnable(UnbindWeChatErrorConsumer settingRequestCallback2) {
        this.holder = settingRequestCallback2;
    }

    @Override
    public void run() {
        this.holder.activity.showPositiveToast(this.holder.activity.getResources().getString(R.string.internet_error));
    }
}
