/*
 * Lets the user scrub the teacher-read video. Playback pauses when a drag starts; on release the
 * 0–100 progress is scaled to a millisecond position and playback resumes.
 */
package com.ralvivex.main.new_study;

import android.widget.SeekBar;

import com.ralvivex.main.utils.LogUtils;

class SvipTeacherReadSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final SvipTeacherReadActivity activity;

  SvipTeacherReadSeekBarListener(SvipTeacherReadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    activity.player.setPlayWhenReady(false);
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // Example: progress 40 with lastPosition 90000 ms seeks to 36000 ms.
    double d = activity.lastPosition * 1.0 * (seekBar.getProgress() / 100.0);
    LogUtils.logTest(activity.lastPosition + "----------" + seekBar.getProgress() + "----------" + (long)d);
    activity.player.seekTo((long)d);
    activity.player.setPlayWhenReady(true);
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
  }
}
