/*
 * Runs a read-after-me exercise over the pages of one book: each ViewPager page shows a picture,
 * and the learner plays the model sentence, records their own reading and gets it scored by a
 * speech evaluator. init wires one MediaPlayer, an AnswerRecorder and a Handler, then loadConfig
 * fetches the book detail and reads score bands and dubLevel from the application's resource list.
 * Each evaluator result reaches onResult, is stored in the current page's slot of results, and the
 * Handler is signalled; showScore, setStars, highlightSentence, playStarAnimations and flyStars
 * then drive the score popup, star counts, word colouring and flying stars through delayed Handler
 * messages. pageIndex is the shared cursor that every player, recorder and scoring method reads,
 * with sentences and results indexed by it in parallel. submitRecord posts the study record with
 * its start and end times, and studyEndDialog shows the coin reward.
 */
package com.ralvivex.main.new_study;

import android.Manifest;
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

import com.blankj.utilcode.util.ToastUtils;
import com.constraint.ResultBody;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.speech.record.AnswerRecorder;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.NewBaseResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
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
 * 描述:跟读
 */
public class SvipFollowReadActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.iv_back10)
    ImageView ivBack10;
    @BindView(R.id.tv_score10)
    TextView tvScore10;
    @BindView(R.id.tv_fen)
    TextView tvFen;
    @BindView(R.id.iv_score10)
    SimpleDraweeView ivScore10;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_record_anim1)
    ImageView ivRecordAnim1;
    @BindView(R.id.iv_record_anim2)
    FrameAnimationView ivRecordAnim2;
    @BindView(R.id.ll_my_voice)
    RelativeLayout llMyVoice;
    @BindView(R.id.rl_score)
    RelativeLayout rlScore;
    @BindView(R.id.iv_jump)
    ImageView ivJump;
    @BindView(R.id.iv_voice_bg)
    ImageView ivVoiceBg;
    @BindView(R.id.tv_score1_1)
    TextView tvScore11;
    @BindView(R.id.iv_star_anim1)
    ImageView ivStarAnim1;
    @BindView(R.id.iv_star_anim2)
    ImageView ivStarAnim2;
    @BindView(R.id.iv_star_anim3)
    ImageView ivStarAnim3;
    @BindView(R.id.rl_score_anim)
    RelativeLayout rlScoreAnim;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.iv_my_voice)
    FrameAnimationView ivMyVoice;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.iv_star1)
    ImageView ivStar1;
    @BindView(R.id.iv_star2)
    ImageView ivStar2;
    @BindView(R.id.iv_star3)
    ImageView ivStar3;

    int bookId;//书本id
    int position;//练习步骤位置，用于递交练习
    String studyType;//练习传入类型
    /**
     * Step list passed in by the intent; submitRecord reads the step at position from it for both
     * the step id and the module.
     */
    BooKStudyInfoBean studyInfo;
    private int stepId;//练习stepId
    /**
     * Cache of page image views, filled by BookPageAdapter in page order and reused when a page is
     * instantiated again.
     */
    private List<ImageView> pageViews = new ArrayList<>();
    /**
     * Frame animation of the record button's idle prompt, taken from ivRecord in init and stopped
     * the first time recording is tapped while the player is idle.
     */
    AnimationDrawable recordAnimation;
    List<BasicBookDetailBean.Basic> sentences = new ArrayList<>();//各页句子集合
    /**
     * False while the MediaPlayer is preparing or playing; recording only starts while this is
     * true. It starts false, and within this class it becomes true only after a playback error or
     * in onStop.
     */
    boolean playerIdle = false;
    private MediaPlayer mediaPlayer;
    /**
     * Toggled by the record button; while true, both the model-audio button and the own-voice
     * button do nothing.
     */
    boolean isRecording = false;

    /**
     * Evaluation level handed to the recorder on each start; the preference value is the default,
     * replaced by a dubLevel entry found in loadConfig.
     */
    private double dubLevel;
    /**
     * Screen width, used by flyStars to work out where the horizontally centred score panel
     * begins.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Speech evaluator; this activity is registered as its result listener, so onResult receives
     * each score.
     */
    AnswerRecorder speechRecorder;
    int pageIndex = 0;//当前练习到的page位置
    int attemptCount = 0;
    /**
     * The three header stars in display order, so setStars can light the first starCount of them
     * by index.
     */
    private List<ImageView> starImages = new ArrayList<>();
    /**
     * One slot per page, null until scored. It must already be as long as sentences, because
     * onResult and playAudio use set, which replaces an existing slot and never appends.
     */
    List<SignSoundResultBean> results = new ArrayList<>();//各录音结果
    private SoundPlayer soundPlayer;
    private String soundName = "";//得分音效
    int starCount = 0;//星星数量
    int animDuration = 500;//动画持续时间
    Handler handler;//处理各种延时消息
    private MyAnimationView soundWaveAnim;//录音中动画
    MyAnimationView myVoiceAnim;//播放录音动画
    /**
     * Full-screen cover shown when the exercise opens.
     */
    View jumpView;
    /**
     * Shared by showScore (grow from 0 to 1) and playStarAnimations (shrink to 0); each assigns a
     * fresh animation to rlScoreAnim.
     */
    private ScaleAnimation scaleAnim;
    /**
     * flyStars builds these two sets but does not start them; instead it posts messages 5 and 6
     * after 250 and 500 ms, so they stay in fields rather than locals.
     */
    AnimationSet star2AnimSet;
    AnimationSet star3AnimSet;
    private String startTime;//进入时间
    private String endTime;//结束时间
    /**
     * Holds the start timestamp from init until submitRecord turns it into elapsed milliseconds.
     */
    long studyDuration;//学习用时
    int lowScoreCount = 0;//最低分数段记录次数，用于提示用语
    /**
     * Cleared when the learner first taps record while the prompt animation runs.
     */
    boolean showRecordAnim = true;
    int lastIndex = -1;

    /**
     * Reads the intent extras, prepares players, recorder, handler and listeners, then starts
     * loading. It must run after ButterKnife.bind because it uses the bound views, and the intent
     * must carry studyType since loadConfig calls equals on it.
     */
    private void init() {
        // Preference value is only the default; loadConfig may overwrite it from the resource
        // list.
        dubLevel = Preference.getInstance().getDubLevel();
        startTime = DateUtils.formatDate(System.currentTimeMillis());//当前时间
        // Start timestamp in milliseconds; submitRecord subtracts it from the end time to get the
        // study duration.
        studyDuration = System.currentTimeMillis();

        bookId = getIntent().getIntExtra("bookId", 0);//书本id
        position = getIntent().getIntExtra("position", 0);//练习位置
        studyType = getIntent().getStringExtra("studyType");//练习传入类型
        studyInfo = (BooKStudyInfoBean) getIntent().getSerializableExtra("booKStudyInfoBean");
        jumpView = findViewById(R.id.in_jump);
        jumpView.setVisibility(View.VISIBLE);
        ivJump.setImageResource(R.drawable.ic_jump_gendulianxi);
        // Setting a null listener still makes the view clickable, so the cover absorbs taps that
        // would otherwise reach the views beneath it.
        jumpView.setOnClickListener(null);
        SimpleDraweeView iv_bg21 = jumpView.findViewById(R.id.iv_bg21);
        iv_bg21.setImageURI(ResourceUriUtils.getResourceUri(this, R.mipmap.ic_read_jump_bg));

        // Order matters: index i of starImages is lit when i is below starCount.
        starImages.add(ivStar1);
        starImages.add(ivStar2);
        starImages.add(ivStar3);

        soundPlayer = new SoundPlayer();//创建媒体播放器

        soundWaveAnim = new MyAnimationView(ivRecordAnim2);
        myVoiceAnim = new MyAnimationView(ivMyVoice);
        myVoiceAnim.setDuration(150);

        // The drawable set here must be an AnimationDrawable, because the next line casts what the
        // image view now holds.
        ivRecord.setImageResource(R.drawable.start_yellow_peiyin);//开始录音动画(黄)
        recordAnimation = (AnimationDrawable) ivRecord.getDrawable();

        // Raw display size, read once; flyStars uses the width to find the left edge of the
        // centred score panel.
        Display display = getWindowManager().getDefaultDisplay();

        screenHeight = display.getHeight();

        screenWidth = display.getWidth();
        // A single MediaPlayer serves both the model sentence and the learner's own recording, so
        // playAudio resets it before each use.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new SvipFollowReadCompletionListener(this));
        mediaPlayer.setOnErrorListener(new SvipFollowReadErrorListener(this));
        mediaPlayer.setOnPreparedListener(new SvipAudioPreparedListener (this));

        speechRecorder = new AnswerRecorder();
        // This activity is passed as the result listener, which routes each score to onResult.
        speechRecorder.init(this, this, new SvipAudioErrorListener(this));

        viewpager.addOnPageChangeListener(new SvipPageChangeListener(this));

        // The handler is created on the main thread, so every delayed step it receives (timeouts,
        // score and star animation stages) runs there.
        handler = new Handler(new FollowReadHandler(SvipFollowReadActivity.this));
        viewpager.setOnTouchListener(new FollowReadTouchListener(this));

        // Runs last so the views, players and handler it may need are already set up when the
        // detail request returns.
        loadConfig();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svip_follow_read);
        // Binding must come before init, which reads the bound views straight away.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Releases in order: stops both frame animations, then stops and releases the MediaPlayer,
     * stops and clears the sound player, and cancels and releases the recorder.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        myVoiceAnim.destroyAnim();
        soundWaveAnim.destroyAnim();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (soundPlayer != null) {
            soundPlayer.stop();
            soundPlayer.clear();
        }
        if (speechRecorder != null) {
            speechRecorder.cancel();
            speechRecorder.release();
        }
    }

    /**
     * Of the evaluator callbacks, only onResult does work here; the rest are left empty.
     */
    @Override
    public void onBegin() {
    }

    @Override
    public void onRecordingBuffer(byte[] bytes, int i) {
    }

    @Override
    public void onRecordStop() {
    }

    @Override
    public void onEnd(ResultBody resultBody) {

    }

    @Override
    public void onPlayCompeleted() {
    }

    @Override
    public void onUpdateVolume(int i) {
    }

    @Override
    public void onBackVadTimeOut() {// 后向静音超时
    }

    @Override
    public void onFrontVadTimeOut() {      // 前向静音超时
    }

    @Override
    public void onRecordLengthOut() {      // 录音长度超时
    }

    @Override
    public void onReady() {
    }

    /**
     * Parses the evaluator JSON into a SignSoundResultBean, stores it in the current page's slot
     * and posts message 1 so the scoring UI runs on the main thread where the handler lives.
     */
    @Override
    public void onResult(JSONObject jsonObject) {
        LogUtils.logToXlog("----录音结果----" + jsonObject.toString());
        SignSoundResultBean bean = JsonUtils.fromJson(jsonObject.toString(), SignSoundResultBean.class);
        // Replaces the slot for pageIndex, so results must already have an entry at that index.
        results.set(pageIndex, bean);
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the bars are hidden again after the activity comes back to the
        // front.
        hideSystemUI();// 隐藏状态栏/导航栏
    }

    /**
     * Halts everything audible when the activity leaves the screen: cancels the recorder and
     * resets the record button, stops playback and marks the player idle so recording can start on
     * return, and stops the score sound.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Message 30 is the recording timeout; removing it first keeps it from firing after the
        // recorder has been cancelled below.
        handler.removeMessages(30);
        if (speechRecorder != null) {
            speechRecorder.cancel();
            isRecording = false;
            setRecordingUi(isRecording);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            playerIdle = true;
            myVoiceAnim.stopAnim();
            ivVoiceBg.setVisibility(View.VISIBLE);
        }
        if (soundPlayer != null) {
            soundPlayer.stop();
        }

    }

    /**
     * Routes the four buttons: back finishes the activity, voice plays the model sentence, record
     * toggles recording, and my-voice replays the learner's stored recording.
     */
    @OnClick({R.id.iv_back10, R.id.iv_voice, R.id.rl_record, R.id.ll_my_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back10:
                finish();
                break;
            case R.id.iv_voice:
                // Model audio is ignored while recording so the two never overlap.
                if (!isRecording)
                    playAudio(1);
                break;
            case R.id.rl_record://录音
                // The first tap while the prompt animation runs and the player is idle swaps the
                // animated button for the static record background; selectDrawable(0) parks the
                // prompt on its first frame.
                if (recordAnimation != null && recordAnimation.isRunning() && playerIdle) {
                    showRecordAnim = false;
                    rlRecord.setBackgroundResource(R.drawable.ic_svip_record_bg);
                    ivRecordAnim1.setVisibility(View.VISIBLE);
                    ivRecord.setVisibility(View.GONE);
                    recordAnimation.stop();
                    recordAnimation.selectDrawable(0);
                }
                // With permission granted the tap toggles recording; without it a runtime request
                // is made and this tap does nothing more.
                if (ContextCompat.checkSelfPermission(SvipFollowReadActivity.this,
                        Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    // Taps are ignored while model or own audio is preparing or playing.
                    if (playerIdle) {
                        if (!isRecording) {
                            isRecording = true;
                            recordStartTime = System.currentTimeMillis();
                            // Starts evaluation against the current sentence text, with dubLevel
                            // and the sentence duration; recordStartTime is stamped first so the
                            // stop check below can measure from it.
                            speechRecorder.start(sentences.get(pageIndex).getSentenceContent(), "",dubLevel,sentences.get(pageIndex).getSentenceTime());
                            // 录音超时：至少15秒，句子较长时为句子时长加10秒
                            if (sentences.get(pageIndex).getSentenceTime() <= 15000) {
                                // Timeout message 30 is scheduled after max(15000, sentence time +
                                // 10000) ms: a 8000 ms sentence gets 15000 ms, a 20000 ms sentence
                                // gets 30000 ms.
                                handler.sendEmptyMessageDelayed(30, 15000);
                            } else
                                handler.sendEmptyMessageDelayed(30, 10000 + sentences.get(pageIndex).getSentenceTime());
                        } else {
                            // A stop tap is refused while the elapsed time is under the sentence's
                            // own duration: a 4000 ms sentence stopped after 3000 ms shows the
                            // toast and keeps recording.
                            long currentTime = System.currentTimeMillis();
                            if (currentTime - recordStartTime < sentences.get(pageIndex).getSentenceTime()) {
                                ToastUtils.showShort("录音时间太短");
                                return;
                            }
                            isRecording = false;
                            speechRecorder.stop();
                            // Removing message 30 keeps the timeout from firing after a normal
                            // stop.
                            handler.removeMessages(30);
                        }

                        // Runs after both the start and the stop branch, so the button always
                        // matches isRecording.
                        setRecordingUi(isRecording);
                    }
                } else {
                    // Asks for the microphone at runtime; the denied and granted callbacks both
                    // receive this activity.
                    com.yanzhenjie.permission.runtime.PermissionRequest request = com.yanzhenjie.permission.AndPermission.with(this).runtime()
                            .permission(Manifest.permission.RECORD_AUDIO);
                    request.onDenied(new SvipFollowReadRecordPermissionCallback(SvipFollowReadActivity.this));
                    request.onGranted(new RecordPermissionAction(SvipFollowReadActivity.this));
                    request.start();
                }
                break;
            case R.id.ll_my_voice:
                // Own-voice playback needs a stored result for the current page and no recording
                // in progress.
                if (results.get(pageIndex) != null && !isRecording) {//当前页录音存在 并且非录音中
                    playAudio(2);
                } else
                    ToastUtils.showShort("当前页还未录音");
                break;
        }
    }

    /**
     * Time of the last record start, compared against the sentence duration when the learner taps
     * stop.
     */
    private long recordStartTime = 0;

    /**
     * type 1 plays the current page's model sentence; any other value plays the learner's
     * recording from the stored result. prepareAsync returns at once and the prepared listener set
     * in init takes over from there.
     */
    final void playAudio(int type) {
        // Guards the sentence index, since pageIndex can run ahead of a sentences list that is
        // still empty before the detail arrives.
        if (mediaPlayer != null && pageIndex < sentences.size()) {
            if (sentences.get(pageIndex) != null) {
                LogUtils.logToXlog("----url---->" + sentences.get(pageIndex).getSentenceUrl());
                // A sentence with no audio URL is not played; instead the page's slot receives an
                // empty SignSoundResultBean.
                if (!TextUtils.isEmpty(sentences.get(pageIndex).getSentenceUrl())) {
                    try {
                        // Marked busy before reset so record taps are refused while the player
                        // prepares.
                        playerIdle = false;
                        // reset returns the player to its idle state, the only state in which
                        // setDataSource may be called again on a player that has been used.
                        mediaPlayer.reset();
                        if (type == 1) {
                            String sentenceUrl = sentences.get(pageIndex).getSentenceUrl();
                            String url;
                            // A path not starting with http gets ApiClient.urlPrefix in front;
                            // full URLs, https included, are used as they are.
                            if (!sentenceUrl.startsWith("http"))
                                url = ApiClient.urlPrefix + sentenceUrl;
                            else
                                url = sentenceUrl;
                            mediaPlayer.setDataSource(SvipFollowReadActivity.this, Uri.parse(url));
                            //保留Log
                            LogUtils.logToXlog("---跟读音频>>--如果没看到<<-音频正常->>则表示该音频出错了---->>>" + sentences.get(pageIndex).getSentenceUrl());
                        } else {
                            // While own audio plays, the speaker animation runs and the button
                            // background is hidden; the error path and onStop restore both.
                            myVoiceAnim.playAnimInfinity("whitesmalllaba");
                            ivVoiceBg.setVisibility(View.GONE);
                            mediaPlayer.setDataSource(SvipFollowReadActivity.this, Uri.parse(results.get(pageIndex).getAudioUrl()));
                            //保留Log
                            LogUtils.logToXlog("---跟读录音音频>>--如果没看到<<-音频正常->>则表示该音频出错了---->>>" + results.get(pageIndex).getAudioUrl());
                        }
                        // 准备播放
                        mediaPlayer.prepareAsync();
                    } catch (Exception e) {
                        // Any failure in reset, setDataSource or prepareAsync puts the player back
                        // to idle and restores the own-voice button.
                        e.printStackTrace();
                        playerIdle = true;
                        myVoiceAnim.stopAnim();
                        ivVoiceBg.setVisibility(View.VISIBLE);
                    }
                } else
                    results.set(pageIndex, new SignSoundResultBean());
            }
        }
    }

    /**
     * A reward of 0 shows the daily-cap toast; any other value plays the coin sound. The dialog
     * then opens either way, full screen, not cancelable, and showing the reward.
     */
    public void studyEndDialog(int reward) {
        if (reward == 0)
            showNegativeToast("今日趣金币已达上限");
        else
            new SoundPoolPlayer(5).load(SvipFollowReadActivity.this, "gold.mp3", "gold.mp3", 1, 1, 0, 0, 1, new
                    SvipFollowReadSoundPoolCallback(SvipFollowReadActivity.this));//金币音效
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(SvipFollowReadActivity.this).inflate(R.layout.layout_good_job, null);
        dialog.setContentView(view);
        // Not cancelable, so back presses are ignored and the dialog closes only through its own
        // buttons.
        dialog.setCancelable(false);
        Window dialogWin = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWin.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWin.setAttributes(lp);
        // Removing the window background lets the full-screen layout draw without the default
        // dialog frame.
        dialogWin.setBackgroundDrawable(null);
        dialog.show();

        TextView tvCoinNum = view.findViewById(R.id.tv_coin_num10);
        TextView tvDouble = view.findViewById(R.id.tv_double);
        TextView tvBack = view.findViewById(R.id.tv_back);
        ImageView mIvBear = view.findViewById(R.id.iv_bear);

        // VIP users see the double and back buttons; everyone else sees the bear image instead.
        if (VipUtils.isVip(Preference.getInstance().getVipInfo())) {
            tvDouble.setVisibility(View.VISIBLE);
            tvBack.setVisibility(View.VISIBLE);
            mIvBear.setVisibility(View.GONE);
            tvBack.setOnClickListener(new SvipFollowReadCloseClickListener(SvipFollowReadActivity.this));
        } else {
            mIvBear.setVisibility(View.VISIBLE);
            tvDouble.setVisibility(View.GONE);
            tvBack.setVisibility(View.GONE);
        }
        // Shown with a leading plus: a reward of 20 reads "+20".
        tvCoinNum.setText("+" + reward);
        // The OK listener is given the dialog so it can act on it.
        view.findViewById(R.id.tv_ok).setOnClickListener(new ReadStepClickListener(SvipFollowReadActivity.this, dialog));
    }


    /**
     * Starts the async book-detail request, then scans the application's resource list for entries
     * of the group that matches studyType. A dubbingScoreRange entry supplies score bands and a
     * dubLevel entry overrides the evaluation level; without exactly five bands the defaults are
     * used.
     */
    private void loadConfig() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        // The request runs on an IO thread and is observed on the main thread; its subscriber is
        // given mCompositeDisposable.
        retrofitClient.createService(BookApiService.class)
                .getSimpleBookDetail(bookId)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new FollowReadDetailCallback(SvipFollowReadActivity.this, SvipFollowReadActivity.this, mCompositeDisposable));

        // studyType "punch" selects the punch group; any other value selects bookRead.
        String group = "punch";
        if (!studyType.equals("punch")) {
            group = "bookRead";
        }
        // A null or empty resource list leaves scoreLevels empty, which the size check below turns
        // into the defaults.
        if (BuglyAppLike.getApplicationLike().appResoucesBeanList != null && BuglyAppLike.getApplicationLike().appResoucesBeanList.size() != 0) {
            int size = BuglyAppLike.getApplicationLike().appResoucesBeanList.size();
            for (int i = 0; i < size; i++) {
                if (BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i) != null) {
                    if (BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getGroup().equals(group) &&
                            BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getName().equals("dubbingScoreRange")) {
                        if (!TextUtils.isEmpty(BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent())) {
                            String content = BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent();
                            //解析-分数等级范围
                            try {
                                // Content is a JSON array of objects with start and end, each
                                // appended as one band. A parse error stops the loop and leaves
                                // the bands added so far, and any count other than five falls back
                                // to the defaults.
                                JSONArray array = new JSONArray(content);
                                for (int j = 0; j < array.length(); j++) {
                                    JSONObject object = new JSONObject(array.get(j).toString());
                                    ScoreLeverBean bean = new ScoreLeverBean();
                                    bean.setEnd(object.getInt("end"));
                                    bean.setStart(object.getInt("start"));
                                    scoreLevels.add(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getGroup().equals(group) &&
                            BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getName().equals("dubLevel")) {
                        if (!TextUtils.isEmpty(BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent())) {
                            // Parsed as a double straight from the entry text, replacing the
                            // preference value read in init.
                            dubLevel = Double.valueOf(BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent());
                        }
                    }
                }
            }
        }
        // setStars and showScore read the ends of the first four bands by index and treat anything
        // higher as the top band, so fewer than four would fail there; exactly five are kept.
        if (scoreLevels.size() != 5)
            initDefaultScoreLevels();//初始化默认分数定级
    }

    /**
     * Default bands end at 59, 79, 89, 95 and 100. Only ends are set because only ends are
     * compared: a score of 85 passes 59 and 79, stops at 89, and lands in band three.
     */
    private void initDefaultScoreLevels() {
        scoreLevels.clear();
        ScoreLeverBean bean = new ScoreLeverBean();
        bean.setEnd(59);
        scoreLevels.add(bean);
        ScoreLeverBean bean1 = new ScoreLeverBean();
        bean1.setEnd(79);
        scoreLevels.add(bean1);
        ScoreLeverBean bean2 = new ScoreLeverBean();
        bean2.setEnd(89);
        scoreLevels.add(bean2);
        ScoreLeverBean bean3 = new ScoreLeverBean();
        bean3.setEnd(95);
        scoreLevels.add(bean3);
        ScoreLeverBean bean4 = new ScoreLeverBean();
        bean4.setEnd(100);
        scoreLevels.add(bean4);
    }

    /**
     * Score bands in ascending order; each band's end is the highest score it covers.
     */
    private List<ScoreLeverBean> scoreLevels = new ArrayList<>();//分数区间集合

    /**
     * 星星旋转缩小飞向顶部星星位置的动画--集中处理
     */
    final void flyStars(int position) {
        // The score panel is hidden, and each earned star flies from its spot in the panel to the
        // matching header star.
        rlScoreAnim.setVisibility(View.INVISIBLE);
        if (starCount > 0) {
            // Each flying star spins through 720 degrees and shrinks to 30% around its own centre
            // while it moves, all over animDuration.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 720, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(animDuration);
            ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 0.3f, 1.0f, 0.3f, RotateAnimation.RELATIVE_TO_SELF, .5f,
                    RotateAnimation.RELATIVE_TO_SELF, .5f);
            scaleAnim.setDuration(animDuration);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(scaleAnim);
            animationSet.addAnimation(rotateAnimation);
            int[] animParams = new int[2];
            ivStarAnim1.getLocationInWindow(animParams);
            int[] realParams = new int[2];
            ivStar1.getLocationInWindow(realParams);
            // Assumes the panel is centred horizontally: on a 1080 px screen with a 600 px panel
            // and a 50 px star margin this gives 240 + 50 = 290. The x move is the target star's x
            // minus 290 minus half the star width, and the y move is the vertical gap minus 30.
            int leftMargin = (screenWidth - rlScoreAnim.getWidth()) / 2 + ((RelativeLayout.LayoutParams) ivStarAnim1
                    .getLayoutParams()).leftMargin;
            TranslateAnimation translateAnim = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, realParams[0]
                    - leftMargin - ivStarAnim1.getWidth() / 2, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, realParams[1] - animParams[1] - 30);
            translateAnim.setDuration(animDuration);
            animationSet.addAnimation(translateAnim);
            animationSet.setDuration(animDuration);
            // fillAfter keeps the star at its end point after the animation ends, until
            // playStarAnimations clears it.
            animationSet.setFillAfter(true);
            ivStarAnim1.startAnimation(animationSet);
            // Message 11 is posted when the first star's flight ends.
            handler.sendEmptyMessageDelayed(11, animDuration);
        }
        if (starCount > 1) {
            RotateAnimation rotateAnimation = new RotateAnimation(0, 720, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(animDuration);
            ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 0.3f, 1.0f, 0.3f, RotateAnimation.RELATIVE_TO_SELF, .5f,
                    RotateAnimation.RELATIVE_TO_SELF, .5f);
            scaleAnim.setDuration(animDuration);
            // The second star's set is only built here; message 5 is posted 250 ms later.
            star2AnimSet = new AnimationSet(true);
            star2AnimSet.addAnimation(scaleAnim);
            star2AnimSet.addAnimation(rotateAnimation);
            int[] animParams = new int[2];
            ivStarAnim2.getLocationInWindow(animParams);
            int[] realParams = new int[2];
            ivStar2.getLocationInWindow(realParams);
            int leftMargin = (screenWidth - rlScoreAnim.getWidth()) / 2 + ((RelativeLayout.LayoutParams) ivStarAnim2
                    .getLayoutParams()).leftMargin;
            TranslateAnimation translateAnim = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, realParams[0]
                    - leftMargin - ivStarAnim2.getWidth() / 2, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, realParams[1] - animParams[1]
                    - 30);
            translateAnim.setDuration(animDuration);
            star2AnimSet.addAnimation(translateAnim);
            star2AnimSet.setDuration(animDuration);
            star2AnimSet.setFillAfter(true);
            handler.sendEmptyMessageDelayed(5, 250);
        }
        if (starCount > 2) {
            RotateAnimation rotateAnimation = new RotateAnimation(0, 720, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(animDuration);
            ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 0.3f, 1.0f, 0.3f, RotateAnimation.RELATIVE_TO_SELF, .5f,
                    RotateAnimation.RELATIVE_TO_SELF, .5f);
            scaleAnim.setDuration(animDuration);
            // The third star's set is only built here; message 6 is posted 500 ms later.
            star3AnimSet = new AnimationSet(true);
            star3AnimSet.addAnimation(scaleAnim);
            star3AnimSet.addAnimation(rotateAnimation);
            int[] animParams = new int[2];
            ivStarAnim3.getLocationInWindow(animParams);
            int[] realParams = new int[2];
            ivStar3.getLocationInWindow(realParams);
            int leftMargin = (screenWidth - rlScoreAnim.getWidth()) / 2 + ((RelativeLayout.LayoutParams) ivStarAnim3
                    .getLayoutParams()).leftMargin;
            LogUtils.logTest("--leftMargin--->" + leftMargin);
            TranslateAnimation translateAnim = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, realParams[0]
                    - leftMargin - ivStarAnim3.getWidth() / 2, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, realParams[1] - animParams[1]
                    - 30);
            translateAnim.setDuration(animDuration);
            star3AnimSet.addAnimation(translateAnim);
            star3AnimSet.setFillAfter(true);
            star3AnimSet.setDuration(animDuration);
            handler.sendEmptyMessageDelayed(6, 500);
        }
    }

    /**
     * 播放分数音效
     */
    final void playSound() {
        // Plays whatever soundName showScore last chose; until then it is the empty string.
        soundPlayer.loadAsset(SvipFollowReadActivity.this, soundName, 0,
                new SvipFollowReadSoundCallback(SvipFollowReadActivity.this));
    }

    /**
     * 显示星星并收起分数动画
     */
    final void playStarAnimations() {
        // Star k is shown only when starCount is at least k. clearAnimation first drops any
        // filled-after transform left over from flyStars, so each star shows at its layout
        // position.
        if (starCount > 0) {
            ivStarAnim1.clearAnimation();
            ivStarAnim1.setVisibility(View.VISIBLE);
            LogUtils.logTest(ivStarAnim1.getX() + "-----ivStarAnim1---->" + ivStarAnim1.getY());
            if (starCount > 1) {
                ivStarAnim2.clearAnimation();
                ivStarAnim2.setVisibility(View.VISIBLE);
                LogUtils.logTest(ivStarAnim2.getX() + "-----ivStarAnim2---->" + ivStarAnim2.getY());
                if (starCount > 2) {
                    ivStarAnim3.clearAnimation();
                    ivStarAnim3.setVisibility(View.VISIBLE);
                    LogUtils.logTest(ivStarAnim3.getX() + "-----ivStarAnim3---->" + ivStarAnim3.getY());
                }
            }
        }

        // The score panel shrinks to nothing over 510 ms, and message 4 is posted at 500 ms, just
        // before the shrink finishes.
        rlScoreAnim.clearAnimation();
        scaleAnim = new ScaleAnimation(1.0f, 0, 1.0f, 0, RotateAnimation.RELATIVE_TO_SELF, .5f, RotateAnimation
                .RELATIVE_TO_SELF, .5f);
        scaleAnim.setDuration(510);
        rlScoreAnim.setAnimation(scaleAnim);
        handler.sendEmptyMessageDelayed(4, 500);
    }

    /**
     * 根据评分高亮显示句子
     */
    final void highlightSentence() {
        // With no result, result body or details, the page gets zero stars and its sentence in
        // plain text.
        if (results.get(pageIndex) == null
                || results.get(pageIndex).getResult() == null || results.get(pageIndex).getResult().getDetails() == null) {
            setStars(0, 2);
            tvContent.setText(sentences.get(pageIndex).getSentenceContent());
            return;
        }
        // type 2 only updates starCount; the header star images are left as they are.
        setStars(results.get(pageIndex).getResult().getOverall(), 2);
        if (results.get(pageIndex).getResult().getDetails().size() == 0) {
            tvContent.setText(sentences.get(pageIndex).getSentenceContent());
            return;
        }
        String content = sentences.get(pageIndex).getSentenceContent();
        SpannableString spannableString = new SpannableString(content);
        // With a single detail entry and no snt_details, the whole sentence is coloured red for an
        // overall score under 60 and dark otherwise; with snt_details, each entry colours its own
        // text by its own score.
        if (results.get(pageIndex).getResult().getDetails().size() == 1) {
            if (results.get(pageIndex).getResult().getDetails().get(0).getSnt_details() == null
                    || results.get(pageIndex).getResult().getDetails().get(0).getSnt_details().size() == 0) {//单句的处理
                //根据整体得分着色
                if (results.get(pageIndex).getResult().getOverall() < 60) {
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                                    .c_FF3D3D)), 0, content.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)),
                            0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {//多句的处理
                int length = results.get(pageIndex).getResult().getDetails().get(0).getSnt_details().size();
                for (int j = 0; j < length; j++) {
                    if (results.get(pageIndex).getResult().getDetails().get(0).getSnt_details().get(j) != null) {
                        String charX = results.get(pageIndex).getResult().getDetails().get(0).getSnt_details()
                                .get(j).getCharX();
                        // Each span goes at the first occurrence of charX in the sentence, so text
                        // not found is skipped and a word used twice has all its entries applied
                        // to that first position.
                        if (!TextUtils.isEmpty(charX) && content.indexOf(charX) >= 0) {
                            if (results.get(pageIndex).getResult().getDetails().get(0).getSnt_details().get(j)
                                    .getScore() < 60) {
                                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                                                .c_FF3D3D)), content.indexOf(charX),
                                        content.indexOf(charX) + charX.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                LogUtils.logToXlog("-1--" + content.indexOf(charX) + "-2--" + content.lastIndexOf(charX));
                            } else {
                                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                                                .color_333333)),
                                        content.indexOf(charX), content.indexOf(charX) + charX.length(), Spannable
                                                .SPAN_INCLUSIVE_EXCLUSIVE);
                                LogUtils.logToXlog("-3--" + content.indexOf(charX) + "-4--" + content.lastIndexOf(charX));
                            }
                        }
                    }
                }
            }
        } else if (results.get(pageIndex).getResult().getDetails().size() > 1) {//多句的处理
            int length = results.get(pageIndex).getResult().getDetails().size();
            for (int i = 0; i < length; i++) {
                if (results.get(pageIndex).getResult().getDetails().get(i) != null) {
                    String charX = results.get(pageIndex).getResult().getDetails().get(i).getCharX();
                    if (!TextUtils.isEmpty(charX) && content.indexOf(charX) >= 0) {
                        if (results.get(pageIndex).getResult().getDetails().get(i).getScore() < 60) {
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                                            .c_FF3D3D)), content.indexOf(charX),
                                    content.indexOf(charX) + charX.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            LogUtils.logToXlog("-1--" + content.indexOf(charX) + "-2--" + content.lastIndexOf(charX));
                        } else {
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                                            .color_333333)),
                                    content.indexOf(charX), content.indexOf(charX) + charX.length(), Spannable
                                            .SPAN_INCLUSIVE_EXCLUSIVE);
                            LogUtils.logToXlog("-3--" + content.indexOf(charX) + "-4--" + content.lastIndexOf(charX));
                        }
                    }
                }
            }
        }

        // Runs for every branch that did not return early, so unscored words keep the view's
        // default colour.
        tvContent.setText(spannableString);
    }

    /**
     * 设置录音按钮动画
     */
    final void setRecordingUi(boolean isRecording) {
        if (isRecording) {
            ivRecordAnim1.setVisibility(View.GONE);
            ivRecordAnim2.setVisibility(View.VISIBLE);
            soundWaveAnim.playAnimInfinity("svipshengbo");
        } else {
            ivRecordAnim2.setVisibility(View.GONE);
            ivRecordAnim1.setVisibility(View.VISIBLE);
            soundWaveAnim.stopAnim();
        }
    }

    /**
     * 设置星星数量以及UI显示
     */
    final void setStars(int score, int type) {
        // With the default bands, 59 gives 0 stars, 60 gives 1, 80 gives 2, and both 90 and 96
        // give 3. Bands four and five earn the same count.
        if (score <= scoreLevels.get(0).getEnd()) {//分数1级
            starCount = 0;
        } else if (score <= scoreLevels.get(1).getEnd()) {//分数2级
            starCount = 1;
        } else if (score <= scoreLevels.get(2).getEnd()) {//分数3级
            starCount = 2;
        } else if (score <= scoreLevels.get(3).getEnd()) {//分数4级
            starCount = 3;
        } else {//分数5级
            starCount = 3;
        }
        int i = 0;
        // Any type other than 2 also repaints the header stars, lit for the first starCount and
        // unlit for the rest.
        if (type != 2) {
            for (; i < 3; i++) {
                if (i <= starCount - 1) {
                    starImages.get(i).setImageResource(R.drawable.shop_record_star_sel);
                } else {
                    starImages.get(i).setImageResource(R.drawable.shop_record_star_unsel);
                }
            }
        }
    }

    /**
     * 显示当前页得分及评语动画
     */
    final void showScore() {
        // Does nothing when the current page has no result. Otherwise it picks the sound and
        // caption image for the score's band, shows the score, posts message 2 at 500 ms and grows
        // the panel in from its centre.
        if (results.get(pageIndex) == null
                || results.get(pageIndex).getResult() == null) {
        } else {
            rlScoreAnim.setVisibility(View.VISIBLE);
            ivStarAnim1.setVisibility(View.GONE);
            ivStarAnim2.setVisibility(View.GONE);
            ivStarAnim3.setVisibility(View.GONE);
            int score = results.get(pageIndex).getResult().getOverall();
            tvScore11.setText(score + "分");
            tvScore11.setTextColor(getResources().getColor(R.color.colorPrimary));
            if (score <= scoreLevels.get(0).getEnd()) {//分数1级
                // Low scores are counted across pages: the first one gets one caption and sound,
                // and every later one gets another.
                lowScoreCount++;
                if (lowScoreCount == 1) {
                    soundName = "notthebest.mp3";
                    ivScore10.setImageURI(ResourceUriUtils.getResourceUri(this, R.drawable.ic_score_notbest));
                } else {
                    soundName = "tryagain2.mp3";
                    ivScore10.setImageURI(ResourceUriUtils.getResourceUri(this, R.drawable.ic_score_tryagain));
                }
                // A band-one score clears all three header stars.
                ivStar1.setImageResource(R.drawable.shop_record_star_unsel);
                ivStar2.setImageResource(R.drawable.shop_record_star_unsel);
                ivStar3.setImageResource(R.drawable.shop_record_star_unsel);
            } else if (score <= scoreLevels.get(1).getEnd()) {//分数2级
                soundName = "good.mp3";
                ivScore10.setImageURI(ResourceUriUtils.getResourceUri(this, R.drawable.ic_score_good));
            } else if (score <= scoreLevels.get(2).getEnd()) {//分数3级
                soundName = "great.mp3";
                ivScore10.setImageURI(ResourceUriUtils.getResourceUri(this, R.drawable.ic_score_great));
            } else if (score <= scoreLevels.get(3).getEnd()) {//分数4级
                // Bands four and five alternate their caption by page parity: even pageIndex
                // values get one phrase and odd values the other.
                if (pageIndex % 2 == 0) {
                    soundName = "amazing.mp3";
                    ivScore10.setImageURI(ResourceUriUtils.getResourceUri(this, R.drawable.ic_score_amazing));
                } else {
                    soundName = "wonderful.mp3";
                    ivScore10.setImageURI(ResourceUriUtils.getResourceUri(this, R.drawable.ic_score_wonderful));
                }
            } else {//分数5级
                if (pageIndex % 2 == 0) {
                    soundName = "excellent.mp3";
                    ivScore10.setImageURI(ResourceUriUtils.getResourceUri(this, R.drawable.ic_score_excellent));
                } else {
                    soundName = "unbelievable.mp3";
                    ivScore10.setImageURI(ResourceUriUtils.getResourceUri(this, R.drawable.ic_score_unbelievable));
                }
            }
            tvScore10.setVisibility(View.VISIBLE);
            tvFen.setVisibility(View.VISIBLE);
            tvScore10.setText(String.valueOf(score));
            handler.sendEmptyMessageDelayed(2, 500);
            scaleAnim = new ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, .5f,
                    ScaleAnimation.RELATIVE_TO_SELF, .5f);
            scaleAnim.setDuration(500);
            rlScoreAnim.setAnimation(scaleAnim);
            rlScore.setVisibility(View.VISIBLE);
            // A null listener still makes the panel clickable, so taps on it do not reach the page
            // underneath.
            rlScore.setOnClickListener(null);
        }
    }

    /**
     * 提交练习递交跟读结果
     */
    final void submitRecord() {
        // The end time is stamped and studyDuration changes from a start timestamp to elapsed
        // milliseconds.
        endTime = DateUtils.formatDate(System.currentTimeMillis());
        studyDuration = System.currentTimeMillis() - studyDuration;
        showLoading();
        // stepId is taken from the step at position only when that index exists; the parameters
        // below still read the module from the same index.
        if (studyInfo.getAdvanceStep() != null && studyInfo.getAdvanceStep().size() > position
                && position >= 0)
            stepId = studyInfo.getAdvanceStep().get(position).getId();
        BookStudyRecordParams params = new BookStudyRecordParams(bookId, Preference.getInstance()
                .getUserId(), stepId, studyType, studyInfo.getAdvanceStep().get(position).getModule(), startTime, endTime);
        LogUtils.logToXlog("-----解锁跟读练习参数--->>" + JsonUtils.toJson3(params));
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        // NewBaseResponseMapper maps the save response before it moves to the main thread;
        // showLoading was called just before so the request has a visible wait state.
        retrofitClient.createService(BookApiService.class)
                .saveBookStudyRecord(params)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new SvipFollowReadSubmitCallback(SvipFollowReadActivity.this, SvipFollowReadActivity.this, mCompositeDisposable));
    }


    /**
     * Builds one image page per sentence and caches each view in pageViews. The cache index
     * matches the page position only while each new position is the one right after those already
     * cached.
     */
    class BookPageAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A position past the end of the cache creates a page: with two cached views, position
            // 2 creates a new one and position 1 reuses the cached view.
            if (pageViews.size() - 1 < position) {//加载新的页面，不能超出范围
                LogUtils.logToXlog("----新建page---->>");
                SimpleDraweeView view = new SimpleDraweeView(SvipFollowReadActivity.this);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // Loads a thumbnail of the page picture at width 750, fitted inside the page
                // without cropping.
                view.setImageURI(ImageUrlUtils.thumbnailUrlByWidth(sentences.get(position).getUrl(), 750));
                view.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
                container.addView(view);
                pageViews.add(view);
                return view;
            } else {
                LogUtils.logToXlog("----复用page---->>");
                // destroyItem removed this view from the container earlier, so adding it back does
                // not give it two parents.
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the view from the pager only; the cached view stays in pageViews for reuse.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // One page per sentence, so the pager is empty until the sentence list is filled.
            return sentences.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are the views themselves, so identity is the match test.
            return view == object;
        }
    }
}
