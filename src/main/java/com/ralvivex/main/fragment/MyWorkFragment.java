/*
 * Shows the signed-in user's recorded works in a vertical, paged list with pull-to-refresh and
 * load-more, and lets the user select works in edit mode and delete them. getMyWorksList fetches
 * one page and either replaces or extends mMyWorksList, which the adapter holds by reference, so
 * each change is followed by notifyDataSetChanged. pageIndex is shared by every request: refresh
 * resets it to 1, load-more raises it before the request, and a failed load-more lowers it again.
 * Edit mode is switched on from outside through editPictureBook; item clicks then toggle
 * selection, mCount drives the delete button, and a confirmed dialog sends the selected ids and
 * reloads page 1.
 */
package com.ralvivex.main.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralvivex.main.OnItemClickListener;
import com.ralvivex.main.R;
import com.ralvivex.main.adapter.MyWorksAdapter;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.base.BaseFragment;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.ResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.bean.DeleteMyWorks;
import com.ralvivex.main.mvp.bean.MyWorks;
import com.ralvivex.main.view.dialog.SmartDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.List;

public class MyWorkFragment extends BaseFragment implements OnItemClickListener {
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cancelCollect)
    TextView mCancelCollect;
    @BindView(R.id.classicsHeader)
    ClassicsHeader mClassicsHeader;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Created once in initView and handed to the adapter, so it is only cleared and refilled in
     * place and never reassigned; a new list would leave the adapter showing the old one.
     */
    private List<MyWorks.DataBean> mMyWorksList;
    private MyWorksAdapter mMyWorksAdapter;
    /**
     * Number of selected works, kept by counting clicks rather than by scanning the list; it is
     * set back to 0 whenever a refresh succeeds or edit mode starts.
     */
    private int mCount = 0;
    private boolean mIsEdit;
    private int pageSize = 10;
    /**
     * One-based number of the page most recently requested; with pageSize 10, page 3 covers works
     * 21 to 30.
     */
    private int pageIndex = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture_book, container, false);
        // Binding must happen before initView, because initView uses mRecyclerView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The list has to exist before the adapter is built, because the adapter is given this
        // same instance.
        mMyWorksList = new ArrayList<>();
        mMyWorksAdapter = new MyWorksAdapter(getActivity(), mMyWorksList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mMyWorksAdapter);
        mMyWorksAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load counts as a refresh from page 1, so whatever the list held is replaced;
        // the refresh and load-more listeners are attached only after this request is started.
        pageIndex = 1;
        getMyWorksList(true);
        setListener();
    }

    private void setListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getMyWorksList(true);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so that the call fetches the next page; onFailure
                // lowers it again if that page cannot be loaded.
                pageIndex++;
                getMyWorksList(false);
            }
        });

    }

    /**
     * isFresh true replaces the list with the page in pageIndex, and false appends that page; for
     * example, after two load-mores pageIndex is 3, and a refresh sets it back to 1 before calling
     * this.
     */
    private void getMyWorksList(boolean isFresh) {
        int userId = Preference.getInstance().getUserId();
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        // The client is a shared instance, so its base URL is set and it is rebuilt before each
        // service is created.
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        // The response passes through ResponseMapper and RxUtils.ioMainTransformer before it
        // reaches the observer, and the observer is constructed with mCompositeDisposable.
        retrofitClient.createService(BookApiService.class).listUserRecords(pageIndex, pageSize, userId)
                .map(new ResponseMapper<>())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<MyWorks>(mCompositeDisposable) {

                    @Override
                    protected void onFailure(String msg, Throwable throwable) {
                        if (isFresh) {
                            mSmartRefreshLayout.finishRefresh();
                        } else {
                            // Undoes the increment from onLoadMore, so the next load-more asks for
                            // the same page again; for example, pageIndex 3 fails, becomes 2, and
                            // the retry requests 3.
                            pageIndex--;
                            mSmartRefreshLayout.finishLoadMore();
                        }
                        showNegativeToast(msg);
                    }

                    @Override
                    protected void onSuccess(MyWorks myWorks) {
                        if (isFresh) {
                            // The refreshed items are new objects, so any earlier selection no
                            // longer applies and the button label is reset to a count of 0.
                            mCount = 0;
                            checkCancelCollectButton(mCount);
                            if (myWorks.getData() != null && myWorks.getData().size() != 0) {
                                // Turns load-more back on in case an earlier empty page ended
                                // paging.
                                mSmartRefreshLayout.setNoMoreData(false);
                                mMyWorksList.clear();
                                mMyWorksList.addAll(myWorks.getData());
                                mMyWorksAdapter.notifyDataSetChanged();
                            } else {
                                // An empty or null result still clears the list, so works that no
                                // longer exist disappear on refresh.
                                mMyWorksList.clear();
                                mMyWorksAdapter.notifyDataSetChanged();
                            }
                            mSmartRefreshLayout.finishRefresh();
                        } else {
                            if (myWorks.getData() != null && myWorks.getData().size() != 0) {
                                mMyWorksList.addAll(myWorks.getData());
                                mMyWorksAdapter.notifyDataSetChanged();
                                mSmartRefreshLayout.finishLoadMore();
                            } else {
                                // An empty page ends paging; pageIndex is left at the number of
                                // that empty page until the next refresh.
                                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                });
    }

    /**
     * Entering edit mode clears every selection flag and the count before showing the button;
     * leaving it only hides the button and tells the adapter, and the flags on the items stay as
     * they are.
     */
    public void editPictureBook(boolean isEdit) {
        mIsEdit = isEdit;
        if (mIsEdit) {
            for (MyWorks.DataBean works : mMyWorksList) works.setSelected(false);
            mCount = 0;
            mCancelCollect.setVisibility(View.VISIBLE);
            mMyWorksAdapter.setEditStatus(true);
            checkCancelCollectButton(mCount);
        } else {
            mCancelCollect.setVisibility(View.GONE);
            mMyWorksAdapter.setEditStatus(false);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter's click callback and indexes the same shared list.
        MyWorks.DataBean myWorks = mMyWorksList.get(position);
        if (myWorks != null) {
            if (!mIsEdit) {
                // Type 1 opens homework details, but only when getBackendDelete() is 0; all other
                // types open the record screen with the book id, cover and work id.
                if (myWorks.getType() == 1) {
                    if (myWorks.getBackendDelete() == 0) {
                        Route.ToHomeWorkDetailsActivity(getActivity(), myWorks.getId());
                    }
                } else {
                    Route.ToRecordActivity(getActivity(), myWorks.getBookId(), myWorks.getCover(), myWorks.getId(), "com/ralvivex/main/record");
                }

            } else {
                // Each click flips the flag and moves mCount by one in the same direction, so the
                // count matches the flags only while edit mode started from a cleared state.
                if (!myWorks.isSelected()) {
                    myWorks.setSelected(true);
                    mCount++;
                } else {
                    myWorks.setSelected(false);
                    mCount--;
                }
                checkCancelCollectButton(mCount);
                mMyWorksAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * At 0 selected the button stops taking clicks; the label is built from the field mCount,
     * which every caller passes as count.
     */
    private void checkCancelCollectButton(int count) {
        if (count == 0) {
            mCancelCollect.setClickable(false);
        } else {
            mCancelCollect.setClickable(true);
        }
        mCancelCollect.setText(getString(R.string.delete, mCount));
    }

    /**
     * Wired to the cancelCollect view by the binding class, which calls this through a debouncing
     * click listener.
     */
    @OnClick(R.id.cancelCollect)
    public void onViewClicked() {
        showCancelCollectDialog();
    }

    /**
     * Joins the ids of selected works with commas; for example, selected ids 4 and 9 give "4,",
     * then "4,9," and then "4,9" once the trailing comma is removed below. If nothing is selected,
     * no request is sent.
     */
    private void deleteMyWorks() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < mMyWorksList.size(); i++) {
            MyWorks.DataBean myWorks = mMyWorksList.get(i);
            if (myWorks.isSelected()) {
                ids.append(myWorks.getId() + ",");
            }
        }
        if (ids.length() == 0) {
            return;
        }
        // Removes the comma left after the last id; this is reached only when at least one id was
        // appended, so the builder is not empty.
        String idStr = ids.deleteCharAt(ids.length() - 1).toString();
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        retrofitClient.createService(BookApiService.class).deleteAudioRecords(new DeleteMyWorks(idStr))
                .map(new ResponseMapper<>())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<String>(mCompositeDisposable) {
                    @Override
                    public void onSuccess(String userCenter) {
                        // After a deletion the list is reloaded from page 1, which also resets
                        // mCount and the button label.
                        pageIndex = 1;
                        getMyWorksList(true);
                    }

                    @Override
                    public void onFailure(String msg, Throwable e) {
                        showNegativeToast(msg);
                    }
                });
    }

    /**
     * The deletion runs only from the positive button, and the dialog is dismissed before the
     * request starts.
     */
    private void showCancelCollectDialog() {
        SmartDialog.with(getActivity(), R.string.delete2, R.string.make_sure_delete_works)
                .setPositive(R.string.ok, new SmartDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        deleteMyWorks();
                    }
                }).show();
    }
}
