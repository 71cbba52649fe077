package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class BookDiskLevelClickListenerAlt implements View.OnClickListener {
    final BookDiskActivity activity;

    @Override
    public final void onClick(View it) {
        BookDiskActivity bookDiskActivity = this.activity;
        Route.ToSelectDiskLevelActivity(bookDiskActivity, "BookDiskActivity", BookDiskActivity.getDifficultyPos(bookDiskActivity), BookDiskActivity.getStatePos(this.activity));
    }

    BookDiskLevelClickListenerAlt(BookDiskActivity activity) {
        this.activity = activity;
    }
}
