/*
 * Click handler that finishes the news screen when tapped, whatever view was clicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class NewsCloseClickListener implements View.OnClickListener {
    final NewsActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    NewsCloseClickListener(NewsActivity newsActivity) {
        this.activity = newsActivity;
    }
}
