/*
 * Plays the teacher-led video with ExoPlayer, a seek bar, two duration labels and a jump overlay.
 * The follow-teacher button forwards the same book id, position, study type and study info to
 * SvipTeacherAndMeReadActivity, then closes this screen. init reads the extras, shows the overlay,
 * builds a paused player and requests the video. It then wires a player listener, a Handler
 * callback and a seek bar listener, and starts a progress thread. running stays true until
 * onDestroy clears it after the player is released.
 */
package com.ralvivex.main.new_study;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.NewBaseResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.utils.ResourceUriUtils;

public class SvipTeacherReadActivity extends BaseActivity {

    @BindView(R.id.player10)
    PlayerView player10;
    @BindView(R.id.iv_back10)
    ImageView ivBack10;
    @BindView(R.id.seekbar10)
    SeekBar seekbar10;
    @BindView(R.id.tv_duration1)
    TextView tvDuration1;
    @BindView(R.id.tv_duration2)
    TextView tvDuration2;
    @BindView(R.id.rl_con)
    RelativeLayout rlCon;
    @BindView(R.id.tv_read_follow_teacher)
    TextView tvReadFollowTeacher;
    @BindView(R.id.iv_jump)
    ImageView ivJump;

    /**
     * The included jump overlay, looked up by id in init and shown as soon as the screen opens.
     */
    View jumpView;
    private Thread progressThread;
    Handler handler;    //进度条计时器
    String videoUrl = "";
    /**
     * Set to false only in onDestroy, after the player has been stopped and released.
     */
    boolean running = true;
    SimpleExoPlayer player;
    long lastPosition = 0L;
    /**
     * Read in onCreate and again in init from the same "bookId" extra, with a default of 0 both
     * times.
     */
    private int bookId = 0;

    private int position;
    private String studyType;
    private BooKStudyInfoBean studyInfo;
    private PowerManager.WakeLock wakeLock;

    @OnClick({R.id.iv_back10, R.id.tv_read_follow_teacher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back10:
                finish();
                break;
            case R.id.tv_read_follow_teacher:
                // The current extras are passed forward, and this activity finishes so back does
                // not return to it.
                Route.ToSvipTeacherAndMeReadActivity(this, bookId, position, studyType, studyInfo);
                finish();
                break;
        }
    }

    private void init() {

        bookId = getIntent().getIntExtra("bookId", 0);
        position = getIntent().getIntExtra("position", 0);
        studyType = getIntent().getStringExtra("studyType");
        studyInfo = (BooKStudyInfoBean) getIntent().getSerializableExtra("booKStudyInfoBean");

        jumpView = findViewById(R.id.in_jump);
        jumpView.setVisibility(View.VISIBLE);
        // A null listener still makes the overlay clickable, so it swallows taps meant for views
        // underneath.
        jumpView.setOnClickListener(null);
        SimpleDraweeView sdvJump = jumpView.findViewById(R.id.iv_bg21);
        Uri uri = ResourceUriUtils.resourceToUri(this, R.mipmap.ic_read_jump_bg);
        sdvJump.setImageURI(uri);
        ivJump.setImageResource(R.drawable.ic_jump_laoshilingdu);
        // The player is built once and parked paused at window 0, position 0 until something
        // starts playback.
        if (player == null) {
            player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this)).setTrackSelector(new DefaultTrackSelector()).setLoadControl(new DefaultLoadControl()).build();
            player10.setPlayer(player);
            player10.requestFocus();
            player.setPlayWhenReady(false);
            player.seekTo(0,0);
        }

        requestBookData();
        player.addListener(new SvipTeacherReadPlayerEventListener(this));

        progressThread = new Thread(new SvipTeacherReadProgressRunnable(this));

        // The Handler is created while onCreate runs, so it is bound to the main thread's looper.
        handler = new Handler(new SvipTeacherReadMessageCallback(this));

        // Queues message 2 for the Handler's callback after 2000 ms.
        handler.sendEmptyMessageDelayed(2, 2000);

        seekbar10.setOnSeekBarChangeListener(new SvipTeacherReadSeekBarListener(this));

        // The progress thread starts last, after the player listener, handler and seek bar
        // listener are all set.
        progressThread.start();
    }

    private void requestBookData() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        BookApiService service = retrofitClient.createService(BookApiService.class);
        service.getBookVideoByBookId(bookId).map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new SvipTeacherReadVideoCallback(SvipTeacherReadActivity.this,this,mCompositeDisposable));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svip_teacher_read);
        ButterKnife.bind(this);
        bookId = getIntent().getIntExtra("bookId", 0);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.stop();
        player.release();
        // Cleared after the player is released.
        running = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUI();
        // A new lock is created whenever none is held, for example after onStop released the
        // previous one. A held lock is left as it is.
        if (wakeLock == null || !wakeLock.isHeld()) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    | PowerManager.ON_AFTER_RELEASE, TAG);
            wakeLock.acquire();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the acquire in onResume.
        wakeLock.release();
        player.setPlayWhenReady(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Re-hides the system bars only when the finger lifts, not on every move.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            hideSystemUI();
        }
        return super.onTouchEvent(event);
    }
}
