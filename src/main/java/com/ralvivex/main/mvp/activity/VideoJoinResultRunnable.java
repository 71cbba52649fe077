/*
 * Runnable that reports the result of a video join to the recording screen. It hides the loading
 * view and, on success, opens the everyday lesson preview with the output video path, lesson id
 * and lesson data. On any other result, including a null result, it shows a short failure toast.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.Toast;

import com.ralvivex.main.app.Route;
import com.tencent.ugc.TXVideoEditConstants;

final class VideoJoinResultRunnable implements Runnable {
   final EveryDayLessonJoinListener owner;
   final TXVideoEditConstants.TXJoinerResult joinResult;
   VideoJoinResultRunnable(EveryDayLessonJoinListener owner, TXVideoEditConstants.TXJoinerResult joinResult) {
      this.owner = owner;
      this.joinResult = joinResult;
   }
   @Override
   public final void run() {
      owner.activity.showLoading(false);
      TXVideoEditConstants.TXJoinerResult joinResult = this.joinResult;
      // A retCode of 0 counts as success; a null result or any other code goes to the failure
      // toast.
      if (joinResult != null && joinResult.retCode == 0) {
            VideoRecordActivity activity = owner.activity;
            // The preview gets the activity's output path, so the joined video is expected to be
            // at that path.
            Route.ToEveryDayLessonPreviewActivity(activity, activity.getOutVideoPath(),owner.activity.getLessonId(), owner.activity.getLessonData());
      } else {
         // The toast text means the synthesis failed.
         Toast.makeText(owner.activity, "合成失败", Toast.LENGTH_SHORT).show();
      }
   }
}
