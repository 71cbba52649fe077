/*
 * Runnable for the repeat reading screen that stops every running OkDownload task and then hands
 * the given resource list to the activity's download task.
 */
package com.ralvivex.main.mvp.activity;

import com.liulishuo.okdownload.OkDownload;
import com.jalmetro.common.download.DownloadTask2;

import java.util.ArrayList;

final class RepeatReadingDownloadTask implements Runnable {
   final RepeatOfficialReadingActivity activity;
   /**
    * Raw list, passed unchanged to downloadResouce.
    */
   final ArrayList resourceList;

   RepeatReadingDownloadTask(RepeatOfficialReadingActivity activity, ArrayList resourceList) {
      this.activity = activity;
      this.resourceList = resourceList;
   }

   @Override
   public final void run() {
      // Cancelling all tasks first means earlier downloads don't keep running alongside the new
      // batch.
      OkDownload.with().downloadDispatcher().cancelAll();
      DownloadTask2 downloadTask = activity.getDownloadTask();
      // If the activity has no download task, the cancel still happens but nothing new is
      // downloaded.
      if (downloadTask != null) {
         downloadTask.downloadResouce(resourceList);
      }
   }
}
