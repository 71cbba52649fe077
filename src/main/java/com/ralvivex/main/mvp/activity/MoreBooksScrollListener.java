package com.ralvivex.main.mvp.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the back-to-top button once the list has been scrolled further than one screen height,
 * and hides it again above that.
 */
final class MoreBooksScrollListener extends RecyclerView.OnScrollListener {
    final MorePictureBookActivity activity;
    final int screenHeight;
    private int scrolled;

    MoreBooksScrollListener(MorePictureBookActivity activity, int screenHeight) {
        this.activity = activity;
        this.screenHeight = screenHeight;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        scrolled = Math.max(0, scrolled + dy);
        activity.mBackToTop.setVisibility(scrolled > screenHeight ? View.VISIBLE : View.GONE);
    }
}
