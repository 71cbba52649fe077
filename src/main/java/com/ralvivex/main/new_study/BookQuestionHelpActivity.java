/*
 * Runs a feedback screen where the learner hears a list of spoken questions, records a voice
 * answer to each, and then either hands the local recordings back to the caller or uploads them
 * and saves a feedback study record. init builds the question list from a cached app resource and
 * gives answerPaths one entry per question, so position i in the adapter, in questions and in
 * answerPaths always refers to the same question. One MediaPlayer plays questions and answers and
 * another plays tip and reward sounds. toggleRecord and playAudio share isRecording,
 * currentRecordView and recordAnimation, so starting one action stops the others. uploadAnswers
 * builds two parallel lists, local files to upload and their remote URLs, and submitFeedBack sends
 * the remote list.
 */
package com.ralvivex.main.new_study;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvivex.main.R;
import com.ralvivex.main.adapter.BookQuestionHelpAdapter;
import com.ralvivex.main.speech.record.AnswerRecorder;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.NewBaseResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.bean.BookQuestionHelpBean;
import com.ralvivex.main.mvp.bean.BookStudyRecordParams;
import com.ralvivex.main.upload.UpFileController;
import com.ralvivex.main.utils.DateUtils;
import com.ralvivex.main.utils.LogUtils;
import com.ralvivex.main.utils.VipUtils;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.utils.Preference;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookQuestionHelpActivity extends BaseActivity {
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_back10)
    ImageView ivBack10;
    private UpFileController fileUploader;
    /**
     * questions and answerPaths grow together in init, with one empty string per question, so an
     * empty entry means that question has no recording yet.
     */
    private List<BookQuestionHelpBean> questions = new ArrayList<>();
    private List<String> answerPaths = new ArrayList<>();
    private boolean isSubmitted = false;
    private MediaPlayer videoPlayer;
    private MediaPlayer soundPlayer;
    AnswerRecorder voiceRecorder;
    private ImageView currentRecordView;
    private boolean isRecording = false;
    AnimationDrawable recordAnimation;
    int bookId;
    private int moduleId;//学习报告参数
    private String startTime;//学习报告参数
    private String endTime;//学习报告参数
    private String studyType;//学习报告参数之学习类型
    /**
     * Set to the current time in init and replaced by the elapsed milliseconds in submitFeedBack,
     * so it holds a duration only after that call.
     */
    private long studyDuration;//学习时间
    /**
     * Start time of the current take, which toggleRecord uses to refuse a stop within the first
     * two seconds.
     */
    private long recordStartTime;
    private int starNum;//星星数
    private BookQuestionHelpAdapter adapter;
    /**
     * init replaces this list with the caller's extra, and getSerializableExtra gives null when
     * the extra is absent, which uploadAnswers checks before prepending it.
     */
    private List<BookStudyRecordParams.FeedBackJson> feedBackJsonList = new ArrayList<>();

    private void init() {
        // startTime and the timestamp stored in studyDuration mark when the screen opened, and
        // submitFeedBack measures from here.
        startTime = DateUtils.formatTime(System.currentTimeMillis());
        studyDuration = System.currentTimeMillis();
        moduleId = getIntent().getIntExtra("moduleId", 0);
        studyType = getIntent().getStringExtra("studyType");
        bookId = getIntent().getIntExtra("bookId", 0);
        starNum = getIntent().getIntExtra("starNum", 0);
        feedBackJsonList = (List<BookStudyRecordParams.FeedBackJson>) getIntent().getSerializableExtra("feedBackJsonList");
        voiceRecorder = new AnswerRecorder();
        voiceRecorder.init(this, null, new BookQuestionHelpAudioErrorListener(this));
        videoPlayer = new MediaPlayer();
        videoPlayer.setOnPreparedListener(new BookQuestionHelpPreparedListener(this));
        videoPlayer.setOnCompletionListener(new BookQuestionHelpCompletionListener(this));
        // The tip sound starts at once, toggleRecord stops it when a take begins, and
        // studyEndDialog replaces it with the reward sound.
        soundPlayer = MediaPlayer.create(this, R.raw.book_tis_help);
        soundPlayer.start();
        // Searches for the first resource in group studyReport named feedBackQuestionList whose
        // content is non-empty. An entry with empty content is passed over and the search goes on,
        // while the break after parsing ends it.
        if (BuglyAppLike.getApplicationLike().appResoucesBeanList != null&&BuglyAppLike.getApplicationLike().appResoucesBeanList.size()!=0) {
            for (int i = 0; i < BuglyAppLike.getApplicationLike().appResoucesBeanList.size(); i++) {
                if (BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i) != null) {
                    if (BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getGroup().equals("studyReport")) {
                        if (BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getName().equals("feedBackQuestionList")) {
                            String rsouces = BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i).getContent();
                            if (!TextUtils.isEmpty(rsouces)) {
                                try {
                                    JSONArray jsObjarray = new JSONArray(rsouces);
                                    if(jsObjarray.length()!=0){
                                    // The loop starts at 1, so the element at index 0 never
                                    // becomes a question, and an array of four elements yields
                                    // three questions.
                                    for (int j = 1; j < jsObjarray.length(); j++) {
                                        JSONObject jsObj = new JSONObject(jsObjarray.get(j).toString());
                                        BookQuestionHelpBean bean = new BookQuestionHelpBean();
                                        bean.setQuestion(jsObj.getString("question"));
                                        bean.setVideoUrl(jsObj.getString("audioUrl"));
                                        questions.add(bean);
                                        answerPaths.add("");
                                    }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        adapter = new BookQuestionHelpAdapter(this);
        adapter.setAudioList(answerPaths);
        adapter.addData(questions);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvQuestion.setLayoutManager(layoutManager);
        rvQuestion.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_question_help);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // soundPlayer may by now hold the reward player created in studyEndDialog, and whichever
        // instance the field holds is the one released.
        if (videoPlayer.isPlaying()) {
            videoPlayer.stop();
        }
        videoPlayer.release();
        if (soundPlayer.isPlaying()) {
            soundPlayer.stop();
        }
        soundPlayer.release();
        voiceRecorder.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUI();
    }

    /**
     * Saves the feedback study record with the remote URLs from uploadedFeedBacks, not the local
     * paths, plus the star count from the intent. The reply goes to CommentUnlockCallback, which
     * is given mCompositeDisposable.
     */
    final void submitFeedBack() {

        endTime = DateUtils.formatTime(System.currentTimeMillis());
        // studyDuration held the opening time, so after this line it is the elapsed time: opened
        // at 1,000,000 ms and submitted at 1,045,000 ms gives 45,000.
        studyDuration = System.currentTimeMillis()-studyDuration;
        BookStudyRecordParams bookStudyRecordParams = new BookStudyRecordParams(bookId,Preference.getInstance().getUserId(), moduleId, studyType, "feedBack", startTime, endTime);
        BookStudyRecordParams.PbBooksReadFeedBackDto pbBooksReadFeedBackDto = new BookStudyRecordParams.PbBooksReadFeedBackDto();
        pbBooksReadFeedBackDto.setFeedBackJson(JsonUtils.toJson3(uploadedFeedBacks));
        pbBooksReadFeedBackDto.setBookId(bookId);
        pbBooksReadFeedBackDto.setUserId(Preference.getInstance().getUserId());
        pbBooksReadFeedBackDto.setStar(starNum);
        bookStudyRecordParams.setPbBooksReadFeedBackDto(pbBooksReadFeedBackDto);
        LogUtils.logToXlog("-----解锁绘本评价参数--->>" + JsonUtils.toJson3(bookStudyRecordParams));
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
                retrofitClient.createService(BookApiService.class)
                .saveBookStudyRecord(bookStudyRecordParams)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new CommentUnlockCallback(this, this, mCompositeDisposable));
    }

    //提交学习报告
    final void submitStudyReport() {
        // Unlike submitFeedBack, the module id is fixed at 10 and the record kind is report. Start
        // and end are both the current time, so the record spans no time.
        BookStudyRecordParams bookStudyRecordParams = new BookStudyRecordParams(bookId,Preference.getInstance().getUserId(), 10, studyType, "report", DateUtils.formatTime(System.currentTimeMillis()), DateUtils.formatTime(System.currentTimeMillis()));
        LogUtils.logToXlog("-----解锁学习报告参数--->>" + JsonUtils.toJson3(bookStudyRecordParams));
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
                retrofitClient.createService(BookApiService.class)
                .saveBookStudyRecord(bookStudyRecordParams)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new EmptyBookQuestionCallback(this, this, mCompositeDisposable));
    }

    /**
     * Shows the full-screen reward dialog for coinNum coins. With zero coins it shows a toast
     * instead of playing the reward sound, but it still opens the dialog, which then reads +0.
     */
    public void studyEndDialog(int coinNum) {
        if (coinNum == 0) {
            showNegativeToast("您已经评价过了哦");
        } else {
            // The tip player is released before the field is reassigned, so onDestroy later
            // releases the reward player instead.
            soundPlayer.release();
            soundPlayer = MediaPlayer.create(this, R.raw.gold);
            soundPlayer.start();
        }
        Dialog dialog = new Dialog(this);
        View dialog_close = LayoutInflater.from(this).inflate(R.layout.layout_good_job, null);
        dialog.setContentView(dialog_close);
        // setCancelable(false) stops back presses and outside touches from closing the dialog, and
        // both click listeners below are given the dialog.
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
        dialog.show();
        TextView tvCoinNum = dialog_close.findViewById(R.id.tv_coin_num10);
        TextView tvDouble = dialog_close.findViewById(R.id.tv_double);
        TextView tvBack = dialog_close.findViewById(R.id.tv_back);
        ImageView ivBear = dialog_close.findViewById(R.id.iv_bear);
        // Non-VIP users see the double and back options and no bear image, while VIP users see the
        // bear and neither option, so tvBack gets its listener only in the non-VIP case.
        if (VipUtils.isNotVip(Preference.getInstance().getVipInfo())) {
            tvDouble.setVisibility(View.VISIBLE);
            tvBack.setVisibility(View.VISIBLE);
            ivBear.setVisibility(View.GONE);
            tvBack.setOnClickListener(new DialogDismissClickListener(this, dialog));
        } else {
            ivBear.setVisibility(View.VISIBLE);
            tvDouble.setVisibility(View.GONE);
            tvBack.setVisibility(View.GONE);
        }
        tvCoinNum.setText("+" + coinNum);
        dialog_close.findViewById(R.id.tv_ok).setOnClickListener(new LearnReportClickListener(this, dialog));
    }

    @OnClick({R.id.iv_next,R.id.iv_back10})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
                uploadAnswers();
                break;
            case R.id.iv_back10:
                // Back returns only answers recorded on this screen, as local file paths, under
                // result code 20 and the key feedJson. Unlike uploadAnswers, it does not add the
                // entries passed in through feedBackJsonList.
                answerFeedBacks.clear();
                for(int i = 0;i<answerPaths.size();i++){
                    if (!TextUtils.isEmpty(answerPaths.get(i))) {
                        BookStudyRecordParams.FeedBackJson feedBackJson = new BookStudyRecordParams.FeedBackJson();
                        feedBackJson.setQuestion(questions.get(i).getQuestion());
                        feedBackJson.setAnswerVideoUrl(answerPaths.get(i));
                        answerFeedBacks.add(feedBackJson);
                    }
                }
                Intent intent = new Intent();
                // The cast works because answerFeedBacks is created as an ArrayList, which is
                // Serializable.
                intent.putExtra("feedJson", (Serializable) answerFeedBacks);
                setResult(20, intent);
                finish();
                break;
        }
    }

    /**
     * Starts a take for the question at position, or stops the running take and stores its file
     * path. currentRecordView is the row's record button, and view is made visible once a take
     * ends.
     */
    public void toggleRecord(final int position, ImageView currentRecordView, final ImageView view) {
        if (isRecording) {
            // A take shorter than two seconds cannot be stopped: the tap shows a toast and returns
            // with recording still running. The guard also applies to taps from another row, so
            // switching rows after one second is refused too.
            if ((System.currentTimeMillis() - recordStartTime) < 2000) {
                ToastUtils.showShort("录音时间太短");
                return;
            }
        }
        if (soundPlayer != null) {
            if (soundPlayer.isPlaying()) {
                soundPlayer.stop();
            }
        }
        // After two seconds, a tap on a different row's button cancels the running take without
        // saving it and clears isRecording, so the code below starts a new take on the new row.
        if (this.currentRecordView != null) {
            if (this.currentRecordView != currentRecordView) {
                voiceRecorder.cancel();
                isRecording = false;
            }
        }
        this.currentRecordView = currentRecordView;
        // Any running playback or record animation is stopped and rewound to its first frame, and
        // the rows are redrawn.
        if (recordAnimation != null) {
            if (recordAnimation.isRunning()) {
                recordAnimation.stop();
                recordAnimation.selectDrawable(0);
                adapter.notifyDataSetChanged();
            }
        }
        if (videoPlayer.isPlaying()) {
            videoPlayer.stop();
        }
        if (!isRecording) {
            recordStartTime = System.currentTimeMillis();
            isRecording = true;
            voiceRecorder.start("a", "", 1.5, 50000);
            // The posted BookQuestionReleaseRunnable runs 250,000 ms, that is 250 seconds, after
            // the take starts.
            currentRecordView.postDelayed(new BookQuestionReleaseRunnable(this), 250000L);
            currentRecordView.setImageResource(R.drawable.start_record_white);
            // The cast needs start_record_white to be an animation drawable. The running animation
            // is kept in recordAnimation so a later tap can stop it.
            recordAnimation = (AnimationDrawable) currentRecordView.getDrawable();
            recordAnimation.start();

        } else {
            isRecording = false;
            voiceRecorder.stop();
            // An empty path leaves any earlier answer for that position in place.
            if (!TextUtils.isEmpty(voiceRecorder.getRecordPath())) {
                answerPaths.set(position, voiceRecorder.getRecordPath());
            }
            adapter.setAudioList(answerPaths);
            ivNext.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * isQuestion 1 plays the question's audio URL, and any other value plays the stored answer
     * file at position. Any take in progress is first cancelled without saving.
     */
    public void playAudio(int position, int isQuestion, ImageView currentRecordView) {
        voiceRecorder.cancel();
        isRecording = false;
        this.currentRecordView = currentRecordView;
        if (recordAnimation != null) {
            if (recordAnimation.isRunning()) {
                recordAnimation.stop();
                recordAnimation.selectDrawable(0);
                adapter.notifyDataSetChanged();
            }
        }
        if (videoPlayer.isPlaying()) {
            videoPlayer.stop();
        }
        try {
            videoPlayer.reset();
            if (isQuestion == 1) {
                videoPlayer.setDataSource(this, Uri.parse(questions.get(position).getVideoUrl()));
            } else {
                videoPlayer.setDataSource(this, Uri.parse(answerPaths.get(position)));
            }
            // prepareAsync returns at once, and preparation finishes on the listener set in init.
            // Errors from setDataSource or prepareAsync are only printed.
            videoPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The icon animates only when there is something to play: always for a question, and for
        // an answer only if a recording exists.
        if (!TextUtils.isEmpty(answerPaths.get(position)) || isQuestion == 1) {
            recordAnimation = (AnimationDrawable) currentRecordView.getDrawable();
            recordAnimation.start();
        }
    }

    /**
     * Uploads every answer file and fills uploadedFeedBacks with the matching remote URLs in the
     * same order.
     */
    private void uploadAnswers() {
        uploadCount = 0;
        showLoading();
        answerFeedBacks.clear();
        uploadedFeedBacks.clear();
        for (int i = 0; i < answerPaths.size(); i++) {
            if (!TextUtils.isEmpty(answerPaths.get(i))) {
                BookStudyRecordParams.FeedBackJson feedBackJson = new BookStudyRecordParams.FeedBackJson();
                feedBackJson.setQuestion(questions.get(i).getQuestion());
                feedBackJson.setAnswerVideoUrl(answerPaths.get(i));
                answerFeedBacks.add(feedBackJson);
            }
        }
        // Feedback from the intent goes first. With two passed-in entries and one new recording,
        // answerFeedBacks holds three items: the passed-in ones at 0 and 1 and the new one at 2.
        if(feedBackJsonList!=null) {
            if (feedBackJsonList.size() != 0) {
                answerFeedBacks.addAll(0, feedBackJsonList);
            }
        }
        fileUploader = new UpFileController();
        for (int i = 0; i < answerFeedBacks.size(); i++) {
            // the index keeps names unique when several answers are handled in the same millisecond
            final String random = Preference.getInstance().getUserId() + "video" + System.currentTimeMillis() + "_" + i + ".mp3";
            BookStudyRecordParams.FeedBackJson feedBackJson = new BookStudyRecordParams.FeedBackJson();
            feedBackJson.setQuestion(answerFeedBacks.get(i).getQuestion());
            // The remote URL is ApiClient.urlPrefix plus the same key used for the upload, so
            // uploadedFeedBacks is complete before any upload finishes.
            feedBackJson.setAnswerVideoUrl(ApiClient.urlPrefix + random);
            uploadedFeedBacks.add(feedBackJson);
            // The file path is whatever answerVideoUrl holds, so entries taken from the intent are
            // also read as local files.
            fileUploader.uploadFileWithKey(new File(answerFeedBacks.get(i).getAnswerVideoUrl()), random, new BookQuestionUrlCallback(this));
        }
        // With nothing to upload, no upload callback is created, so the record is saved at once
        // with an empty feedback list.
        if (answerFeedBacks.isEmpty()) {
            submitFeedBack();
        }
    }

    /**
     * answerFeedBacks holds local file paths, and uploadedFeedBacks holds the remote URLs at the
     * same indices.
     */
    List<BookStudyRecordParams.FeedBackJson> answerFeedBacks = new ArrayList<>();
    private List<BookStudyRecordParams.FeedBackJson> uploadedFeedBacks = new ArrayList<>();
    /**
     * Reset to zero at the start of each uploadAnswers call.
     */
    int uploadCount = 0;

}
