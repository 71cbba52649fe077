/*
 * Press-and-hold button that records a voice message. If the three permissions are granted, a
 * touch down opens the level dialog and starts recording through ChatSoundPlayer. Moving the
 * finger outside the button's sides, or more than 50 px above or below it, switches to the cancel
 * state, and moving back returns to recording. On release the recorder is released when recording,
 * or stopped when cancelling, and the dialog is dismissed. Only recordings whose time exceeds 1000
 * reach the AudioFinishRecorderCallBack. mCurrentStatus drives the label, the background and which
 * release path runs.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import com.ralvivex.main.R;
import com.ralvivex.main.chat.ChatSoundPlayer;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.sound.SoundRecorder;
import com.jalmetro.common.widget.CustomToast;

import java.util.List;

public class AudioRecorderButton extends Button {
    /**
     * Pixel margin above and below the button that still counts as recording; there is no margin
     * on the left or right.
     */
    private static final int DISTANCE_CANCEL = 50;
    private static final int STATUS_CANCEL = 3;
    private static final int STATUS_NORMAL = 1;
    private static final int STATUS_RECORDING = 2;
    private AudioFinishRecorderCallBack finishRecorderCallBack;
    /**
     * Holds STATUS_NORMAL, STATUS_RECORDING or STATUS_CANCEL. changeButtonStatus writes it, and
     * onTouchEvent and the progress callback read it.
     */
    private int mCurrentStatus = STATUS_NORMAL;
    private AudioRecorderDialog mAudioRecorderDialog;
    private ChatSoundPlayer iMsoundManager;

    public AudioRecorderButton(Context context) {
        this(context, null, 0);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the context is stored here; the underlying Dialog is built each time show() runs.
        this.mAudioRecorderDialog = new AudioRecorderDialog(context);
        this.iMsoundManager = ChatSoundPlayer.getInstance();
    }

    /**
     * Does nothing when the status is unchanged, so repeated ACTION_MOVE events in the same zone
     * don't reset the background, text or dialog image. A value other than the three constants is
     * stored but changes nothing visible.
     */
    private void changeButtonStatus(int status) {
        if (this.mCurrentStatus != status) {
            this.mCurrentStatus = status;
            AppLog.logDebug("show", "changeButtonStatus = " + status);
            switch (status) {
                case STATUS_NORMAL:
                    setBackgroundResource(R.drawable.bg_talk_shape);
                    setText("按住 说话");
                    this.mAudioRecorderDialog.dismiss();
                    return;
                case STATUS_RECORDING:
                    setBackgroundResource(R.drawable.bg_talk_pressed);
                    setText("松开 发送");
                    this.mAudioRecorderDialog.showRecordingDialog();
                    return;
                case STATUS_CANCEL:
                    setBackgroundResource(R.drawable.btn_recorder_recording);
                    setText(R.string.release_finger_cancel_send);
                    this.mAudioRecorderDialog.showCancelDialog();
                    return;
                default:
                    return;
            }
        }
    }

    private void checkAudioPermission() {
        // Requests permissions only when at least one of the three is missing. Granting does
        // nothing further, so the user has to press again to record. Denial shows a toast.
        if (!AndPermission.hasPermissions(getContext(), "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionRequest request = AndPermission.with(getContext()).runtime().permission("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            request.onGranted(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                }
            });
            request.onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    CustomToast.getInstance().showText(AudioRecorderButton.this.getContext(), "部分权限获取失败，正常功能受到影响", 1);
                }
            });
            request.start();
        }
    }

    private void reset() {
        changeButtonStatus(STATUS_NORMAL);
    }

    private void startRecord() {
        // The file name is the current epoch time in milliseconds with an .amr suffix.
        this.iMsoundManager.startRecord(System.currentTimeMillis() + ".amr", new SoundRecorder.RecordCallback() {
            @Override
            public void error(int error) {
                AppLog.logDebug("show", "error = " + error);
                BuglyAppLike.getApplicationLike();
                Toast.makeText(BuglyAppLike.getAppContext(), "录音错误", Toast.LENGTH_SHORT).show();
                // After any recorder error the button and dialog return to the normal state.
                AudioRecorderButton.this.reset();
            }

            @Override
            public void start() {
            }

            @Override
            public void progress(long time, int amplitude) {
                // While cancelling, the dialog shows the cancel image, so level updates are
                // skipped to keep that image from being replaced.
                if (AudioRecorderButton.this.mCurrentStatus != STATUS_CANCEL) {
                    AudioRecorderButton.this.mAudioRecorderDialog.updateVoiceLevel(amplitude);
                }
            }

            @Override
            public void end(String filePath, int recordTime) {
                // A recordTime of exactly 1000 counts as too short: it gets the toast and
                // stopRecord, and no callback.
                if (recordTime > 1000) {
                    if (AudioRecorderButton.this.finishRecorderCallBack != null) {
                        AudioRecorderButton.this.finishRecorderCallBack.onFinish(recordTime, filePath);
                    }
                } else {
                    CustomToast.getInstance().showText(AudioRecorderButton.this.getContext(), R.string.recording_time_too_short, 1);
                    AudioRecorderButton.this.iMsoundManager.stopRecord();
                }
                // Runs on both branches, so every end returns the button to normal.
                AudioRecorderButton.this.reset();
            }
        });
    }

    private boolean wantToCancel(int x, int y) {
        // Example: for a 200×100 button, y = -50 and y = 150 still record, but y = -51 or y = 151
        // cancel. x = -1 or x = 201 cancels with no margin.
        return x < 0 || x > getWidth() || y < -DISTANCE_CANCEL || y > getHeight() + DISTANCE_CANCEL;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // getAction() also carries pointer-index bits, so secondary-pointer events match none of
        // these cases.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (AndPermission.hasPermissions(getContext(), "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // The dialog must be showing before changeButtonStatus runs, because
                    // showRecordingDialog acts only on a dialog that is showing.
                    this.mAudioRecorderDialog.show();
                    changeButtonStatus(STATUS_RECORDING);
                    this.mCurrentStatus = STATUS_RECORDING;
                    startRecord();
                    break;
                } else {
                    // Here the touch only starts the permission request. The status stays normal,
                    // so the matching ACTION_UP skips both recorder calls and just dismisses and
                    // resets.
                    checkAudioPermission();
                    break;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.mCurrentStatus == STATUS_RECORDING) {
                    // A normal release calls releaseRecorder; a release in the cancel zone calls
                    // stopRecord instead.
                    this.iMsoundManager.releaseRecorder();
                } else if (this.mCurrentStatus == STATUS_CANCEL) {
                    this.iMsoundManager.stopRecord();
                }
                this.mAudioRecorderDialog.dismiss();
                reset();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!wantToCancel(x, y)) {
                    changeButtonStatus(STATUS_RECORDING);
                    break;
                }
                changeButtonStatus(STATUS_CANCEL);
                break;
        }
        // Returning true for every action keeps the button receiving the rest of the gesture after
        // ACTION_DOWN. It also bypasses the superclass, so normal click handling never runs.
        return true;
    }

    public void setFinishRecorderCallBack(AudioFinishRecorderCallBack finishRecorderCallBack) {
        this.finishRecorderCallBack = finishRecorderCallBack;
    }

    /**
     * onFinish receives the record time from end() first and the file path second.
     */
    public interface AudioFinishRecorderCallBack {
        void onFinish(int i, String str);
    }
}
