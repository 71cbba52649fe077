/*
 * Closes the message hint screen: any click on the bound view finishes the activity, and nothing
 * is saved or returned first.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class MessageHintCloseListener implements View.OnClickListener {
    final MessageHintActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    MessageHintCloseListener(MessageHintActivity activity) {
        this.activity = activity;
    }
}
