/*
 * Button for the dialog shown when microphone permission is missing; it finishes the lesson record
 * activity.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class RecordDialogFinishClick implements View.OnClickListener {
    final RecordEventListener holder;

    RecordDialogFinishClick(RecordEventListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        holder.activity.finish();
    }
}
