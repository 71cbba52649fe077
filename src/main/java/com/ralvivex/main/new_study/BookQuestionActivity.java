/*
 * Runs one spoken-feedback step for a book. It loads a question from the app's cached resources,
 * plays the question audio, lets the user record an answer, then uploads the answer files and
 * submits a feedback study record. A single MediaPlayer is shared between the question audio and
 * playback of the recorded answer; answerPlaying and four AnimationDrawables show which one is
 * active. Clicks drive the flow through onViewClicked. The help screen can return extra answers
 * through onActivityResult, and uploadAndNext merges them with the current recording before
 * uploading. Network results go to callback objects that receive this activity, and the public
 * studyEndDialog shows the coin reward.
 */
package com.ralvivex.main.new_study;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.constraint.ResultBody;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.NewBaseResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.bean.BookQuestionHelpBean;
import com.ralvivex.main.mvp.bean.BookStudyRecordParams;
import com.ralvivex.main.speech.record.AnswerRecorder;
import com.ralvivex.main.upload.UpFileController;
import com.ralvivex.main.utils.DateUtils;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.utils.LogUtils;
import com.ralvivex.main.utils.VipUtils;
import com.xs.impl.ResultListener;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.utils.Preference;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements ResultListener so that it can be handed to AnswerRecorder.init. Every listener body
 * below is empty, so the recording state follows clicks and posted runnables instead.
 */
public class BookQuestionActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.iv_cover)
    SimpleDraweeView ivCover;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.rb_star)
    RatingBar rbStar;
    @BindView(R.id.iv_laba_question)
    ImageView ivLabaQuestion;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.iv_record_anim)
    ImageView ivRecordAnim;
    @BindView(R.id.iv_laba_wode)
    ImageView ivLabaWode;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_back10)
    ImageView ivBack10;
    @BindView(R.id.tv_question)
    TextView tvQuestion;

    /**
     * Animates the stop button that replaces the record button while recording; it is started on
     * record and stopped when that button is tapped.
     */
    private AnimationDrawable recordAnimDrawable;
    /**
     * Animation of the record button itself, reset to frame 0 whenever recording starts or stops
     * so the idle button shows its first frame.
     */
    AnimationDrawable recordDrawable;
    /**
     * Speaker animation for the question audio, stopped and reset to frame 0 when the answer plays
     * or recording starts.
     */
    AnimationDrawable questionDrawable;
    /**
     * Speaker animation for playback of the user's own answer, stopped and reset when the question
     * audio is replayed.
     */
    AnimationDrawable wodeDrawable;
    /**
     * Shared by question and answer playback; each use calls reset() first, so only one source is
     * active at a time.
     */
    private MediaPlayer mediaPlayer;
    AnswerRecorder answerRecorder;
    private String cover;
    /**
     * Star count shown in the rating bar and sent as the feedback's star value; it defaults to 3
     * when the intent has no "numStars".
     */
    private int numStars;
    int bookId;
    /**
     * Extra answers returned by the help screen; null until onActivityResult delivers them.
     */
    private List<BookStudyRecordParams.FeedBackJson> feedBackList;
    private int moduleId;
    private String studyType;
    private String startTime;
    private String endTime;
    /**
     * Holds the start timestamp in milliseconds until submitEvaluation turns it into the elapsed
     * time.
     */
    private long duration;
    private BookQuestionHelpBean questionBean;
    /**
     * False while the shared player carries the question audio, true while it carries the recorded
     * answer.
     */
    boolean answerPlaying = false;
    /**
     * Entries pairing a question with a local answer file path, rebuilt for the help screen and
     * for each upload.
     */
    List<BookStudyRecordParams.FeedBackJson> feedBacks = new ArrayList<>();
    private MediaPlayer goldPlayer;
    private UpFileController feedBackUploader;
    /**
     * Same questions as feedBacks, in the same order, but with the remote URL each file is
     * uploaded under; this list is what submitEvaluation sends.
     */
    private List<BookStudyRecordParams.FeedBackJson> uploadFeedBacks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_question);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // startTime keeps a formatted time for the record, while duration keeps the raw
        // millisecond value needed for subtraction later.
        startTime = DateUtils.format(System.currentTimeMillis());
        duration = System.currentTimeMillis();

        moduleId = getIntent().getIntExtra("moduleId", 0);
        studyType = getIntent().getStringExtra("studyType");
        bookId = getIntent().getIntExtra("bookId", 0);
        numStars = getIntent().getIntExtra("numStars", 3);
        cover = getIntent().getStringExtra("cover");

        rbStar.setNumStars(numStars);
        // Requests the cover cropped to 176 x 235 dp, converted to pixels for the current screen
        // density.
        ivCover.setImageURI(ImageUrlUtils.cropUrl(cover, com.blankj.utilcode.util.SizeUtils.dp2px(176f),
                com.blankj.utilcode.util.SizeUtils.dp2px(235f)));
        ivRecord.setImageResource(R.drawable.start_yellow_peiyin);
        // The layout must give these four views AnimationDrawable images, or these casts throw
        // ClassCastException.
        recordDrawable = (AnimationDrawable) ivRecord.getDrawable();
        recordAnimDrawable = (AnimationDrawable) ivRecordAnim.getDrawable();
        questionDrawable = (AnimationDrawable) ivLabaQuestion.getDrawable();
        wodeDrawable = (AnimationDrawable) ivLabaWode.getDrawable();

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new PreparedAudioListener(this));
        mediaPlayer.setOnCompletionListener(new BookQuestionCompletionListener(this));

        answerRecorder = new AnswerRecorder();
        // Recorder events come back to this activity as ResultListener, and errors go to
        // BookQuestionAudioErrorCallback.
        answerRecorder.init(this, this, new BookQuestionAudioErrorCallback(this));

        questionBean = new BookQuestionHelpBean();
        // Finds the first non-null resource with group "studyReport" and name
        // "feedBackQuestionList". A match with empty content does not end the search, so a later
        // duplicate can still supply the question.
        if (BuglyAppLike.getApplicationLike().appResoucesBeanList != null && BuglyAppLike.getApplicationLike().appResoucesBeanList.size() != 0) {
            for (int i = 0, size = BuglyAppLike.getApplicationLike().appResoucesBeanList.size(); i < size; i++) {
                if (BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i) != null && BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getGroup().equals("studyReport")
                        && BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getName().equals("feedBackQuestionList")) {
                    if (!TextUtils.isEmpty(BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent())) {
                        String mData = BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent();
                        try {
                            JSONArray jsonArray = new JSONArray(mData);
                            if (jsonArray.length() != 0) {
                                // Only the first array element is used, and its "audioUrl" is
                                // stored as the video URL that playQuestionVideo reads. A JSON
                                // error is only printed, so the question text can be set without a
                                // URL.
                                JSONObject obj = new JSONObject(jsonArray.get(0).toString());
                                questionBean.setQuestion(obj.getString("question"));
                                questionBean.setVideoUrl(obj.getString("audioUrl"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The loop stops at the first match that had content, even if parsing it
                        // failed.
                        break;
                    }
                }
            }
        }
        tvQuestion.setText(questionBean.getQuestion());
        answerPlaying = false;
        // The animation starts before the asynchronous prepare, so it runs while the audio is
        // still loading.
        questionDrawable.start();
        playQuestionVideo();

        feedBackUploader = new UpFileController();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // feedBackList is replaced only when both codes match and data is present; any other
        // result keeps the previous list.
        if (requestCode == 10 && resultCode == 20 && data != null) {
            feedBackList = (List<BookStudyRecordParams.FeedBackJson>) data.getSerializableExtra("feedJson");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUI();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen silences playback and freezes every animation, but the recorder is
        // left alone until onDestroy.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (wodeDrawable != null)
            wodeDrawable.stop();
        if (recordAnimDrawable != null)
            recordAnimDrawable.stop();
        if (recordDrawable != null)
            recordDrawable.stop();
        if (questionDrawable != null)
            questionDrawable.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // After release the shared player cannot be reused, so nothing may call playQuestionVideo
        // or playAnswer afterwards.
        mediaPlayer.release();
        if (goldPlayer != null) {
            goldPlayer.stop();
            goldPlayer.release();
        }
        answerRecorder.release();
    }

    private void playQuestionVideo() {
        answerPlaying = false;
        if (wodeDrawable.isRunning()) {
            wodeDrawable.stop();
            wodeDrawable.selectDrawable(0);
        }
        try {
            // reset() returns the reused player to its idle state, which setDataSource requires.
            // Any failure is only printed, and nothing plays.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, Uri.parse(questionBean.getVideoUrl()));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set each time the record button is tapped and compared with the clock when the stop button
     * is tapped.
     */
    private long recordStartTime;

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd(ResultBody resultBody) {
    }

    @Override
    public void onResult(JSONObject jsonObject) {

    }

    @Override
    public void onUpdateVolume(int i) {

    }

    @Override
    public void onRecordingBuffer(byte[] bytes, int i) {

    }

    @Override
    public void onPlayCompeleted() {

    }

    @Override
    public void onReady() {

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

    /**
     * One handler serves all seven clickable views and dispatches on the view id.
     */
    @OnClick({R.id.iv_laba_question, R.id.tv_help, R.id.iv_record, R.id.iv_record_anim, R.id.iv_laba_wode, R.id.iv_next, R.id.iv_back10})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_laba_question) {
            answerPlaying = false;
            questionDrawable.start();
            playQuestionVideo();

        } else if (id == R.id.tv_help) {
            // When a recording exists, the help screen receives a one-entry list holding it.
            // Otherwise it receives whatever feedBacks already holds, which may be empty.
            if (!TextUtils.isEmpty(answerRecorder.getRecordPath())) {
                BookStudyRecordParams.FeedBackJson feedBackJson = new BookStudyRecordParams.FeedBackJson();
                feedBackJson.setQuestion(questionBean.getQuestion());
                feedBackJson.setAnswerVideoUrl(answerRecorder.getRecordPath());
                if (feedBacks.size() != 0) {
                    feedBacks.clear();
                }
                feedBacks.add(feedBackJson);
            }
            Route.ToBookQuestionHelpActivity(this, bookId, numStars, moduleId, studyType, feedBacks);
        } else if (id == R.id.iv_record) {
            // The start time is taken even when permission is missing, so the length check
            // measures from this tap.
            recordStartTime = System.currentTimeMillis();
            // Question audio is cut off and its speaker reset so that it does not play into the
            // recording.
            if (mediaPlayer.isPlaying()) {
                questionDrawable.stop();
                questionDrawable.selectDrawable(0);
                mediaPlayer.stop();
            }
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                // The record button is hidden and the animated stop button shown; tapping that
                // stop button ends the recording.
                ivRecord.setVisibility(View.INVISIBLE);
                if (recordDrawable.isRunning()) {
                    recordDrawable.stop();
                    recordDrawable.selectDrawable(0);
                }

                ivRecordAnim.setVisibility(View.VISIBLE);
                recordAnimDrawable.start();
                ivLabaWode.setVisibility(View.GONE);

                answerRecorder.start("a", "", 1.5, 50000);
                // Schedules BookQuestionStopRunnable after 50000 * 5 = 250000 ms, about 4 minutes
                // 10 seconds, from the start of recording.
                ivRecord.postDelayed(new BookQuestionStopRunnable(this), 50000 * 5);
            } else {
                // Without the permission, nothing records on this tap; the granted and denied
                // outcomes go to the two action objects.
                com.yanzhenjie.permission.runtime.PermissionRequest permissionRequest = com.yanzhenjie.permission.AndPermission.with(this).runtime().permission(Manifest.permission.RECORD_AUDIO);
                permissionRequest.onDenied(new BookQuestionMicPermissionAction(this));
                permissionRequest.onGranted(new BookQuestionRecordPermissionAction(this));
                permissionRequest.start();
            }

        } else if (id == R.id.iv_record_anim) {
            long recordTime = System.currentTimeMillis() - recordStartTime;
            // For example, a stop tap 1500 ms after the start only shows a toast and returns, so
            // recording continues and the stop button stays visible.
            if (recordTime < 2000) {
                com.blankj.utilcode.util.ToastUtils.showShort("录音时间太短");
                return;
            }
            ivRecordAnim.setVisibility(View.GONE);
            if (recordAnimDrawable.isRunning()) {
                recordAnimDrawable.stop();
            }
            ivRecord.setVisibility(View.VISIBLE);

            recordDrawable.stop();
            recordDrawable.selectDrawable(0);
            ivLabaWode.setVisibility(View.VISIBLE);
            // The recorder is stopped before BookQuestionShowNextRunnable is posted 300 ms later.
            answerRecorder.stop();
            ivLabaWode.postDelayed(new BookQuestionShowNextRunnable(this), 300);
        } else if (id == R.id.iv_laba_wode) {
            playAnswer();
        } else if (id == R.id.iv_next) {
            uploadAndNext();
        } else if (id == R.id.iv_back10) {
            finish();
        }
    }

    /**
     * Plays the file at the recorder's path through the shared player; an empty or missing path
     * fails inside the try and is only printed.
     */
    final void playAnswer() {
        answerPlaying = true;
        wodeDrawable.start();
        if (questionDrawable.isRunning()) {
            questionDrawable.stop();
            questionDrawable.selectDrawable(0);
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, Uri.parse(answerRecorder.getRecordPath()));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reset to 0 on each upload run; nothing else in this activity changes it.
     */
    int uploadCount = 0;

    /**
     * Builds the upload list with the current recording first, followed by any answers from the
     * help screen. Each file is uploaded under a new key, and its remote URL is recorded in
     * uploadFeedBacks.
     */
    private void uploadAndNext() {
        uploadCount = 0;
        uploadFeedBacks.clear();
        showLoading();
        feedBacks.clear();
        if (!TextUtils.isEmpty(answerRecorder.getRecordPath())) {
            BookStudyRecordParams.FeedBackJson feedBackJson = new BookStudyRecordParams.FeedBackJson();
            feedBackJson.setQuestion(questionBean.getQuestion());
            feedBackJson.setAnswerVideoUrl(answerRecorder.getRecordPath());
            if (feedBacks.size() != 0) {
                feedBacks.clear();
            }
            feedBacks.add(feedBackJson);
        }

        if (feedBackList != null && feedBackList.size() != 0) {
            feedBacks.addAll(feedBackList);
        }

        // A fresh uploader is made for each run instead of reusing the one created in init.
        feedBackUploader = new UpFileController();

        for (int i = 0; i < feedBacks.size(); i++) {
            // the index keeps keys apart when several files are named in the same millisecond
            String feedJsonAnswer = Preference.getInstance().getUserId() + "video" + System.currentTimeMillis() + "_" + i + ".mp3";
            // For user 7 at time 1000 with i = 1, the key is "7video1000_1.mp3" and the stored URL
            // is ApiClient.urlPrefix followed by that key.
            BookStudyRecordParams.FeedBackJson uploadBean = new BookStudyRecordParams.FeedBackJson();
            uploadBean.setQuestion(feedBacks.get(i).getQuestion());
            uploadBean.setAnswerVideoUrl(ApiClient.urlPrefix + feedJsonAnswer);
            uploadFeedBacks.add(uploadBean);
            // The local file comes from the answer path in feedBacks, while the key and the remote
            // URL come from this iteration.
            feedBackUploader.uploadFileWithKey(new File(feedBacks.get(i).getAnswerVideoUrl()), feedJsonAnswer, new BookQuestionImageUrlCallback(this));
        }
        // With no recording and no help-screen answers, nothing is uploaded, so the evaluation is
        // submitted at once with an empty list.
        if (feedBacks.isEmpty()) {
            submitEvaluation();
        }
    }

    final void submitEvaluation() {
        showLoading();
        endTime = DateUtils.format(System.currentTimeMillis());
        // For example, a start value of 1,000,000 and a current time of 1,045,000 leave duration
        // at 45,000 ms.
        duration = System.currentTimeMillis() - duration;
        BookStudyRecordParams bookStudyRecordParams = new BookStudyRecordParams(bookId, Preference.getInstance().getUserId(), moduleId,
                studyType, "feedBack", startTime, endTime);
        BookStudyRecordParams.PbBooksReadFeedBackDto feedBackDto = new BookStudyRecordParams.PbBooksReadFeedBackDto();
        // Sends the remote URLs from uploadFeedBacks, not the local paths held in feedBacks.
        feedBackDto.setFeedBackJson(JsonUtils.toJson3(uploadFeedBacks));
        feedBackDto.setBookId(bookId);
        feedBackDto.setUserId(Preference.getInstance().getUserId());
        feedBackDto.setStar(numStars);

        bookStudyRecordParams.setPbBooksReadFeedBackDto(feedBackDto);
        LogUtils.logToXlog("-----解锁绘本评价参数--->>" + JsonUtils.toJson3(bookStudyRecordParams));
        RetrofitClient client = RetrofitClient.getInstance();
        client.setBaseUrl(ApiClient.baseUrl);
        client.buildUnsafeRetrofit();
        client.createService(BookApiService.class).saveBookStudyRecord(bookStudyRecordParams)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BookQuestionSubmitCallback(this, this, mCompositeDisposable));
    }

    final void requestStudyReport() {
        // Sends a separate "report" record with module id 10, using the same current time for both
        // the start and end values.
        BookStudyRecordParams bookStudyRecordParams = new BookStudyRecordParams(bookId, Preference.getInstance().getUserId(), 10,
                studyType, "report", DateUtils.format(System.currentTimeMillis()),
                DateUtils.format(System.currentTimeMillis()));
        LogUtils.logToXlog("-----解锁学习报告参数--->>" + JsonUtils.toJson3(bookStudyRecordParams));
        RetrofitClient client = RetrofitClient.getInstance();
        client.setBaseUrl(ApiClient.baseUrl);
        client.buildUnsafeRetrofit();
        client.createService(BookApiService.class).saveBookStudyRecord(bookStudyRecordParams)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BookQuestionRequestCallback(this, this, mCompositeDisposable));
    }

    /**
     * A coins value of 0 shows only a toast and no sound; any other value plays the gold sound,
     * whose player is released in onDestroy.
     */
    public void studyEndDialog(int coins) {
        if (coins == 0) {
            showNegativeToast("您已经评价过了哦");
        } else {
            goldPlayer = MediaPlayer.create(this, R.raw.gold);
            goldPlayer.start();
        }

        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_good_job, null);
        dialog.setContentView(view);
        // The dialog cannot be cancelled, so it closes only through the listeners attached below.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wr = window.getAttributes();
        wr.gravity = Gravity.CENTER;
        wr.width = WindowManager.LayoutParams.MATCH_PARENT;
        wr.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wr);
        // Clearing the background lets the full-screen layout draw without the default dialog
        // frame.
        window.setBackgroundDrawable(null);
        dialog.show();

        TextView coinNumView = (TextView) view.findViewById(R.id.tv_coin_num10);
        TextView doubleView = (TextView) view.findViewById(R.id.tv_double);
        TextView backView = (TextView) view.findViewById(R.id.tv_back);
        ImageView bearView = (ImageView) view.findViewById(R.id.iv_bear);
        // VIP users see the double view and a back view that dismisses the dialog; other users see
        // only the bear image.
        if (VipUtils.isVip((Object) Preference.getInstance().getVipLevel())) {
            //vip
            doubleView.setVisibility(View.VISIBLE);
            backView.setVisibility(View.VISIBLE);
            bearView.setVisibility(View.GONE);
            backView.setOnClickListener(new BookQuestionDismissListener(this, dialog));
        } else {
            //非vip
            bearView.setVisibility(View.VISIBLE);
            doubleView.setVisibility(View.GONE);
            backView.setVisibility(View.GONE);
        }
        // For example, 5 coins shows "+5".
        coinNumView.setText("+" + coins);
        // The OK button is always wired, whatever the VIP level, and its listener receives the
        // dialog.
        view.findViewById(R.id.tv_ok).setOnClickListener(new BookQuestionReportClickListener(this, dialog));
    }
}
