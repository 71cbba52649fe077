/*
 * Back button handler for the recorded video screen: a tap finishes the activity this listener
 * holds.
 */
package com.evtaza.hkclass.ui.user;

import android.view.View;

final class RecordedVideoBackListener implements View.OnClickListener {
   final RecordedVideoActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }

   RecordedVideoBackListener(RecordedVideoActivity activity) {
      this.activity = activity;
   }
}
