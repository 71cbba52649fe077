/*
 * A submit tap on the feedback fragment begins with the photo upload; the feedback itself is sent
 * once the upload task completes.
 */
package com.evtaza.hkclass.ui.user.feedback;

import android.view.View;

final class FeedbackSubmitListener implements View.OnClickListener {
   final FeedbackFragment fragment;

   @Override
   public final void onClick(View view) {
      this.fragment.uploadPhotos();
   }

   FeedbackSubmitListener(FeedbackFragment fragment) {
      this.fragment = fragment;
   }
}
