/*
 * Lists picture books for one label in a paged RecyclerView with pull-to-refresh. The intent
 * supplies labelName and titleName. The label drives both the title and every query, so with no
 * label nothing is loaded and only titleName is shown. onCreate, onRefresh and onLoadMore each
 * adjust pageIndex and then call loadBooks, whose MoreBooksObserver receives the page together
 * with a flag for first-page loads. Item clicks open the book detail screen.
 */
package com.ralvivex.main.mvp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvivex.main.R;
import com.ralvivex.main.adapter.SearchPictureBookAdapter;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.mvp.bean.BooksModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MorePictureBookActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.backToTop)
    ImageView mBackToTop;
    @BindView(R.id.header122)
    ClassicsHeader header122;
    @BindView(R.id.footer122)
    ClassicsFooter footer122;
    SearchPictureBookAdapter adapter;
    private String labelName;
    private String titleName;
    /**
     * Reset to 1 on refresh and raised by one before each load-more, so two load-mores after the
     * first page request pages 2 and then 3.
     */
    private int pageIndex = 1;// 页码
    /**
     * Backing list handed to the adapter in initView.
     */
    private List<BooksModel> books;

    private void loadBooks(boolean isEnd) {
        // Sends an empty first argument, the label, the current page and a page size of 20. isEnd
        // is true for first-page loads (onCreate, onRefresh) and false for load-more.
        ApiClient.searchBooks("", labelName, pageIndex, 20, new MoreBooksObserver(this, isEnd));
    }

    private void initView() {
        books = new ArrayList<>();
        header122.setTextSizeTitle(1, 16);
        header122.setTextSizeTime(1, 16);
        footer122.setTextSizeTitle(1, 16);
        adapter = new SearchPictureBookAdapter(R.layout.row_more_picture_book, books);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The screen height in pixels is passed to the scroll listener.
        int screenZe = com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
        mRecyclerView.addOnScrollListener(new MoreBooksScrollListener(this, screenZe));
    }

    private void readIntentExtras() {
        labelName = getIntent().getStringExtra("labelName");
        titleName = getIntent().getStringExtra("titleName");
    }

    private void showTitle() {
        // A non-empty label takes priority over titleName for the title.
        if (!TextUtils.isEmpty(labelName)) {
            mTitle.setText(labelName);
        } else {
            mTitle.setText(titleName);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_picture_book);
        ButterKnife.bind(this);
        readIntentExtras();
        showTitle();
        initView();
        // The activity itself serves as both the refresh listener and the load-more listener.
        mSmartRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
        mSmartRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        if (!TextUtils.isEmpty(labelName)) {
            pageIndex = 1;
            loadBooks(true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter field rather than the parameter, and passes the book id
        // along with a full cover URL built by ApiClient.getImageUrl.
        Route.ToBookDetailActivity(this, this.adapter.getItem(position).getId(), ApiClient.getImageUrl(this.adapter.getItem(position).getCover()));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(labelName)) {
            // The page number advances before the request and is not rolled back here.
            pageIndex++;
            loadBooks(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(labelName)) {
            pageIndex = 1;
            loadBooks(true);
        }
    }

    @OnClick({R.id.back, R.id.backToTop})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            this.finish();
        } else if (id == R.id.backToTop) {
            // Scrolls smoothly back to the first row.
            mRecyclerView.smoothScrollToPosition(0);
        }
    }
}
