/*
 * Ends the image-sort game by opening the line game with the book id, drop count, scroll offset,
 * position, study type and study info. It then closes this screen, so going back does not return
 * to it.
 */
package com.ralvivex.main.new_study;

import com.ralvivex.main.app.Route;

class ImageSortRouteRunnable implements Runnable {
    final ImageSortTouchListener owner;

    ImageSortRouteRunnable(ImageSortTouchListener imageSortTouchListener) {
        this.owner = imageSortTouchListener;
    }

    @Override
    public void run() {
        Route.ToSvipLineGameActivity(this.owner.activity, this.owner.activity.bookId, this.owner.activity.dropCount, this.owner.activity.scrollOffset, this.owner.activity.position, this.owner.activity.studyType, this.owner.activity.studyInfo);
        this.owner.activity.finish();
    }
}
