/*
 * Reacts to star rating changes on the evaluation screen: when the whole-star value differs from
 * the stored rating, it clears the selected labels and stores the new rating.
 */
package com.evtaza.hkclass.ui.user;

import com.evtaza.hkclass.entrity.TeacherFlagListEntity;
import com.evtaza.hkclass.ui.adapter.LabelSelectAdapter;

import java.util.List;

import per.wsj.library.AndRatingBar;

final class CourseEvaluationRatingListener implements AndRatingBar.OnRatingChangeListener {
   final CourseEvaluationActivity activity;

   @Override
   public final void onRatingChanged(AndRatingBar bar, float value) {
      int currentRating = this.activity.getRating();
      // The cast truncates toward zero, so 3.5 gives 3, and a change that stays within the same
      // whole star is ignored.
      int rating = (int)value;
      if (currentRating != rating) {
         // the rating never goes below one star
         if (value < 1 && bar != null) {
            bar.setRating(1F);
         }

            List<TeacherFlagListEntity> selected = null;

            // If there is no label adapter, or it returns a null list, the clearing step is
            // skipped.
            LabelSelectAdapter adapter = this.activity.getLabelAdapter();
            if(adapter !=null){
               selected=adapter.getSelected();
            }

         if (selected != null) {
            selected.clear();
         }

         this.activity.setRating(rating);
      }

   }

   CourseEvaluationRatingListener(CourseEvaluationActivity activity) {
      this.activity = activity;
   }
}
