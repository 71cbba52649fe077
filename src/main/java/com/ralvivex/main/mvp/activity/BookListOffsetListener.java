/*
 * Passes each vertical offset the app bar reports, unchanged, to updateAppBarOffset on the book
 * list detail screen. The listener keeps no state of its own.
 */
package com.ralvivex.main.mvp.activity;

import com.google.android.material.appbar.AppBarLayout;

final class BookListOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final BookListDetailActivity activity;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports 0 when fully expanded and more negative values as it collapses.
        activity.updateAppBarOffset(verticalOffset);
    }

    BookListOffsetListener(BookListDetailActivity activity) {
        this.activity = activity;
    }
}
