/*
 * Runs when the record permission is granted on the dubbing screen. It swaps the record button's
 * listener for a RecordClickListener and clicks it at once, so recording goes ahead without a
 * second tap.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.ImageView;

import com.ralvivex.main.R;
import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * Granted action of the record permission on the dubbing screen: the record button now records.
 */
final class RecordAudioGrantedAction implements Action<List<String>> {
    final RecordPermissionClickListener owner;

    RecordAudioGrantedAction(RecordPermissionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(List<String> names) {
        RecordActivity activity = owner.activity;
        // The grant can arrive after the screen is gone. In that case the button is not touched.
        if (activity.isDestroyed()) {
            return;
        }
        ImageView record = activity.findViewById(R.id.record119);
        record.setOnClickListener(new RecordClickListener(activity));
        // performClick runs the new listener straight away.
        record.performClick();
    }
}
