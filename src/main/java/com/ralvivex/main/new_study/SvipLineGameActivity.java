/*
 * Runs a three-row matching screen. It loads link-game data for bookId, and bindQuestion then
 * fills three labels, three images and the answer list for the question at questionIndex, and
 * resets the left and right points to gray and enabled. Lines go through paint into canvas, which
 * backs a white, display-sized bitmap shown in ivCanvas, so clearing means repainting that bitmap
 * white. init records a start time and a millisecond mark; saveReadRecord turns these into an end
 * time and elapsed duration, posts a study record, then stores and uploads a read report.
 */
package com.ralvivex.main.new_study;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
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
import com.ralvivex.main.mvp.bean.BookReadReportParams;
import com.ralvivex.main.mvp.bean.BookStudyRecordParams;
import com.ralvivex.main.mvp.bean.LineGameBean;
import com.ralvivex.main.utils.DateUtils;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.utils.LogUtils;
import com.ralvivex.main.utils.VipUtils;
import com.jalmetro.common.sound.SoundPoolPlayer;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.List;

public class SvipLineGameActivity extends BaseActivity {
    @BindView(R.id.iv_canvas)
    ImageView ivCanvas;
    @BindView(R.id.tv_message1)
    TextView tvMessage1;
    @BindView(R.id.v_point_left1)
    ImageView vPointLeft1;
    @BindView(R.id.v_point_right1)
    ImageView vPointRight1;
    @BindView(R.id.iv_image1)
    SimpleDraweeView ivImage1;
    @BindView(R.id.tv_message2)
    TextView tvMessage2;
    @BindView(R.id.v_point_left2)
    ImageView vPointLeft2;
    @BindView(R.id.v_point_right2)
    ImageView vPointRight2;
    @BindView(R.id.iv_image2)
    SimpleDraweeView ivImage2;
    @BindView(R.id.tv_message3)
    TextView tvMessage3;
    @BindView(R.id.v_point_left3)
    ImageView vPointLeft3;
    @BindView(R.id.v_point_right3)
    ImageView vPointRight3;
    @BindView(R.id.iv_image3)
    SimpleDraweeView ivImage3;
    @BindView(R.id.iv_back10)
    ImageView ivBack10;
    @BindView(R.id.v_all)
    View vAll;
    @BindView(R.id.iv_jump)
    ImageView ivJump;
    @BindView(R.id.ll_all)
    LinearLayout llAll;

    Paint paint;
    Canvas canvas;
    /**
     * Cleared together with answers in bindQuestion, so each question starts with no stored paths.
     */
    List<Path> linePaths = new ArrayList<>();
    /**
     * Filled once in initPoints, top row first; index i lines up with option i in bindQuestion and
     * with index i of rightPoints.
     */
    List<ImageView> leftPoints = new ArrayList<>();
    List<ImageView> rightPoints = new ArrayList<>();
    List<int[]> leftAnchors = new ArrayList<>();
    List<int[]> rightAnchors = new ArrayList<>();
    /**
     * One flag per row. bindQuestion replaces both arrays with fresh all-false arrays, so flags
     * never carry over from one question to the next.
     */
    boolean[] leftConnected = new boolean[3];
    boolean[] rightConnected = new boolean[3];
    /**
     * Holds the current question's answer list, copied from the bean after clearing in
     * bindQuestion.
     */
    List<Integer> answers = new ArrayList<>();

    Path linePath;
    int selectedLeft = -1;
    int selectedRight = -1;
    /**
     * Defaults to 0 when the intent lacks it; used for the link-game request, the study record and
     * as the prefix of the preference key bookId + studyType.
     */
    int bookId = 0;
    /**
     * Index into studyInfo.getBasicStep(); saveReadRecord uses it only when it lies in 0..size-1.
     */
    int position;
    String studyType;
    int navigationBarHalfHeight;
    boolean hasNavigationBar;
    LineGameBean lineGame;
    View selectedView;

    BooKStudyInfoBean studyInfo;
    private String startTime;
    private String endTime;
    /**
     * Keeps its default 0 unless saveReadRecord finds a basic step at position.
     */
    private int stepId;
    /**
     * Index into lineGame.getList() for the question that bindQuestion shows; starts at 0.
     */
    int questionIndex = 0;
    int totalExercises = 0;
    int rightExercises = 0;
    /**
     * Holds a start timestamp in ms from init until saveReadRecord replaces it with the elapsed
     * ms.
     */
    long duration;

    Handler handler;
    private int itemHeight;
    private int itemWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svip_line_game);
        ButterKnife.bind(this);
        Resources resources = getResources();
        // The platform dimen is looked up by name, and integer division halves it, so 97 px gives
        // 48.
        navigationBarHalfHeight = (resources.getDimensionPixelSize(resources.getIdentifier
                ("navigation_bar_height", "dimen", "android"))) / 2; // 获取NavigationBar高度的一半
        hasNavigationBar = isNavigationBarShown();
        init();
        hideSystemUI();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hides system UI again on each touch-down the activity receives, then returns the default
        // handling's result unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideSystemUI();
        }
        return super.onTouchEvent(event);
    }

    private void init() {
        // Fixed item size in px from 140 by 100 dp; at a density of 2.0 that is 280 by 200.
        itemWidth = com.blankj.utilcode.util.SizeUtils.dp2px(140.0F);
        itemHeight = com.blankj.utilcode.util.SizeUtils.dp2px(100.0F);
        startTime = DateUtils.formatTime(System.currentTimeMillis());

        //打点开始时间
        duration = System.currentTimeMillis();
        bookId = getIntent().getIntExtra("bookId", 0);
        position = getIntent().getIntExtra("position", 0);
        studyType = getIntent().getStringExtra("studyType");
        studyInfo = (BooKStudyInfoBean) getIntent().getSerializableExtra("booKStudyInfoBean");
        totalExercises = getIntent().getIntExtra("exercisesAllNum", 0);
        rightExercises = getIntent().getIntExtra("exercisesRightNum", 0);

        Display display = getWindowManager().getDefaultDisplay();
        // canvas writes into this bitmap and ivCanvas displays it, so anything drawn through
        // canvas shows in ivCanvas when it redraws.
        Bitmap bitmap = Bitmap.createBitmap(display.getWidth(), display.getHeight(), Bitmap.Config.ARGB_8888);

        canvas = new Canvas(bitmap);
        ivCanvas.setImageBitmap(bitmap);
        canvas.drawARGB(255, 255, 255, 255);

        // Stroke-only paint, 6 px wide, with round joins and square caps, used for the connecting
        // lines.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.c_94E60D));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeWidth(6f);
        // A null listener still marks vAll clickable, so it takes taps without doing anything.
        vAll.setOnClickListener(null);
        // The point lists are filled and the handler is created before the request starts, so both
        // are ready when its result is handled on the main thread.
        initPoints();
        handler = new Handler(new LineGameMessageCallback(this));
        loadStudyData();
    }

    /**
     * A goldCoin of 0 shows a negative toast and plays no sound, while any other value loads the
     * coin sound. In both cases a full-screen, non-cancelable dialog shows the count, for example
     * "+5" for 5. VIP users see the double and back options; others see the bear image.
     */
    public void studyEndDialog(int goldCoin) {
        if (goldCoin == 0) {
            showNegativeToast("今日趣金币已达上限");
        } else {
            SoundPoolPlayer mSoundPlayer = new SoundPoolPlayer(5);
            mSoundPlayer.load(this, "gold.mp3", "gold.mp3", 1.0F, 1.0F, 0, 0, 1.0F,
                    new SvipLineSoundReadyListener(this));
        }
        final Dialog dialog = new Dialog(this);
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_good_job, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // MATCH_PARENT in both directions makes the centered dialog window fill the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        TextView tvGoldCoin = contentView.findViewById(R.id.tv_coin_num10);
        TextView tvDouble = contentView.findViewById(R.id.tv_double);
        TextView tvBack = contentView.findViewById(R.id.tv_back);
        ImageView ivBear = contentView.findViewById(R.id.iv_bear);
        boolean vipFlag = VipUtils.isVip(Preference.getInstance().getVipInfo());
        if (vipFlag) {
            tvDouble.setVisibility(View.VISIBLE);
            tvBack.setVisibility(View.VISIBLE);
            ivBear.setVisibility(View.GONE);
            tvBack.setOnClickListener(new SvipLineBackListener(this));
        } else {
            ivBear.setVisibility(View.VISIBLE);
            tvDouble.setVisibility(View.GONE);
            tvBack.setVisibility(View.GONE);
        }
        tvGoldCoin.setText("+" + goldCoin);

        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new SvipLineNextStepClickListener(this, dialog));
    }


    /**
     * Only iv_back10 is handled, and it closes the activity.
     */
    @OnClick(R.id.iv_back10)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back10:
                finish();
                break;
        }
    }

    /**
     * Requires lineGame to be loaded, questionIndex to be in range and the question to have at
     * least three options. Repainting the canvas white removes the previous question's lines.
     * Images are requested cropped to 231 by 174.
     */
    final void bindQuestion() {
        leftConnected = new boolean[3];
        rightConnected = new boolean[3];
        canvas.drawARGB(255, 255, 255, 255);
        tvMessage1.setText(lineGame.getList().get(questionIndex).getOptions().get(0).getText());
        tvMessage2.setText(lineGame.getList().get(questionIndex).getOptions().get(1).getText());
        tvMessage3.setText(lineGame.getList().get(questionIndex).getOptions().get(2).getText());
        ivImage1.setImageURI(ImageUrlUtils.cropUrl(lineGame.getList().get(questionIndex).getOptions().get(0).getImg(), 231, 174));
        ivImage2.setImageURI(ImageUrlUtils.cropUrl(lineGame.getList().get(questionIndex).getOptions().get(1).getImg(), 231, 174));
        ivImage3.setImageURI(ImageUrlUtils.cropUrl(lineGame.getList().get(questionIndex).getOptions().get(2).getImg(), 231, 174));

        answers.clear();
        linePaths.clear();
        answers.addAll(lineGame.getList().get(questionIndex).getAnswer());
        // rightPoints is read with the same index, so both lists must be the same size, which
        // initPoints ensures with three each.
        for (int i = 0; i < leftPoints.size(); i++) {
            leftPoints.get(i).setImageResource(R.drawable.bg_linegame_gray_round_small);
            leftPoints.get(i).setEnabled(true);
            rightPoints.get(i).setImageResource(R.drawable.bg_linegame_gray_round_small);
            rightPoints.get(i).setEnabled(true);
        }
    }

    private void initPoints() {
        leftPoints.add(vPointLeft1);
        leftPoints.add(vPointLeft2);
        leftPoints.add(vPointLeft3);
        rightPoints.add(vPointRight1);
        rightPoints.add(vPointRight2);
        rightPoints.add(vPointRight3);
        // Posting defers the runnable to a later turn of the UI thread instead of running it
        // inside onCreate.
        vPointLeft1.post(new LineGameTileLayoutRunnable(this));
    }

    final void saveReadRecord() {
        LogUtils.logToXlog("-------保存阅读记录------");
        endTime = DateUtils.formatTime(System.currentTimeMillis());
        // Turns the start mark into elapsed ms; a start of 1000 and a current time of 61000 give
        // 60000.
        duration = System.currentTimeMillis() - duration;
        showLoading();
        // Out of range or a null list leaves stepId unchanged, and the module passed below is then
        // null.
        if (studyInfo.getBasicStep() != null && studyInfo.getBasicStep().size() > position && position >= 0) {
            stepId = studyInfo.getBasicStep().get(position).getId();
        }
        BookStudyRecordParams params = new BookStudyRecordParams(bookId, Preference.getInstance().getUserId(),
                stepId, studyType, studyInfo.getBasicStep() != null && studyInfo.getBasicStep().size() > position && position >= 0
                        ? studyInfo.getBasicStep().get(position).getModule() : null,
                startTime, endTime);
        LogUtils.logToXlog("-----解锁连连看参数--->>" + JsonUtils.toJson3(params));
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        // As in loadStudyData, the base URL is set and the client rebuilt before create.
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        // The base URL is set and the client rebuilt before create, so the service targets
        // ApiClient.baseUrl.
        retrofitClient.build();
        retrofitClient.create(BookApiService.class).saveBookStudyRecord(params)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new SvipLineProgressCallback(this, this, mCompositeDisposable));
        // The stored report lives under bookId + studyType. An empty value starts a fresh report;
        // otherwise the saved JSON is parsed and updated.
        String studyStr = Preference.getInstance().getString(bookId + studyType);
        BookReadReportParams readReportParams;
        if (TextUtils.isEmpty(studyStr)) {
            readReportParams = new BookReadReportParams();
        } else {
            readReportParams = JSON.parseObject(studyStr, BookReadReportParams.class);
        }
        // Converting to double makes the division fractional: 3 right out of 4 gives 0.75, where
        // int division would give 0.
        double rightExercisesNew = rightExercises * 1.0;
        double totalExercisesNew = totalExercises * 1.0;
        readReportParams.setReadRate(rightExercisesNew / totalExercisesNew);
        Preference.getInstance().putString(JSON.toJSONString(readReportParams), bookId + studyType);
        LogUtils.logToXlog("----阅读报告上传参数---->>" + JsonUtils.toJson3(readReportParams));
        ApiClient.uploadReadReport(new SvipLineEmptyCallback(this, this, mCompositeDisposable), readReportParams);
    }

    /**
     * The response reaches LineGameCallback on the main thread through ioMainTransformer.
     */
    private void loadStudyData() {
        showLoading();
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.build();
        retrofitClient.create(BookApiService.class).getLinkGame(bookId)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new LineGameCallback(this, this, mCompositeDisposable));
    }

    /**
     * Compares the display's real size with the size available to the app; any positive gap in
     * height or width counts as a shown bar, so a real height of 2340 against 2200 gives true.
     */
    public boolean isNavigationBarShown() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        int realHeight = displayMetrics.heightPixels;
        int realWidth = displayMetrics.widthPixels;
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int showHeight = metrics.heightPixels;
        int showWidth = metrics.widthPixels;
        return (realHeight - showHeight) > 0 || (realWidth - showWidth) > 0;
    }

}
