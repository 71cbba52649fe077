/*
 * Shows the end-of-module screen for a book study session. It reads the session data from the
 * launching Intent and fills in the cover, the favourite icon and the elapsed minutes. It then
 * marks any stored punch record as unfinished for this book and asks the server for the coins of
 * the finished module. The module code for that query comes from two switches: the first turns the
 * step at position into a small index, and the second turns that index into a fixed code. A tap on
 * the heart toggles the favourite state through Retrofit, and back or end both close the screen.
 */
package com.ralvivex.main.new_study;

import io.reactivex.schedulers.Schedulers;

import android.os.Bundle;
import android.view.View;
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
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.mvp.bean.CoinQueryBean;
import com.ralvivex.main.mvp.bean.Collect;
import com.ralvivex.main.mvp.bean.PunchModel;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.utils.JsonUtils;
import com.ralvivex.main.utils.LogUtils;
import com.ralvivex.main.utils.ResourceUriUtils;
import com.jalmetro.common.utils.Preference;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BookBaseReadEndActivity extends BaseActivity {
    @BindView(R.id.iv_back10)
    ImageView ivBack10;
    @BindView(R.id.iv_like10)
    ImageView ivLike10;
    @BindView(R.id.iv_book_cover)
    SimpleDraweeView ivBookCover;
    @BindView(R.id.tv_base_read)
    TextView tvBaseRead;
    @BindView(R.id.iv_coin)
    ImageView ivCoin;
    @BindView(R.id.tv_coin_num11)
    TextView tvCoinNum11;
    @BindView(R.id.tv_study_time)
    TextView tvStudyTime;
    @BindView(R.id.ll_study_time)
    LinearLayout llStudyTime;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindView(R.id.tv_double)
    TextView tvDouble;
    @BindView(R.id.iv_bg20)
    SimpleDraweeView ivBg20;
    
    /**
     * Intent extras. The numeric ones fall back to 0 when absent, and a studyLever of 1 selects
     * the basic path while any other value selects the advanced one.
     */
    private int bookId;
    private int position;
    private int studyLever;
    /**
     * Arrives in milliseconds; init reuses it to hold whole seconds plus 59.
     */
    private long useTime;
    private String studyType;
    /**
     * Serializable extra that both init and toggleFavorite need. It must be present, because init
     * reads its cover and favourite flag at once.
     */
    BooKStudyInfoBean studyInfo;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_base_read_end);
        ButterKnife.bind(this);
        init();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the system UI is hidden again each time the screen returns to
        // the front.
        hideSystemUI();
    }
    
    private void init() {
        // Stays 0 unless a known module name is matched below, so an unknown module sends 0 in the
        // coin query.
        int num = 0;
        bookId = getIntent().getIntExtra("bookId", 0);
        position = getIntent().getIntExtra("position", 0);
        studyLever = getIntent().getIntExtra("studyLever", 0);
        useTime = getIntent().getLongExtra("useTime", 0);
        studyType = getIntent().getStringExtra("studyType");
        studyInfo = (BooKStudyInfoBean) getIntent().getSerializableExtra("booKStudyInfoBean");
        ivBookCover.setImageURI(ImageUrlUtils.cropUrl(studyInfo.getCover(), 255, 340));
        if (studyInfo.getIsFavorite() == 1) {
            ivLike10.setImageResource(R.drawable.read_collect);
        } else {
            ivLike10.setImageResource(R.drawable.read_no_collect);
        }
        ivBg20.setImageURI(ResourceUriUtils.toUri(this, R.mipmap.ic_read_jump_bg));
        // Converting to seconds and adding 59 before dividing by 60 rounds up to whole minutes.
        // For example, 61000 ms gives 61 + 59 = 120, shown as 2, while 60000 ms gives 119, shown
        // as 1, and 0 ms shows 0.
        useTime = useTime / 1000 + 59;
        tvStudyTime.setText(String.valueOf(useTime / 60));
        
        // 打卡回执
        String s = Preference.getInstance().getPunchJson();
        // The stored record is rewritten with this bookId and finish set to false only outside the
        // roadmap flow, and only when the stored punch JSON is non-empty.
        if (!(studyType.equals("roadmap")) && s != null && !s.equals("")) {
            PunchModel punchModel = JSON.parseObject(s, PunchModel.class);
            punchModel.setBookId(bookId);
            punchModel.setFinish(false);
            Preference.getInstance().setPunchJson(JsonUtils.toJsonString(punchModel));
        }
        
        if (studyLever == 1) {
            // 基础 1
            tvBaseRead.setText("基础阅读");
            // Only the roadmap flow swaps the end image; tapping it still just finishes the
            // activity.
            if (studyType.equals("roadmap")) {
                ivEnd.setImageResource(R.drawable.ic_base_read_next);
            }
            int num2 = -1;
            // position must be a valid index into the basic step list. The four module names map
            // to 0 to 3, and any other name leaves num2 at -1, so no code is chosen.
            switch (studyInfo.getBasicStep().get(position).getModule()){
                case "wordPrepare":
                    num2 = 0;
                    break;
                case "imgPreview":
                    num2 = 1;
                    break;
                case "read":
                    num2 = 2;
                    break;
                case "bookExercises":
                    num2 = 3;
                    break;
            }
            // module code sent with the coin query
            switch (num2){
                case 0:
                    num = 33;
                    break;
                case 1:
                    num = 34;
                    break;
                case 2:
                    num = 35;
                    break;
                case 3:
                    num = 36;
                    break;
            }
        } else {
            // 进阶
            tvBaseRead.setText("进阶阅读");
            int num2 = -1;
            // Same two-step mapping for the advanced steps: leadRead, studyVideo, listenRead and
            // bookRead become 0 to 3, and then the codes 37, 38, 39 and 42.
            switch (studyInfo.getAdvanceStep().get(position).getModule()){
                case "leadRead":
                    num2 = 0;
                    break;
                case "studyVideo":
                    num2 = 1;
                    break;
                case "listenRead":
                    num2 = 2;
                    break;
                case "bookRead":
                    num2 = 3;
                    break;
            }
            switch (num2){
                case 0:
                    num = 37;
                    break;
                case 1:
                    num = 38;
                    break;
                case 2:
                    num = 39;
                    break;
                case 3:
                    num = 42;
                    break;
            }
        }
        // The callback receives this activity as both target and context, plus the shared
        // disposable container. The query carries the book id, the module code and the stored user
        // id.
        ApiClient.queryCoin(new BookReadEndCoinCallback(this, this, mCompositeDisposable), new CoinQueryBean(bookId, num, Preference.getInstance().getUserId()));
    }
    
    private void toggleFavorite() {
        // The same request body, with flag 1, is sent both to add and to remove a favourite; only
        // the endpoint differs.
        Collect collect = new Collect(String.valueOf(bookId), Preference.getInstance().getUserId(), 1);
        String log = "---收藏参数--->>" + com.blankj.utilcode.util.GsonUtils.toJson(collect);
        LogUtils.logTest(log);
        // The branch is chosen by studyInfo's isFavorite: 0 saves a favourite record, and any
        // other value deletes it.
        if (studyInfo.getIsFavorite() == 0) {
            RetrofitClient client = RetrofitClient.getInstance();
            // init is called before create on every tap. The request runs on the io scheduler, its
            // result arrives on the main thread, and the callback is given mCompositeDisposable.
            client.init();
            client.create(BookApiService.class)
                    .savePbFavoriteRecord(collect)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BookReadEndCollectCallback(this, mCompositeDisposable));
        } else {
            // 取消收藏
            RetrofitClient client = RetrofitClient.getInstance();
            client.init();
            client.create(BookApiService.class)
                    .deletePbFavoriteRecord(collect)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BookReadEndUncollectCallback(this, mCompositeDisposable));
        }
    }
    
    @OnClick({ R.id.iv_back10, R.id.iv_like10, R.id.iv_end })
    public void onViewClicked(View view) {
        // Back and end both just finish the activity; only the heart triggers a network call.
        switch (view.getId()) {
            case R.id.iv_back10:
                finish();
                break;
            case R.id.iv_like10:
                toggleFavorite();
                break;
            case R.id.iv_end:
                finish();
                break;
        }
    }
}
