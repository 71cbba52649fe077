/*
 * Lock click listener for the video player that marks the player as releasable on every lock
 * click; the boolean argument is not read.
 */
package com.evtaza.hkclass.ui.user;

import android.view.View;

final class RecordedVideoFocusListener implements com.shuyu.gsyvideoplayer.listener.LockClickListener {
   final RecordedVideoActivity activity;

   @Override
   public final void onClick(View view, boolean hasFocus) {
      this.activity.setPlayerReleasable(true);
   }

   RecordedVideoFocusListener(RecordedVideoActivity recordedVideoActivity) {
      this.activity = recordedVideoActivity;
   }
}
