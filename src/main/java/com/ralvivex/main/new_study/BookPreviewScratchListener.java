/*
 * When the scratch card is fully scratched, it hides the card, shows the seek bar and pauses the
 * scratch canvas. It then clears the playing flag so the page timer counts again, and hides the
 * start icon.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import com.ralvivex.main.view.YScratchView;

/** 刮刮乐刮完后的监听器 */
class BookPreviewScratchListener implements YScratchView.ScratchListener {

    private final BookPreviewActivity activity;

    BookPreviewScratchListener(BookPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void finish() {
        activity.svScratch.setVisibility(View.GONE);
        activity.seekbar.setVisibility(View.VISIBLE);
        activity.svScratch.pauseCavans();
        activity.playing = false;
        activity.ivStart.setVisibility(View.GONE);
    }
}
