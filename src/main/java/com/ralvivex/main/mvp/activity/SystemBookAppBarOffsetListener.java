package com.ralvivex.main.mvp.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralvivex.main.R;

/**
 * The series title fades in while the header scrolls away: fully shown once the app bar is
 * collapsed.
 */
class SystemBookAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final SystemPictureBookDetailActivity activity;

    SystemBookAppBarOffsetListener(SystemPictureBookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float alpha = range == 0 ? 1f : Math.min(1f, Math.abs(verticalOffset) / (float) range);
        TextView title = activity.findViewById(R.id.tv_title174);
        title.setTextColor(activity.applyAlpha(Color.BLACK, alpha));
    }
}
