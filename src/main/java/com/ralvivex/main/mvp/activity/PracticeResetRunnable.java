/*
 * Delayed runnable that stops practice playback and restores its three button images, provided the
 * user is still on the page it was created for.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.ImageView;

import com.ralvivex.main.R;

final class PracticeResetRunnable implements Runnable {
    final PracticeRecordClickListener recordClickListener;
    final int index;

    @Override
    public final void run() {
        // The index was captured at creation, so a reset made for page 2 does nothing once the
        // user is on page 3 or practice has stopped.
        if (this.recordClickListener.activity.getPageIndex() == this.index && this.recordClickListener.activity.getPracticeRunning()) {
            this.recordClickListener.activity.setPracticeRunning(false);
            this.recordClickListener.activity.getResourceLoader().stop();
            ((ImageView) this.recordClickListener.activity.findViewById(R.id.stackSound147)).setImageResource(R.drawable.practice_strack_sound);
            ((ImageView) this.recordClickListener.activity.findViewById(R.id.mySound147)).setImageResource(R.drawable.practice_my_sound);
            ((ImageView) this.recordClickListener.activity.findViewById(R.id.practice_record147)).setImageResource(R.drawable.practice_record);
        }
    }

    PracticeResetRunnable(PracticeRecordClickListener practiceRecordClickListener, int i) {
        this.recordClickListener = practiceRecordClickListener;
        this.index = i;
    }
}
