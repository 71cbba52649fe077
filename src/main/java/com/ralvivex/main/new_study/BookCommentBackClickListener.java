/*
 * Closes the comment screen on click by finishing its activity. Unlike the debounced listeners
 * here, every tap goes straight through.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class BookCommentBackClickListener implements View.OnClickListener {
    final BookCommentActivity activity;

    BookCommentBackClickListener(BookCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
