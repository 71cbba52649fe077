/*
 * Handles a MediaPlayer playback error on the follow-read screen. It logs, shows a short toast and
 * resets the same idle and animation state as a normal completion.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;
import android.view.View;

import com.ralvivex.main.utils.LogUtils;

class SvipFollowReadErrorListener implements MediaPlayer.OnErrorListener {
  final SvipFollowReadActivity activity;

  SvipFollowReadErrorListener(SvipFollowReadActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onError(MediaPlayer player, int what, int extra) {
    LogUtils.logToXlog("------mediaplayer播放出错了------");
    com.blankj.utilcode.util.ToastUtils.showShort("播放错误");
    activity.playerIdle = true;
    activity.myVoiceAnim.stopAnim();
    activity.ivVoiceBg.setVisibility(View.VISIBLE);
    // Returning true tells MediaPlayer the error was handled, so it does not go on to call the
    // completion listener.
    return true;
  }
}
