/*
 * Opens the disk level picker from the book disk screen, passing the source tag "BookDiskActivity"
 * and the activity's current difficulty and state positions.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class BookDiskLevelClickListener implements View.OnClickListener {
    final BookDiskActivity activity;

    @Override
    public final void onClick(View it) {
        BookDiskActivity bookDiskActivity = this.activity;
        Route.ToSelectDiskLevelActivity(bookDiskActivity, "BookDiskActivity", bookDiskActivity.getDifficultyPos(), this.activity.getStatePos());
    }

    BookDiskLevelClickListener(BookDiskActivity activity) {
        this.activity = activity;
    }
}
