/*
 * Closes the book preview screen when the attached view is clicked, by finishing
 * BookPreviewActivity.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class BookPreviewCloseListener implements View.OnClickListener {

    final BookPreviewActivity activity;

    BookPreviewCloseListener(BookPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
