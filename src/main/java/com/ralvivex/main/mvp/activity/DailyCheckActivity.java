/*
 * Runs a one-second ticker on a main-thread handler that adds the seconds the video plays to the
 * time the server reported earlier, and turns that total into numbered messages for
 * DailyCheckMessageHandler: 30, 40 or 50 for the stage being filled, and 1 to 3 when a stage
 * completes. The same handler also gets the delayed messages posted in onCreate and by
 * startPlayback. Each reward query, whether the opening one, a half-minute report or a claim,
 * answers to a DailyCheckRecordCallback. onDestroy clears every pending message and runnable
 * before releasing the player.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.http.ApiClient;
import com.jalmetro.common.utils.Preference;

/**
 * The daily check-in video of a live lesson ("videourl", "liveLessonId"): watching lights three
 * stages, at 10, 20 and 30 minutes in all (5, 10 and 30 coins), shown as three progress bars.
 * The watched time is reported to the server every half minute, and the earned coins are claimed
 * with the reward button. Opened from the punch record ("isFromRecord"), leaving closes the lesson
 * screens and returns to that record.
 */
public class DailyCheckActivity extends BaseActivity {
    /**
     * Seconds per stage: 600 s is 10 minutes, so stages end at totals of 600, 1200 and 1800.
     */
    static final int STAGE_SECONDS = 600;
    /**
     * Counted in playing seconds of this visit, not in the total.
     */
    static final int REPORT_EVERY_SECONDS = 30;

    PlayerView videoPlayer;
    View loadingView;
    View tipView;
    View successView;
    View backgroundView;
    View markerView;
    RelativeLayout progressLayout;
    View stageOneBar;
    View stageTwoBar;
    View stageThreeBar;
    View stageOneProgress;
    View stageTwoProgress;
    View stageThreeProgress;
    ImageView stageOneCoin;
    ImageView stageTwoCoin;
    ImageView stageThreeCoin;
    TextView rewardText;
    View rewardButton;
    /**
     * Main-looper handler whose messages go to DailyCheckMessageHandler; it also runs the ticker.
     */
    Handler handler;

    int lessonId;
    int progressWidth;
    int markerWidth;
    /**
     * Coins waiting to be claimed; claimReward sends them and resets this to 0.
     */
    int rewardCoins;
    /**
     * Starts at 0 and is copied once from duration by onSecond.
     */
    int watchedSeconds;
    int playingSeconds;
    int bufferingCount;
    int retryCount;
    int countdown;
    /** Seconds already watched, as the server last reported them. */
    int duration;
    int cartoonRecordId;
    boolean isPaused;
    boolean isPlaying;
    boolean shouldAutoPlay = true;
    boolean autoStarted;
    boolean finishOnLeave;
    /**
     * Number of stages already lit, 0 to 3; it keeps each stage message from being sent twice.
     */
    private int stagesLit;
    private SimpleExoPlayer player;
    /**
     * Reposts itself every second from the first post in onCreate until onDestroy removes it,
     * whether or not the video plays.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            onSecond();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing lesson id becomes 0, which is still sent to the server.
        lessonId = getIntent().getIntExtra("liveLessonId", 0);
        finishOnLeave = getIntent().getBooleanExtra("isFromRecord", false);
        handler = new Handler(Looper.getMainLooper(), new DailyCheckMessageHandler(this));
        setContentView(buildContentView());
        // Registered after setContentView, so it sees the progress row once it has been laid out.
        progressLayout.getViewTreeObserver().addOnGlobalLayoutListener(new DailyCheckLayoutListener(this));

        player = new SimpleExoPlayer.Builder(this).build();
        player.addListener(new DailyCheckPlayerListener(this));
        videoPlayer.setPlayer(player);
        String url = getIntent().getStringExtra("videourl");
        if (url != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            // Prepared but not started; playback waits for startPlayback.
            player.prepare();
        }
        // the time watched before comes with the first report
        ApiClient.queryLiveLessonReward(Preference.getInstance().getUserId(), lessonId, 0, 0, new DailyCheckRecordCallback(this, false));
        // Messages 9 and 20 reach DailyCheckMessageHandler half a second and five seconds after
        // opening.
        handler.sendEmptyMessageDelayed(9, 500);
        handler.sendEmptyMessageDelayed(20, 5000);
        handler.postDelayed(ticker, 1000);
    }

    private View buildContentView() {
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoPlayer = new PlayerView(this);
        root.addView(videoPlayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(this);
        root.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView tip = text("观看满10、20、30分钟可分别领取趣金币");
        tipView = tip;
        root.addView(tipView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        TextView success = text("领取成功");
        success.setVisibility(View.GONE);
        successView = success;
        root.addView(successView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(this);
        bottom.setOrientation(LinearLayout.VERTICAL);
        backgroundView = bottom;
        progressLayout = new RelativeLayout(this);
        // 6 dp and 24 dp in pixels; at density 3.0 this gives 18 px bars and 72 px coins.
        int barHeight = (int) (6 * density);
        int coinSize = (int) (24 * density);
        // Bars and yellow fills start at width 0, so the row shows nothing until their widths are
        // set after layout.
        stageOneBar = bar(Color.GRAY);
        stageTwoBar = bar(Color.GRAY);
        stageThreeBar = bar(Color.GRAY);
        stageOneProgress = bar(Color.YELLOW);
        stageTwoProgress = bar(Color.YELLOW);
        stageThreeProgress = bar(Color.YELLOW);
        stageOneCoin = new ImageView(this);
        stageTwoCoin = new ImageView(this);
        stageThreeCoin = new ImageView(this);
        View[] bars = {stageOneBar, stageTwoBar, stageThreeBar};
        View[] progresses = {stageOneProgress, stageTwoProgress, stageThreeProgress};
        ImageView[] coins = {stageOneCoin, stageTwoCoin, stageThreeCoin};
        int previous = 0;
        for (int i = 0; i < 3; i++) {
            // Each bar needs an id so that the next bar, its fill and its coin can anchor to it.
            bars[i].setId(View.generateViewId());
            RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(0, barHeight);
            // The first bar has no left neighbour; generateViewId never returns 0, so 0 can mark
            // the first pass.
            if (previous != 0) barParams.addRule(RelativeLayout.RIGHT_OF, previous);
            barParams.addRule(RelativeLayout.CENTER_VERTICAL);
            progressLayout.addView(bars[i], barParams);
            RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(0, barHeight);
            progressParams.addRule(RelativeLayout.ALIGN_LEFT, bars[i].getId());
            progressParams.addRule(RelativeLayout.CENTER_VERTICAL);
            // Added after its bar, the fill is drawn on top of it, starting from the same left
            // edge.
            progressLayout.addView(progresses[i], progressParams);
            RelativeLayout.LayoutParams coinParams = new RelativeLayout.LayoutParams(coinSize, coinSize);
            // The coin sits at the right end of its bar, where that stage ends.
            coinParams.addRule(RelativeLayout.ALIGN_RIGHT, bars[i].getId());
            progressLayout.addView(coins[i], coinParams);
            previous = bars[i].getId();
        }
        markerView = new View(this);
        // Added last, so it is drawn above the bars and coins; with no rules it sits at the
        // top-left until moved.
        progressLayout.addView(markerView, new RelativeLayout.LayoutParams(coinSize, coinSize));
        bottom.addView(progressLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, coinSize));
        LinearLayout actions = new LinearLayout(this);
        TextView close = text("关闭");
        close.setOnClickListener(new DailyCheckCloseClick(this));
        actions.addView(close);
        TextView record = text("打卡记录");
        record.setOnClickListener(new DailyCheckClickListener(this));
        actions.addView(record);
        rewardText = text("");
        rewardText.setVisibility(View.GONE);
        actions.addView(rewardText);
        TextView reward = text("领取趣金币");
        reward.setOnClickListener(new DailyCheckRewardClickListener(this));
        rewardButton = reward;
        actions.addView(rewardButton);
        bottom.addView(actions);
        root.addView(bottom, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    private TextView text(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        // White text with 10 dp padding on every side.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private View bar(int color) {
        View bar = new View(this);
        bar.setBackgroundColor(color);
        return bar;
    }

    /** One second of the screen: counts it while the video plays, moves the bars, lights stages. */
    private void onSecond() {
        // Takes in the earlier watched time once the server has reported it, even while paused; if
        // the report comes only after play began, the total jumps by that amount.
        if (watchedSeconds == 0 && duration > 0) watchedSeconds = duration;
        if (!isPlaying) return;
        playingSeconds++;
        int total = watchedSeconds + playingSeconds;
        // Picks the stage being filled: a total of 601 sends 40; beyond 1800 no fill message is
        // sent.
        if (total <= STAGE_SECONDS) handler.sendEmptyMessage(30);
        else if (total <= 2 * STAGE_SECONDS) handler.sendEmptyMessage(40);
        else if (total <= 3 * STAGE_SECONDS) handler.sendEmptyMessage(50);
        // Lights every stage the total has passed, in order, so a large earlier time can light
        // several at once: a total of 1301 sends 1 and then 2 in one tick.
        while (stagesLit < 3 && total >= (stagesLit + 1) * STAGE_SECONDS) {
            stagesLit++;
            handler.sendEmptyMessage(stagesLit);
        }
        // Reports every 30 playing seconds with 0 coins, so only the time is sent.
        if (playingSeconds % REPORT_EVERY_SECONDS == 0) {
            ApiClient.queryLiveLessonReward(Preference.getInstance().getUserId(), lessonId, 0, total, new DailyCheckRecordCallback(this, false));
        }
    }

    /** Starts the video; the controller hides a few seconds after an automatic start. */
    void startPlayback(boolean auto) {
        // A manual start always plays; an automatic one is skipped once shouldAutoPlay is false.
        if (!shouldAutoPlay && auto) return;
        player.setPlayWhenReady(true);
        if (auto) handler.sendEmptyMessageDelayed(10, 3000);
    }

    /** Claims the coins earned so far for the time watched; a retry is not counted again. */
    void claimReward(boolean retry, boolean showLoading) {
        if (retry) retryCount++;
        if (showLoading) {
            loadingView.setVisibility(View.VISIBLE);
            showLoading();
        }
        // Coins are taken and zeroed before the request, so a second claim sent before new coins
        // are added sends 0.
        int coins = rewardCoins;
        rewardCoins = 0;
        // The loading flag is passed on to the callback together with the activity.
        ApiClient.queryLiveLessonReward(Preference.getInstance().getUserId(), lessonId, coins, watchedSeconds + playingSeconds, new DailyCheckRecordCallback(this, showLoading));
    }

    SimpleExoPlayer getPlayer() {
        // Null after onDestroy.
        return player;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the ticker and every pending message, so none of them runs after the player is
        // released.
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
