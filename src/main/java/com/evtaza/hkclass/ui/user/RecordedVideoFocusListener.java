package com.evtaza.hkclass.ui.user;

import android.view.View;

final class RecordedVideoFocusListener implements com.shuyu.gsyvideoplayer.c.f {
   final RecordedVideoActivity activity;

   /**
    * Marks the player releasable on every call, ignoring both arguments.
    */
   @Override
   public final void a(View view, boolean hasFocus) {
      this.activity.setPlayerReleasable(true);
   }

   RecordedVideoFocusListener(RecordedVideoActivity recordedVideoActivity) {
      this.activity = recordedVideoActivity;
   }
}
