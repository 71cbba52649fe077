/*
 * Runs a step-by-step check of camera, microphone and speaker. Runtime permissions are requested
 * at creation, and the start button opens a camera preview. Each "can" or "cannot" press
 * increments testStep, and advanceStep stops the current test, stores its result, updates the
 * three status icons and starts the next test. testStep also tells onPause and onResume which test
 * to stop or restart. The three result fields decide whether back leaves at once or shows a leave
 * dialog.
 */
package com.ralvivex.main.mvp.activity;

import android.Manifest;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvivex.main.R;
import com.ralvivex.main.chat.ChatSoundPlayer;
import com.ralvivex.main.view.EquipmentLeaveDialog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.jalmetro.common.layout.ViewLayoutBuilder;
import com.jalmetro.common.sound.SoundRecorder;

/**
 * 设备检测：摄像头、麦克风、扬声器
 */
public class EquipmentTestingActivity extends VideoRecordActivity implements View.OnClickListener {

    //各部分的view
    //开始检测part1
    private View testPanel1;
    /**
     * Found inside testPanel1 rather than on the activity, so init must look up the panel first.
     */
    private TextView beginTestButton;
    //测试摄像头part2子页面
    private View testPanel2;
    /**
     * Surface the recorder draws the camera preview into, both at the first start and when
     * onResume starts a new preview.
     */
    private TXCloudVideoView previewView;
    //测试麦克风part3子页面
    private View testPanel3;
    ImageView soundImage01;
    //测试扬声器part4子页面
    private View testPanel4;
    /**
     * Their backgrounds are cast to AnimationDrawable in startSpeakerTest, so the layout has to
     * give them animation backgrounds, or that cast throws.
     */
    private ImageView soundImage11;
    private ImageView soundImage12;

    /**
     * Shared instance from ChatSoundPlayer.getInstance, used both to record in the mic test and to
     * play audio in the speaker test.
     */
    private ChatSoundPlayer soundPlayer;
    /**
     * Set when the mic test starts; onResume reuses it to restart recording under the same name.
     */
    private String audioFilePath;
    private SoundRecorder.RecordCallback progressListener;//录音进度监听

    /**
     * Created in startCameraTest, so it stays null until the start button is pressed; onDestroy
     * releases it and sets it back to null.
     */
    private TXUGCRecord ugcRecord;
    /**
     * Cast to int for the record config, so 16000.0F becomes 16000.
     */
    protected float maxDuration = 16000.0F;
    protected int fps = 30;
    boolean previewStarted = false;
    // Permission state the permission callbacks set.
    boolean hasRecordPermission = false;
    boolean requestingPermission = false;

    /**
     * 0 before starting, 1 camera, 2 microphone, 3 speaker, 4 finished; it is incremented before
     * advanceStep, so it always names the step being entered.
     */
    private int testStep = 0;
    // 检测结果：0 检测中，1 正常，2 异常，3 未检测
    private int cameraResult = 3;
    private int micResult = 3;
    private int speakerResult = 3;

    @BindView(com.ralvivex.main.R.id.rl_tap) RelativeLayout rl_tap;
    @BindView(com.ralvivex.main.R.id.rl_icon) RelativeLayout rl_icon;
    @BindView(com.ralvivex.main.R.id.tv_can_01) TextView tv_can_01;
    @BindView(com.ralvivex.main.R.id.tv_can_no_01) TextView tv_can_no_01;
    @BindView(com.ralvivex.main.R.id.tv_over_test) TextView tv_over_test;
    @BindView(com.ralvivex.main.R.id.iv_test_tag01) ImageView iv_test_tag01;
    @BindView(com.ralvivex.main.R.id.iv_num_01) ImageView iv_num_01;
    @BindView(com.ralvivex.main.R.id.iv_num_02) ImageView iv_num_02;
    @BindView(com.ralvivex.main.R.id.iv_num_03) ImageView iv_num_03;
    @BindView(com.ralvivex.main.R.id.iv_back82) ImageView iv_back82;
    @BindView(com.ralvivex.main.R.id.ll_can_or_not) LinearLayout ll_can_or_not;
    @BindView(com.ralvivex.main.R.id.tv_check_result) TextView tv_check_result;
    @BindView(com.ralvivex.main.R.id.root148) ConstraintLayout root148;

    /**
     * Each child view is searched within its own panel, so the panels are looked up first; this
     * must run after setContentView.
     */
    private void init() {
        testPanel1 = findViewById(R.id.in_test01);
        beginTestButton = testPanel1.findViewById(R.id.tv_begin_test);
        testPanel2 = findViewById(R.id.in_test02);
        previewView = testPanel2.findViewById(R.id.vv_test01);
        testPanel3 = findViewById(R.id.in_test03);
        soundImage01 = testPanel3.findViewById(R.id.iv_sound01);
        soundPlayer = ChatSoundPlayer.getInstance();
        testPanel4 = findViewById(R.id.in_test04);
        soundImage11 = testPanel4.findViewById(R.id.iv_sound11);
        soundImage12 = testPanel4.findViewById(R.id.iv_sound12);
        bindClickListeners();
    }

    private void bindClickListeners() {
        beginTestButton.setOnClickListener(this);
        tv_can_01.setOnClickListener(this);
        tv_can_no_01.setOnClickListener(this);
        tv_over_test.setOnClickListener(this);
        iv_back82.setOnClickListener(this);
    }

    /**
     * startSpeakerTest plays this only when it is non-empty; this file never assigns it.
     */
    String audioUrl;
    /**
     * Read from the speaker images' backgrounds in startSpeakerTest and null until then, which is
     * why onPause and onDestroy check for null before stopping them.
     */
    AnimationDrawable animation1;
    AnimationDrawable animation2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_testing);
        // Binding has to follow setContentView so the annotated views exist when they are bound.
        ButterKnife.bind(this);
        super.transparentStatusBar(true);
        init();
        requestPermissions();
    }

    private void requestPermissions() {
        // Camera, microphone and storage are requested once at creation.
        // EquipmentPermissionDeniedAction and EquipmentPermissionAction handle the outcome.
        com.yanzhenjie.permission.runtime.PermissionRequest request = com.yanzhenjie.permission.AndPermission.with(this).runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request.onDenied(new EquipmentPermissionDeniedAction(this));
        request.onGranted(new EquipmentPermissionAction(this));
        request.start();
    }

    /**
     * Tells the user that some permissions are off; its single button hands control to
     * EquipmentExitDialogListener.
     */
    final void showPermissionDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("部分权限未开启，无法进行设备检测，请前往系统设置开启权限");
        builder.setPositiveButton("确定", new EquipmentExitDialogListener(this));
        builder.show();
    }

    /**
     * Mirrors the iv_back82 branch in onClick, but uses the default back behaviour instead of
     * calling finish directly.
     */
    @Override
    public void onBackPressed() {
        //全部检测完成时直接退出，否则弹出离开提示框
        if (cameraResult != 3 && micResult != 3 && speakerResult != 3) {
            super.onBackPressed();
        } else {
            showLeaveDialog();
        }
    }

    /**
     * Shows the leave prompt as a view layered into root148 rather than as a window dialog; each
     * call builds and adds a new dialog view.
     */
    private void showLeaveDialog() {
        final EquipmentLeaveDialog dialog = new EquipmentLeaveDialog(this);
        ViewLayoutBuilder<EquipmentLeaveDialog> builder = new ViewLayoutBuilder<>(dialog);
        builder.setConstraintSize(-1, -1);
        builder.setConstraintAnchors(true, true, true, true);
        builder.apply();

        dialog.setLeaveCallback(new EquipmentCloseListener(this));

        root148.addView(dialog);
    }

    /**
     * Used both for the first preview and for the preview started again in onResume, so both get
     * the same front-camera settings.
     */
    private TXRecordCommon.TXUGCCustomConfig createRecordConfig() {
        TXRecordCommon.TXUGCCustomConfig customConfig = new TXRecordCommon.TXUGCCustomConfig();
        customConfig.minDuration = 0;
        customConfig.maxDuration = (int) maxDuration;
        customConfig.isFront = true;
        customConfig.touchFocus = false;
        customConfig.videoFps = fps;
        customConfig.needEdit = false;
        customConfig.videoBitrate = 3600;
        customConfig.videoResolution = 2;
        return customConfig;
    }

    @Override
    public void onClick(View v) {
        //根据testStep进行流程控制，每次点击结果按钮进入下一步检测
        switch (v.getId()) {
            // Starting marks the camera as in progress (0) and the other two devices as untested
            // (3), sets testStep to 1 and opens the preview.
            case R.id.tv_begin_test:
                testPanel1.setVisibility(View.GONE);
                testPanel2.setVisibility(View.VISIBLE);

                rl_tap.setVisibility(View.VISIBLE);
                ll_can_or_not.setVisibility(View.VISIBLE);
                iv_test_tag01.setImageDrawable(getResources().getDrawable(R.drawable.ic_testing_02));
                testStep = 1;

                updateResultIcons(0, 3, 3);
                startCameraTest();

                break;
            // Both result buttons increment testStep first, so a press during the camera step
            // calls advanceStep(2, result), which records the camera result; 1 means it works, 2
            // means it does not.
            case R.id.tv_can_01:
                testStep++;
                advanceStep(testStep, 1);
                break;
            case R.id.tv_can_no_01:
                testStep++;
                advanceStep(testStep, 2);
                break;
            case R.id.tv_over_test:
                finish();
                break;
            case R.id.iv_back82:
                //全部检测完成时直接退出，否则弹出离开提示框
                if (cameraResult != 3 && micResult != 3 && speakerResult != 3) {
                    finish();
                } else {
                    showLeaveDialog();
                }
                break;
        }
    }

    /**
     * checkStep is the step being entered: each case stops the previous device's test, stores its
     * result, swaps panels and starts the next test. Values outside 2 to 4 match no case, so only
     * testStep changes.
     */
    private void advanceStep(int checkStep, int checkResult) {
        switch (checkStep) {
            case 2:
                ugcRecord.stopCameraPreview();
                cameraResult = checkResult;
                updateResultIcons(cameraResult, 0, 3);
                testPanel2.setVisibility(View.GONE);
                testPanel3.setVisibility(View.VISIBLE);
                iv_test_tag01.setImageDrawable(getResources().getDrawable(R.drawable.ic_testing_03));
                startMicTest();
                break;
            case 3:
                soundPlayer.releaseRecorder();
                micResult = checkResult;
                updateResultIcons(cameraResult, micResult, 0);
                testPanel3.setVisibility(View.GONE);
                testPanel4.setVisibility(View.VISIBLE);
                iv_test_tag01.setImageDrawable(getResources().getDrawable(R.drawable.ic_testing_04));
                startSpeakerTest();

                break;
            case 4:
                soundPlayer.stopPlayer();
                speakerResult = checkResult;
                updateResultIcons(cameraResult, micResult, speakerResult);
                testPanel4.setVisibility(View.GONE);
                iv_test_tag01.setImageDrawable(getResources().getDrawable(R.drawable.ic_testing_01));
                rl_icon.setVisibility(View.VISIBLE);
                ll_can_or_not.setVisibility(View.GONE);
                tv_over_test.setVisibility(View.VISIBLE);
                // If all three passed, the hint is hidden. Otherwise it lists each failed device:
                // camera 2, mic 1 and speaker 2 give "请检查摄像头 扬声器 " with a trailing space.
                if(cameraResult == 1 && micResult == 1 && speakerResult == 1){
                    tv_check_result.setVisibility(View.GONE);
                }else {
                    StringBuilder builder = new StringBuilder();
                    builder.append("请检查");
                    tv_check_result.setVisibility(View.VISIBLE);
                    if (cameraResult == 2){
                        builder.append("摄像头 ");
                    }
                    if (micResult == 2){
                        builder.append("麦克风 ");
                    }
                    if (speakerResult == 2){
                        builder.append("扬声器 ");
                    }
                    tv_check_result.setText(builder.toString());

                }
                break;
        }
    }

    /**
     * Maps each code to an icon: 1 ok, 2 error, 0 blue number for the test in progress, 3 grey
     * number for untested. The camera switch has no case 3, so passing 3 leaves iv_num_01 as it
     * is.
     */
    private void updateResultIcons(int camResult, int micResult, int speakerResult) {
        switch (camResult) {
            case 1:
                iv_num_01.setImageResource(R.drawable.ic_testing_blue_ok);
                break;
            case 2:
                iv_num_01.setImageResource(R.drawable.ic_testing_red_error);
                break;
            case 0:
                iv_num_01.setImageResource(R.drawable.ic_testing_num_blue_1);
                break;
        }
        switch (micResult) {
            case 1:
                iv_num_02.setImageResource(R.drawable.ic_testing_blue_ok);
                break;
            case 2:
                iv_num_02.setImageResource(R.drawable.ic_testing_red_error);
                break;
            case 0:
                iv_num_02.setImageResource(R.drawable.ic_testing_num_blue_2);
                break;
            case 3:
                iv_num_02.setImageResource(R.drawable.ic_testing_num_gary_2);
                break;
        }
        switch (speakerResult) {
            case 1:
                iv_num_03.setImageResource(R.drawable.ic_testing_blue_ok);
                break;
            case 2:
                iv_num_03.setImageResource(R.drawable.ic_testing_red_error);
                break;
            case 0:
                iv_num_03.setImageResource(R.drawable.ic_testing_num_blue_3);
                break;
            case 3:
                iv_num_03.setImageResource(R.drawable.ic_testing_num_gary_3);
                break;
        }
    }

    //摄像头检测：打开摄像头预览
    private void startCameraTest() {
        // Gets the recorder through getInstance and applies all settings before starting the
        // preview into previewView; previewStarted is left unchanged here.
        ugcRecord = TXUGCRecord.getInstance(this);
        TXRecordCommon.TXUGCCustomConfig customConfig = createRecordConfig();
        ugcRecord.setMute(false);
        ugcRecord.setVideoRenderMode(0);
        ugcRecord.setHomeOrientation(1);
        ugcRecord.setRenderRotation(0);
        ugcRecord.setAspectRatio(0);
        ugcRecord.setVideoResolution(2);
        ugcRecord.setBeautyDepth(1, 1, 0, 0);
        ugcRecord.startCameraCustomPreview(customConfig, previewView);
    }

    //麦克风检测：开始录音
    private void startMicTest() {
        // The name is the current time in milliseconds followed by "video.amr", for example
        // 123456video.amr, with no directory part.
        audioFilePath = System.currentTimeMillis() + "video.amr";
        // Kept in a field so onResume can restart recording with the same callback.
        progressListener = new SoundTestProgressListener(this);
        soundPlayer.startRecord(audioFilePath, progressListener);
    }

    //扬声器检测：播放音频
    private void startSpeakerTest() {
        // The animations are only read here, not started; onPause and onDestroy stop them if they
        // are running.
        animation1 = (AnimationDrawable) soundImage11.getBackground();
        animation2 = (AnimationDrawable) soundImage12.getBackground();
        // With a null or empty audioUrl nothing plays and no player callback is registered.
        if (!TextUtils.isEmpty(audioUrl)) {
            soundPlayer.play(audioUrl, new EquipmentPlayerCallback(this));
        }
    }


    /**
     * Releases whatever the last reached step may have left open, guarding each resource against
     * null so leaving before the start button is pressed is handled.
     */
    @Override
    protected void onDestroy() {
        if (ugcRecord != null) {
            ugcRecord.stopCameraPreview();
            ugcRecord.stopRecord();
            ugcRecord.release();
            // Clearing the field lets any later null check skip the already released recorder.
            ugcRecord = null;
        }
        if (soundPlayer != null) {
            soundPlayer.releaseRecorder();
        }
        if (soundPlayer != null) {
            soundPlayer.stopPlayer();
        }
        if (animation1 != null && animation1.isRunning()) {
            animation1.stop();
        }
        if (animation2 != null && animation2.isRunning()) {
            animation2.stop();
        }
        super.onDestroy();
    }

    /**
     * Stops only the test that matches the current step; steps 0 and 4 need nothing. At step 1
     * ugcRecord is set, because testStep becomes 1 in the same click that calls startCameraTest.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (testStep == 2) {
            if (soundPlayer != null) {
                soundPlayer.releaseRecorder();
            }
        } else if (testStep == 1) {
            ugcRecord.pauseRecord();
            ugcRecord.stopCameraPreview();
            // Reset so that onResume starts a fresh preview instead of resuming the stopped one.
            previewStarted = false;
        } else if (testStep == 3) {
            if (soundPlayer != null) {
                soundPlayer.stopPlayer();
            }
            if (animation1 != null && animation1.isRunning()) {
                animation1.stop();
            }
            if (animation2 != null && animation2.isRunning()) {
                animation2.stop();
            }
        }
    }

    /**
     * Only steps 1 and 2 are restarted: step 2 records again to the same file path with the same
     * listener, while speaker playback stopped at step 3 is not restarted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (testStep == 2) {
            if (soundPlayer != null) {
                soundPlayer.startRecord(audioFilePath, progressListener);
            }
        } else if (testStep == 1) {
            if (ugcRecord != null) {
                // previewStarted switches between resuming and starting a new preview. Pausing
                // stops the preview and sets it back to false.
                if (previewStarted) {
                    ugcRecord.resumeRecord();
                } else {
                    ugcRecord.startCameraCustomPreview(createRecordConfig(), previewView);
                    previewStarted = true;
                }
            }
        }
    }
}
