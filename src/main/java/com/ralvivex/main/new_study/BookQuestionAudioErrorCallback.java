/*
 * Audio error callback for the question screen: any error code only writes a fixed
 * initialization-failure line to the test log, and the user sees nothing.
 */
package com.ralvivex.main.new_study;

import com.ralvivex.main.utils.LogUtils;
import com.xs.impl.AudioErrorCallback;

class BookQuestionAudioErrorCallback implements AudioErrorCallback {
    final BookQuestionActivity activity;

    BookQuestionAudioErrorCallback(BookQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAudioError(int code) {
        LogUtils.logTest("---先声 初始化失败---");
    }
}
