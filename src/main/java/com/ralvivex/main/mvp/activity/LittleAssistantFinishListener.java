/*
 * Closes the little assistant screen on click by finishing the activity given at construction.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class LittleAssistantFinishListener implements View.OnClickListener {
    final LittleAssistantActivity activity;

    LittleAssistantFinishListener(LittleAssistantActivity littleAssistantActivity) {
        this.activity = littleAssistantActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
