/*
 * Fades the coin screen's header in as the page scrolls: the background, back icon and title alpha
 * follow the vertical offset, and the back icon swaps between two images.
 */
package com.ralvivex.main.mvp.activity;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.SizeUtils;
import com.ralvivex.main.R;

class MineCoinScrollListener implements NestedScrollView.OnScrollChangeListener {
    final MineCoinActivity activity;

    MineCoinScrollListener(MineCoinActivity activity) {
        this.activity = activity;
    }

    /**
     * Only p2, the new vertical scroll offset, is read; the horizontal and old offsets are
     * ignored.
     */
    @Override
    public void onScrollChange(NestedScrollView p0, int p1, int p2, int p3, int p4) {
        // At or below the first threshold the header is hidden; past the second it is opaque;
        // between them alpha rises linearly. Example: with SizeUtils.dp2px giving 24, 74 and 50, p2 = 49 gives
        // 0.5.
        if (p2 > SizeUtils.dp2px(24.0f)) {
            if (p2 < SizeUtils.dp2px(74.0f)) {
                float scrollY = ((float) (p2 - SizeUtils.dp2px(24.0f))) / ((float) SizeUtils.dp2px(50.0f));
                activity.view_bg.setAlpha(scrollY);
                // In the middle band the yellow back icon fades in with the header, so just past
                // the first threshold it is nearly transparent.
                activity.back_icon.setImageResource(R.drawable.ic_back_yellow);
                activity.back_icon.setAlpha(scrollY);
                activity.tv_title140.setAlpha(scrollY);
            } else {
                activity.view_bg.setAlpha(1.0f);
                activity.back_icon.setImageResource(R.drawable.ic_back_yellow);
                activity.back_icon.setAlpha(1.0f);
                activity.tv_title140.setAlpha(1.0f);
            }
        } else {
            // At the top the plain back icon stays fully opaque while background and title are
            // hidden, so a back button is always visible there.
            activity.view_bg.setAlpha(0.0f);
            activity.back_icon.setImageResource(R.drawable.back);
            activity.back_icon.setAlpha(1.0f);
            activity.tv_title140.setAlpha(0.0f);
        }
    }
}
