/*
 * Deferred task that makes the image sort activity record its top locations when it runs.
 */
package com.ralvivex.main.new_study;

class ImageSortStartTask implements Runnable {

    final ImageSortActivity activity;

    ImageSortStartTask(ImageSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.saveTopLocations();
    }
}
