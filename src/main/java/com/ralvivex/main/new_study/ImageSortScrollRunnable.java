/*
 * Calls the activity's saveTopLocations once the top strip has been scrolled to the next slot.
 */
package com.ralvivex.main.new_study;

class ImageSortScrollRunnable implements Runnable {
    final ImageSortTouchListener owner;

    ImageSortScrollRunnable(ImageSortTouchListener imageSortTouchListener) {
        this.owner = imageSortTouchListener;
    }

    @Override
    public void run() {
        this.owner.activity.saveTopLocations();
    }
}
