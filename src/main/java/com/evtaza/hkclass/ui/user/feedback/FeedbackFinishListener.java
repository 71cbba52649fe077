/*
 * Closes the feedback screen when its bound view is tapped, by finishing the held activity.
 */
package com.evtaza.hkclass.ui.user.feedback;

import android.view.View;

final class FeedbackFinishListener implements View.OnClickListener {
   final FeedbackActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }

   FeedbackFinishListener(FeedbackActivity activity) {
      this.activity = activity;
   }
}
