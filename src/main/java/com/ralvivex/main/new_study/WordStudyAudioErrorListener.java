/*
 * Receives audio-engine error codes for word study and only logs them with the code, leaving the
 * activity's state untouched.
 */
package com.ralvivex.main.new_study;

import com.ralvivex.main.utils.LogUtils;
import com.xs.impl.AudioErrorCallback;

class WordStudyAudioErrorListener implements AudioErrorCallback {
  final WordStudyActivity activity;

  WordStudyAudioErrorListener(WordStudyActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onAudioError(int errorCode) {
    LogUtils.logToXlog("---单词预习先声引擎初始化失败ERROR------" + errorCode);
  }
}
