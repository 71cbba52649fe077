/*
 * Click handler that opens a share page for the current lesson in the banner activity, passing the
 * lesson name along with it.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class BuyLessonShareClickListener implements View.OnClickListener {
    final BuyLessonActivity activity;
    @Override
    public final void onClick(View view) {
        // The URL is built on each click, so it always carries the activity's current lesson id as
        // courseId.
        String url = "https://m.example/share/liveCoursePay.html?courseId="
                + activity.getLessonId();
        Route.ToBannerActivity(activity, url, activity.getLessonName(), false
                , 0);
    }

    BuyLessonShareClickListener(BuyLessonActivity activity) {
        this.activity = activity;
    }
}
