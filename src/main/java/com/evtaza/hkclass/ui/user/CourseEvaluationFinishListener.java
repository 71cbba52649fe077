/*
 * Closes the course evaluation screen when its bound view is tapped, by finishing the activity it
 * holds.
 */
package com.evtaza.hkclass.ui.user;

import android.view.View;

final class CourseEvaluationFinishListener implements View.OnClickListener {
   final CourseEvaluationActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }

   CourseEvaluationFinishListener(CourseEvaluationActivity activity) {
      this.activity = activity;
   }
}
