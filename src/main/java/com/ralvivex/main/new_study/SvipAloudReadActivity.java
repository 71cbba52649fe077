/*
 * Runs a read-aloud exercise over a picture book. Each ViewPager page shows one sentence's image;
 * the user plays the model audio, records their own reading, and gets a score with stars, a voice
 * cue and highlighted words. init wires the MediaPlayer, the speech recognizer and a Handler whose
 * numbered messages pace the result, score and star steps. loadConfig requests the book detail and
 * the score bands. sentences and results are both read at currentIndex by every click and display
 * method. At the end, submitStudyRecord posts the session times and studyEndDialog shows the coin
 * reward.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.constraint.ResultBody;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.speech.record.AnswerRecorder;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.NewBaseResponseMapper;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.bean.BasicBookDetailBean;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.mvp.bean.BookStudyRecordParams;
import com.ralvivex.main.mvp.bean.ScoreLeverBean;
import com.ralvivex.main.mvp.bean.SignSoundResultBean;
import com.ralvivex.main.utils.DateUtils;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.utils.LogUtils;
import com.ralvivex.main.utils.ResourceUriUtils;
import com.ralvivex.main.utils.VipUtils;
import com.ralvivex.main.view.MyAnimationView;
import com.xs.impl.ResultListener;
import com.yuyashuai.frameanimation.FrameAnimationView;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.sound.SoundPlayer;
import com.jalmetro.common.sound.SoundPoolPlayer;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * description: SVIP 大声跟读模块
 */
public class SvipAloudReadActivity extends BaseActivity implements ResultListener {
    @BindView(7414)
    ImageView ivBack10;
    @BindView(7611)
    SimpleDraweeView ivScore10;
    @BindView(9517)
    TextView tvScore10;
    @BindView(9348)
    TextView tvFen;
    @BindView(9765)
    ViewPager viewpager;
    @BindView(7533)
    FrameAnimationView ivMyVoice;
    @BindView(7598)
    FrameAnimationView ivRecordAnim2;
    /**
     * Image views appended as BookPageAdapter first builds pages; later requests for a position
     * already cached re-add the stored view instead of building a new one.
     */
    private List<ImageView> pageViews = new ArrayList<>();
    @BindView(8638)
    RelativeLayout rlRecord;
    @BindView(8645)
    RelativeLayout rlScore;
    @BindView(8647)
    RelativeLayout rlScoreAnim;
    @BindView(7821)
    RelativeLayout llMyVoice;
    @BindView(7792)
    LinearLayout llBottom;
    @BindView(9301)
    TextView tvContent;
    @BindView(9518)
    TextView tvScore11;
    /**
     * One entry per page; currentIndex selects the sentence whose content, timing and audio URL
     * drive recording, playback and highlighting.
     */
    List<BasicBookDetailBean.Basic> sentences = new ArrayList<>();
    @BindView(7655)
    ImageView ivVoice;
    @BindView(7595)
    ImageView ivRecord;
    @BindView(7507)
    ImageView ivJump;
    @BindView(7597)
    ImageView ivRecordAnim1;
    /**
     * Cleared when playAudio starts preparing and set again when preparation fails or in onStop;
     * record taps only start or stop recording while it is true.
     */
    boolean audioReady = false;  //音频是否就绪
    boolean recording = false;   //是否正在录音
    /**
     * Index of the page on screen; it is shared by sentences, results and pageViews, so all three
     * are read at the same position.
     */
    int currentIndex = 0;
    int pendingCount = 0;
    private List<ImageView> starViews = new ArrayList<>();
    @BindView(7628)
    ImageView ivStarAnim1;
    @BindView(7629)
    ImageView ivStarAnim2;
    @BindView(7630)
    ImageView ivStarAnim3;
    @BindView(7624)
    ImageView ivStar1;
    @BindView(7626)
    ImageView ivStar2;
    @BindView(7627)
    ImageView ivStar3;
    @BindView(7657)
    ImageView ivVoiceBg;
    /**
     * Recognizer result per sentence, written by onResult and playAudio at currentIndex. A null
     * slot means the page has no recording yet, which the my-voice button, showScore and
     * highlightSentence all check.
     */
    List<SignSoundResultBean> results = new ArrayList<>();
    private int stepId;
    int bookId;
    /**
     * Holds the session start in milliseconds from init until submitStudyRecord overwrites it with
     * the elapsed time.
     */
    long studyDuration;
    private String startTime, endTime;
    String studyType;
    int position;
    BooKStudyInfoBean studyInfo;
    private MediaPlayer mediaPlayer;
    View jumpView;
    AnswerRecorder recognizer;
    AnimationDrawable recordAnimation;
    private SoundPlayer soundPlayer;
    private MyAnimationView recordAnimView;
    MyAnimationView voiceAnimView;
    /**
     * Asset name chosen by showScore and played by playScoreSound, so showScore has to run before
     * the sound is played.
     */
    private String scoreSoundFile = "";
    /**
     * Stars for the latest score (0 to 3), set by updateStars and read by playStarAnimations and
     * hideScoreAnimation to decide how many star views to animate.
     */
    int starCount = 0;
    int animDuration = 500;
    AnimationSet starAnimSet2, starAnimSet3;
    private ScaleAnimation scaleAnim;
    /**
     * Passed to recognizer.start with each sentence; it starts from Preference and is replaced by
     * a dubLevel resource entry in loadConfig when one matches.
     */
    private double scoreThreshold;
    private int screenWidth, screenHeight;
    int lastPlayedIndex = -1;
    private long recordStartTime = 0L;
    Handler handler;
    /**
     * Upper bounds of the score bands, lowest first. showScore and updateStars read indices 0 to
     * 3, so loadConfig guarantees exactly five entries.
     */
    private List<ScoreLeverBean> scoreLevels = new ArrayList<>();
    int lowScoreCount = 0;  //得分落在最低档的次数
    boolean recordEnabled = true;


    /**
     * Uses the views bound by ButterKnife, so onCreate calls it only after bind; the start time
     * and millisecond stamp taken here are what submitStudyRecord later reports.
     */
    private void init() {
        scoreThreshold = Preference.getInstance().getDubLevel();
        startTime = DateUtils.format(System.currentTimeMillis());
        studyDuration = System.currentTimeMillis();
        bookId = getIntent().getIntExtra("bookId", 0);
        position = getIntent().getIntExtra("position", 0);
        studyType = getIntent().getStringExtra("studyType"); //"bookRead" or "punch"
        studyInfo = (BooKStudyInfoBean) getIntent().getSerializableExtra("booKStudyInfoBean");
        // The jump overlay is shown at start; its null click listener leaves only the overlay
        // image set up here.
        jumpView = findViewById(R.id.in_jump);
        jumpView.setVisibility(View.VISIBLE);
        ivJump.setImageResource(R.drawable.ic_jump_huibenlangdu);
        jumpView.setOnClickListener(null);
        SimpleDraweeView ivBg21 = jumpView.findViewById(R.id.iv_bg21);
        ivBg21.setImageURI(ResourceUriUtils.getUri(this, R.mipmap.ic_read_jump_bg));
        //初始化星星
        starViews.add(ivStar1);
        starViews.add(ivStar2);
        starViews.add(ivStar3);
        soundPlayer = new SoundPlayer();
        recordAnimView = new MyAnimationView(ivRecordAnim2);
        voiceAnimView = new MyAnimationView(ivMyVoice);
        voiceAnimView.setDuration(150);
        ivRecord.setImageResource(R.drawable.start_yellow_peiyin);
        // The start_yellow_peiyin drawable must be an AnimationDrawable or this cast throws; the
        // first record tap stops it and resets it to frame 0.
        recordAnimation = (AnimationDrawable) ivRecord.getDrawable();
        Display d = getWindowManager().getDefaultDisplay();
        // The screen width is used by playStarAnimations to turn the centred score panel's margins
        // into window x positions.
        screenWidth = d.getWidth();
        screenHeight = d.getHeight();
        mediaPlayer = new MediaPlayer();
        // Completion, error and prepared events go to separate listener objects that receive this
        // activity; playAudio only calls prepareAsync and leaves starting playback to them.
        mediaPlayer.setOnCompletionListener(new SvipAloudReadCompletionListener(this));
        mediaPlayer.setOnErrorListener(new SvipAloudReadErrorListener(this));
        mediaPlayer.setOnPreparedListener(new SvipAloudReadPreparedListener(this));
        recognizer = new AnswerRecorder();
        // The activity is the recognizer's ResultListener, so each scored recording arrives in
        // onResult.
        recognizer.init(this, this, new SvipAloudAudioErrorListener(this));
        viewpager.addOnPageChangeListener(new SvipAloudPageChangeListener(this));
        // Numbered messages drive the timed steps: 1 after a result, 30 scheduled when recording
        // starts and removed when it stops, and 2, 4, 5, 6 and 11 during the score and star
        // sequence.
        handler = new Handler(new ActivityMessageHandler(this));
        viewpager.setOnTouchListener(new ReadTouchListener(this));
        // Runs last because it reads studyType, set above, to choose which resource group supplies
        // the score bands and threshold.
        loadConfig();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svip_follow_read);
        ButterKnife.bind(this);
        init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both frame animations and releases the player, sound player and recognizer; the
        // null checks matter only if init stopped before creating them.
        voiceAnimView.destroyAnim();
        recordAnimView.destroyAnim();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (soundPlayer != null) {
            soundPlayer.stop();
            soundPlayer.clear();
        }
        if (recognizer != null) {
            recognizer.stop();
            recognizer.release();
        }
    }

    @Override
    public void onEnd(ResultBody resultBody) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onResult(JSONObject jsonObject) {
        // The recognizer's JSON is logged, then parsed into the bean that the score and highlight
        // methods read.
        LogUtils.logToXlog("----录音结果----" + jsonObject.toString());
        SignSoundResultBean bean = JsonUtils.fromJson(jsonObject.toString(), SignSoundResultBean.class);
        // results must already hold a slot at currentIndex, since List.set throws otherwise; the
        // UI work is passed to the handler as message 1 rather than done here.
        results.set(currentIndex, bean);
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onRecordingBuffer(byte[] bytes, int i) {

    }

    @Override
    public void onPlayCompeleted() {

    }

    @Override
    public void onFrontVadTimeOut() {

    }

    @Override
    public void onBackVadTimeOut() {

    }

    @Override
    public void onRecordLengthOut() {

    }

    @Override
    public void onRecordStop() {

    }

    @Override
    public void onUpdateVolume(int i) {

    }

    @Override
    public void onReady() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUI();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing message 30 keeps the recording limit from firing while the activity is stopped.
        handler.removeMessages(30);
        if (recognizer != null) {
            recognizer.stop();
            recording = false;
            // The recording flag and the record button animation are both reset, so a return to
            // the screen starts from the idle state.
            updateRecordingState(recording);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // Marks audio as ready even though playback was cut off, so record taps are accepted
            // again after returning.
            audioReady = true;
            voiceAnimView.stopAnim();
            ivVoiceBg.setVisibility(View.VISIBLE);
        }
        if (soundPlayer != null) {
            soundPlayer.stop();
        }
    }


    /*******************************************OnClick******************************************/

    @OnClick({7414, 7655, 8638, 7821})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back10) {
            finish();
        } else if (viewId == R.id.iv_voice) {  //播放原音频
            // Model audio is not started while recording, so playback never runs over the
            // microphone input.
            if (!recording) {
                playAudio(1);
            }
        } else if (viewId == R.id.rl_record) {
            // First record tap while the hint animation runs: switch to the recording background,
            // show the static icon and freeze the hint on frame 0. The permission and recording
            // logic below still runs on this same tap.
            if (recordAnimation != null && recordAnimation.isRunning() && audioReady) {
                recordEnabled = false;
                rlRecord.setBackgroundResource(R.drawable.ic_svip_record_bg);
                ivRecordAnim1.setVisibility(View.VISIBLE);
                ivRecord.setVisibility(View.GONE);
                recordAnimation.stop();
                recordAnimation.selectDrawable(0);
            }
            // Without microphone permission, the permission is requested at runtime and this tap
            // does not start recording; the outcome goes to the two permission actions.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                com.yanzhenjie.permission.runtime.PermissionRequest permissionRequest = com.yanzhenjie.permission.AndPermission.with(this).runtime()
                        .permission("android.permission.RECORD_AUDIO");
                permissionRequest.onDenied(new RecordAudioPermissionAction(this));
                permissionRequest.onGranted(new AloudRecordPermissionAction(this));
                permissionRequest.start();
            } else {
                // Taps while audio is preparing (audioReady false) do nothing, so recording cannot
                // overlap loading of the model audio.
                if (audioReady) {
                    if (!recording) {  //开始录音
                        recording = true;
                        recordStartTime = System.currentTimeMillis();
                        recognizer.start(sentences.get(currentIndex).getSentenceContent(), scoreThreshold);
                        // Schedules the recording limit: a 12000 ms sentence gets 20000 ms, and a
                        // 25000 ms sentence gets 25000 + 10000 = 35000 ms.
                        if (sentences.get(currentIndex).getSentenceTime() <= 20000) {
                            handler.sendEmptyMessageDelayed(30, 20000);
                        } else {
                            handler.sendEmptyMessageDelayed(30, sentences.get(currentIndex).getSentenceTime() + 10000);
                        }
                    } else {  //结束录音
                        // Stopping earlier than the sentence's own length is refused and recording
                        // continues. For a 3000 ms sentence, a stop tap 2000 ms after start only
                        // shows the toast.
                        if (System.currentTimeMillis() - recordStartTime < sentences.get(currentIndex).getSentenceTime()) {
                            com.blankj.utilcode.util.ToastUtils.showShort("录音时间太短");
                            return;
                        }
                        recording = false;
                        recognizer.stop();
                        // A manual stop removes the pending limit message, so it does not fire
                        // after the recording has already ended.
                        handler.removeMessages(30);
                    }
                    // Reached after both start and stop, so the waveform animation always follows
                    // the new recording flag.
                    updateRecordingState(recording);
                }
            }
        } else if (viewId == R.id.ll_my_voice) {  //播放录音
            // The user's recording can only play when a result exists for this page and no
            // recording is in progress.
            if (results.get(currentIndex) == null || recording) {
                com.blankj.utilcode.util.ToastUtils.showShort("当前页还未录音");
                return;
            }
            playAudio(2);
        }
    }


    /**
     * 加金币弹窗
     *
     * @param coin 获得的趣金币数
     */
    public void studyEndDialog(int coin) {
        // A coin count of 0 only shows the daily-limit toast; any other count loads gold.mp3
        // through a five-stream SoundPoolPlayer, and the ready listener receives the load result.
        if (coin == 0) {
            showNegativeToast("今日趣金币已达上限");
        } else {  //有趣金币时播放金币音效
            SoundPoolPlayer soundPlayer2 = new SoundPoolPlayer(5);
            soundPlayer2.load(this, "gold.mp3", "gold.mp3", 1.0f, 1.0f, 0, 0, 1.0f,
                    new SvipAloudSoundReadyListener(this));
        }
        // Full-screen dialog that cannot be cancelled, so it closes only through its buttons.
        final Dialog llScoreDialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_good_job, null);
        llScoreDialog.setContentView(view);
        llScoreDialog.setCancelable(false);
        Window window = llScoreDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
        llScoreDialog.show();
        TextView tvCoin = view.findViewById(R.id.tv_coin_num10);
        TextView tvDouble = view.findViewById(R.id.tv_double);
        TextView tvBack = view.findViewById(R.id.tv_back);
        ImageView ivBear = view.findViewById(R.id.iv_bear);
        // VIP users see the double-coin text and a back button; other users see the bear image
        // instead.
        if (VipUtils.isVip(Preference.getInstance().getVipInfo())) {
            tvDouble.setVisibility(View.VISIBLE);
            tvBack.setVisibility(View.VISIBLE);
            ivBear.setVisibility(View.GONE);
            tvBack.setOnClickListener(new SvipAloudReadCloseListener(this));
        } else {
            ivBear.setVisibility(View.VISIBLE);
            tvDouble.setVisibility(View.GONE);
            tvBack.setVisibility(View.GONE);
        }
        tvCoin.setText("+" + coin);
        // The OK button gets the dialog itself, so its listener can dismiss it when moving on.
        view.findViewById(R.id.tv_ok).setOnClickListener(new SvipAloudNextStepListener(this, llScoreDialog));
    }

    

    /**
     * Gives one page per sentence; created image views are kept in pageViews, and destroyItem only
     * detaches them, so a page that comes back re-adds the same view.
     */
    class BookPageAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return sentences.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is built when the cache is shorter than position + 1. With three cached
            // views, position 3 builds one and position 1 reuses pageViews.get(1).
            if (pageViews.size() - 1 < position) {
                LogUtils.logToXlog("----新建page---->>");
                SimpleDraweeView simpleDraweeView = new SimpleDraweeView(SvipAloudReadActivity.this);
                simpleDraweeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // The page image is requested as a 750-pixel-wide thumbnail and fitted to the
                // centre of the page.
                simpleDraweeView.setImageURI(ImageUrlUtils.thumbnailUrlByWidth(sentences.get(position).getUrl(), 750));
                simpleDraweeView.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
                container.addView(simpleDraweeView);
                pageViews.add(simpleDraweeView);
                return simpleDraweeView;
            }
            LogUtils.logToXlog("----复用page---->>");
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /*----------------------------------------业务逻辑-----------------------------------------*/

    /**
     * 显示分数
     */
    final void showScore() {
        // Does nothing when the page has no result or the result has no score body.
        if (results.get(currentIndex) == null || results.get(currentIndex).getResult() == null) {
            return;
        }
        rlScoreAnim.setVisibility(View.VISIBLE);
        ivStarAnim1.setVisibility(View.GONE);
        ivStarAnim2.setVisibility(View.GONE);
        ivStarAnim3.setVisibility(View.GONE);
        int overall = results.get(currentIndex).getResult().getOverall();  //总评分
        tvScore11.setText(overall + "分");
        tvScore11.setTextColor(getResources().getColor(R.color.colorPrimary));
        // Bands are tested lowest first against their upper bounds. With the defaults (59, 79, 89,
        // 95), an overall of 85 fails the first two tests and lands in the third: great.mp3.
        if (overall <= scoreLevels.get(0).getEnd()) {
            lowScoreCount += 1;
            // The first low score in the session gets the notthebest cue and each later one gets
            // tryagain; the three stars are cleared in both cases.
            if (lowScoreCount == 1) {  //第一次低分
                scoreSoundFile = "notthebest.mp3";
                ivScore10.setImageURI(ResourceUriUtils.getUri(this, R.drawable.ic_score_notbest));
            } else {
                scoreSoundFile = "tryagain2.mp3";
                ivScore10.setImageURI(ResourceUriUtils.getUri(this, R.drawable.ic_score_tryagain));
            }
            ivStar1.setImageResource(R.drawable.shop_record_star_unsel);
            ivStar2.setImageResource(R.drawable.shop_record_star_unsel);
            ivStar3.setImageResource(R.drawable.shop_record_star_unsel);
        } else if (overall <= scoreLevels.get(1).getEnd()) {
            scoreSoundFile = "good.mp3";
            ivScore10.setImageURI(ResourceUriUtils.getUri(this, R.drawable.ic_score_good));
        } else if (overall <= scoreLevels.get(2).getEnd()) {
            scoreSoundFile = "great.mp3";
            ivScore10.setImageURI(ResourceUriUtils.getUri(this, R.drawable.ic_score_great));
        } else if (overall <= scoreLevels.get(3).getEnd()) {
            // The top two bands alternate by page parity. Page 4 with an overall of 92 gets
            // amazing, and page 5 with the same score gets wonderful.
            if (currentIndex % 2 == 0) {
                scoreSoundFile = "amazing.mp3";
                ivScore10.setImageURI(ResourceUriUtils.getUri(this, R.drawable.ic_score_amazing));
            } else {
                scoreSoundFile = "wonderful.mp3";
                ivScore10.setImageURI(ResourceUriUtils.getUri(this, R.drawable.ic_score_wonderful));
            }
        } else {
            if (currentIndex % 2 == 0) {
                scoreSoundFile = "excellent.mp3";
                ivScore10.setImageURI(ResourceUriUtils.getUri(this, R.drawable.ic_score_excellent));
            } else {
                scoreSoundFile = "unbelievable.mp3";
                ivScore10.setImageURI(ResourceUriUtils.getUri(this, R.drawable.ic_score_unbelievable));
            }
        }
        tvScore10.setVisibility(View.VISIBLE);
        tvFen.setVisibility(View.VISIBLE);
        tvScore10.setText(String.valueOf(overall));
        // Message 2 is posted after 500 ms, the same length as the scale-in below, so the next
        // step follows the growing panel.
        handler.sendEmptyMessageDelayed(2, 500);
        //屏幕中间缩放
        scaleAnim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(500);
        rlScoreAnim.setAnimation(scaleAnim);
        rlScore.setVisibility(View.VISIBLE);
        rlScore.setOnClickListener(null);
    }


    /**
     * 高亮显示难点语句
     */
    final void highlightSentence() {
        // Without word details, the star count drops to zero and the sentence is shown without
        // colour.
        if (results.get(currentIndex) == null || results.get(currentIndex).getResult() == null
                || results.get(currentIndex).getResult().getDetails() == null) {
            updateStars(0, 2);
            tvContent.setText(sentences.get(currentIndex).getSentenceContent());
            return;
        }
        // Mode 2 only computes starCount for the later star animation and leaves the star images
        // untouched.
        updateStars(results.get(currentIndex).getResult().getOverall(), 2);
        if (results.get(currentIndex).getResult().getDetails().size() != 0) {
            String mContent = sentences.get(currentIndex).getSentenceContent();
            SpannableString mSb3 = new SpannableString(mContent);
            // A single detail entry holds per-word scores in snt_details; several entries are
            // treated as one word each.
            if (results.get(currentIndex).getResult().getDetails().size() == 1) {
                if (results.get(currentIndex).getResult().getDetails().get(0).getSnt_details() == null ||
                        results.get(currentIndex).getResult().getDetails().get(0).getSnt_details().size() == 0) {
                    // With no word scores, the whole sentence is red below 60 and dark grey
                    // otherwise.
                    if (results.get(currentIndex).getResult().getOverall() < 60) {
                        mSb3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_FF3D3D)), 0,
                                mContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        mSb3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0,
                                mContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    for (int i = 0, length = results.get(currentIndex).getResult().getDetails().get(0).getSnt_details().size(); i < length; i++) {
                        if (results.get(currentIndex).getResult().getDetails().get(0).getSnt_details().get(i) == null) {
                            continue;
                        }
                        String mCharX = results.get(currentIndex).getResult().getDetails().get(0).getSnt_details().get(i).getCharX();
                        if (!TextUtils.isEmpty(mCharX) && mContent.contains(mCharX)) {
                            if (results.get(currentIndex).getResult().getDetails().get(0).getSnt_details().get(i).getScore() < 60) {
                                mSb3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_FF3D3D)), mContent.indexOf(mCharX),
                                        mContent.indexOf(mCharX) + mCharX.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                LogUtils.logToXlog("-1--" + mContent.indexOf(mCharX) + "-2--" + mContent.lastIndexOf(mCharX));
                            } else {
                                mSb3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), mContent.indexOf(mCharX),
                                        mContent.indexOf(mCharX) + mCharX.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                LogUtils.logToXlog("-3--" + mContent.indexOf(mCharX) + "-4--" + mContent.lastIndexOf(mCharX));
                            }
                        }
                    }
                }
            } else {
                // Same colouring as above, but each detail entry provides the word and its score
                // directly.
                for (int i = 0, length = results.get(currentIndex).getResult().getDetails().size(); i < length; i++) {
                    if (results.get(currentIndex).getResult().getDetails().get(i) == null) {
                        continue;
                    }
                    String mCharX = results.get(currentIndex).getResult().getDetails().get(i).getCharX();
                    if (!TextUtils.isEmpty(mCharX) && mContent.contains(mCharX)) {
                        if (results.get(currentIndex).getResult().getDetails().get(i).getScore() < 60) {
                            mSb3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_FF3D3D)), mContent.indexOf(mCharX),
                                    mContent.indexOf(mCharX) + mCharX.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            LogUtils.logToXlog("-1--" + mContent.indexOf(mCharX) + "-2--" + mContent.lastIndexOf(mCharX));
                        } else {
                            mSb3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), mContent.indexOf(mCharX),
                                    mContent.indexOf(mCharX) + mCharX.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            LogUtils.logToXlog("-3--" + mContent.indexOf(mCharX) + "-4--" + mContent.lastIndexOf(mCharX));
                        }
                    }
                }
            }
            tvContent.setText(mSb3);
        } else {
            tvContent.setText(sentences.get(currentIndex).getSentenceContent());
        }
    }


    /**
     * 隐藏评分动画
     */
    final void hideScoreAnimation() {
        // Shows the static animated-star views for the earned count, clearing any earlier motion
        // so the stars rest in place as the panel shrinks.
        if (starCount > 0) {
            ivStarAnim1.clearAnimation();
            ivStarAnim1.setVisibility(View.VISIBLE);
            if (starCount > 1) {
                ivStarAnim2.clearAnimation();
                ivStarAnim2.setVisibility(View.VISIBLE);
                if (starCount > 2) {
                    ivStarAnim3.clearAnimation();
                    ivStarAnim3.setVisibility(View.VISIBLE);
                }
            }
        }
        rlScoreAnim.clearAnimation();
        // Shrinks the panel over 510 ms while message 4 is sent at 500 ms, so the follow-up step
        // begins just before the shrink ends.
        scaleAnim = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(510);
        rlScoreAnim.setAnimation(scaleAnim);
        handler.sendEmptyMessageDelayed(4, 500);
    }

    /**
     * 播放分数音频
     */
    final void playScoreSound() {
        // Loads the asset chosen by showScore; the listener receives the result of the load.
        soundPlayer.loadAsset(this, scoreSoundFile, 0, new SvipAloudReadSoundListener(this));
    }

    /**
     * 提交学习记录
     */
    final void submitStudyRecord() {
        endTime = DateUtils.format(System.currentTimeMillis());
        // Turns the start stamp from init into the elapsed time. A start of 1000000 and a submit
        // at 1090000 give 90000 ms.
        studyDuration = System.currentTimeMillis() - studyDuration;
        showLoading();
        // stepId is only updated when position indexes into the advance steps; otherwise it keeps
        // its earlier value, which is 0 unless set before.
        if (studyInfo.getAdvanceStep() != null) { //解锁跟读
            if (studyInfo.getAdvanceStep().size() > position && position >= 0) {
                stepId = studyInfo.getAdvanceStep().get(position).getId();
            }
        }
        // The module is read from the advance step at position, the same entry that supplies
        // stepId.
        BookStudyRecordParams params = new BookStudyRecordParams(bookId, Preference.getInstance().getUserId(),
                stepId, studyType, studyInfo.getAdvanceStep().get(position).getModule(), startTime, endTime);
        LogUtils.logToXlog("-----解锁跟读练习参数--->>" + JsonUtils.toJson3(params));
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        BookApiService bookApiService = retrofitClient.createService(BookApiService.class);
        // The response is mapped through NewBaseResponseMapper, run off the main thread with
        // results delivered on it, and handed to a callback that shares the activity's composite
        // disposable.
        bookApiService.saveBookStudyRecord(params).map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new SvipAloudReadProgressCallback(this, this, mCompositeDisposable));
    }


    /**
     * 初始化默认评分档位
     */
    private void initScoreLevels() {
        // Clears first because loadConfig may have added an incomplete set. The defaults give
        // bands of up to 59, 60 to 79, 80 to 89, 90 to 95 and 96 to 100.
        scoreLevels.clear();
        ScoreLeverBean lever1 = new ScoreLeverBean();
        lever1.setEnd(59);
        scoreLevels.add(lever1);
        ScoreLeverBean lever2 = new ScoreLeverBean();
        lever2.setEnd(79);
        scoreLevels.add(lever2);
        ScoreLeverBean lever3 = new ScoreLeverBean();
        lever3.setEnd(89);
        scoreLevels.add(lever3);
        ScoreLeverBean lever4 = new ScoreLeverBean();
        lever4.setEnd(95);
        scoreLevels.add(lever4);
        ScoreLeverBean lever5 = new ScoreLeverBean();
        lever5.setEnd(100);
        scoreLevels.add(lever5);
    }


    private void loadConfig() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        BookApiService bookApiService = retrofitClient.createService(BookApiService.class);
        // The book detail request is handed to BookDetailCallback along with the composite
        // disposable; the score-band setup below does not wait for it.
        bookApiService.getSimpleBookDetail(bookId).compose(RxUtils.ioMainTransformer())
                .subscribe(new BookDetailCallback(this, this, mCompositeDisposable));
        // Any type other than "punch" reads the "bookRead" resource group.
        String group = studyType.equals("punch") ? "punch" : "bookRead";
        if (BuglyAppLike.getApplicationLike().appResoucesBeanList != null && BuglyAppLike.getApplicationLike().appResoucesBeanList.size() != 0) {
            int appResoucessize = BuglyAppLike.getApplicationLike().appResoucesBeanList.size();
            for (int i = 0; i < appResoucessize; i++) {
                if (BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i) != null) {
                    // dubbingScoreRange holds a JSON array of objects with start and end, appended
                    // in array order. The band checks assume the array runs from the lowest band
                    // to the highest.
                    if (BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getGroup().equals(group) &&
                            BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getName().equals("dubbingScoreRange") &&
                            !TextUtils.isEmpty(BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent())) {
                        String dubbingScoreRange = BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent();
                        try {
                            JSONArray jsonArray = new JSONArray(dubbingScoreRange);
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject pkJsonObject = new JSONObject(jsonArray.get(j).toString());
                                ScoreLeverBean bean = new ScoreLeverBean();
                                bean.setEnd(pkJsonObject.getInt("end"));
                                bean.setStart(pkJsonObject.getInt("start"));
                                scoreLevels.add(bean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getGroup().equals(group) &&
                            BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getName().equals("dubLevel")
                            && !TextUtils.isEmpty(BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent())) {
                        // dubLevel replaces the threshold taken from Preference in init.
                        scoreThreshold = Double.valueOf(BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent());
                    }
                }
            }
        }
        // Any count other than five falls back to the defaults. Four parsed bands, or ten from two
        // matching entries, are both discarded.
        if (scoreLevels.size() != 5) {
            initScoreLevels();
        }
    }

    /**
     * 播放音频
     *
     * @param type 1、播放原音  2、播放我的音频
     */
    final void playAudio(int type) {
        // Does nothing before sentences cover currentIndex or when its entry is null.
        if (mediaPlayer == null || currentIndex >= sentences.size() || sentences.get(currentIndex) == null) {
            return;
        }
        LogUtils.logToXlog("----url---->" + sentences.get(currentIndex).getSentenceUrl());
        // A sentence without audio gets an empty result bean in its slot and nothing is played.
        if (TextUtils.isEmpty(sentences.get(currentIndex).getSentenceUrl())) {
            results.set(currentIndex, new SignSoundResultBean());
            return;
        }
        try {
            audioReady = false;
            mediaPlayer.reset();
            // Type 1 plays the model audio. Relative paths get the API prefix, so "audio/1.mp3"
            // becomes urlPrefix + "audio/1.mp3", while "http..." URLs are used as they are.
            if (type == 1) {
                String source = sentences.get(currentIndex).getSentenceUrl();
                source = source.startsWith("http") ? source : ApiClient.urlPrefix + source;
                mediaPlayer.setDataSource(SvipAloudReadActivity.this, Uri.parse(source));
                LogUtils.logToXlog("---跟读音频>>--如果没看到<<-音频正常->>则表示该音频出错了---->>>" + sentences.get(currentIndex).getSentenceUrl());
            } else {
                // Type 2 plays the user's recording from the result's audio URL and shows the
                // speaker animation in place of the static icon.
                voiceAnimView.playAnimInfinity("whitesmalllaba");
                ivVoiceBg.setVisibility(View.GONE);
                mediaPlayer.setDataSource(SvipAloudReadActivity.this, Uri.parse(results.get(currentIndex).getAudioUrl()));
                LogUtils.logToXlog("---跟读录音音频>>--如果没看到<<-音频正常->>则表示该音频出错了---->>>" + results.get(currentIndex).getAudioUrl());
            }
            // Preparation runs in the background; starting playback is left to the prepared
            // listener set in init.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // On a data-source or preparation error, audio is marked ready and the speaker
            // animation is undone, so the buttons keep working.
            audioReady = true;
            voiceAnimView.stopAnim();
            ivVoiceBg.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 播放星星特效
     */
    final void playStarAnimations(int score) {
        // The score panel is hidden, and up to three animated stars spin twice and shrink to 30%
        // while moving towards their slots in the star bar.
        rlScoreAnim.setVisibility(View.INVISIBLE);
        if (starCount > 0) {
            RotateAnimation mRotation2 = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mRotation2.setDuration(animDuration);
            ScaleAnimation scaleAnim1_1 = new ScaleAnimation(1, 0.3f, 1, 0.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim1_1.setDuration(animDuration);
            AnimationSet aSet1 = new AnimationSet(true);
            aSet1.addAnimation(scaleAnim1_1);
            aSet1.addAnimation(mRotation2);
            int[] a1 = new int[2];
            ivStarAnim1.getLocationInWindow(a1);
            int[] b1 = new int[2];
            ivStar1.getLocationInWindow(b1);
            // The animated star's x on screen is its left margin plus the centred panel's left
            // edge, (screenWidth - panel width) / 2; the move ends half a star width left of the
            // target's x, and 30 px above the target's vertical offset.
            int offset = ((RelativeLayout.LayoutParams) ivStarAnim1.getLayoutParams()).leftMargin + (screenWidth - rlScoreAnim.getWidth()) / 2;
            TranslateAnimation shortAnim2 = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, b1[0] - offset
                    - ivStarAnim1.getWidth() / 2, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, b1[1] - a1[1] - 30);
            shortAnim2.setDuration(animDuration);
            aSet1.addAnimation(shortAnim2);
            aSet1.setDuration(animDuration);
            aSet1.setFillAfter(true);
            ivStarAnim1.startAnimation(aSet1);
            // Only the first star starts at once; message 11 follows when its animation ends.
            handler.sendEmptyMessageDelayed(11, animDuration);
        }
        if (starCount > 1) {
            RotateAnimation mRotation2 = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mRotation2.setDuration(animDuration);
            ScaleAnimation scaleAnim1_1 = new ScaleAnimation(1, 0.3f, 1, 0.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim1_1.setDuration(animDuration);
            // The second set is stored in a field rather than started here; message 5 is sent
            // after 250 ms.
            starAnimSet2 = new AnimationSet(true);
            starAnimSet2.addAnimation(scaleAnim1_1);
            starAnimSet2.addAnimation(mRotation2);
            int[] a1 = new int[2];
            ivStarAnim2.getLocationInWindow(a1);
            int[] b1 = new int[2];
            ivStar2.getLocationInWindow(b1);
            int offset = ((RelativeLayout.LayoutParams) ivStarAnim2.getLayoutParams()).leftMargin + (screenWidth - rlScoreAnim.getWidth()) / 2;
            TranslateAnimation shortAnim2 = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, b1[0] - offset
                    - ivStarAnim2.getWidth() / 2, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, b1[1] - a1[1] - 30);
            shortAnim2.setDuration(animDuration);
            starAnimSet2.addAnimation(shortAnim2);
            starAnimSet2.setDuration(animDuration);
            starAnimSet2.setFillAfter(true);
            handler.sendEmptyMessageDelayed(5, 250);
        }
        if (starCount > 2) {
            RotateAnimation mRotation1 = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mRotation1.setDuration(animDuration);
            ScaleAnimation scaleAnim1_ = new ScaleAnimation(1, 0.3f, 1, 0.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim1_.setDuration(animDuration);
            starAnimSet3 = new AnimationSet(true);
            starAnimSet3.addAnimation(scaleAnim1_);
            starAnimSet3.addAnimation(mRotation1);
            int[] a = new int[2];
            ivStarAnim3.getLocationInWindow(a);
            int[] b = new int[2];
            ivStar3.getLocationInWindow(b);
            int offset = ((RelativeLayout.LayoutParams) ivStarAnim3.getLayoutParams()).leftMargin + (screenWidth - rlScoreAnim.getWidth()) / 2;
            TranslateAnimation shortAnim1 = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, b[0] - offset - ivStarAnim3.getWidth() / 2,
                    Animation.ABSOLUTE, 0, Animation.ABSOLUTE, b[1] - a[1] - 30);
            shortAnim1.setDuration(animDuration);
            starAnimSet3.addAnimation(shortAnim1);
            starAnimSet3.setFillAfter(true);
            starAnimSet3.setDuration(animDuration);
            // Like the second, the third set is kept for later and message 6 is sent after 500 ms,
            // staggering the three stars by 250 ms.
            handler.sendEmptyMessageDelayed(6, 500);
        }
    }

    /**
     * 更新录音状态
     */
    final void updateRecordingState(boolean isRecording) {
        // Recording shows the looping svipshengbo animation in place of the static record icon;
        // stopping reverses both.
        if (isRecording) {
            ivRecordAnim1.setVisibility(View.GONE);
            ivRecordAnim2.setVisibility(View.VISIBLE);
            recordAnimView.playAnimInfinity("svipshengbo");
        } else {
            ivRecordAnim2.setVisibility(View.GONE);
            ivRecordAnim1.setVisibility(View.VISIBLE);
            recordAnimView.stopAnim();
        }
    }

    /**
     * 更新分数星星
     */
    final void updateStars(int score, int anim) {
        // Maps a score to stars by the first four upper bounds. With the defaults, 70 gives 1 and
        // 85 gives 2, while both 93 and 98 give 3.
        if (score <= scoreLevels.get(0).getEnd()) {
            starCount = 0;
        } else if (score <= scoreLevels.get(1).getEnd()) {
            starCount = 1;
        } else if (score <= scoreLevels.get(2).getEnd()) {
            starCount = 2;
        } else if (score <= scoreLevels.get(3).getEnd()) {
            starCount = 3;
        } else {
            starCount = 3;
        }
        // Mode 2 returns after setting starCount, leaving the star images unchanged.
        if (anim == 2) {  //只计算星星数，不更新星星图片
            return;
        }
        // Lights the first starCount of the three star views and greys the rest; with starCount 2,
        // stars 1 and 2 are lit and star 3 is grey.
        for (int i = 0; i < 3; i++) {
            if (i <= starCount - 1) {
                starViews.get(i).setImageResource(R.drawable.shop_record_star_sel);
            } else {
                starViews.get(i).setImageResource(R.drawable.shop_record_star_unsel);
            }
        }
    }

}
