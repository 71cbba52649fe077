/*
 * Background loop that posts message 1 to the activity handler every 500 ms until activity.running
 * turns false, leaving all UI updates to the handler.
 */
package com.ralvivex.main.new_study;

class SvipTeacherReadProgressRunnable implements Runnable {
  final SvipTeacherReadActivity activity;

  SvipTeacherReadProgressRunnable(SvipTeacherReadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    while(activity.running) {
      try {
        activity.handler.sendEmptyMessage(1);
        Thread.sleep(500);
      } catch(Exception e) {
        e.printStackTrace();
      }
    }
  }
}
