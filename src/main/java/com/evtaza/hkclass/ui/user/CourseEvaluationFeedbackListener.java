/*
 * Opens the feedback route from the evaluation screen, with the lesson name and booked lesson id
 * as parameters.
 */
package com.evtaza.hkclass.ui.user;

import android.view.View;

import com.jalmetro.common.route.AppRoutes;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

final class CourseEvaluationFeedbackListener implements View.OnClickListener {
    final CourseEvaluationActivity activity;

    @Override
    public final void onClick(View view) {
        AppRoutes routes = AppRoutes.INSTANCE;
        String path = "/hk/user/feedback";
        // Both values are read from the activity at click time, and the id is boxed to Integer so
        // it can share the map with the string.
        Pair[] params = new Pair[]{TuplesKt.to("lessonName", this.activity.getLessonName()), TuplesKt.to("bookLessonId", Integer.valueOf(this.activity.getBookLessonId()))};
        routes.open(path, MapsKt.hashMapOf(params), this.activity, 0);
    }

    CourseEvaluationFeedbackListener(CourseEvaluationActivity activity) {
        this.activity = activity;
    }
}
