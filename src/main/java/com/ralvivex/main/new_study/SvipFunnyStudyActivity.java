/*
 * Runs one full-screen video study step and reports it to the server. init reads the book id, step
 * position, study type and step info from the launching Intent, shows a jump overlay, builds a
 * paused ExoPlayer bound to the PlayerView, requests the book's video data, and posts message 2 to
 * a handler callback after two seconds. submitStudyRecord sends the step's start and end times,
 * and studyEndDialog shows the coin result with buttons that close the activity. The player and
 * wake lock are fields shared across the lifecycle methods, and init must run after
 * ButterKnife.bind so the bound views exist.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.NewBaseResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.mvp.bean.BookStudyRecordParams;
import com.ralvivex.main.utils.DateUtils;
import com.ralvivex.main.utils.LogUtils;
import com.ralvivex.main.utils.ResourceUriUtils;
import com.ralvivex.main.utils.VipUtils;
import com.jalmetro.common.sound.SoundPoolPlayer;
import com.jalmetro.common.utils.Preference;

/**
 * 解锁趣味学习页面
 */
public class SvipFunnyStudyActivity extends BaseActivity {
    @BindView(R.id.player10)
    PlayerView player10;
    @BindView(R.id.iv_back10)
    ImageView ivBack10;
    @BindView(R.id.iv_jump)
    ImageView ivJump;

    SimpleExoPlayer player;
    private PowerManager.WakeLock wakeLock;
    /**
     * Holds the wall-clock start in milliseconds from init, then submitStudyRecord overwrites it
     * with the elapsed time; for example, a start of 1,000,000 and a submit at 1,045,000 leave
     * 45,000.
     */
    long durationMillis;
    String studyType;
    private String startTime;
    private String endTime;
    View jumpView;
    /**
     * Stays 0 when the step list is null or position is outside it.
     */
    private int stepId;
    private Handler handler;
    String videoUrl = "https://cdn.example/1.%E8%B7%9F%E8%AF%BB%E5%89%8D.mp4";
    int position;
    /**
     * The initial 7 is replaced in init by the Intent extra, which falls back to 0 when absent.
     */
    int bookId = 7;
    BooKStudyInfoBean studyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svip_funny_study);
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        // The formatted start is sent to the server, while durationMillis keeps the raw
        // millisecond value for the elapsed-time calculation.
        startTime = DateUtils.formatTime(System.currentTimeMillis());
        durationMillis = System.currentTimeMillis();
        bookId = getIntent().getIntExtra("bookId", 0);

        position = getIntent().getIntExtra("position", 0);
        studyType = getIntent().getStringExtra("studyType");
        studyInfo = (BooKStudyInfoBean) getIntent().getSerializableExtra("booKStudyInfoBean");
        // The range and null checks guard get(position); an out-of-range position leaves stepId at
        // its default.
        if (studyInfo.getAdvanceStep() != null && studyInfo.getAdvanceStep().size() > position && position >= 0) {
            stepId = studyInfo.getAdvanceStep().get(position).getId();
        }
        jumpView = findViewById(R.id.in_jump);
        jumpView.setVisibility(View.VISIBLE);
        ivJump.setImageResource(R.drawable.ic_jump_quweixuexi);
        // Setting even a null listener makes the overlay clickable, so touches on it are consumed
        // instead of reaching the player beneath.
        jumpView.setOnClickListener(null);
        SimpleDraweeView simp = jumpView.findViewById(R.id.iv_bg21);
        simp.setImageURI(ResourceUriUtils.getResourceUri(this, R.mipmap.ic_read_jump_bg));
        // Taps do not hide the controls, and the 100,000,000 ms timeout (about 27.8 hours) keeps
        // them on screen for the whole session.
        player10.setControllerHideOnTouch(false);
        player10.setControllerShowTimeoutMs(100000000);
        // The player is built only once; it starts paused at position 0 of the first window and
        // reports events to the listener object.
        if (player == null) {
            player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this)).setTrackSelector(new DefaultTrackSelector()).setLoadControl(new DefaultLoadControl()).build();
            /////设置播放器
            player10.setPlayer(player);
            player10.requestFocus();
            player.setPlayWhenReady(false);
            player.seekTo(0, 0);
            player.addListener(new FunnyStudyPlayerListener(this));
        }
        loadWords();
        // The handler is created after the video request is issued, and message 2 is delivered to
        // the callback 2000 ms later.
        handler = new Handler(new FunnyStudyHandlerCallback(this));
        handler.sendEmptyMessageDelayed(2, 2000);
    }

    final void submitStudyRecord() {
        endTime = DateUtils.formatTime(System.currentTimeMillis());
        durationMillis = System.currentTimeMillis() - durationMillis;
        // The loading indicator is shown before the request and is left to the callback to
        // dismiss.
        showLoading();
        // The module is read from the same advance step that supplied stepId, indexed by position.
        BookStudyRecordParams params = new BookStudyRecordParams(bookId,
                Preference.getInstance().getUserId(), stepId, studyType,
                studyInfo.getAdvanceStep().get(position).getModule(),
                startTime, endTime);
        LogUtils.logToXlog("-----解锁趣味学习参数--->>" + JsonUtils.toJson3(params));
        // The shared Retrofit client has its base URL set and is rebuilt before each service is
        // created, so each request uses ApiClient.baseUrl.
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildRetrofit();
        // The response is unwrapped by the mapper, run on an IO thread with the result delivered
        // on the main thread, and handed to a callback that registers with the activity's
        // composite disposable.
        retrofitClient.createService(BookApiService.class)
                .saveBookStudyRecord(params)
                .map(new NewBaseResponseMapper<>())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new SvipFunnyStudyUnlockCallback(this, this, mCompositeDisposable));
    }

    private void loadWords() {
        LogUtils.logToXlog("---getWord--");
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildRetrofit();
        retrofitClient.createService(BookApiService.class)
                .getBookVideoByBookId(bookId)
                .map(new NewBaseResponseMapper<>())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new SvipBookVideoCallback(this, this, mCompositeDisposable));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped before release, and init built it only if it was null.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUI();
        // A lock is created and acquired only when none is currently held, so resuming repeatedly
        // does not stack locks.
        if (wakeLock == null || !wakeLock.isHeld()) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // Keep the screen bright while studying, and for a short while after release
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                    TAG);
            wakeLock.acquire();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The lock released here is acquired again on the next onResume because isHeld then
        // reports false.
        wakeLock.release();
        if (player != null) {
            // Playback is paused but the player is kept, so it can continue after the activity
            // returns.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches re-hide the system bars in case they were revealed.
        hideSystemUI();
        return super.onTouchEvent(event);
    }

    @OnClick({R.id.iv_back10})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back10) {
            finish();
        }
    }

    /**
     * A coinNum of 0 only shows the daily-limit toast; any other value plays the gold sound and
     * shows it as "+" followed by the number, for example "+5". In both cases a full-screen dialog
     * follows.
     */
    public void studyEndDialog(int coinNum) {
        if (coinNum == 0) {
            showNegativeToast("今日趣金币已达上限");
        } else {
            new SoundPoolPlayer(5).load(this, "gold.mp3", "gold.mp3", 1.0F, 1.0F, 0, 0, 1.0F,
                    new SvipFunnySoundReadyListener(this));
        }
        final Dialog dialog = new Dialog(this);
        View view2 = LayoutInflater.from(this).inflate(R.layout.layout_good_job, null);
        dialog.setContentView(view2);
        // The dialog cannot be cancelled with back or an outside tap, so only the buttons wired
        // below close it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // With the null background the layout fills the whole window.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(null);
        dialog.show();
        TextView tvCoinNum = (TextView) view2.findViewById(R.id.tv_coin_num10);
        TextView btn_double = (TextView) view2.findViewById(R.id.tv_double);
        TextView tv_back = (TextView) view2.findViewById(R.id.tv_back);
        ImageView iv_bear = (ImageView) view2.findViewById(R.id.iv_bear);
        // VIP users see the double and back buttons, with back finishing the activity; other users
        // see the bear image instead.
        if (VipUtils.isVip(Preference.getInstance().getVipStatus())) {
            btn_double.setVisibility(View.VISIBLE);
            tv_back.setVisibility(View.VISIBLE);
            iv_bear.setVisibility(View.GONE);
            tv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    dialog.dismiss();
                }
            });

        } else {
            iv_bear.setVisibility(View.VISIBLE);
            btn_double.setVisibility(View.GONE);
            tv_back.setVisibility(View.GONE);

        }
        tvCoinNum.setText("+" + coinNum);
        TextView tvOk = view2.findViewById(R.id.tv_ok);
        // The OK button closes both the activity and the dialog regardless of VIP status.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });

    }
}
