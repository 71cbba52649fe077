/*
 * Runs on the activity handler and drives the video UI from two message codes. Code 1, sent again
 * and again by SvipTeacherReadProgressRunnable, refreshes the total and elapsed time labels and
 * the seek bar; code 2 hides jumpView and starts playback. The total duration is cached in
 * activity.lastPosition the first time the player reports a usable value, and the polling loop
 * stops once the current position reaches it.
 */
package com.ralvivex.main.new_study;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ralvivex.main.utils.LogUtils;

class SvipTeacherReadMessageCallback implements Handler.Callback {
  final SvipTeacherReadActivity activity;

  SvipTeacherReadMessageCallback(SvipTeacherReadActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean handleMessage(Message msg) {
    int i = msg.what;
    if (i == 1) {
      // Only a changed duration that is positive and under the bound is cached, so loading closes
      // and the total label is written once rather than on every tick.
      if (activity.lastPosition != activity.player.getDuration() && activity.player.getDuration() < 100000000 && activity.player.getDuration() > 0) {
        activity.closeLoading();
        activity.hideSystemUI();
        activity.lastPosition = activity.player.getDuration();
        LogUtils.logTest("---all---" + activity.lastPosition);
        // Example: 125000 ms gives s1 = 2 and s2 = 5, shown as 2:05; 45000 ms gives s1 = 0 and is
        // shown as 00:45.
        long s1 = activity.lastPosition / 1000 / 60;
        long s2 = activity.lastPosition / 1000 % 60;
        if (s1 != 0) {
          if (s2 >= 0 && s2 < 10) {
            activity.tvDuration2.setText(s1 + ":0" + s2);
          } else {
            activity.tvDuration2.setText(s1 + ":" + s2);
          }
        } else {
          if (s2 >= 0 && s2 < 10) {
            activity.tvDuration2.setText("00:0" + s2);
          } else {
            activity.tvDuration2.setText("00:" + s2);
          }
        }

      }

      if (activity.player.getCurrentPosition() > 0 && activity.lastPosition != 0) {
        if (activity.player.getCurrentPosition() >= activity.lastPosition) {
          // Clearing running ends the polling loop in SvipTeacherReadProgressRunnable.
          activity.running = false;
        }
      }

      int second = 0;
      int minute = 0;
      // Example: 75300 ms gives 75.3 seconds, so minute is 1 and second is 15, shown as 01:15.
      double currentSecond = (activity.player.getCurrentPosition() * 1.0 / 1000);
      if (currentSecond >= 60) {
        minute = (int) (currentSecond / 60);
        second = (int) (currentSecond % 60);
      } else {
        second = (int) currentSecond;
      }

      if (minute >=0 && minute < 10) {
        if (second >=0 && second < 10) {
          activity.tvDuration1.setText("0" + minute + ":0" + second);
        } else {
          activity.tvDuration1.setText("0" + minute + ":" + second);
        }
      } else {
        if (second >=0 && second < 10) {
          activity.tvDuration1.setText(minute + ":0" + second);
        } else {
          activity.tvDuration1.setText(minute + ":" + second);
        }
      }

      // Both bars are percentages of lastPosition: a position of 30000 out of 120000 ms sets 25.
      double d = activity.player.getCurrentPosition() * 1.0 / (activity.lastPosition * 1.0) * 100;
      activity.seekbar10.setProgress((int) d);

      double d2 = activity.player.getBufferedPosition() * 1.0 / (activity.lastPosition * 1.0) * 100;
      activity.seekbar10.setSecondaryProgress((int) d2);
    } else if (i == 2) {
      if (activity.jumpView.getVisibility() == View.VISIBLE) {
        activity.jumpView.setVisibility(View.GONE);
        activity.player.setPlayWhenReady(true);
        // With no cached duration yet, loading shows until message 1 caches one and closes it.
        if (activity.lastPosition == 0) {
          activity.showLoading();
        }
      }
    }
    return false;
  }
}
