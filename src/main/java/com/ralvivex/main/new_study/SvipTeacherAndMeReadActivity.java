/*
 * Plays a teacher video with ExoPlayer while recording the learner through the front camera
 * preview, then saves the study step to the server and shows a coin reward dialog. onCreate binds
 * views and runs init, which reads the intent extras, stamps the start time, builds a paused
 * player and requests the book video. A tap on the record button checks the CAMERA permission
 * before startRecording opens the preview and starts playback. submitStudyRecord tears the
 * recorder down and posts the record. The hidden state of ivRecord serves as the "recording has
 * begun" flag that onResume reads.
 */
package com.ralvivex.main.new_study;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.NewBaseResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.mvp.bean.BookStudyRecordParams;
import com.ralvivex.main.utils.DateUtils;
import com.ralvivex.main.utils.LogUtils;
import com.ralvivex.main.utils.VipUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.jalmetro.common.sound.SoundPoolPlayer;
import com.jalmetro.common.utils.Preference;

public class SvipTeacherAndMeReadActivity extends BaseActivity {

    @BindView(R.id.player10)
    PlayerView player10;
    @BindView(R.id.iv_back10)
    ImageView ivBack10;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.iv_record_anim)
    ImageView ivRecordAnim;
    @BindView(R.id.v_click)
    View vClick;

    /**
     * Frame animation taken from ivRecordAnim's drawable in init. It is started when recording
     * begins and stopped in submitStudyRecord.
     */
    private AnimationDrawable recordAnim;

    /**
     * Null until startRecording runs. submitStudyRecord and onDestroy both release it and set it
     * back to null, so whichever runs second skips the release.
     */
    private TXUGCRecord recorder;

    int bookId;
    String studyType;
    BooKStudyInfoBean studyInfo;
    /**
     * Index into studyInfo's advance steps, read from the "position" extra with a default of 0.
     */
    int position;

    /**
     * Stays 0 unless position falls inside the advance step list when the record is submitted.
     */
    private int stepId;
    private String startTime;
    private String endTime;
    /**
     * Holds the start time in milliseconds from init until submitStudyRecord replaces it with the
     * elapsed time. For example, a start at 1000 and a submit at 61000 leave 60000.
     */
    long duration;
    SimpleExoPlayer player;

    String videoUrl = "https://media.example/1.%E8%B7%9F%E8%AF%BB%E4%B8%AD.mp4";
    /**
     * Created lazily in onResume and released in onStop.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Back closes the screen. Record goes through the permission check rather than starting
     * directly.
     */
    @OnClick({R.id.iv_back10, R.id.iv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back10:
                finish();
                break;
            case R.id.iv_record:
                requestCameraPermission();
                break;
        }
    }

    private void requestCameraPermission() {
        // If the permission is already granted, recording starts at once. Otherwise an
        // AndPermission runtime request is made, and its outcome goes to the deny and grant
        // listeners.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            com.yanzhenjie.permission.runtime.PermissionRequest request = com.yanzhenjie.permission.AndPermission.with(this).runtime().permission(Manifest.permission.CAMERA);
            request.onDenied(new SvipTeacherPermissionDenyListener(this));
            request.onGranted(new SvipTeacherPermissionListener(this));
            request.start();
        }else{
            startRecording();
        }
    }

    private void startRecording(){
        recorder = TXUGCRecord.getInstance(this);
        recorder.setMute(false);
        recorder.setVideoRenderMode(0);//设置画面渲染方式
        recorder.setHomeOrientation(1);
        recorder.setRenderRotation(270);//设置旋转角度
        recorder.setAspectRatio(0);//设置画面比例
        recorder.setVideoResolution(2);//设置视频分辨率
        recorder.setBeautyDepth(1, 1, 0, 0);
        // The preview uses the config from createRecordConfig and draws into videoView. The
        // teacher video starts in the same step, so the two run together.
        recorder.startCameraCustomPreview(createRecordConfig(), videoView);
        player.setPlayWhenReady(true);
        // Hiding ivRecord also marks the recording as started for onResume.
        ivRecord.setVisibility(View.GONE);
        ivRecordAnim.setVisibility(View.VISIBLE);
        recordAnim.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svip_teacher_and_me_read);
        ButterKnife.bind(this);
        init();
    }
    
    /**
     * Builds the recorder config: front camera, 30 fps, no edit step and touch focus off. Its
     * resolution value matches the one set on the recorder in startRecording.
     */
    private TXRecordCommon.TXUGCCustomConfig createRecordConfig() {
        TXRecordCommon.TXUGCCustomConfig config = new TXRecordCommon.TXUGCCustomConfig();

        config.minDuration = 0;
        config.maxDuration = 0;// 默认 最大录制时长
        config.isFront = true;
        config.touchFocus = false;
        config.videoFps = 30;
        config.needEdit = false;
        config.videoBitrate = 3600;// 设置码率
        config.videoResolution = 2;
        return config;
    }

    private void init() {
        // Both timestamps are taken here, so the span reported later covers the whole time the
        // screen was open, not only the recording.
        startTime = DateUtils.formatDate(System.currentTimeMillis());
        duration = System.currentTimeMillis();
        bookId = getIntent().getIntExtra("bookId", 0);
        position = getIntent().getIntExtra("position", 0);
        studyType = getIntent().getStringExtra("studyType");
        // studyInfo supplies the advance step list that submitStudyRecord indexes by position.
        studyInfo = (BooKStudyInfoBean) getIntent().getSerializableExtra("booKStudyInfoBean");

        recordAnim = (AnimationDrawable) ivRecordAnim.getDrawable();

        // The controller stays visible when touched. Its 100000000 ms timeout is about 27.8 hours,
        // so in practice it never auto-hides.
        player10.setControllerHideOnTouch(false);
        player10.setControllerShowTimeoutMs(100000000);

        // The player is built once and parked paused at window 0, position 0. Nothing plays until
        // recording starts, or until onResume runs after recording has begun.
        if (player == null) {
            player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this)).setTrackSelector(new DefaultTrackSelector()).setLoadControl(new DefaultLoadControl()).build();
            player10.setPlayer(player);
            player10.requestFocus();
            player.setPlayWhenReady(false);
            player.seekTo(0,0);

            // Setting a null listener still makes vClick clickable, so it absorbs taps without
            // acting on them.
            vClick.setOnClickListener(null);

            // The listener is added inside the null check, so it is registered only once.
            player.addListener(new SvipTeacherAndMeReadPlayerListener(this));
        }
        requestStudyData();
    }

    /**
     * Configures the RetrofitClient with the base URL and builds it before creating the service.
     * The same three steps are repeated in submitStudyRecord. The reply goes to
     * SvipTeacherAndMeReadVideoCallback, which is handed mCompositeDisposable.
     */
    private void requestStudyData(){
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        BookApiService service = retrofitClient.createService(BookApiService.class);
        service.getBookVideoByBookId(bookId).map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new SvipTeacherAndMeReadVideoCallback(SvipTeacherAndMeReadActivity.this,this,mCompositeDisposable, true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player always exists after init. The recorder exists only if recording started,
        // hence the null check below.
        player.stop();
        player.release();
        if (recorder != null) {
            recorder.stopCameraPreview();
            recorder.release();
            recorder = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUI();
        // Resumes playback only once recording has started, meaning ivRecord is hidden. Before
        // that, the video stays paused on return.
        if (ivRecord.getVisibility() == View.GONE) {
            player.setPlayWhenReady(true);
        }
        // The lock is created once and acquired only when not held, so repeated resumes do not
        // stack acquisitions. SCREEN_BRIGHT keeps the screen on, and ON_AFTER_RELEASE keeps it lit
        // a little longer after release.
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    | PowerManager.ON_AFTER_RELEASE, TAG);
        }
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.setPlayWhenReady(false);
        // Pairs with the acquire in onResume.
        wakeLock.release();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Re-hides the system bars on every touch event that reaches the activity.
        hideSystemUI();
        return super.onTouchEvent(event);
    }

    /**
     * Stops the animation and camera first, then stamps the end time and converts duration to
     * elapsed milliseconds before posting the record.
     */
    final void submitStudyRecord() {
        recordAnim.stop();
        if (recorder != null) {
            recorder.stopCameraPreview();
            recorder.release();
            recorder = null;
        }
        endTime = DateUtils.formatDate(System.currentTimeMillis());
        duration = System.currentTimeMillis() - duration;
        showLoading();
        // stepId is taken only when position is a valid index into the advance steps. Otherwise it
        // keeps its previous value, initially 0.
        if (studyInfo.getAdvanceStep()!=null &&studyInfo.getAdvanceStep().size()>position&&position>=0){
            stepId = studyInfo.getAdvanceStep().get(position).getId();
        }
        // Sends the book id, the user id, stepId, studyType, the module of the step at position,
        // and the start and end times. The reply is handled by TeacherReadUnlockCallback.
        BookStudyRecordParams params = new BookStudyRecordParams(bookId, Preference.getUserInfo().getUserId(), stepId, studyType,
                studyInfo.getAdvanceStep().get(position).getModule(), startTime, endTime);
        LogUtils.logToXlog("-----解锁老师领读参数--->>" + JsonUtils.toJson3(params));
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        BookApiService service = retrofitClient.createService(BookApiService.class);
        service.saveBookStudyRecord(params).map(new NewBaseResponseMapper()).compose(RxUtils.ioMainTransformer())
                .subscribe(new TeacherReadUnlockCallback(this,this,mCompositeDisposable));
    }

    public void studyEndDialog(int coin){
        // A coin value of 0 shows the daily coin-cap toast instead of playing the gold sound.
        // Either way the dialog below is shown.
        if (coin == 0){
            showNegativeToast("今日趣金币已达上限");
        }else {
            SoundPoolPlayer soundPlayer = new SoundPoolPlayer(5);
            // Loads gold.mp3 into a SoundPoolPlayer. SoundReadyListener receives the load result.
            soundPlayer.load(this, "gold.mp3", "gold.mp3", 1, 1, 0, 0, 1, new SoundReadyListener(this));
        }
        // A full-screen, non-cancelable dialog with no window background, so only the inflated
        // layout is visible.
        Dialog dialog = new Dialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_good_job, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
        dialog.show();
        TextView tvCoinNum = inflate.findViewById(R.id.tv_coin_num10);
        TextView tvDouble = inflate.findViewById(R.id.tv_double);
        TextView tvBack = inflate.findViewById(R.id.tv_back);
        ImageView ivBear = inflate.findViewById(R.id.iv_bear);
        // VIP users see the double and back options, and back is wired to
        // SvipTeacherAndMeFinishClickListener. Other users see the bear image only.
        if (VipUtils.isVip((Object) Preference.getUserInfo().getVipInfo())) {
            tvDouble.setVisibility(View.VISIBLE);
            tvBack.setVisibility(View.VISIBLE);
            ivBear.setVisibility(View.GONE);
            tvBack.setOnClickListener(new SvipTeacherAndMeFinishClickListener(this));
        } else {
            ivBear.setVisibility(View.VISIBLE);
            tvDouble.setVisibility(View.GONE);
            tvBack.setVisibility(View.GONE);
        }
        // The coin count gets a leading plus sign; for example, 5 becomes "+5".
        String coinNumStr = "+" + coin;
        tvCoinNum.setText(coinNumStr);
        // The OK button's listener is given the dialog along with the activity.
        inflate.findViewById(R.id.tv_ok).setOnClickListener(new SvipTeacherAndMeNextStepListener(this, dialog));

    }
}
