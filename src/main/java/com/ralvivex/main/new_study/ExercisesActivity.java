/*
 * Runs a book's after-class exercise session: each item in the exercises list (requested for the
 * book by loadExercises) is shown on one of three pages, chosen by the item's code: picture
 * choice, a word with one hidden letter, or a sentence with a hidden phrase. A tap on an option
 * compares its index with the item's answerIndex, plays the right or wrong sound, marks the
 * option, and posts a delayed message to messageHandler, whose ExercisesMessageHandler acts on it.
 * showExercise and resetPages both read exercises at currentIndex, so they must only run while
 * that index holds an item. One MediaPlayer plays word audio through the listeners attached in
 * init. submitStudyRecord sends the session's start and end times, and studyEndDialog shows the
 * coin reward.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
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
import com.ralvivex.main.net.bean.ListWordExercises;
import com.ralvivex.main.utils.DateUtils;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.utils.LogUtils;
import com.ralvivex.main.utils.ResourceUriUtils;
import com.ralvivex.main.utils.UnderlineColorSpan;
import com.ralvivex.main.utils.VipUtils;
import com.ralvivex.main.view.MyAnimationView;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.sound.SoundPoolPlayer;
import com.jalmetro.common.utils.Preference;
import com.yuyashuai.frameanimation.FrameAnimationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 课后习题
 */

public class ExercisesActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife in onCreate; numbered siblings are gathered into the parallel
     * lists below by bindPageLists, so they can be reached by option index.
     */
    @BindView(R.id.iv_page1_answer1)
    SimpleDraweeView ivPage1Answer1;
    @BindView(R.id.tv_page1_ctext1)
    TextView tvPage1Ctext1;
    @BindView(R.id.tv_page1_etext1)
    TextView tvPage1Etext1;
    @BindView(R.id.ll_page1_text1)
    LinearLayout llPage1Text1;
    @BindView(R.id.iv_page1_rw1)
    ImageView ivPage1Rw1;
    @BindView(R.id.rl_page1_answer1)
    RelativeLayout rlPage1Answer1;
    @BindView(R.id.iv_page1_answer2)
    SimpleDraweeView ivPage1Answer2;
    @BindView(R.id.tv_page1_ctext2)
    TextView tvPage1Ctext2;
    @BindView(R.id.tv_page1_etext2)
    TextView tvPage1Etext2;
    @BindView(R.id.ll_page1_text2)
    LinearLayout llPage1Text2;
    @BindView(R.id.iv_page1_rw2)
    ImageView ivPage1Rw2;
    @BindView(R.id.rl_page1_answer2)
    RelativeLayout rlPage1Answer2;
    @BindView(R.id.iv_page1_answer3)
    SimpleDraweeView ivPage1Answer3;
    @BindView(R.id.tv_page1_ctext3)
    TextView tvPage1Ctext3;
    @BindView(R.id.tv_page1_etext3)
    TextView tvPage1Etext3;
    @BindView(R.id.ll_page1_text3)
    LinearLayout llPage1Text3;
    @BindView(R.id.iv_page1_rw3)
    ImageView ivPage1Rw3;
    @BindView(R.id.rl_page1_answer3)
    RelativeLayout rlPage1Answer3;
    @BindView(R.id.iv_page1_answer4)
    SimpleDraweeView ivPage1Answer4;
    @BindView(R.id.tv_page1_ctext4)
    TextView tvPage1Ctext4;
    @BindView(R.id.tv_page1_etext4)
    TextView tvPage1Etext4;
    @BindView(R.id.ll_page1_text4)
    LinearLayout llPage1Text4;
    @BindView(R.id.iv_page1_rw4)
    ImageView ivPage1Rw4;
    @BindView(R.id.rl_page1_answer4)
    RelativeLayout rlPage1Answer4;
    @BindView(R.id.ll_page1_answer)
    LinearLayout llPage1Answer;
    @BindView(R.id.iv_page1_audio)
    FrameAnimationView ivPage1Audio;
    @BindView(R.id.tv_page2_word)
    TextView tvPage2Word;
    @BindView(R.id.tv_page2_word_line)
    TextView tvPage2WordLine;
    @BindView(R.id.tv_page2_answer1)
    TextView tvPage2Answer1;
    @BindView(R.id.tv_page2_answer2)
    TextView tvPage2Answer2;
    @BindView(R.id.tv_page2_answer3)
    TextView tvPage2Answer3;
    @BindView(R.id.ll_page2_answer)
    LinearLayout llPage2Answer;
    @BindView(R.id.iv_page3_answer1)
    ImageView ivPage3Answer1;
    @BindView(R.id.tv_page3_answer1)
    TextView tvPage3Answer1;
    @BindView(R.id.rl_page3_answer1)
    RelativeLayout rlPage3Answer1;
    @BindView(R.id.iv_page3_answer2)
    ImageView ivPage3Answer2;
    @BindView(R.id.tv_page3_answer2)
    TextView tvPage3Answer2;
    @BindView(R.id.rl_page3_answer2)
    RelativeLayout rlPage3Answer2;
    @BindView(R.id.iv_page3_answer3)
    ImageView ivPage3Answer3;
    @BindView(R.id.tv_page3_answer3)
    TextView tvPage3Answer3;
    @BindView(R.id.rl_page3_answer3)
    RelativeLayout rlPage3Answer3;
    @BindView(R.id.ll_page3_answer)
    LinearLayout llPage3Answer;
    @BindView(R.id.iv_back10)
    ImageView ivBack10;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.v_click)
    View vClick;
    @BindView(R.id.tv_page3_text)
    TextView tvPage3Text;
    @BindView(R.id.tv_page3_text_line)
    TextView tvPage3TextLine;
    @BindView(R.id.iv_page3_image)
    SimpleDraweeView ivPage3Image;
    @BindView(R.id.sc_page3)
    ScrollView scPage3;
    @BindView(R.id.iv_page2_image1)
    SimpleDraweeView ivPage2Image1;
    @BindView(R.id.iv_jump)
    ImageView ivJump;

    /**
     * Holds the session start timestamp from init until submitStudyRecord replaces it with the
     * elapsed milliseconds.
     */
    long durationMillis;

    /**
     * Index into exercises of the item on screen; it also feeds the "n/total" label and every
     * answer check.
     */
    int currentIndex = 0;
    /**
     * Set to true when the current item has no mp3; nothing in this class resets it to false.
     */
    boolean audioMissing = false;

    /**
     * Exercise items in display order; showExercise, resetPages and the click handlers all index
     * it with currentIndex.
     */
    List<ListWordExercises.WordExercisesBean> exercises = new ArrayList<>();

    /**
     * Parallel lists for the picture-choice page (four entries each) and the other two pages
     * (three entries each), filled by bindPageLists; position i in each list belongs to option i.
     */
    private List<ImageView> answerMarks = new ArrayList<>();
    private List<SimpleDraweeView> answerImages = new ArrayList<>();
    List<LinearLayout> page1TextLayouts = new ArrayList<>();
    private List<RelativeLayout> page1AnswerLayouts = new ArrayList<>();
    private List<TextView> page1EnglishTexts = new ArrayList<>();
    private List<TextView> page1ChineseTexts = new ArrayList<>();
    private List<TextView> page2AnswerTexts = new ArrayList<>();
    private List<RelativeLayout> page3AnswerLayouts = new ArrayList<>();
    private List<TextView> page3AnswerTexts = new ArrayList<>();
    private List<ImageView> page3AnswerIcons = new ArrayList<>();

    private String extraText = "";
    boolean enabled = true;


    /**
     * Fills the option lists in option order 1 to 4 (or 1 to 3); it must run after
     * ButterKnife.bind, or the lists would hold null views. The click handlers rely on this order,
     * because option i maps to index i here.
     */
    private void bindPageLists() {
        page1TextLayouts.add(llPage1Text1);
        page1TextLayouts.add(llPage1Text2);
        page1TextLayouts.add(llPage1Text3);
        page1TextLayouts.add(llPage1Text4);

        page1AnswerLayouts.add(rlPage1Answer1);
        page1AnswerLayouts.add(rlPage1Answer2);
        page1AnswerLayouts.add(rlPage1Answer3);
        page1AnswerLayouts.add(rlPage1Answer4);

        answerMarks.add(ivPage1Rw1);
        answerMarks.add(ivPage1Rw2);
        answerMarks.add(ivPage1Rw3);
        answerMarks.add(ivPage1Rw4);

        answerImages.add(ivPage1Answer1);
        answerImages.add(ivPage1Answer2);
        answerImages.add(ivPage1Answer3);
        answerImages.add(ivPage1Answer4);

        page1ChineseTexts.add(tvPage1Ctext1);
        page1ChineseTexts.add(tvPage1Ctext2);
        page1ChineseTexts.add(tvPage1Ctext3);
        page1ChineseTexts.add(tvPage1Ctext4);

        page1EnglishTexts.add(tvPage1Etext1);
        page1EnglishTexts.add(tvPage1Etext2);
        page1EnglishTexts.add(tvPage1Etext3);
        page1EnglishTexts.add(tvPage1Etext4);

        page2AnswerTexts.add(tvPage2Answer1);
        page2AnswerTexts.add(tvPage2Answer2);
        page2AnswerTexts.add(tvPage2Answer3);

        page3AnswerLayouts.add(rlPage3Answer1);
        page3AnswerLayouts.add(rlPage3Answer2);
        page3AnswerLayouts.add(rlPage3Answer3);

        page3AnswerTexts.add(tvPage3Answer1);
        page3AnswerTexts.add(tvPage3Answer2);
        page3AnswerTexts.add(tvPage3Answer3);

        page3AnswerIcons.add(ivPage3Answer1);
        page3AnswerIcons.add(ivPage3Answer2);
        page3AnswerIcons.add(ivPage3Answer3);
    }

    /**
     * Single player reused for every item; playWordAudio resets it before each new source and
     * onDestroy releases it.
     */
    private MediaPlayer mediaPlayer;

    String studyType;

    /**
     * Index of this exercise step in studyInfo's basic steps; it supplies stepId and the module
     * sent with the study record.
     */
    int position;
    int bookId;
    private String startTime;
    private String endTime;
    private SoundPool wrongSoundPool;
    private int wrongSoundId;
    private SoundPool rightSoundPool;
    private int rightSoundId;
    /**
     * Basic steps from the passed study info; only the entry at position is read.
     */
    List<BooKStudyInfoBean.BasicStepBean> basicSteps;
    BooKStudyInfoBean studyInfo;
    /**
     * Id of the basic step at position, read once in init and sent with the study record.
     */
    private int stepId;

    /**
     * Containers for the three page layouts; exactly one is made visible by whichever show method
     * runs for the current item's code.
     */
    private View page1View;
    private View page2View;
    private View page3View;

    /**
     * Receives the delayed numeric messages posted by init and the answer handlers;
     * ExercisesMessageHandler decides what each code does.
     */
    Handler messageHandler = new Handler(new ExercisesMessageHandler(this));


    /**
     * Full-screen overlay shown at start; audioAnimView drives the speaker frame animation on the
     * picture-choice page.
     */
    View jumpView;
    MyAnimationView audioAnimView;

    /**
     * Card size in pixels, converted from 231 by 174 dp in init.
     */
    private int cardWidth;
    private int cardHeight;

    /**
     * Inflates the layout and binds views before init, because init and bindPageLists use the
     * bound fields at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises);
        ButterKnife.bind(this);
        init();
    }


    /**
     * Reads the launch extras, builds the view lists, players and sounds, then starts the exercise
     * request and posts message 4.
     */
    private void init() {
        audioAnimView = new MyAnimationView(ivPage1Audio);
        audioAnimView.setDuration(120);
        // bookId and position default to 0 when the extras are absent.
        bookId = getIntent().getIntExtra("bookId", 0);
        position = getIntent().getIntExtra("position", 0);
        // The caller must pass booKStudyInfoBean, and position must fall inside its basic steps:
        // both are used below without checks.
        studyInfo = (BooKStudyInfoBean) getIntent().getSerializableExtra("booKStudyInfoBean");
        basicSteps = studyInfo.getBasicStep();
        stepId = basicSteps.get(position).getId();
        studyType = getIntent().getStringExtra("studyType");
        // startTime is kept as formatted text for the record, while durationMillis keeps the raw
        // millisecond value so an elapsed time can be taken later.
        startTime = DateUtils.formatTime(System.currentTimeMillis());
        durationMillis = System.currentTimeMillis();
        cardWidth = com.blankj.utilcode.util.SizeUtils.dp2px(231.0F);
        cardHeight = com.blankj.utilcode.util.SizeUtils.dp2px(174.0F);

        jumpView = findViewById(R.id.in_jump);
        // Setting even a null listener makes the view clickable, so while the overlay is visible
        // it consumes taps instead of passing them to the views beneath.
        jumpView.setOnClickListener(null);
        SimpleDraweeView iv_bg2 = jumpView.findViewById(R.id.iv_bg21);
        iv_bg2.setImageURI(ResourceUriUtils.getResourceUri(this, R.mipmap.ic_read_jump_bg));

        ivJump.setImageResource(R.drawable.ic_jump_huibenxiti);


        page1View = findViewById(R.id.in_page1);
        page2View = findViewById(R.id.in_page2);
        page3View = findViewById(R.id.in_page3);

        jumpView.setVisibility(View.VISIBLE);


        // Must follow ButterKnife.bind in onCreate so every list entry is a real view.
        bindPageLists();


        // Listener objects receive completion, error and preparation events from this player;
        // prepareAsync in playWordAudio returns at once and readiness arrives through the prepared
        // listener.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new ExercisesCompletionListener(this));
        mediaPlayer.setOnErrorListener(new ExercisesErrorListener(this));
        mediaPlayer.setOnPreparedListener(new ExercisesPreparedListener(this));

        // Made clickable the same way as jumpView; the answer handlers show it while feedback is
        // on screen, and resetPages hides it again.
        vClick.setOnClickListener(null);

        // Each pool allows up to 5 streams. load is asynchronous and returns the id that play uses
        // later; a play call made before loading finishes gives no sound.
        wrongSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        wrongSoundId = wrongSoundPool.load(this, R.raw.huidacuowu, 1);

        rightSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        rightSoundId = rightSoundPool.load(this, R.raw.huidazhengque, 1);
        loadExercises();
        // Message 4 is posted after 2000 ms, while the exercise request started above may still be
        // in flight.
        messageHandler.sendEmptyMessageDelayed(4, 2000);

    }

    /**
     * Loads the current item's mp3 into the shared player, or sets audioMissing when it has none.
     * Exceptions from the data source are printed and swallowed, so a bad URL gives silence rather
     * than a crash.
     */
    final void playWordAudio() {

        // Skips everything when the index is past the list or the item is null, so a stale index
        // does nothing.
        if (mediaPlayer != null && currentIndex < exercises.size() && exercises.get(currentIndex) != null) {
            try {
                // reset returns the player to its idle state, which setDataSource needs when a
                // previous item was already loaded or playing.
                mediaPlayer.reset();
                if (TextUtils.isEmpty(exercises.get(currentIndex).getMp3())) {
                    audioMissing = true;
                    LogUtils.logToXlog("---单词音频>>" + "--音频为空---->>>" + exercises.get(currentIndex).getContent());
                } else {
                    LogUtils.logToXlog("---习题音频>>" + "--如果没看到<<-音频正常->>则表示该音频出错了---->>>" + exercises.get(currentIndex).getMp3());
                    String mp3 = exercises.get(currentIndex).getMp3();
                    // Relative paths get the API prefix; for example "/a/b.mp3" becomes urlPrefix
                    // + "/a/b.mp3". Anything beginning with "http", including "https", is used
                    // unchanged.
                    if (!mp3.startsWith("http")) {
                        mp3 = ApiClient.urlPrefix + mp3;
                    }
                    mediaPlayer.setDataSource(this, Uri.parse(mp3));
                    mediaPlayer.prepareAsync();
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

    }


    /**
     * 按钮点击
     */
    @OnClick({R.id.iv_back10, R.id.iv_page1_audio,
            R.id.rl_page1_answer1, R.id.rl_page1_answer2, R.id.rl_page1_answer3, R.id.rl_page1_answer4,
            R.id.tv_page2_answer1, R.id.tv_page2_answer2, R.id.tv_page2_answer3,
            R.id.rl_page3_answer1, R.id.rl_page3_answer2, R.id.rl_page3_answer3
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back10) {
            finish();
        } else if (id == R.id.iv_page1_audio) {
            // The looping speaker animation starts before the audio is requested; this method does
            // not stop it.
            audioAnimView.playAnimInfinity("whitesmalllaba");
            playWordAudio();
        } else if (id == R.id.rl_page1_answer1) {
            // Each answer id maps to the same zero-based index used by the lists in bindPageLists
            // and compared with getAnswerIndex.
            onPage1AnswerClick(0);
        } else if (id == R.id.rl_page1_answer2) {
            onPage1AnswerClick(1);
        } else if (id == R.id.rl_page1_answer3) {
            onPage1AnswerClick(2);
        } else if (id == R.id.rl_page1_answer4) {
            onPage1AnswerClick(3);
        } else if (id == R.id.tv_page2_answer1) {
            onPage2AnswerClick(0);
        } else if (id == R.id.tv_page2_answer2) {
            onPage2AnswerClick(1);
        } else if (id == R.id.tv_page2_answer3) {
            onPage2AnswerClick(2);
        } else if (id == R.id.rl_page3_answer1) {
            onPage3AnswerClick(0);
        } else if (id == R.id.rl_page3_answer2) {
            onPage3AnswerClick(1);
        } else if (id == R.id.rl_page3_answer3) {
            onPage3AnswerClick(2);
        }
    }


    /**
     * Shows the item at currentIndex. For example, index 0 of 5 items gives "1/5". resetPages runs
     * first so marks and colours from the previous item are cleared before the new page is filled.
     */
    final void showExercise() {
        tvIndex.setText((currentIndex + 1) + "/" + exercises.size());
        resetPages();

        // A code matching none of the three strings changes no page visibility, so whatever page
        // was shown before stays visible.
        if (exercises.get(currentIndex).getCode().equals("sentenceCompletion")) {
            showSentenceCompletion();
        } else if (exercises.get(currentIndex).getCode().equals("wordCompletion")) {
            showWordCompletion();
        } else if (exercises.get(currentIndex).getCode().equals("pictureChoose")) {
            showPictureChoose();
            audioAnimView.playAnimInfinity("whitesmalllaba");
        }
        // Only items after the first start audio here; the first item plays only through the
        // speaker button or other callers.
        if (currentIndex != 0) {
            playWordAudio();
        }
    }

    /**
     * Fills up to four option images for the picture-choice page. When there are fewer options,
     * the remaining image views keep whatever they showed before.
     */
    private void showPictureChoose() {
        page1View.setVisibility(View.VISIBLE);
        page2View.setVisibility(View.GONE);
        page3View.setVisibility(View.GONE);

        ListWordExercises.WordExercisesBean wordExercisesBean = exercises.get(currentIndex);
        if (wordExercisesBean != null && wordExercisesBean.getOptions() != null) {
            for (int i = 0; i < answerImages.size(); i++) {
                if (wordExercisesBean.getOptions().size() > i) {

                    // Each option string is treated as an image URL and requested cropped to 236
                    // by 176.
                    answerImages.get(i).setImageURI(ImageUrlUtils.cropUrl(wordExercisesBean.getOptions().get(i), 236, 176));
                }
            }
        }
    }

    /**
     * Fills the word-completion page. The word is drawn twice: tvPage2Word with the missing letter
     * made transparent, and tvPage2WordLine with an underline under that same letter.
     */
    private void showWordCompletion() {
        page2View.setVisibility(View.VISIBLE);
        page1View.setVisibility(View.GONE);
        page3View.setVisibility(View.GONE);

        ListWordExercises.WordExercisesBean wordExercisesBean = exercises.get(currentIndex);
        if (wordExercisesBean != null) {
            // This plain text is replaced by the spanned version further down.
            tvPage2Word.setText(wordExercisesBean.getWord());
            ivPage2Image1.setImageURI(ImageUrlUtils.cropUrl(wordExercisesBean.getImg(), 475, 357));
            if (wordExercisesBean.getOptions() != null) {
                for (int i = 0; i < page2AnswerTexts.size(); i++) {
                    if (wordExercisesBean.getOptions().size() > i) {
                        page2AnswerTexts.get(i).setText(wordExercisesBean.getOptions().get(i));
                    }
                }
            }


            // wordIndex must lie inside the word, because the span covers one character from
            // wordIndex. For "cat" with wordIndex 1, the "a" is hidden and "c t" is shown.
            SpannableString spannableString = new SpannableString(wordExercisesBean.getWord());
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.transparent)),
                    wordExercisesBean.getWordIndex(),
                    wordExercisesBean.getWordIndex() + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPage2Word.setText(spannableString);

            // Same text and range, but underlined, so a blank line marks where the hidden letter
            // sits.
            SpannableString wordline = new SpannableString(wordExercisesBean.getWord());
            wordline.setSpan(new UnderlineColorSpan(getResources().getColor(R.color.color_333333)),
                    wordExercisesBean.getWordIndex(),
                    wordExercisesBean.getWordIndex() + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvPage2WordLine.setText(wordline);
        }
    }

    /**
     * Fills the sentence-completion page, scrolling back to the top first so a long previous
     * sentence does not leave the view scrolled down.
     */
    private void showSentenceCompletion() {
        scPage3.scrollTo(0, 0);
        page3View.setVisibility(View.VISIBLE);
        page2View.setVisibility(View.GONE);
        page1View.setVisibility(View.GONE);

        ListWordExercises.WordExercisesBean wordExercisesBean = exercises.get(currentIndex);
        if (wordExercisesBean != null) {
            // The picture is requested as a thumbnail 300 wide.
            ivPage3Image.setImageURI(ImageUrlUtils.thumbnailUrlByWidth(wordExercisesBean.getImg(), 300));
            if (wordExercisesBean.getOptions() != null) {
                for (int i = 0; i < page3AnswerTexts.size(); i++) {
                    if (wordExercisesBean.getOptions().size() > i) {
                        page3AnswerTexts.get(i).setText(wordExercisesBean.getOptions().get(i));
                    }
                }
                // The hidden part runs from the first "${" to the last "}". If the sentence has
                // two placeholders, the span covers both and everything between them.
                String content = wordExercisesBean.getContent();
                int startIndex = content.indexOf("${");
                int endIndex = content.lastIndexOf("}") + 1;
                // With no "${", or with the last "}" before it, the raw content is shown on both
                // text views with no hiding. This text is only set when options is non-null.
                if (startIndex == -1 || endIndex < startIndex) {
                    tvPage3Text.setText(content);
                    tvPage3TextLine.setText(content);
                    return;
                }
                String word = content.substring(startIndex, endIndex);
                String replace = word.replace("${", "  ");
                String replace1 = replace.replace("}", " ");
                content = content.replace(word, replace1);

                // The transparent span hides the answer text while keeping its width, leaving a
                // gap in the sentence.
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.transparent)),
                        startIndex,
                        endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvPage3Text.setText(spannableString);


                // The underline copy draws a line under the same range, marking the gap.
                SpannableString lineSpannableString = new SpannableString(content);
                lineSpannableString.setSpan(new UnderlineColorSpan(getResources().getColor(R.color.color_333333)),
                        startIndex,
                        endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvPage3TextLine.setText(lineSpannableString);


            }
        }
    }

    /**
     * Releases the player and both sound pools, and drops pending messages 6 to 9. Messages with
     * other codes are not removed here.
     */
    @Override
    protected void onDestroy() {
        mediaPlayer.release();
        wrongSoundPool.release();
        rightSoundPool.release();
        messageHandler.removeMessages(7);
        messageHandler.removeMessages(8);
        messageHandler.removeMessages(9);
        messageHandler.removeMessages(6);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 学习结束弹窗
     */
    public void studyEndDialog(int i) {
        // i is the coin amount. When it is 0, a toast saying today's coin limit is reached is
        // shown instead of the coin sound; otherwise gold.mp3 is loaded and its ready callback is
        // handled by ExercisesSoundReadyCallback. The dialog is shown in both cases.
        if (i == 0) {
            showNegativeToast("今日趣金币已达上限");
        } else {
            SoundPoolPlayer soundPlayer2 = new SoundPoolPlayer(5);
            soundPlayer2.load(this, "gold.mp3", "gold.mp3", 1, 1, 0, 0,
                    1f, new ExercisesSoundReadyCallback(this));
        }
        final Dialog dialog = new Dialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_good_job, null);
        dialog.setContentView(inflate);
        // The dialog cannot be dismissed by back or an outside tap, so it closes only through its
        // own buttons.
        dialog.setCancelable(false);

        // Full-screen size, centred, with no window background, so the layout's own graphics fill
        // the screen.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(null);
        dialog.show();

        TextView tvCoinNum = (TextView) inflate.findViewById(R.id.tv_coin_num10);
        TextView tvDouble = (TextView) inflate.findViewById(R.id.tv_double);
        TextView tvBack = (TextView) inflate.findViewById(R.id.tv_back);
        ImageView ivBear = (ImageView) inflate.findViewById(R.id.iv_bear);

        // VIP users see the double and back buttons, with back handled by
        // ExercisesCloseClickListener; other users see the bear image instead.
        if (VipUtils.isVip(Preference.getInstance().getVipInfo())) {
            tvDouble.setVisibility(View.VISIBLE);
            tvBack.setVisibility(View.VISIBLE);
            ivBear.setVisibility(View.GONE);
            tvBack.setOnClickListener(new ExercisesCloseClickListener(this));
        } else {
            ivBear.setVisibility(View.VISIBLE);
            tvDouble.setVisibility(View.GONE);
            tvBack.setVisibility(View.GONE);

        }
        // Shows the amount with a plus sign, for example "+5"; an amount of 0 shows "+0".
        tvCoinNum.setText("+" + i);
        // The OK button gets the dialog so ExercisesNextStepListener can act on it.
        inflate.findViewById(R.id.tv_ok).setOnClickListener(new ExercisesNextStepListener(this, dialog));
    }


    /**
     * Handles a tap on picture option i (0 to 3). The blocking view and the option's mark are
     * shown before the bounds check on the list.
     */
    private void onPage1AnswerClick(int i) {
        vClick.setVisibility(View.VISIBLE);
        answerMarks.get(i).setVisibility(View.VISIBLE);
        if (exercises != null && currentIndex < exercises.size()) {

            // A wrong choice gets a red border and message 5 after 1000 ms. A right choice gets a
            // green border and message 1 after 1000 ms.
            if (i != exercises.get(currentIndex).getAnswerIndex()) {
                wrongSoundPool.play(wrongSoundId, 1, 1, 0, 0, 1);
                answerMarks.get(i).setImageResource(R.drawable.ic_exercises_wrong);
                page1AnswerLayouts.get(i).setBackgroundResource(R.drawable.bg_white_stroke_red_round10);
                messageHandler.sendEmptyMessageDelayed(5, 1000);
            } else {
                rightSoundPool.play(rightSoundId, 1, 1, 0, 0, 1);
                answerMarks.get(i).setImageResource(R.drawable.ic_exercises_right);
                page1AnswerLayouts.get(i).setBackgroundResource(R.drawable.bg_white_stroke_green_round10);
                messageHandler.sendEmptyMessageDelayed(1, 1000);

            }
        }
    }

    /**
     * Handles a tap on word option i (0 to 2): red text and border with message 5 after 1000 ms
     * when wrong, or green when right.
     */
    private void onPage2AnswerClick(int i) {
        vClick.setVisibility(View.VISIBLE);
        if (currentIndex < exercises.size()) {

            if (i != exercises.get(currentIndex).getAnswerIndex()) {
                wrongSoundPool.play(wrongSoundId, 1, 1, 0, 0, 1);
                page2AnswerTexts.get(i).setTextColor(getResources().getColor(R.color.c_F34A49));
                page2AnswerTexts.get(i).setBackgroundResource(R.drawable.bg_white_stroke_red_round30);
                messageHandler.sendEmptyMessageDelayed(5, 1000);
            } else {
                rightSoundPool.play(rightSoundId, 1, 1, 0, 0, 1);
                page2AnswerTexts.get(i).setTextColor(getResources().getColor(R.color.c_8CD218));
                page2AnswerTexts.get(i).setBackgroundResource(R.drawable.bg_white_stroke_green_round30);


                // On a right answer, the hidden letter is rebuilt in green instead of transparent,
                // so the letter appears in place. For "cat" with wordIndex 1, the green "a" fills
                // the gap.
                SpannableString spannableString = new SpannableString(exercises.get(currentIndex).getWord());
                SpannableString wordline = new SpannableString(exercises.get(currentIndex).getWord());
                // An index outside the word makes setSpan throw. The exception is printed, and the
                // plain unspanned text is still set below.
                try {
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_8CD218)),
                            exercises.get(currentIndex).getWordIndex(),
                            exercises.get(currentIndex).getWordIndex() + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                    wordline.setSpan(new UnderlineColorSpan(getResources().getColor(R.color.color_333333)),
                            exercises.get(currentIndex).getWordIndex(),
                            exercises.get(currentIndex).getWordIndex() + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvPage2Word.setText(spannableString);
                tvPage2WordLine.setText(wordline);

                // A right answer waits 2000 ms before message 2, twice the wrong-answer delay,
                // leaving the revealed letter on screen.
                messageHandler.sendEmptyMessageDelayed(2, 2000);
            }
        }
    }

    /**
     * Handles a tap on sentence option i (0 to 2), with the same red and green feedback as the
     * other pages. A right answer also reveals the hidden phrase in green.
     */
    private void onPage3AnswerClick(int i) {


        // The blocking view and the option's icon are shown before the answer check.
        vClick.setVisibility(View.VISIBLE);
        page3AnswerIcons.get(i).setVisibility(View.VISIBLE);
        if (currentIndex < exercises.size()) {

            if (i != exercises.get(currentIndex).getAnswerIndex()) {
                wrongSoundPool.play(wrongSoundId, 1, 1, 0, 0, 1);
                page3AnswerIcons.get(i).setImageResource(R.drawable.ic_exercises_wrong);
                page3AnswerTexts.get(i).setTextColor(getResources().getColor(R.color.c_F34A49));
                page3AnswerLayouts.get(i).setBackgroundResource(R.drawable.bg_white_stroke_red_round10);
                messageHandler.sendEmptyMessageDelayed(5, 1000);
            } else {
                rightSoundPool.play(rightSoundId, 1, 1, 0, 0, 1);
                page3AnswerIcons.get(i).setImageResource(R.drawable.ic_exercises_right);
                page3AnswerTexts.get(i).setTextColor(getResources().getColor(R.color.c_8CD218));
                page3AnswerLayouts.get(i).setBackgroundResource(R.drawable.bg_white_stroke_green_round10);
                try {
                    String content = exercises.get(currentIndex).getContent();
                    int startIndex = content.indexOf("${");
                    int endIndex = content.lastIndexOf("}") + 1;
                    // When the content has neither "${" nor "}", the book's name and id are
                    // logged. substring(-1, 0) then throws, and the catch logs the same details
                    // again.
                    if (startIndex == -1 && endIndex == 0 && studyInfo != null) {
                        AppLog.logDebug("----这本绘本有问题---", "绘本名称：" + studyInfo.getBookName() + ": 绘本id：" + studyInfo.getBookId());
                    }
                    // The same-length space replacement as in showSentenceCompletion keeps
                    // startIndex and endIndex pointing at the phrase.
                    String word = content.substring(startIndex, endIndex);
                    LogUtils.logToXlog("---word--->>" + word);
                    String replace = word.replace("${", "  ");
                    String replace1 = replace.replace("}", " ");
                    content = content.replace(word, replace1);
                    LogUtils.logToXlog("--content---->>" + content);
                    // Green replaces the transparent span, so the phrase becomes visible. Only
                    // tvPage3Text changes, and tvPage3TextLine keeps its underline.
                    SpannableString spannableString = new SpannableString(content);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_8CD218)),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvPage3Text.setText(spannableString);
                } catch (Exception e) {
                    AppLog.logDebug("----这本绘本有问题---", e.getMessage() + "绘本名称：" + studyInfo.getBookName() + ": 绘本id：" + studyInfo.getBookId());

                }
                // Message 2 follows 2000 ms after a right answer, whether or not the reveal
                // succeeded.
                messageHandler.sendEmptyMessageDelayed(2, 2000);

            }
        }
    }

    /**
     * Returns all three pages to their unanswered look for the item at currentIndex. It needs a
     * valid currentIndex, because the picture-choice texts are filled from that item.
     */
    final void resetPages() {
        // Hiding the blocking view lets the options take taps again.
        vClick.setVisibility(View.GONE);


        // The four picture-choice lists must have the same length, because one index walks all of
        // them.
        for (int i = 0; i < page1TextLayouts.size(); i++) {
            page1TextLayouts.get(i).setVisibility(View.GONE);
            // All four options receive the same English word and Chinese word, and their
            // containers are hidden.
            page1EnglishTexts.get(i).setText(exercises.get(currentIndex).getWord());
            page1ChineseTexts.get(i).setText(exercises.get(currentIndex).getWordZh());

            answerMarks.get(i).setVisibility(View.GONE);
            page1AnswerLayouts.get(i).setBackgroundResource(R.color.transparent);

        }

        // Word options go back to a white background and dark text.
        for (int i = 0; i < page2AnswerTexts.size(); i++) {
            page2AnswerTexts.get(i).setBackgroundResource(R.drawable.bg_white_round30);
            page2AnswerTexts.get(i).setTextColor(getResources().getColor(R.color.color_333333));
        }
        // The sentence lists are walked by the length of page3AnswerTexts, so all three lists must
        // hold the same number of entries.
        for (int i = 0; i < page3AnswerTexts.size(); i++) {
            page3AnswerLayouts.get(i).setBackgroundResource(R.drawable.bg_white_round);
            page3AnswerTexts.get(i).setTextColor(getResources().getColor(R.color.color_333333));
            page3AnswerIcons.get(i).setVisibility(View.GONE);


        }
    }


    /**
     * The system bars are hidden again each time the activity comes to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUI();
    }


    /**
     * A touch-down hides the system bars again in case they were revealed, then normal touch
     * handling continues.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideSystemUI();
        }
        return super.onTouchEvent(event);
    }





    /**
     * 提交习题解锁的学习记录
     */
    final void submitStudyRecord() {
        // endTime is captured now and sent with startTime from init.
        endTime = DateUtils.formatTime(System.currentTimeMillis());
        // durationMillis changes from the start timestamp to the elapsed time. For example, a
        // start at 1,000,000 and a call at 1,045,000 give 45,000.
        durationMillis = System.currentTimeMillis() - durationMillis;
        showLoading();
        // The module comes from the same basic step that supplied stepId in init.
        BookStudyRecordParams recordParams = new BookStudyRecordParams(bookId, Preference.getInstance().getUserId(), stepId, studyType, studyInfo.getBasicStep().get(position).getModule(), startTime, endTime);
        LogUtils.logToXlog("-----解锁习题参数--->>" + JsonUtils.toJson3(recordParams));
        // The client instance is shared, so the base URL is set and the client rebuilt before the
        // service is created.
        RetrofitClient instance = RetrofitClient.getInstance();
        instance.setBaseUrl(ApiClient.baseUrl);
        instance.buildUnsafeRetrofit();
        BookApiService api2Service = instance.createService(BookApiService.class);
        // Responses pass through NewBaseResponseMapper and the RxUtils transformer before
        // ExercisesUnlockCallback, which is registered with mCompositeDisposable.
        api2Service.saveBookStudyRecord(recordParams)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new ExercisesUnlockCallback(this, this, mCompositeDisposable));
    }

    /**
     * Requests the "bookExercises" list for bookId. The result goes to ExercisesWordsCallback, so
     * exercises stays empty until that callback acts.
     */
    private void loadExercises() {

        // The shared client is configured the same way as in submitStudyRecord before the service
        // is created.
        RetrofitClient instance = RetrofitClient.getInstance();
        instance.setBaseUrl(ApiClient.baseUrl);
        instance.buildUnsafeRetrofit();
        BookApiService api2Service = instance.createService(BookApiService.class);
        api2Service.queryWordExerciseList("bookExercises", bookId)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new ExercisesWordsCallback(this, this, mCompositeDisposable));
    }

}
