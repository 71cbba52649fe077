package com.evtaza.hkclass.ui.user;

import android.view.View;

import com.jalmetro.common.route.AppRoutes;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.J;

/**
 * Opens the feedback route for the lesson being evaluated.
 */
final class CourseEvaluationFeedbackListener implements View.OnClickListener {
    final CourseEvaluationActivity activity;

    @Override
    public final void onClick(View view) {
        AppRoutes routes = AppRoutes.instance;
        String path = "/hk/user/feedback";
        // The feedback screen receives the current lesson name and book lesson id, read from the
        // activity at click time.
        Pair[] params = new Pair[]{TuplesKt.to("lessonName", this.activity.getLessonName()), TuplesKt.to("bookLessonId", Integer.valueOf(this.activity.getBookLessonId()))};
        // mask 8 leaves the request code at its default value
        AppRoutes.open$default(routes, path, J.a(params), this.activity, 0, 8, null);
    }

    CourseEvaluationFeedbackListener(CourseEvaluationActivity activity) {
        this.activity = activity;
    }
}
