/*
 * Toggles word recording on each click. With the record audio permission and isPreparing true, a
 * click starts the presenter recording and posts a timeout as message 1. The next click stops the
 * recording, stores its path at praiseCount and posts message 7. waveVisible decides which half of
 * the toggle runs, and lastTime marks when recording began. Without the permission, a runtime
 * request is started instead.
 */
package com.ralvivex.main.new_study;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralvivex.main.mvp.bean.WordStudyRecordParams;
import com.ralvivex.main.utils.LogUtils;
import com.yanzhenjie.permission.AndPermission;

class WordStudyRecordClickListener implements View.OnClickListener {
    final WordStudyActivity activity;

    WordStudyRecordClickListener(WordStudyActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        // studyAnim is stopped on every click, even when the permission is missing or isPreparing
        // is false.
        activity.studyAnim.stop();
        int permissionState = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.RECORD_AUDIO);
        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            // While isPreparing is false, the click has no further effect after the animation
            // stops.
            if (!activity.isPreparing) return;
            activity.ivRecord.setVisibility(View.GONE);
            if (activity.waveVisible) {
                long pendingTime = System.currentTimeMillis() - activity.lastTime;
                // Recordings shorter than mLength ms are rejected and left running. For
                // example, with mLength 2000, a stop after 1500 ms returns here and
                // waveVisible stays true.
                if (pendingTime < activity.mLength) {
                    com.blankj.utilcode.util.ToastUtils.showShort("录音时间太短");
                    return;
                }
                activity.waveVisible = false;
                // Removing message 1 cancels the timeout that was posted when recording started.
                activity.handler.removeMessages(1);
                activity.presenter.stop();
                // The upload happens only while the slot at praiseCount is empty. Once a path is
                // stored there, later recordings replace the path without another upload.
                if (TextUtils.isEmpty(activity.recordPaths.get(activity.praiseCount))) {
                    activity.uploadRecord(new WordStudyRecordParams(activity.bookId, activity.studyExercises.get(activity.index).getCode(), "study", activity.studyType, activity.studyExercises.get(activity.index).getWordId(), 0));
                }
                activity.recordPaths.set(activity.praiseCount, activity.presenter.getRecordPath());
                LogUtils.logTest("--soundList222-->" + activity.recordPaths.get(activity.praiseCount));
                activity.handler.sendEmptyMessage(7);
            } else {
                activity.waveVisible = true;
                activity.lastTime = System.currentTimeMillis();
                activity.presenter.start(activity.studyExercises.get(activity.index).getWord(), activity.dubLevel);
                // The timeout is 15000 ms, or mLength + 10000 when mLength exceeds
                // 15000. For example, 20000 gives 30000.
                if (activity.mLength <= 1000 * 15) {
                    activity.handler.sendEmptyMessageDelayed(1, 1000 * 15);
                } else {
                    activity.handler.sendEmptyMessageDelayed(1, 10000 + activity.mLength);
                }
                activity.ivNext2.setVisibility(View.GONE);
            }
            // Both calls run after either branch, with waveVisible true after a start and false
            // after a stop.
            activity.setBottomButtonsVisible(activity.waveVisible);
            activity.showRecordWave(activity.waveVisible);
        } else {
            com.yanzhenjie.permission.runtime.PermissionRequest request = AndPermission.with(activity)
                    .runtime()
                    .permission(android.Manifest.permission.RECORD_AUDIO);
            // Both callbacks recheck the permission and show the same prompt, and only when it is
            // still denied.
            request.onDenied(new RecordPermissionGrantedListener(this));
            request.onGranted(new RecordPermissionDeniedListener(this));
            request.start();
        }
    }
}
