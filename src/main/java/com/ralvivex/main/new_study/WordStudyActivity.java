/*
 * Runs one word-study session: it reads the book, study type and course step from the launching
 * intent, restores running speech-score counters from a JSON note kept in preferences, and sets up
 * sound pools, a shared MediaPlayer and the speech recorder before requesting the exercises and
 * the score-range configuration. Study exercises, addressed by index, are shown on a choose page
 * and a record page, while review exercises, addressed by reviewIndex, use four page types whose
 * views are looked up once and cached in lists. Evaluation results arrive in onResult, which
 * updates the counters and posts message 8 to the handler. The score panel and the stars both map
 * overallScore onto scoreLevels, and saveLocalReport writes the counters back under the same
 * preference key that init read.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.constraint.ResultBody;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.NewBaseResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.mvp.bean.BookReadReportLocalNote;
import com.ralvivex.main.mvp.bean.BookReadReportParams;
import com.ralvivex.main.mvp.bean.ScoreLeverBean;
import com.ralvivex.main.mvp.bean.WordStudyNewBean;
import com.ralvivex.main.mvp.bean.WordStudyRecordParams;
import com.ralvivex.main.speech.record.AnswerRecorder;
import com.ralvivex.main.utils.DateUtils;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.utils.LogUtils;
import com.ralvivex.main.utils.ResourceUriUtils;
import com.ralvivex.main.utils.VipUtils;
import com.ralvivex.main.view.MyAnimationView;
import com.xs.impl.ResultListener;
import com.yuyashuai.frameanimation.FrameAnimationView;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.data.AppResoucesBean;
import com.jalmetro.common.sound.SoundPlayer;
import com.jalmetro.common.sound.SoundPoolPlayer;
import com.jalmetro.common.utils.Preference;
import com.jalmetro.common.widget.WaveView.WaveLineView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//单词 训练主页面
public class WordStudyActivity extends BaseActivity implements ResultListener {
    /**
     * Swapped by showRecordWave between the recording icon and the plain record button.
     */
    @BindView(R.id.iv_record_top)
    ImageView ivRecordTop;
    /**
     * Parked at x = 0 and animated while recording; otherwise moved to x = screen width, so it
     * sits just past the right edge, and stopped.
     */
    @BindView(R.id.wave_anim)
    WaveLineView waveAnim;
    /**
     * Hidden at the start of every study page; tvWode is reset to its default label at the same
     * time.
     */
    @BindView(R.id.iv_wode)
    FrameAnimationView ivWode;
    @BindView(R.id.tv_wode)
    TextView tvWode;
    /**
     * Given a gray background and a fresh click listener each time a study page is shown.
     */
    @BindView(R.id.ll_wode)
    LinearLayout llWode;
    @BindView(R.id.rl_wode)
    RelativeLayout rlWode;
    /**
     * Together with rlWode, this is hidden by setBottomButtonsVisible(true) and shown again by
     * setBottomButtonsVisible(false).
     */
    @BindView(R.id.iv_yuansheng)
    FrameAnimationView ivYuansheng;
    @BindView(R.id.tv_yuansheng)
    TextView tvYuansheng;
    @BindView(R.id.ll_yuansheng)
    LinearLayout llYuansheng;
    /**
     * Receives a new NextClickListener each time the choose page is shown.
     */
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    /**
     * Receives a new WordAudioClickListener each time the choose page is shown.
     */
    @BindView(R.id.iv_word_voice)
    FrameAnimationView ivWordVoice;

    @BindView(R.id.iv_record)
    ImageView ivRecord;
    /**
     * Receives a new record click listener on every study page.
     */
    @BindView(R.id.ll_record)
    RelativeLayout llRecord;
    @BindView(R.id.iv_record_anim1)
    ImageView ivRecordAnim1;
    @BindView(R.id.iv_record_anim2)
    ImageView ivRecordAnim2;
    //   单词学习数据
    WordStudyNewBean studyBean;
    //  现在 单词位置
    int index = 0;
    /**
     * Position in reviewExercises; the list can grow during review because a first wrong answer
     * re-inserts the question.
     */
    int reviewIndex = 0;
    //动画 view
    MyAnimationView anim3;
    MyAnimationView anim2;
    MyAnimationView anim1;
    //  音频播放器
    MediaPlayer mediaPlayer;

    /**
     * Converted from 231 x 174 dp in init.
     */
    private int dubWidthPx, dubHeightPx;
    /**
     * pbProgress1 advances by progressStep on each study and choose page; pbProgress2 advances
     * only when a review question is answered right on the first try.
     */
    @BindView(R.id.pb_progress1)
    ProgressBar pbProgress1;
    @BindView(R.id.pb_progress2)
    ProgressBar pbProgress2;
    @BindView(R.id.iv_next2)
    ImageView ivNext2;
    @BindView(R.id.iv_jump)
    ImageView ivJump;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    /**
     * Set by showScorePanel to the praise image that matches the score band; tvScore10 shows the
     * raw score.
     */
    @BindView(R.id.iv_score10)
    SimpleDraweeView ivScore10;
    @BindView(R.id.tv_score10)
    TextView tvScore10;
    /**
     * Its click listener is set to null in init; Android still marks the view clickable, so taps
     * on the panel do not reach the views beneath it.
     */
    @BindView(R.id.rl_score)
    RelativeLayout rlScore;
    @BindView(R.id.rl_score_anim)
    RelativeLayout rlScoreAnim;
    /**
     * These three are cleared to no image each time the choose page is shown.
     */
    @BindView(R.id.iv_ll_image1)
    SimpleDraweeView ivLittleImage1;
    @BindView(R.id.iv_ll_image2)
    SimpleDraweeView ivLittleImage2;
    @BindView(R.id.iv_ll_image3)
    SimpleDraweeView ivLittleImage3;
    @BindView(R.id.iv_master_image1)
    SimpleDraweeView ivMasterImage1;
    @BindView(R.id.iv_master_image2)
    SimpleDraweeView ivMasterImage2;
    /**
     * All three are made visible on the choose page, and strokes 2 and 3 are reset to the gray
     * rounded background.
     */
    @BindView(R.id.iv_stroke1)
    ImageView ivStroke1;
    @BindView(R.id.iv_stroke2)
    ImageView ivStroke2;
    @BindView(R.id.iv_stroke3)
    ImageView ivStroke3;
    @BindView(R.id.ll_little_image)
    LinearLayout llLittleImage;
    @BindView(R.id.tv_word1)
    TextView tvWord1;
    @BindView(R.id.tv_word2)
    TextView tvWord2;
    @BindView(R.id.tv_word_cn2)
    TextView tvWordCn2;
    /**
     * Set to the stored record key only when the last review word is answered right on the first
     * try; it is empty for every other word.
     */
    String recordKey;
    /**
     * Also picks the configuration group: "punch" maps to "punch", and any other value maps to
     * "bookRead".
     */
    String studyType;         //学习类型（bookRead-阅读学习，punch-打卡学习）
    int bookId;               //绘本id
    /**
     * Index into basicSteps that init uses to read stepId; an out-of-range value makes init throw.
     */
    int position;             //当前课程位置
    BooKStudyInfoBean studyInfo;        //学习情况实体
    List<BooKStudyInfoBean.BasicStepBean> basicSteps;  //课程资源实体
    private String startTime;     //开始时间
    /**
     * Taken in init at the same moment as startTime.
     */
    long startMillis;     //开始毫秒
    private int stepId;                 //课程id
    /**
     * Set from the "overall" field in onResult and reset to 0 on each study page; showScorePanel
     * and updateStars band it against scoreLevels.
     */
    int overallScore;           //测评分数
    /**
     * Copied from the evaluation JSON only when the JSON contains "audioUrl"; otherwise the
     * previous value stays.
     */
    String audioUrl;            //测评音频链接
    /**
     * Persisted as JSON under the key bookId + studyType; init reads it back from that key and
     * saveLocalReport writes it there.
     */
    private BookReadReportLocalNote localReport;
    // 语音评测
    AnswerRecorder presenter;
    /**
     * Each sound pool allows up to 5 streams and holds one preloaded effect, whose id is stored
     * next to it.
     */
    SoundPool wrongSoundPool;
    int wrongSoundId;
    SoundPool rightSoundPool;
    int rightSoundId;
    private ScaleAnimation scoreAnim;    //分数动画
    /**
     * Plays the praise clip through playPraise; onDestroy clears it.
     */
    private SoundPlayer soundLoader;           //音频加载器
    //跳过页
    View jumpView;
    //遮罩
    @BindView(R.id.v_click)
    View vClick;
    /**
     * pageView1 is the choose page and pageView2 the record page; pageView3, 4 and 5 hold the
     * review picture, word-block and explanation pages.
     */
    View pageView1, pageView2;
    private View pageView3, pageView4, pageView5;
    /**
     * Shown by showPictureChoosePage; none of the other show methods here change its visibility.
     */
    View pageView6;

    /**
     * updateStars reads three ImageViews from starViews, so that list must hold at least three
     * before any score is shown.
     */
    @BindView(R.id.iv_p_star1)
    ImageView ivPStar1;
    @BindView(R.id.iv_p_star2)
    ImageView ivPStar2;
    @BindView(R.id.iv_p_star3)
    ImageView ivPStar3;
    @BindView(R.id.iv_star1)
    ImageView ivStar1;
    @BindView(R.id.iv_star2)
    ImageView ivStar2;
    @BindView(R.id.iv_star3)
    ImageView ivStar3;
    /**
     * Closes the activity through onViewClicked.
     */
    @BindView(R.id.iv_back10)
    ImageView ivBack10;


    /**
     * Read by index; showChoosePage may append empty entries to an exercise's option list.
     */
    final List<WordStudyNewBean.StudyExercisesBean> studyExercises = new ArrayList<>();      //学习习题
    /**
     * Read by reviewIndex; handleAnswer may insert an existing element again, so the same object
     * can appear more than once.
     */
    final List<WordStudyNewBean.ReviewExercisesBean> reviewExercises = new ArrayList<>();      //复习习题
    private final String dubType = "wordDub", listenType = "wordListen", pictureType = "pictureChoose", blocksType = "wordBlocks", explainType = "wordExplainChoose";
    /**
     * Set to true before every asynchronous prepare, and also when the exercise has no mp3, in
     * which case no prepare is started at all.
     */
    boolean isPreparing = false;           //准备中
    /**
     * Set to 1 before study or review audio is prepared and to -1 after a recording is prepared.
     */
    int playState;                 //播放状态，1代表音频播放，-1代表录音播放

    /**
     * Starts from the stored preference; loadStudyData replaces it with a configured "dubLevel"
     * value when one exists.
     */
    double dubLevel;
    int mLength;

    /**
     * Reset to 0 on each choose page, so the large image always starts on the first option.
     */
    int selectedOption = 0;    //用户选择选项索引
    @BindView(R.id.tv_fen)
    TextView tvFen;
    /**
     * showChoosePage reads items 0 to 2, so this list needs three views before that page is shown.
     */
    final List<SimpleDraweeView> page1Images = new ArrayList<>();    //练习图片
    /**
     * showStudyPage appends an empty entry on every call, giving one slot per study page shown.
     */
    final List<String> recordPaths = new ArrayList<>();             //录音路径

    boolean waveVisible = false;   //是否显示音波
    /**
     * Only its parity is read: even picks amazing or excellent, odd picks wonderful or
     * unbelievable.
     */
    int praiseCount = 0;           //表扬次数
    /**
     * Incremented by every score in the lowest band; the first such score plays "notthebest.mp3"
     * and later ones play "tryagain2.mp3".
     */
    int firstFailCount = 0;        //低分次数
    AnimationDrawable studyAnim;
    boolean pageReady = true;
    long lastTime = 0;

    /**
     * Must hold at least three views; updateStars sets items 0 to 2.
     */
    final List<ImageView> starViews = new ArrayList<>();

    /**
     * Stays empty until showScorePanel picks a clip, and playPraise loads whatever value it holds.
     */
    private String praiseAudio = "";             //语句表扬声

    //录音等级参数
    private final List<ScoreLeverBean> scoreLevels = new ArrayList<>();
    private final int stepSize = 10;
    /**
     * Added to a progress bar on each step; with a value of 10, a bar with a maximum of 100 fills
     * after ten steps.
     */
    private final int progressStep = 10;
    //学习登录统计
    int wrongCount = 0;      // 答错次数
    /**
     * onResult increments these counters; init restores them and saveLocalReport persists them.
     */
    int openMouthNum = 0;    //开口数
    int score80UpNum = 0;    //全句80分数量
    int scoreAll = 0;        //全句单词分数总分
    int scoreWordAll = 0;        //单词分数总分
    int scoreWordNum = 0;        //单词总个数
    int scoreMax = 0;        //单词最高分
    /**
     * Restored from the local note and saved back; no method here changes them.
     */
    int step2AllNum = 0;            // 认读单词数
    int step2FirstRightNum = 0;     // 首读正确题目数
    int step3AllNum = 0;            // 记忆单词数
    int step3FirstRightNum = 0;     // 首次记忆正确数
    /**
     * Replaced by the stored list only when the stored list is not null, so it is never null.
     */
    List<BookReadReportParams.ProblemEnunciationDtoListBean> problemList = new ArrayList<>();
    /**
     * 1 when the word answered is the last one in reviewExercises, otherwise 0; it is sent with
     * the upload record.
     */
    int isLastReview = 0;

    //第1页
    final List<RelativeLayout> page1Answers = new ArrayList<>();
    private final List<SimpleDraweeView> page1AnswerImages = new ArrayList<>();
    final List<ImageView> page1AnswerMarks = new ArrayList<>();
    final List<LinearLayout> page1TextLayouts = new ArrayList<>();
    private final List<TextView> page1EnglishTexts = new ArrayList<>();
    private final List<TextView> page1ChineseTexts = new ArrayList<>();
    /**
     * Created once, with a 150 ms frame duration, on the first call to showReviewPage.
     */
    MyAnimationView page1Anim;

    //第2页
    final List<RelativeLayout> page2Answers = new ArrayList<>();
    private final List<TextView> page2AnswerTexts = new ArrayList<>();
    final List<ImageView> page2AnswerMarks = new ArrayList<>();
    LinearLayout wordBlockLayout;
    LinearLayout wordChineseLayout;
    private TextView page2EnglishText;
    private TextView page2ChineseText;

    private ImageView page2SoundIcon;
    AnimationDrawable page2SoundAnim;
    /**
     * These two views show the two answer blocks; their text is made transparent each time the
     * page is shown.
     */
    TextView page2WordView1, page2WordView2;
    View page2Line1, page2Line2;
    /**
     * Reset to 0 each time the word-block page is shown.
     */
    int blockState = 0;


    //第3页
    final List<RelativeLayout> page3Answers = new ArrayList<>();
    private final List<TextView> page3AnswerTexts = new ArrayList<>();
    final List<ImageView> page3AnswerMarks = new ArrayList<>();
    private ImageView page3SoundIcon;
    AnimationDrawable page3SoundAnim;

    //第4页
    final List<RelativeLayout> page4Answers = new ArrayList<>();
    private final List<TextView> page4AnswerTexts = new ArrayList<>();
    final List<ImageView> page4AnswerMarks = new ArrayList<>();
    private ImageView page4SoundIcon;
    AnimationDrawable page4SoundAnim;

    /**
     * Dispatches numbered messages to WordStudyMessageCallback: 2 is sent 2 s after init, 8 after
     * each score, 9 when the score panel has scaled in and 5 when it has scaled out; onStop drops
     * any pending 4, 5 and 6.
     */
    Handler handler;

    /**
     * Must run after ButterKnife.bind, since it uses the bound views. The serialized study info
     * must be in the intent, or getBasicStep throws. The counters are restored before any score
     * arrives, the players and recorder are built before loadStudyData, and the handler starts a 2
     * s timer at the end.
     */
    private void init() {
        dubLevel = Preference.getInstance().getDubLevel();
        studyType = getIntent().getStringExtra("studyType");
        bookId = getIntent().getIntExtra("bookId", 0);
        position = getIntent().getIntExtra("position", 0);
        studyInfo = (BooKStudyInfoBean) getIntent().getSerializableExtra("booKStudyInfoBean");
        basicSteps = studyInfo.getBasicStep();

        // A null listener still marks the overlay clickable, so it swallows taps whenever it is
        // visible.
        vClick.setOnClickListener(null);
        // The key is the book id followed by the study type; book 12 in "punch" mode reads
        // "12punch", the same key that saveLocalReport writes.
        String reportJson = Preference.getInstance().getString(bookId + studyType);
        // With no stored note, the counters keep their 0 defaults and a fresh note is created.
        if (TextUtils.isEmpty(reportJson)) {
            localReport = new BookReadReportLocalNote();
        } else {
            localReport = JSON.parseObject(reportJson, BookReadReportLocalNote.class);
            LogUtils.logTest("---本地存的阅读报告数据--->>" + JsonUtils.toJson3(localReport));
            openMouthNum = localReport.getOpenMouthNum();
            score80UpNum = localReport.getScore80UpNum();
            scoreAll = localReport.getScoreAll();
            scoreWordAll = localReport.getScoreWordAll();
            scoreWordNum = localReport.getScoreWordNum();
            scoreMax = localReport.getScoreMax();
            step2AllNum = localReport.getStep2AllNum();
            step2FirstRightNum = localReport.getStep2FirstRightNum();
            step3AllNum = localReport.getStep3AllNum();
            step3FirstRightNum = localReport.getStep3FirstRightNum();
            if (localReport.getProblemEnunciationDtoList() != null) {
                problemList = localReport.getProblemEnunciationDtoList();
            }
        }
        // Throws if position is outside basicSteps.
        stepId = basicSteps.get(position).getId();
        // Taken as both a formatted time and raw milliseconds from the same clock.
        startTime = DateUtils.formatTime(System.currentTimeMillis());
        startMillis = System.currentTimeMillis();

        dubWidthPx = com.blankj.utilcode.util.SizeUtils.dp2px(231.0F);
        dubHeightPx = com.blankj.utilcode.util.SizeUtils.dp2px(174.0F);
        /*****************************遮罩页*****************************************/
        jumpView = findViewById(R.id.in_jump);
        jumpView.setVisibility(View.VISIBLE);
        jumpView.setOnClickListener(null);
        rlScore.setOnClickListener(null);
        SimpleDraweeView sdBg21 = jumpView.findViewById(R.id.iv_bg21);
        sdBg21.setImageURI(ResourceUriUtils.getUri(this, R.mipmap.ic_read_jump_bg));
        // The Glide request loads the same drawable into ivJump, replacing the image set just
        // before, and caches the decoded resource on disk.
        ivJump.setImageResource(R.drawable.ic_jump_danciyuxi);
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(Integer.valueOf(R.drawable.ic_jump_danciyuxi))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).into(ivJump);

        /******************************页面**************************************************************/
        pageView1 = findViewById(R.id.in_page1);
        pageView2 = findViewById(R.id.in_page2);
        pageView3 = findViewById(R.id.in_page3);
        pageView4 = findViewById(R.id.in_page4);
        pageView5 = findViewById(R.id.in_page5);
        pageView6 = findViewById(R.id.in_page6);
        /*****************************播放器****************************************************************/
        wrongSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        wrongSoundId = wrongSoundPool.load(this, R.raw.huidacuowu, 1);
        rightSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        rightSoundId = rightSoundPool.load(this, R.raw.huidazhengque, 1);
        soundLoader = new SoundPlayer();

        // The three listeners are attached once; later uses only reset the player and set a new
        // data source.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new WordStudyCompletionListener(this));
        mediaPlayer.setOnErrorListener(new WordStudyPlayerErrorListener(this));
        mediaPlayer.setOnPreparedListener(new WordStudyPreparedListener(this));
        /*****************************语音识别器****************************************************************/
        presenter = new AnswerRecorder();
        presenter.init(this, this, new WordStudyAudioErrorListener(this));
        /******************************加载课程单词习题*************************************************************/
        loadStudyData();
        /****************************开启音乐延迟*******************************************************************/
        handler = new Handler(new WordStudyMessageCallback(this));
        handler.sendEmptyMessageDelayed(2, 2000);
    }

    @Override
    public void onBegin() {
        LogUtils.logToXlog("-----onBegin--->>");
    }

    /**
     * The recorder callbacks from here through onPlayCompeleted are left empty; only onBegin and
     * onRecordStop log, and only onResult acts.
     */
    @Override
    public void onReady() {

    }

    @Override
    public void onBackVadTimeOut() {

    }

    @Override
    public void onFrontVadTimeOut() {

    }

    @Override
    public void onRecordingBuffer(byte[] bytes, int length) {

    }

    @Override
    public void onRecordLengthOut() {

    }

    @Override
    public void onRecordStop() {
        LogUtils.logToXlog("-----onRecordStop--->>");
    }

    @Override
    public void onUpdateVolume(int i) {

    }

    @Override
    public void onEnd(ResultBody resultBody) {

    }

    @Override
    public void onPlayCompeleted() {

    }

    /**
     * Reads "result.overall" from the evaluation JSON. Two results of 70 and 90 give openMouthNum
     * 2, score80UpNum 1, scoreAll 160, scoreMax 90 and scoreWordNum 2. Any parse failure is caught
     * and printed; counters updated before the failure stay updated, and message 8 is then not
     * sent.
     */
    @Override
    public void onResult(JSONObject jsonObject) {
        LogUtils.logToXlog("---单词学习先声返回结果---" + jsonObject);
        if (jsonObject != null && jsonObject.has("result")) {
            try {
                JSONObject resultJson = jsonObject.getJSONObject("result");
                if (jsonObject.has("audioUrl")) {
                    audioUrl = jsonObject.getString("audioUrl");
                }
                if (resultJson != null && resultJson.has("overall")) {
                    overallScore = resultJson.getInt("overall");

                    // 开口数
                    openMouthNum = openMouthNum + 1;
                    if (overallScore >= 80) {  // 80分以上
                        score80UpNum = score80UpNum + 1;
                    }
                    scoreAll = scoreAll + overallScore;
                    if (overallScore > scoreMax) {
                        scoreMax = overallScore;
                    }
                    // scoreWordAll receives the same increment as scoreAll.
                    scoreWordAll = scoreWordAll + overallScore;
                    scoreWordNum = scoreWordNum + 1;

                    // Message 8 is posted only after overallScore and the counters are updated, so
                    // the handler sees the new score.
                    handler.sendEmptyMessage(8);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must be bound before init runs, because init uses them at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_study);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Stops and releases the player and both sound pools. The three study animations are destroyed
     * only in the "study" stage. removeCallbacksAndMessages(null) clears every pending handler
     * message, including 4 to 6.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        if (soundLoader != null) {
            soundLoader.clear();
        }
        if (wrongSoundPool != null) {
            wrongSoundPool.release();
        }
        if (rightSoundPool != null) {
            rightSoundPool.release();
        }
        /**
         * 释放动画
         */
        if (studyBean != null && !TextUtils.isEmpty(studyBean.getStage()) && studyBean.getStage().equals("study")) {
            anim2.destroyAnim();
            anim1.destroyAnim();
            anim3.destroyAnim();
        }
        if (page1Anim != null) {
            page1Anim.destroyAnim();
        }
        presenter.release();
        handler.removeMessages(4);
        handler.removeMessages(5);
        handler.removeMessages(6);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        // Hides the system bars before the base class resumes.
        hideSystemUI();
        super.onResume();
    }

    @Override
    protected void onPause() {
        /**
         * 停止动画
         */
        if (studyBean != null && !TextUtils.isEmpty(studyBean.getStage()) && studyBean.getStage().equals("study")) {
            anim3.pauseAnim();
            anim2.pauseAnim();
            anim1.pauseAnim();
        }
        super.onPause();

    }

    /**
     * Stops playback and recording and drops the delayed messages 4 to 6. With waveVisible false,
     * the wave moves off screen and setBottomButtonsVisible(false) shows the bottom buttons again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        presenter.stop();
        handler.removeMessages(4);
        handler.removeMessages(5);
        handler.removeMessages(6);
        waveVisible = false;
        showRecordWave(waveVisible);
        setBottomButtonsVisible(waveVisible);
        if (page1Anim != null) {
            page1Anim.pauseAnim();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hides the system bars again on each touch-down, since a touch can bring them back.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideSystemUI();
        }
        return super.onTouchEvent(event);
    }

    @OnClick({R.id.iv_back10})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back10:
                finish();
                break;
        }
    }


    /**
     * 学习结束,单次
     *
     * @param gold 闯关得到金币数目
     */
    public void studyEndDialog(final int gold) {
        if (gold == 0) {
            showNegativeToast("今日趣金币已达上限");
        } else {
            SoundPoolPlayer loader = new SoundPoolPlayer(5);
            loader.load(WordStudyActivity.this, "gold.mp3", "gold.mp3", 1f, 1f, 0, 0, 1f, new WordStudySoundReadyListener(WordStudyActivity.this));
        }
        /*****************************弹窗************************************************************/
        final Dialog dialog = new Dialog(WordStudyActivity.this);
        View view = LayoutInflater.from(WordStudyActivity.this).inflate(R.layout.layout_good_job, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        // Clearing the window background lets the inflated layout cover the screen without the
        // default dialog frame.
        win.setBackgroundDrawable(null);
        dialog.show();
        /*****************************弹窗点击************************************************************/
        TextView tvCoins = view.findViewById(R.id.tv_coin_num10);//金币
        TextView tvDouble = view.findViewById(R.id.tv_double);
        TextView tvFail = view.findViewById(R.id.tv_back);
        ImageView ivBear = view.findViewById(R.id.iv_bear);//小熊
        if (VipUtils.isVip(Preference.getInstance().getVipInfo())) {
            tvDouble.setVisibility(View.VISIBLE);
            tvFail.setVisibility(View.VISIBLE);
            ivBear.setVisibility(View.GONE);
            tvFail.setOnClickListener(new WordStudyBackListener(this));
        } else {
            ivBear.setVisibility(View.VISIBLE);
            tvDouble.setVisibility(View.GONE);
            tvFail.setVisibility(View.GONE);
        }
        tvCoins.setText("+" + gold);
        View tvOk = view.findViewById(R.id.tv_ok);
        // The OK listener receives the dialog so it can act on it.
        tvOk.setOnClickListener(new WordStudyNextStepClickListener(this, dialog));
    }


    /**
     * Does nothing when reviewIndex is past the end or the entry is null. An empty mp3 leaves the
     * player reset with isPreparing set and nothing playing. A relative path is prefixed with
     * ApiClient.urlPrefix. Exceptions from setDataSource are caught and printed.
     */
    final void playReviewAudio() {
        if (mediaPlayer != null && reviewIndex < reviewExercises.size() && reviewExercises.get(reviewIndex) != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                if (TextUtils.isEmpty(reviewExercises.get(reviewIndex).getMp3())) {
                    isPreparing = true;
                } else {
                    isPreparing = true;

                    String pathUrl = reviewExercises.get(reviewIndex).getMp3();
                    if (!pathUrl.startsWith("http")) {
                        pathUrl = ApiClient.urlPrefix + pathUrl;
                    }
                    playState = 1;
                    mediaPlayer.setDataSource(this, Uri.parse(pathUrl));
                    mediaPlayer.prepareAsync();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示分数评级面板
     */
    final void showScorePanel() {
        rlScore.setVisibility(View.VISIBLE);
        int scoreLevel = overallScore;
        tvScore10.setText(String.valueOf(scoreLevel));
        if (scoreLevel <= scoreLevels.get(0).getEnd()) {
            firstFailCount = firstFailCount + 1;
            if (firstFailCount == 1) {
                praiseAudio = "notthebest.mp3";
                ivScore10.setImageURI(ResourceUriUtils.getUri(WordStudyActivity.this, R.drawable.ic_score_notbest));
            } else {
                praiseAudio = "tryagain2.mp3";
                ivScore10.setImageURI(ResourceUriUtils.getUri(WordStudyActivity.this, R.drawable.ic_score_tryagain));
            }
        } else if (scoreLevel <= scoreLevels.get(1).getEnd()) {
            praiseAudio = "good.mp3";
            ivScore10.setImageURI(ResourceUriUtils.getUri(WordStudyActivity.this, R.drawable.ic_score_good));
        } else if (scoreLevel <= scoreLevels.get(2).getEnd()) {
            praiseAudio = "great.mp3";
            ivScore10.setImageURI(ResourceUriUtils.getUri(WordStudyActivity.this, R.drawable.ic_score_great));
        } else if (scoreLevel <= scoreLevels.get(3).getEnd()) {
            if (praiseCount % 2 == 0) {
                praiseAudio = "amazing.mp3";
                ivScore10.setImageURI(ResourceUriUtils.getUri(WordStudyActivity.this, R.drawable.ic_score_amazing));
            } else {
                praiseAudio = "wonderful.mp3";
                ivScore10.setImageURI(ResourceUriUtils.getUri(WordStudyActivity.this, R.drawable.ic_score_wonderful));
            }
        } else {
            if (praiseCount % 2 == 0) {
                praiseAudio = "excellent.mp3";
                ivScore10.setImageURI(ResourceUriUtils.getUri(WordStudyActivity.this, R.drawable.ic_score_excellent));
            } else {
                praiseAudio = "unbelievable.mp3";
                ivScore10.setImageURI(ResourceUriUtils.getUri(WordStudyActivity.this, R.drawable.ic_score_unbelievable));
            }
        }
        //设置动画
        scoreAnim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scoreAnim.setDuration(500);
        rlScoreAnim.setAnimation(scoreAnim);
        handler.sendEmptyMessageDelayed(9, 500);
    }


    /**
     * 保存阅读报告本地记录
     */
    final void saveLocalReport() {
        localReport.setBookId(bookId);
        localReport.setProblemEnunciationDtoList(problemList);
        localReport.setOpenMouthNum(openMouthNum);
        localReport.setScore80UpNum(score80UpNum);
        localReport.setScoreAll(scoreAll);
        localReport.setScoreWordAll(scoreWordAll);
        localReport.setStep2AllNum(step2AllNum);
        localReport.setStep2FirstRightNum(step2FirstRightNum);
        localReport.setStep3AllNum(step3AllNum);
        localReport.setStep3FirstRightNum(step3FirstRightNum);
        localReport.setScoreMax(scoreMax);
        localReport.setScoreWordNum(scoreWordNum);
        Preference.getInstance().putString(JSON.toJSONString(localReport), bookId + studyType);
    }

    /**
     * 更新星星显示
     */
    final void updateStars() {
        //星级
        int startCount = 0;
        int scoreLevel = overallScore;
        if (scoreLevel <= scoreLevels.get(0).getEnd()) {
            startCount = 0;
        } else if (scoreLevel <= scoreLevels.get(1).getEnd()) {
            startCount = 1;
        } else if (scoreLevel <= scoreLevels.get(2).getEnd()) {
            startCount = 2;
        } else if (scoreLevel <= scoreLevels.get(3).getEnd()) {
            startCount = 3;
        } else {
            scoreLevels.get(3).getEnd();
            startCount = 3;
        }

        //设置星级显示
        for (int i = 0; i < 3; i++) {
            if (i <= startCount - 1) {
                starViews.get(i).setImageResource(R.drawable.shop_record_star_sel);
            } else {
                starViews.get(i).setImageResource(R.drawable.shop_record_star_unsel);
            }
        }
    }


    /**
     * 显示学习页面
     */
    final void showStudyPage() {
        //推进学习进度
        pbProgress1.setProgress(pbProgress1.getProgress() + progressStep);

        //录音动画和分数初始化状态
        ivWode.setVisibility(View.GONE);
        tvWode.setText("录音打分");
        overallScore = 0;
        updateStars(); //设置星级显示为未点亮状态

        recordPaths.add("");

        if (index > 0) {
            anim3.playAnimInfinity("whitesmalllaba");
            playStudyAudio();
        }
        tvIndex.setText((index + 1) + "/" + studyExercises.size());//学习页面右上角数字

        pageView1.setVisibility(View.GONE);
        pageView2.setVisibility(View.VISIBLE);
        ivNext2.setVisibility(View.GONE);
        llWode.setBackgroundResource(R.drawable.ic_word_dub_gray);

        String url2 = studyExercises.get(index).getImg();
        // The image is cropped to 389 x 299.
        ivMasterImage2.setImageURI(ImageUrlUtils.cropUrl(url2, 389, 299));

        tvWord2.setText(studyExercises.get(index).getWord());
        tvWordCn2.setText(studyExercises.get(index).getWordZh());
        ivNext2.setOnClickListener(new WordStudyNextClickListener(this));
        llYuansheng.setOnClickListener(new PlayAnimClickListener(this));
        llWode.setOnClickListener(new WordStudyClickListener(this));
        llRecord.setOnClickListener(new WordStudyRecordClickListener(this));
    }

    /**
     * 显示选择页面
     */
    final void showChoosePage() {
        pbProgress1.setProgress(pbProgress1.getProgress() + progressStep);
        ivStroke1.setVisibility(View.VISIBLE);
        ivStroke2.setVisibility(View.VISIBLE);
        ivStroke3.setVisibility(View.VISIBLE);
        ivStroke2.setImageResource(R.drawable.bg_e1e5e9_round10);
        ivStroke3.setImageResource(R.drawable.bg_e1e5e9_round10);
        ivLittleImage1.setImageDrawable(null);
        ivLittleImage2.setImageDrawable(null);
        ivLittleImage3.setImageDrawable(null);
        tvIndex.setText((index + 1) + "/" + studyExercises.size());//学习页面右上角数字

        selectedOption = 0;
        pageView1.setVisibility(View.VISIBLE);
        pageView2.setVisibility(View.GONE);
        tvWord1.setText(studyExercises.get(index).getWord());

        if (index > 0) {
            anim1.playAnimInfinity("whitesmalllaba");
            playStudyAudio();
        }

        //小图设置，不足3个选项时补空
        for (int i = 0; i < 3; i++) {
            if (i < studyExercises.get(index).getOptions().size()) {
                String url = studyExercises.get(index).getOptions().get(i);
                page1Images.get(i).setImageURI(ImageUrlUtils.cropUrl(url, 141, 108));
            } else {
                studyExercises.get(index).getOptions().add("");
                String url = studyExercises.get(index).getOptions().get(i);
                page1Images.get(i).setImageURI(ImageUrlUtils.cropUrl(url, 141, 108));
            }
        }

        //大图设置
        String url = studyExercises.get(index).getOptions().get(selectedOption);
        ivMasterImage1.setImageURI(ImageUrlUtils.cropUrl(url, 346, 261));

        llNext.setOnClickListener(new NextClickListener(this));
        ivWordVoice.setOnClickListener(new WordAudioClickListener(this));
    }


    /**
     * 显示图片选词页面
     */
    final void showPictureChoosePage() {
        if (pageView6.getVisibility() == View.VISIBLE) {
            return;
        }
        pageView6.setVisibility(View.VISIBLE);
        pageView6.setOnClickListener(null);

        //初始化控件，避免每次都去查找
        if (page4Answers.size() == 0) {
            RelativeLayout rl;
            rl = pageView6.findViewById(R.id.rl_page4_answer1);
            page4Answers.add(rl);
            rl = pageView6.findViewById(R.id.rl_page4_answer2);
            page4Answers.add(rl);
            rl = pageView6.findViewById(R.id.rl_page4_answer3);
            page4Answers.add(rl);
            rl = pageView6.findViewById(R.id.rl_page4_answer4);
            page4Answers.add(rl);
        }

        if (page4AnswerMarks.size() == 0) {
            ImageView ivPage2Rw;
            ivPage2Rw = pageView6.findViewById(R.id.iv_page4_answer1);
            page4AnswerMarks.add(ivPage2Rw);
            ivPage2Rw = pageView6.findViewById(R.id.iv_page4_answer2);
            page4AnswerMarks.add(ivPage2Rw);
            ivPage2Rw = pageView6.findViewById(R.id.iv_page4_answer3);
            page4AnswerMarks.add(ivPage2Rw);
            ivPage2Rw = pageView6.findViewById(R.id.iv_page4_answer4);
            page4AnswerMarks.add(ivPage2Rw);
        }

        if (page4AnswerTexts.size() == 0) {
            TextView tv;
            tv = pageView6.findViewById(R.id.tv_page4_answer1);
            page4AnswerTexts.add(tv);
            tv = pageView6.findViewById(R.id.tv_page4_answer2);
            page4AnswerTexts.add(tv);
            tv = pageView6.findViewById(R.id.tv_page4_answer3);
            page4AnswerTexts.add(tv);
            tv = pageView6.findViewById(R.id.tv_page4_answer4);
            page4AnswerTexts.add(tv);
        }
        //单词选项
        if (page4SoundIcon == null || page4SoundAnim == null) {
            page4SoundIcon = pageView6.findViewById(R.id.iv_page4_sound);
            page4SoundIcon.setImageResource(R.drawable.start_white_laba);
            page4SoundAnim = (AnimationDrawable) page4SoundIcon.getDrawable();
        }

        //单词
        TextView tvWord = pageView6.findViewById(R.id.tv_page4_word);
        tvWord.setText(reviewExercises.get(reviewIndex).getWord());
        page4SoundIcon.setOnClickListener(new WordStudyStartListener(this));
        // When the sub-exercise options exist, they must number at least four, because each of the
        // four boxes reads options.get(i) without a size check.
        if (reviewExercises.get(reviewIndex).getSubExercisesDto() != null && reviewExercises.get(reviewIndex).getSubExercisesDto().getOptions() != null) {
            for (int i = 0; i < page4Answers.size(); i++) {
                page4AnswerTexts.get(i).setText(reviewExercises.get(reviewIndex).getSubExercisesDto().getOptions().get(i));
                page4AnswerTexts.get(i).setTextColor(getResources().getColor(R.color.color_333333));
                page4Answers.get(i).setBackgroundResource(R.drawable.bg_white_round);
                page4AnswerMarks.get(i).setVisibility(View.INVISIBLE);
                page4Answers.get(i).setTag(i);
                page4Answers.get(i).setClickable(true);
                page4Answers.get(i).setOnClickListener(new WordStudyChoiceClickListener(this));
            }
        }
        page4SoundAnim.start();

        playReviewAudio();
    }


    /**
     * 显示复习图片选择页面
     */
    final void showReviewPage() {
        wrongCount = 0;
        vClick.setVisibility(View.GONE);
        pageView1.setVisibility(View.GONE);
        pageView2.setVisibility(View.GONE);
        pageView3.setVisibility(View.VISIBLE);
        pageView4.setVisibility(View.GONE);
        pageView5.setVisibility(View.GONE);

        //初始化控件，避免每次都去查找
        if (page1Answers.size() == 0) {
            RelativeLayout rl;
            rl = pageView3.findViewById(R.id.rl_page1_answer1);
            page1Answers.add(rl);
            rl = pageView3.findViewById(R.id.rl_page1_answer2);
            page1Answers.add(rl);
            rl = pageView3.findViewById(R.id.rl_page1_answer3);
            page1Answers.add(rl);
            rl = pageView3.findViewById(R.id.rl_page1_answer4);
            page1Answers.add(rl);
        }

        if (page1AnswerImages.size() == 0) {
            SimpleDraweeView sd;
            sd = pageView3.findViewById(R.id.iv_page1_answer1);
            page1AnswerImages.add(sd);
            sd = pageView3.findViewById(R.id.iv_page1_answer2);
            page1AnswerImages.add(sd);
            sd = pageView3.findViewById(R.id.iv_page1_answer3);
            page1AnswerImages.add(sd);
            sd = pageView3.findViewById(R.id.iv_page1_answer4);
            page1AnswerImages.add(sd);
        }

        if (page1AnswerMarks.size() == 0) {
            ImageView iv;
            iv = pageView3.findViewById(R.id.iv_page1_rw1);
            page1AnswerMarks.add(iv);
            iv = pageView3.findViewById(R.id.iv_page1_rw2);
            page1AnswerMarks.add(iv);
            iv = pageView3.findViewById(R.id.iv_page1_rw3);
            page1AnswerMarks.add(iv);
            iv = pageView3.findViewById(R.id.iv_page1_rw4);
            page1AnswerMarks.add(iv);
        }

        if (page1TextLayouts.size() == 0) {
            LinearLayout ll;
            ll = pageView3.findViewById(R.id.ll_page1_text1);
            page1TextLayouts.add(ll);
            ll = pageView3.findViewById(R.id.ll_page1_text2);
            page1TextLayouts.add(ll);
            ll = pageView3.findViewById(R.id.ll_page1_text3);
            page1TextLayouts.add(ll);
            ll = pageView3.findViewById(R.id.ll_page1_text4);
            page1TextLayouts.add(ll);
        }

        if (page1EnglishTexts.size() == 0) {
            TextView tv;
            tv = pageView3.findViewById(R.id.tv_page1_etext1);
            page1EnglishTexts.add(tv);
            tv = pageView3.findViewById(R.id.tv_page1_etext2);
            page1EnglishTexts.add(tv);
            tv = pageView3.findViewById(R.id.tv_page1_etext3);
            page1EnglishTexts.add(tv);
            tv = pageView3.findViewById(R.id.tv_page1_etext4);
            page1EnglishTexts.add(tv);
        }

        if (page1ChineseTexts.size() == 0) {
            TextView tv;
            tv = pageView3.findViewById(R.id.tv_page1_ctext1);
            page1ChineseTexts.add(tv);
            tv = pageView3.findViewById(R.id.tv_page1_ctext2);
            page1ChineseTexts.add(tv);
            tv = pageView3.findViewById(R.id.tv_page1_ctext3);
            page1ChineseTexts.add(tv);
            tv = pageView3.findViewById(R.id.tv_page1_ctext4);
            page1ChineseTexts.add(tv);
        }

        TextView tvReviewWord = pageView3.findViewById(R.id.tv_review_word1);
        tvReviewWord.setText(reviewExercises.get(reviewIndex).getWord());
        FrameAnimationView ivAudio = pageView3.findViewById(R.id.iv_page1_audio);
        if (page1Anim == null) {
            page1Anim = new MyAnimationView(ivAudio);
            page1Anim.setDuration(150);
        }
        ivAudio.setOnClickListener(new WordStudyAnimClickListener(this));

        for (int i = 0; i < page1Answers.size(); i++) {
            String url = reviewExercises.get(reviewIndex).getOptions().get(i);
            page1AnswerImages.get(i).setImageURI(ImageUrlUtils.cropUrl(url, 236, 176));
            page1TextLayouts.get(i).setVisibility(View.GONE);
            page1EnglishTexts.get(i).setText(reviewExercises.get(reviewIndex).getWord());
            page1ChineseTexts.get(i).setText(reviewExercises.get(reviewIndex).getWordZh());
            page1AnswerMarks.get(i).setVisibility(View.GONE);
            page1Answers.get(i).setBackgroundResource(R.color.transparent);
            page1Answers.get(i).setClickable(true);

            page1Answers.get(i).setTag(i);
            page1Answers.get(i).setOnClickListener(new WordStudyTagClickListener(this));
        }
        // The first review item auto-plays only in the "study" stage; later items always do.
        if (reviewIndex > 0 || studyBean.getStage().equals("study")) {
            playReviewAudio();
        }
        page1Anim.playAnimInfinity("whitesmalllaba");
    }


    /**
     * 显示单词拼块页面
     */
    final void showWordBlocksPage() {
        wrongCount = 0;
        blockState = 0;
        vClick.setVisibility(View.GONE);
        pageView1.setVisibility(View.GONE);
        pageView2.setVisibility(View.GONE);
        pageView3.setVisibility(View.GONE);
        pageView4.setVisibility(View.VISIBLE);
        pageView5.setVisibility(View.GONE);

        wordBlockLayout = pageView4.findViewById(R.id.ll_page2_word_block);
        wordChineseLayout = pageView4.findViewById(R.id.ll_page2_word_ch);
        page2EnglishText = pageView4.findViewById(R.id.tv_page2_etext1);
        page2ChineseText = pageView4.findViewById(R.id.tv_page2_ctext1);
        wordBlockLayout.setVisibility(View.VISIBLE);
        wordChineseLayout.setVisibility(View.GONE);

        //初始化控件，避免每次都去查找
        if (page2Answers.size() == 0) {
            RelativeLayout rl;
            rl = pageView4.findViewById(R.id.rl_page2_answer1);
            page2Answers.add(rl);
            rl = pageView4.findViewById(R.id.rl_page2_answer2);
            page2Answers.add(rl);
            rl = pageView4.findViewById(R.id.rl_page2_answer3);
            page2Answers.add(rl);
            rl = pageView4.findViewById(R.id.rl_page2_answer4);
            page2Answers.add(rl);
        }

        if (page2AnswerMarks.size() == 0) {
            ImageView ivRw;
            ivRw = pageView4.findViewById(R.id.iv_page2_answer1);
            page2AnswerMarks.add(ivRw);
            ivRw = pageView4.findViewById(R.id.iv_page2_answer2);
            page2AnswerMarks.add(ivRw);
            ivRw = pageView4.findViewById(R.id.iv_page2_answer3);
            page2AnswerMarks.add(ivRw);
            ivRw = pageView4.findViewById(R.id.iv_page2_answer4);
            page2AnswerMarks.add(ivRw);
        }

        if (page2AnswerTexts.size() == 0) {
            TextView tv;
            tv = pageView4.findViewById(R.id.tv_page2_answer1);
            page2AnswerTexts.add(tv);
            tv = pageView4.findViewById(R.id.tv_page2_answer2);
            page2AnswerTexts.add(tv);
            tv = pageView4.findViewById(R.id.tv_page2_answer3);
            page2AnswerTexts.add(tv);
            tv = pageView4.findViewById(R.id.tv_page2_answer4);
            page2AnswerTexts.add(tv);
        }

        // 图片显示
        SimpleDraweeView sdImage = pageView4.findViewById(R.id.iv_page2_image);
        String imgSrc = reviewExercises.get(reviewIndex).getImg();
        sdImage.setImageURI(ImageUrlUtils.cropUrl(imgSrc, com.blankj.utilcode.util.SizeUtils.dp2px(212.0F),
                com.blankj.utilcode.util.SizeUtils.dp2px(159.0F)));
        //单词选项
        if (page2SoundIcon == null || page2SoundAnim == null) {
            page2SoundIcon = pageView4.findViewById(R.id.iv_page2_sound);
            page2SoundIcon.setImageResource(R.drawable.start_white_laba);
            page2SoundAnim = (AnimationDrawable) page2SoundIcon.getDrawable();
        }

        if (page2WordView1 == null) {
            page2WordView1 = pageView4.findViewById(R.id.tv_page2_word1);
            page2WordView2 = pageView4.findViewById(R.id.tv_page2_word2);
            page2Line1 = pageView4.findViewById(R.id.v_page2_line1);
            page2Line2 = pageView4.findViewById(R.id.v_page2_line2);
        }

        // Fills the two answer blocks only when there are at least two block answers and at least
        // as many options. With options ["ca","t","do","g"] and answers [0,1], the blocks get "ca"
        // and "t", drawn in transparent text.
        if (reviewExercises.get(reviewIndex).getOptions().size() >= reviewExercises.get(reviewIndex).getWordBlocksAnswers().size()
                && reviewExercises.get(reviewIndex).getWordBlocksAnswers().size() >= 2) {   //防止数组越界
            page2EnglishText.setText(reviewExercises.get(reviewIndex).getWord());
            page2ChineseText.setText(reviewExercises.get(reviewIndex).getWordZh());
            page2WordView1.setText(reviewExercises.get(reviewIndex).getOptions()
                    .get(reviewExercises.get(reviewIndex).getWordBlocksAnswers().get(0).intValue()));
            page2WordView2.setText(reviewExercises.get(reviewIndex).getOptions()
                    .get(reviewExercises.get(reviewIndex).getWordBlocksAnswers().get(1).intValue()));
            //设置字为透明
            page2WordView1.setTextColor(this.getResources().getColor(R.color.transparent));
            page2WordView2.setTextColor(this.getResources().getColor(R.color.transparent));
            //恢复线条颜色
            page2Line1.setBackgroundResource(R.color.colorPrimary);
            page2Line2.setBackgroundResource(R.color.c_CCCCCC);
        }

        page2SoundIcon.setOnClickListener(new WordStudyStartClickListener(this));
        for (int i = 0; i < page2Answers.size(); i++) {
            // With fewer than four options, the extra boxes keep the text from the previous
            // question, but they are still styled and made clickable.
            if (reviewExercises.get(reviewIndex).getOptions().size() > i) { //防止选项少于框数时数组越界
                page2AnswerTexts.get(i).setText(reviewExercises.get(reviewIndex).getOptions().get(i));
            }
            page2AnswerTexts.get(i).setTextColor(getResources().getColor(R.color.color_333333));
            page2Answers.get(i).setBackgroundResource(R.drawable.bg_white_round);
            page2AnswerMarks.get(i).setVisibility(View.GONE);
            page2Answers.get(i).setTag(i);
            page2Answers.get(i).setClickable(true);
            page2Answers.get(i).setOnClickListener(new WordOptionClickListener(this));
        }
        if (reviewIndex > 0 || studyBean.getStage().equals("study")) {
            playReviewAudio();
        }
        page2SoundAnim.start();
    }


    /**
     * 显示解释选词页面
     */
    final void showExplainPage() {
        wrongCount = 0;
        pageView1.setVisibility(View.GONE);
        pageView2.setVisibility(View.GONE);
        pageView3.setVisibility(View.GONE);
        pageView4.setVisibility(View.GONE);
        pageView5.setVisibility(View.VISIBLE);

        //初始化控件，避免每次都去查找
        if (page3Answers.size() == 0) {
            RelativeLayout rl;
            rl = pageView5.findViewById(R.id.rl_page3_answer1);
            page3Answers.add(rl);
            rl = pageView5.findViewById(R.id.rl_page3_answer2);
            page3Answers.add(rl);
            rl = pageView5.findViewById(R.id.rl_page3_answer3);
            page3Answers.add(rl);
            rl = pageView5.findViewById(R.id.rl_page3_answer4);
            page3Answers.add(rl);
        }

        if (page3AnswerMarks.size() == 0) {
            ImageView ivPage3Rw;
            ivPage3Rw = pageView5.findViewById(R.id.iv_page3_answer1);
            page3AnswerMarks.add(ivPage3Rw);
            ivPage3Rw = pageView5.findViewById(R.id.iv_page3_answer2);
            page3AnswerMarks.add(ivPage3Rw);
            ivPage3Rw = pageView5.findViewById(R.id.iv_page3_answer3);
            page3AnswerMarks.add(ivPage3Rw);
            ivPage3Rw = pageView5.findViewById(R.id.iv_page3_answer4);
            page3AnswerMarks.add(ivPage3Rw);
        }

        if (page3AnswerTexts.size() == 0) {
            TextView tv;
            tv = pageView5.findViewById(R.id.tv_page3_answer1);
            page3AnswerTexts.add(tv);
            tv = pageView5.findViewById(R.id.tv_page3_answer2);
            page3AnswerTexts.add(tv);
            tv = pageView5.findViewById(R.id.tv_page3_answer3);
            page3AnswerTexts.add(tv);
            tv = pageView5.findViewById(R.id.tv_page3_answer4);
            page3AnswerTexts.add(tv);
        }

        //单词选项
        if (page3SoundIcon == null || page3SoundAnim == null) {
            page3SoundIcon = pageView5.findViewById(R.id.iv_page3_sound);
            page3SoundIcon.setImageResource(R.drawable.start_white_laba);
            page3SoundAnim = (AnimationDrawable) page3SoundIcon.getDrawable();
        }

        //单词
        TextView tvWord = pageView5.findViewById(R.id.tv_page3_word);
        tvWord.setText(reviewExercises.get(reviewIndex).getWord());

        page3SoundIcon.setOnClickListener(new Page3SoundClickListener(this));
        for (int i = 0; i < page3Answers.size(); i++) {
            if (reviewExercises.get(reviewIndex).getOptions().size() > i) { //防止选项少于框数时数组越界
                page3AnswerTexts.get(i).setText(reviewExercises.get(reviewIndex).getOptions().get(i));
            }
            page3AnswerTexts.get(i).setTextColor(getResources().getColor(R.color.color_333333));
            page3Answers.get(i).setBackgroundResource(R.drawable.bg_white_round);
            page3AnswerMarks.get(i).setVisibility(View.GONE);
            page3Answers.get(i).setTag(i);
            page3Answers.get(i).setClickable(true);
            page3Answers.get(i).setOnClickListener(new ExplainChoiceClickListener(this));
        }
        if (reviewIndex > 0 || studyBean.getStage().equals("study")) {
            playReviewAudio();
        }
        page3SoundAnim.start();
    }


    /**
     * 隐藏积分评级面板
     */
    final void hideScorePanel() {
        //隐藏积分板
        ScaleAnimation hideScoreAnim = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        hideScoreAnim.setDuration(500);
        //先清除旧动画，否则动画不会再次执行
        rlScoreAnim.clearAnimation();
        rlScoreAnim.setAnimation(hideScoreAnim);
        handler.sendEmptyMessageDelayed(5, 500);
    }

    /**
     * 播放表扬音频
     */
    final void playPraise() {
        // Plays whatever clip showScorePanel last chose; the value is empty if no score has been
        // shown yet.
        soundLoader.loadAsset(this, praiseAudio, 0, new WordStudySoundListener(this));
    }


    /**
     * 停止所有动画
     */
    final void stopAllAnimations() {
        if (page2SoundAnim != null && page2SoundAnim.isRunning()) {
            page2SoundAnim.stop();
        }
        if (page3SoundAnim != null && page3SoundAnim.isRunning()) {
            page3SoundAnim.stop();
        }
        if (page4SoundAnim != null && page4SoundAnim.isRunning()) {
            page4SoundAnim.stop();
        }
        if (page1Anim != null) {
            page1Anim.pauseAnim();
        }
    }


    /**
     * 播放录音音频
     */
    final void playRecording(String recordUrl) {
        LogUtils.logTest("----录音url----" + recordUrl);
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            isPreparing = true;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(recordUrl);
            mediaPlayer.prepareAsync();
            playState = -1;
            LogUtils.logToXlog("---单词录音音频>>--如果没看到<<-音频正常->>则表示该音频出错了---->>>" + recordUrl);
            anim2.playAnimInfinity("whitesmalllaba");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces any partial configuration with five bands ending at 59, 79, 89, 95 and 100.
     */
    private void initDefaultScoreLevels() {
        scoreLevels.clear();
        ScoreLeverBean slb1 = new ScoreLeverBean();
        slb1.setEnd(59);
        scoreLevels.add(slb1);
        ScoreLeverBean slb2 = new ScoreLeverBean();
        slb2.setEnd(79);
        scoreLevels.add(slb2);
        ScoreLeverBean slb3 = new ScoreLeverBean();
        slb3.setEnd(89);
        scoreLevels.add(slb3);
        ScoreLeverBean slb4 = new ScoreLeverBean();
        slb4.setEnd(95);
        scoreLevels.add(slb4);
        ScoreLeverBean slb5 = new ScoreLeverBean();
        slb5.setEnd(100);
        scoreLevels.add(slb5);
    }

    /**
     * 加载单词数据
     */
    private void loadStudyData() {
        LogUtils.logToXlog("---getWord--");
        RetrofitClient instance = RetrofitClient.getInstance();
        instance.setBaseUrl(ApiClient.baseUrl);
        instance.build();
        BookApiService service = instance.createService(BookApiService.class);
        service.queryWordStudy(bookId, studyType)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new WordStudyWordsCallback(this, this, mCompositeDisposable));
        String studyTypen = studyType.equals("punch") ? "punch" : "bookRead";

        if (BuglyAppLike.getApplicationLike().appResoucesBeanList != null && BuglyAppLike.getApplicationLike().appResoucesBeanList.size() != 0) {
            //检查配置项
            int count = BuglyAppLike.getApplicationLike().appResoucesBeanList.size();
            for (int i = 0; i < count; i++) {
                AppResoucesBean auth = BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i);
                if (auth == null) {
                    continue;
                }
                // Each matching entry appends its parsed {start, end} pairs. If parsing fails
                // midway, the pairs parsed before the failure stay in the list.
                if (auth.getGroup().equals(studyTypen) && auth.getName().equals("dubbingScoreRange") && !TextUtils.isEmpty(auth.getContent())) {
                    String json = auth.getContent();
                    try {
                        JSONArray jsonArray = new JSONArray(json);
                        //获取JSONArray的长度
                        int arrayM = jsonArray.length();
                        for (int j = 0; j < arrayM; j++) {
                            JSONObject jsonObject = new JSONObject(jsonArray.get(j).toString());
                            ScoreLeverBean slb = new ScoreLeverBean();
                            slb.setEnd(jsonObject.getInt("end"));
                            slb.setStart(jsonObject.getInt("start"));
                            scoreLevels.add(slb);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (auth.getGroup().equals(studyTypen) && auth.getName().equals("dubLevel") && !TextUtils.isEmpty(auth.getContent())) {
                    // Parsed with Double.valueOf outside any try block.
                    dubLevel = Double.valueOf(auth.getContent());
                }
            }
        }

        /*****************************评分等级****************************************************/
        if (scoreLevels.size() != 5) {
            initDefaultScoreLevels();
        }

    }


    /**
     * 播放学习音频
     */
    final void playStudyAudio() {
        if (mediaPlayer != null && index < studyExercises.size() && studyExercises.get(index) != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                if (TextUtils.isEmpty(studyExercises.get(index).getMp3())) {
                    isPreparing = true;
                    LogUtils.logToXlog("---单词音频>>--音频为空---->>>" + studyExercises.get(index).getWord());
                } else {
                    isPreparing = true;
                    LogUtils.logToXlog("---单词音频>>--如果没看到<<-音频正常->>则表示该音频出错了---->>>" + studyExercises.get(index).getMp3());

                    String pathUrl = studyExercises.get(index).getMp3();
                    if (!pathUrl.startsWith("http")) {
                        pathUrl = ApiClient.urlPrefix + pathUrl;
                    }
                    playState = 1;
                    mediaPlayer.setDataSource(this, Uri.parse(pathUrl));
                    mediaPlayer.prepareAsync();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 用户选择复习图片答案/反馈
     */
    final void handleAnswer(int optionIndex) {
        page1Answers.get(optionIndex).setClickable(false);
        page1AnswerMarks.get(optionIndex).setVisibility(View.VISIBLE);
        if (reviewExercises == null || reviewIndex >= reviewExercises.size()) {
            return;
        }

        if (optionIndex == reviewExercises.get(reviewIndex).getAnswerIndex()) {  //选中了正确项
            vClick.setVisibility(View.VISIBLE);
            if (wrongCount == 0) {   //该题目未答错过
                pbProgress2.setProgress(pbProgress2.getProgress() + progressStep); //推进复习进度条
                if (reviewIndex == reviewExercises.size() - 1) {   // 最后一个单词
                    isLastReview = 1;
                    recordKey = Preference.getInstance().getRecordKey();
                } else {
                    isLastReview = 0;
                    recordKey = "";
                }
                uploadRecord(new WordStudyRecordParams(bookId, reviewExercises.get(reviewIndex).getCode(), "review", studyType, reviewExercises.get(reviewIndex).getWordId(), isLastReview));
            }
            rightSoundPool.play(rightSoundId, 1, 1, 0, 0, 1);
            page1AnswerMarks.get(optionIndex).setImageResource(R.drawable.ic_exercises_right);
            page1Answers.get(optionIndex).setBackgroundResource(R.drawable.bg_white_stroke_green_round10);
            page1AnswerMarks.get(optionIndex).postDelayed(new WordStudyStartRunnable(this), 700);
            page1Answers.get(optionIndex).postDelayed(new WordStudyAnswerRunnable(this), 1000);
        } else {               //选中了错误项
            vClick.setVisibility(View.VISIBLE);
            if (wrongCount == 0) {   //第一次做错该题目
                // Inserts the same object just before the next item with a different code. Codes
                // [A, A, B] with reviewIndex 0 become [A, A, A, B]. If only items with the same
                // code follow, nothing is inserted.
                for (int i = reviewIndex; i < reviewExercises.size(); i++) {  //把该题插到当前单词的题目之后
                    if (!reviewExercises.get(i).getCode().equals(reviewExercises.get(reviewIndex).getCode())) {
                        reviewExercises.add(i, reviewExercises.get(reviewIndex));
                        i = reviewExercises.size();
                    }
                }
                // Inside the first-wrong branch, so the question is re-queued at most once per
                // showing.
                wrongCount = wrongCount + 1;
            }

            wrongSoundPool.play(wrongSoundId, 1, 1, 0, 0, 1);  //播放错误音效

            page1AnswerMarks.get(optionIndex).setImageResource(R.drawable.ic_exercises_wrong);
            page1Answers.get(optionIndex).setBackgroundResource(R.drawable.bg_white_stroke_red_round10);
            // After 1000 ms the runnable receives the wrong option's index.
            page1Answers.get(optionIndex).postDelayed(new WordStudyResetRunnable(this, optionIndex), 1000);
        }
    }

    /**
     * 设置底部按钮可见
     */
    final void setBottomButtonsVisible(boolean visible) {
        // The flag is inverted: true hides the original-audio and my-recording buttons, and false
        // shows them.
        if (visible) {
            llYuansheng.setVisibility(View.GONE);
            rlWode.setVisibility(View.GONE);
        } else {
            llYuansheng.setVisibility(View.VISIBLE);
            rlWode.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 上传答题记录到服务器
     */
    final void uploadRecord(WordStudyRecordParams params) {
        // The uploader is given the activity and its disposable container.
        ApiClient.saveWordStudyRecord(new WordStudyReportUploader(this, this, mCompositeDisposable), params);
    }


    /**
     * 显示录音状态（音波/话筒）
     */
    final void showRecordWave(boolean showWave) {
        LogUtils.logTest("-----showWave--->>" + showWave);
        if (showWave) {
            ivRecordTop.setImageResource(R.drawable.icon_recording);
            waveAnim.setBackground(null);
            waveAnim.setX(0);
            waveAnim.startAnim();
        } else {
            ivRecordTop.setImageResource(R.drawable.btn_record);
            waveAnim.setX(getResources().getDisplayMetrics().widthPixels);
            waveAnim.stopAnim();
        }
    }

}
