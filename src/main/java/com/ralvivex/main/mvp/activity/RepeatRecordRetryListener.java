/*
 * On click, asks the object behind its RepeatRecordDeleteClickListener owner to run
 * deleteLastPart.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class RepeatRecordRetryListener implements View.OnClickListener {
    final RepeatRecordDeleteClickListener owner;

    @Override
    public final void onClick(View view) {
        this.owner.owner.deleteLastPart();
    }

    RepeatRecordRetryListener(RepeatRecordDeleteClickListener repeatRecordClickListener) {
        this.owner = repeatRecordClickListener;
    }
}
