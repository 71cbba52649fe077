/*
 * Runs 200 ms after a wrong drop tinted a top slot. It plays the wrong sound, sets the slot's
 * placeholder back to white and counts the drop; finalI is the index of the tinted slot.
 */
package com.ralvivex.main.new_study;

import com.ralvivex.main.R;

class ImageSortHighlightRunnable implements Runnable {
    final ImageSortTouchListener owner;
    final int finalI;

    ImageSortHighlightRunnable(ImageSortTouchListener imageSortTouchListener, int i) {
        this.owner = imageSortTouchListener;
        this.finalI = i;
    }

    @Override
    public void run() {
        this.owner.activity.wrongSoundPool.play(this.owner.activity.wrongSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        this.owner.activity.topImageViews.get(this.finalI).getHierarchy().setPlaceholderImage(R.color.white);
        this.owner.activity.dropCount++;
    }
}
