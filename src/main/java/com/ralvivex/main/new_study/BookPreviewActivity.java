/*
 * Runs a picture-book preview screen that pages through book images in a ViewPager, with optional
 * audio, frame animations and a scratch-off overlay guided by a hand animation. onCreate binds
 * views and sets up the animation views, and the first onResume calls init, which reads the book
 * id, step position, study type and study info from the launching Intent and starts the study-type
 * and book-detail requests. Page changes go through a Handler whose callback, like the background
 * task, click, touch and scratch listeners, lives in separate classes that receive this activity.
 * scratchReady and active decide whether the scratch view is paused, resumed and recycled across
 * the lifecycle, and every onResume takes a screen-bright wake lock that onStop gives back.
 * uploadStudyRecord posts the session's start and end times, and studyEndDialog shows the coin
 * result.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.NewBaseResponseMapper;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.mvp.bean.BookStudyRecordParams;
import com.ralvivex.main.utils.DateUtils;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.utils.LogUtils;
import com.ralvivex.main.utils.ResourceUriUtils;
import com.ralvivex.main.utils.VipUtils;
import com.ralvivex.main.view.MyAnimationView;
import com.ralvivex.main.view.YScratchView;
import com.ralvivex.main.view.dialog.SmartDialog2;
import com.yuyashuai.frameanimation.FrameAnimation;
import com.yuyashuai.frameanimation.FrameAnimationView;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.List;

public class BookPreviewActivity extends BaseActivity {
    @BindView(R.id.viewpager10)
    ViewPager viewpager10;
    @BindView(R.id.iv_back11)
    ImageView ivBack11;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.rl_control)
    RelativeLayout rlControl;
    @BindView(R.id.ll_bear)
    LinearLayout llBear;
    @BindView(R.id.iv_jump)
    ImageView ivJump;
    @BindView(R.id.animationView)
    FrameAnimationView animationView;
    @BindView(R.id.sv_scratch)
    YScratchView svScratch;
    @BindView(R.id.iv_begin_now)
    ImageView ivBeginNow;
    @BindView(R.id.rl_ggl)
    RelativeLayout rlGgl;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.fv_animation)
    FrameAnimationView fvHandAnimation;

    MediaPlayer mediaPlayer;
    /**
     * Flipped by the iv_start click; ivStart is shown while this is true and hidden while it is
     * false.
     */
    boolean playing = true;
    /**
     * Backs PagePagerAdapter: its size is the page count and each entry is the image for that
     * position.
     */
    List<String> imageUrls = new ArrayList<>();
    /**
     * Page views kept across destroyItem so the adapter can hand the same view back when a page is
     * shown again.
     */
    private List<ImageView> pageViews = new ArrayList<>();
    /**
     * Milliseconds; init turns it into countdownSeconds, so 15000 gives 15.
     */
    int autoPlayDuration = 15000;
    int retryCount = 0;
    /**
     * Cleared in onDestroy; the scratch bitmap is only recycled while it is still true.
     */
    boolean active = true;

    View inJumpView;
    @BindView(R.id.v_blank10)
    View vBlank10;
    /**
     * Advanced by the iv_next click just before message 2 is sent to the handler.
     */
    int pageIndex = 0;
    int pendingCount = 0;
    private boolean firstResume = true;
    private String startTime;
    private String endTime;
    float scratchPercent = 0.6f;//刮刮刮的时候，刮掉多少面板，盖图就会消失
    int autoNextDelay = 7500;
    float scratchThreshold = 0.5f;
    /**
     * Read from the Intent in init; basicSteps and stepId are taken from it at the step given by
     * position.
     */
    BooKStudyInfoBean studyInfo;
    List<BooKStudyInfoBean.BasicStepBean> basicSteps;
    int bookId;
    private int stepId;
    int position;
    String studyType;
    /**
     * Built in init around BookPreviewPlaybackTask, which receives this activity.
     */
    Thread timerThread;
    MyAnimationView handAnimation;
    /**
     * 是否能调用刮刮乐的bitmap，如果能，onD需要回收
     */
    boolean scratchReady = false;
    /**
     * Built in init; onDestroy removes pending messages 3 to 6 and then sets it to null.
     */
    Handler handler;
    boolean hasPlayed = false;
    boolean finished;
    int countdownSeconds;
    private PowerManager.WakeLock wakeLock;

    /**
     * Runs once, from the first onResume, after onCreate has bound the views and found inJumpView.
     * The Intent extras are read before the two requests because requestStudyType reads studyType
     * and requestBookInfo sends bookId.
     */
    private void init() {
        ivJump.setImageResource(R.drawable.ic_jump_kantuyulan);
        SimpleDraweeView draweeView = inJumpView.findViewById(R.id.iv_bg21);
        draweeView.setImageURI(ResourceUriUtils.getResourceUri(this, R.mipmap.ic_read_jump_bg));
        mediaPlayer = MediaPlayer.create(this, R.raw.book_tis_study2);
        // Must be non-null: requestStudyType calls equals on it.
        studyType = getIntent().getStringExtra("studyType");

        bookId = getIntent().getIntExtra("bookId", 0);
        position = getIntent().getIntExtra("position", 0);
        studyInfo = (BooKStudyInfoBean) getIntent().getSerializableExtra("booKStudyInfoBean");
        basicSteps = studyInfo.getBasicStep();
        LogUtils.logToXlog("-----position---->>" + position);
        // position must be a valid index into basicSteps, or get throws.
        stepId = basicSteps.get(position).getId();
        startTime = DateUtils.formatDateTime(System.currentTimeMillis());
        // Holds the start timestamp in milliseconds until uploadStudyRecord replaces it with the
        // elapsed time.
        studyDuration=System.currentTimeMillis();
        // A null listener still marks the view clickable, so the scratch panel takes taps itself
        // instead of letting them reach the views below.
        rlGgl.setOnClickListener(null);
        /**
         * 避免点击透传
         */
        inJumpView.setOnClickListener(null);
        llBear.setOnClickListener(new BookPreviewPlayClickListener(this));
        // 15000 / 1000 = 15 seconds.
        countdownSeconds = autoPlayDuration / 1000;
        // Disabled so the user cannot drag it.
        seekbar.setEnabled(false);
        requestStudyType();
        requestBookInfo();
        handler = new Handler(new BookPreviewMessageCallback(this));
        timerThread = new Thread(new BookPreviewPlaybackTask(this));

        viewpager10.setOnTouchListener(new BookPreviewTouchListener(this));

        // Uses scratchPercent, 0.6, as the share of the panel to scratch off before the cover
        // disappears.
        svScratch.setPercent(scratchPercent);
        svScratch.setScratchListener(new BookPreviewScratchListener(this));
        svScratch.setOnTouchListener(new BookPreviewTouchHideListener(this));
    }

    @Override
    public void onBackPressed() {
        // The positive button's DialogCloseListener gets this activity; dismissing the dialog
        // leaves the screen open.
        SmartDialog2.with(BookPreviewActivity.this, "提示", "确定要退出吗？").setPositive(R.string.btn_ok, new DialogCloseListener(this)).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_preview);
        ButterKnife.bind(this);
        inJumpView = findViewById(R.id.in_jump);
        // init is not called here but in the first onResume.
        initAnimationView();
    }

    @Override
    protected void onDestroy() {
        // The player is stopped only if it is playing, then released and cleared so no later call
        // uses a freed player.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        handAnimation.destroyAnim();
        // The scratch bitmap is recycled only if the scratch view got ready and this is the first
        // pass through; an Error from recycling is logged rather than rethrown.
        if (scratchReady && active) {
            try {
                svScratch.recycleBitmap();
                svScratch.finishCanvas();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                LogUtils.logTest("--回收Error--" + e.getMessage());
            }
        }
        active = false;
        // Queued messages 3 to 6 are removed before the handler is cleared, so none of them run
        // after the activity is destroyed.
        handler.removeMessages(3);
        handler.removeMessages(4);
        handler.removeMessages(5);
        handler.removeMessages(6);
        handler = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (animationView != null) {
            animationView.onPause();
        }
        // The scratch canvas and hand animation only exist once scratchReady is set, so both are
        // paused only then.
        if (scratchReady) {
            svScratch.pauseCavans();
            handAnimation.pauseAnim();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (animationView != null) {
            animationView.onResume();
        }
        super.onResume();
        if (scratchReady) {
            // The hand animation is resumed only while the scratch panel is still visible;
            // iv_begin_now hides the panel and stops it.
            if (rlGgl.getVisibility() == View.VISIBLE) {
                handAnimation.resumeAnim();
            }
            svScratch.resumeCanvas();
        }
        hideSystemUI();

        // Runs init only on the first resume, so the requests and listeners are not set up again
        // when returning to the screen.
        if (firstResume) {
            firstResume = false;
            init();
        }
        // 释放上一次未释放的唤醒锁，避免泄漏
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness, and ON_AFTER_RELEASE
        // keeps it on a little longer after release.
        wakeLock = pm.newWakeLock(PowerManager.ON_AFTER_RELEASE | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, TAG);
        wakeLock.acquire();
    }

    @Override
    protected void onStop() {
        // Audio is only stopped here; the player is released in onDestroy.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
        super.onStop();
        wakeLock.release();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each new touch hides the system bars again in case they were brought back.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideSystemUI();
        }
        return super.onTouchEvent(event);
    }

    @OnClick({R.id.iv_back11, R.id.iv_start, R.id.iv_begin_now, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back11:
                SmartDialog2.with(BookPreviewActivity.this, "提示", "确定要退出吗？").setPositive(R.string.btn_ok, new BookPreviewDialogCloseListener(this)).show();
                break;
            // Toggles playing and ivStart's visibility together, so the icon is visible exactly
            // while playing is true.
            case R.id.iv_start:
                if (playing) {
                    playing = false;
                    ivStart.setVisibility(View.GONE);
                } else {
                    playing = true;
                    ivStart.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_begin_now:
                // Hiding the panel also stops onResume from resuming the hand animation.
                rlGgl.setVisibility(View.GONE);
                handAnimation.stopAnim();
                break;
            case R.id.iv_next:
                // Hides the controls and pauses the scratch canvas, then advances pageIndex before
                // message 2 so the handler callback sees the new page.
                ivNext.setVisibility(View.GONE);
                ivStart.setVisibility(View.GONE);
                svScratch.pauseCavans();
                pageIndex++;
                handler.sendEmptyMessage(2);
                break;
        }
    }

    /**
     * Supplies one full-size image view per URL and reuses views already held in pageViews.
     */
    class PagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so the view and its key are the same
            // object.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed from the ViewPager only; the view stays in pageViews for reuse.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // With pageViews empty and position 0, -1 < 0 creates a view; when page 0 comes back,
            // 0 < 0 is false and the cached view is added again.
            if (pageViews.size() - 1 < position) {
                /**
                 * 第一次加载数据
                 */
                LogUtils.logToXlog("----新建page---->>");
                SimpleDraweeView imageView = new SimpleDraweeView(BookPreviewActivity.this);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Loads a thumbnail of the image sized to a width of 750.
                imageView.setImageURI(ImageUrlUtils.thumbnailUrlByWidth(imageUrls.get(position), 750));
                imageView.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
                container.addView(imageView);
                pageViews.add(imageView);
                return imageView;
            } else {
                LogUtils.logToXlog("----复用page---->>");
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }
        }
    }

    public void studyEndDialog(int coinNum) {
        // With zero coins a toast says the daily limit is reached and no sound plays; otherwise
        // the old player is released before the coin sound replaces it, and onDestroy later frees
        // that new player.
        if (coinNum == 0) {
            showNegativeToast("今日趣金币已达上限");
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(this, R.raw.gold);
            mediaPlayer.start();
        }
        Dialog dialog = new Dialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_good_job, null);
        dialog.setContentView(contentView);
        // The dialog cannot be cancelled, so it closes only through its buttons; tv_ok gets the
        // dialog so its listener can dismiss it.
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // A null background lets the full-screen layout draw its own background.
        dialogWindow.setBackgroundDrawable(null);
        dialog.show();
        TextView tvCoinNum = contentView.findViewById(R.id.tv_coin_num10);
        TextView tvDouble = contentView.findViewById(R.id.tv_double);
        TextView tvBack = contentView.findViewById(R.id.tv_back);
        ImageView ivBear = contentView.findViewById(R.id.iv_bear);

        // VIP users see the double and back options, which replace the bear image; others see only
        // the bear.
        if (VipUtils.isVip(Preference.getInstance().getVipStatus())) {
            tvDouble.setVisibility(View.VISIBLE);
            tvBack.setVisibility(View.VISIBLE);
            ivBear.setVisibility(View.GONE);
            tvBack.setOnClickListener(new BookPreviewCloseListener(this));
        } else {
            ivBear.setVisibility(View.VISIBLE);
            tvDouble.setVisibility(View.GONE);
            tvBack.setVisibility(View.GONE);
        }
        // For example, coinNum 5 shows "+5".
        tvCoinNum.setText("+" + coinNum);
        contentView.findViewById(R.id.tv_ok).setOnClickListener(new BookPreviewNextStepListener(this, dialog));
    }
    /**
     * 初始化动画view
     */
    private void initAnimationView() {
        // Called from onCreate, so handAnimation exists before onPause, onResume or onDestroy use
        // it.
        handAnimation = new MyAnimationView(fvHandAnimation);
        handAnimation.setDuration(100);
        animationView.setScaleType(FrameAnimation.ScaleType.CENTER_INSIDE);
        animationView.setRestoreEnable(true);
        // Frames are shown 50 ms apart.
        animationView.setFrameInterval(50);
        animationView.setSupportInBitmap(false);
    }

    /**
     * 停止加载动画
     */
    final void stopAnimation() {
        // Stops the frame animation and releases its frames; the null check covers a view that is
        // no longer bound.
        if (animationView != null) {
            animationView.stopAnimation();
            animationView.release();
        }
    }

    long studyDuration;
    /**
     * Shows the loading state, records the end time and turns studyDuration into elapsed time,
     * then posts the record with the step's id and module.
     */
    final void uploadStudyRecord() {
        showLoading();
        endTime = DateUtils.formatDateTime(System.currentTimeMillis());
        // For example, a start of 1,000,000 ms and a current time of 1,090,000 ms gives 90,000 ms.
        studyDuration=System.currentTimeMillis()-studyDuration;
        BookStudyRecordParams bookStudyRecordParams = new BookStudyRecordParams(bookId, Preference.getInstance().getUserId(), stepId, studyType, studyInfo.getBasicStep().get(position).getModule(), startTime, endTime);
        LogUtils.logToXlog("-----解锁看图预览参数--->>" + JsonUtils.toJson3(bookStudyRecordParams));
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        // The shared RetrofitClient is given the base URL and rebuilt before the service is
        // created.
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        // The response goes through NewBaseResponseMapper, and the subscription is added to
        // mCompositeDisposable through BookPreviewUnlockCallback.
        retrofitClient
                .createService(BookApiService.class)
                .saveBookStudyRecord(bookStudyRecordParams)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BookPreviewUnlockCallback(this,this, mCompositeDisposable));
    }
    /**
     * 请求学习类型
     */
    private void requestStudyType() {
        // The type is "bookRead" unless studyType is exactly "punch".
        String type = "bookRead";
        if (studyType.equals("punch")) {
            type = "punch";
        }
        ApiClient.queryStudyType(new BookPreviewConfigCallback(this,this, mCompositeDisposable, type));
    }
    /**
     * 绘本详情
     */
    private void requestBookInfo() {
        ApiClient.queryBookInfo(new BookPreviewDetailCallback(this,this, mCompositeDisposable), bookId);
    }

    /**
     * 播放动画
     */
    final void playFrameAnimation(String frameZipPath, FrameAnimation.RepeatMode repeatMode) {
        // Any exception from setting up or starting the animation is swallowed, so the animation
        // just does not play.
        try {
            animationView.setRepeatMode(repeatMode);
            animationView.playAnimationFromAssets(frameZipPath);
        } catch (Exception e) {
            return;
        }
    }
}
