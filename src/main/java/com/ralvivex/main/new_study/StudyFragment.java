/*
 * Fragment that shows a book road map in a reversed RecyclerView and fills it from BookApiService
 * calls. loadData starts the flow with a statistics request. isNeedReload returns true and
 * onResume calls tryLoadData, so loading can be requested again. Callback objects receive each
 * result and share the fragment's package-private state: pageSpans, pageIndex, lastPageIndex,
 * stepOffset, bookList, bookRecord and userType. loadPage turns the span at pageIndex into a
 * ranged page request. The begin-study button opens book study for user types "5" and "6"; any
 * other type shows an in-layout SVIP prompt.
 */
package com.ralvivex.main.new_study;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.adapter.BookMapAdapter;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.fragment.lazy.LazyLoadFragment;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.NewBaseResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.bean.BookRoadMapBean;
import com.ralvivex.main.mvp.bean.BookRoadMapParams;
import com.ralvivex.main.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends LazyLoadFragment {
    @BindView(R.id.iv_head10)
    SimpleDraweeView ivHead10;
    @BindView(R.id.tv_study_day_num)
    TextView tvStudyDayNum;
    @BindView(R.id.iv_back_now)
    ImageView ivBackNow;
    @BindView(R.id.tv_begin_study)
    TextView tvBeginStudy;
    @BindView(R.id.lv_card_map)
    RecyclerView lvCardMap;
    @BindView(R.id.refresh10)
    SmartRefreshLayout refresh10;

    Activity mActivity;
    BookMapAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * Start and end bounds of one map page. loadPage sends them as the range of a page request; on
     * the last page it replaces the end with a value derived from stepOffset.
     */
    class PageSpan {
        int start;
        int end;

        public void setEnd(int end) {
            this.end = end;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public int getStart() {
            return start;
        }
    }

    /**
     * One span per map page, indexed by pageIndex. Nothing in this class adds spans, so loadPage
     * needs pageIndex to be a valid index before it runs.
     */
    final List<PageSpan> pageSpans = new ArrayList<>();
    int totalPages;  // 总页数
    int pageIndex;  // 当前页下标
    int lastPageIndex;  // 打卡地图最后一页

    int currentBookId = -1;
    int currentStage = -1;

    BookRoadMapBean.RecordsBean bookRecord;
    int checkedPages; // 目前已经打卡多少页

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_top_img)
    ImageView ivTopImg;
    @BindView(R.id.v_black)
    View vBlack;
    View inDialogView;
    /**
     * Starts as "-1". onViewClicked compares it with "5" and "6", so until it is changed,
     * begin-study always shows the SVIP prompt.
     */
    String userType = "-1";  // 用户的会员类型
    int stepOffset;  // 打卡地图偏移量
    boolean isSvip = false;
    boolean isLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView is stored here because initView looks up in_dialog through it.
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick method.
        mRootView = inflater.inflate(R.layout.fragment_study, container, false);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isNeedReload() {
        return true;
    }

    @Override
    protected void loadData() {
        fetchRoadMap();
    }

    @Override
    protected int initLayoutRes() {
        // Returns 0 because the layout is inflated directly in onCreateView.
        return 0;
    }

    @Override
    protected void initView() {
        inDialogView = mRootView.findViewById(R.id.in_dialog);
        // Setting a click listener, even null, makes the overlay clickable, so touches on it are
        // consumed and do not reach the map underneath.
        inDialogView.setOnClickListener(null);
        // Must be set before initMapAdapter, which passes mActivity to the LinearLayoutManager.
        mActivity = getActivity();
        initMapAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLoadData();
    }

    @OnClick({R.id.iv_back_now, R.id.tv_begin_study})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_now:
                // Posted to the RecyclerView's queue, so the scroll task runs after pending layout
                // passes instead of immediately.
                lvCardMap.post(new StudyFragmentScrollTask(this));
                break;
            case R.id.tv_begin_study:
                // Member types "5" and "6" go straight to book study. Any other value, including
                // the initial "-1", shows the SVIP prompt instead.
                if (userType.equals("5") || userType.equals("6")) {
                    inDialogView.setVisibility(View.GONE);
                    // While bookRecord is null, the tap only hides the overlay and opens nothing.
                    if(bookRecord != null) {
                        Route.ToBookStudyActivity(getActivity(), bookRecord.getBookId(), bookRecord.getBookType(), String.valueOf(bookRecord.getBookVersion()), "roadmap");
                    }
                } else {
                    showSvipDialog();
                }
                break;
        }
    }

    private void fetchRoadMap() {
        // Every fetch method reconfigures the shared client, setting its base URL and rebuilding
        // it, before creating the service.
        RetrofitClient client = RetrofitClient.getInstance2();
        client.setBaseUrl(ApiClient.baseUrl);
        client.buildUnsafeRetrofit();
        // The response is mapped through NewBaseResponseMapper and switched between the IO and
        // main threads by RxUtils. The callback gets the fragment, the activity and
        // mCompositeDisposable.
        client.createService(BookApiService.class).getBookMapStatistics().map(new NewBaseResponseMapper()).compose(RxUtils.ioMainTransformer()).subscribe(new BookMapStatisticsCallback(this, mActivity, mCompositeDisposable));
    }

    private void initMapAdapter() {
        LogUtils.logToXlog("--token-->>" + (Preference.getInstance().getToken() != null));
        LogUtils.logTest("--UserType-->>" + userType);
        adapter = new BookMapAdapter();
        adapter.setFragment(this);
        layoutManager = new LinearLayoutManager(mActivity);
        // stackFromEnd together with reverseLayout puts item 0 at the bottom and anchors the list
        // there, so the map reads from the bottom upward.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        lvCardMap.setLayoutManager(layoutManager);
        lvCardMap.setFocusable(false);
        lvCardMap.setFocusableInTouchMode(false);
        // The adapter starts with an empty list; data arrives later through the callbacks.
        bookList.clear();
        adapter.replaceData(bookList);
        // Pull-to-refresh and load-more on the SmartRefreshLayout are both turned off.
        refresh10.setEnableRefresh(false);
        refresh10.setEnableLoadMore(false);
        lvCardMap.addOnScrollListener(new StudyFragmentScrollListener(this));
        // Messages sent to handler are processed by StudyFragmentMessageCallback. handler stays
        // null until initView has run.
        handler = new Handler(new StudyFragmentMessageCallback(this));
    }

    Handler handler;

    final List<BookRoadMapBean> bookList = new ArrayList<>();

    final void fetchCurrentBook() {
        LogUtils.logTest("---打卡地图当前书本---" + pageIndex);
        RetrofitClient client = RetrofitClient.getInstance2();
        client.setBaseUrl(ApiClient.baseUrl);
        client.buildUnsafeRetrofit();
        client.createService(BookApiService.class).getCurrPageRoadmap().map(new NewBaseResponseMapper()).compose(RxUtils.ioMainTransformer()).subscribe(new RoadMapCallback(this, mActivity, mCompositeDisposable));
    }

    final void fetchBookList() {
        RetrofitClient client = RetrofitClient.getInstance2();
        client.setBaseUrl(ApiClient.baseUrl);
        client.buildUnsafeRetrofit();
        client.createService(BookApiService.class).getCurrBook().map(new NewBaseResponseMapper()).compose(RxUtils.ioMainTransformer()).subscribe(new StudyFragmentCurrBookCallback(this, mActivity, mCompositeDisposable));
    }

    public void showSvipDialog() {
        // Reuses the same overlay as a prompt. The OK button goes to UserCenterClickListener, and
        // tapping elsewhere on the overlay uses the hide listener.
        inDialogView.setVisibility(View.VISIBLE);
        ivTopImg.setImageResource(R.drawable.ic_map_svip_title);
        tvMessage.setText("开通SVIP，开启绘本精读之旅！");
        tvOk.setText("立即开通");
        tvOk.setOnClickListener(new UserCenterClickListener(this));
        inDialogView.setOnClickListener(new StudyFragmentHideClickListener(this));
    }

    /**
     * Requests the page at pageIndex. mode is passed unchanged to StudyFragmentRoadMapCallback.
     */
    final void loadPage(int mode) {
        int start;
        int end;
        // On the last page, the end comes from stepOffset rather than the stored span. For
        // example, stepOffset 37 gives end 47, while start still comes from the span.
        if (pageIndex == lastPageIndex) {
            start = pageSpans.get(pageIndex).getStart();
            end = stepOffset + 10;

        } else {
            start = pageSpans.get(pageIndex).getStart();
            end = pageSpans.get(pageIndex).getEnd();
        }
        LogUtils.logTest("---pageIndex---" + pageIndex);
        RetrofitClient client = RetrofitClient.getInstance2();
        client.setBaseUrl(ApiClient.baseUrl);
        client.buildUnsafeRetrofit();
        // BookRoadMapParams takes end before start, followed by the stored user id.
        client.createService(BookApiService.class).queryBookRoadMapPage(new BookRoadMapParams(end, start, Preference.getInstance().getUserId())).map(new NewBaseResponseMapper()).compose(RxUtils.ioMainTransformer()).subscribe(new StudyFragmentRoadMapCallback(this, mActivity, mCompositeDisposable, mode));
    }

}
