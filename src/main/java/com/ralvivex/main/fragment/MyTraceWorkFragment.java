/*
 * Lists the user's trace works in a pull-to-refresh list with paging, opens a work for playback on
 * tap, and in edit mode lets the user select works and delete them in one request. Pages are
 * fetched with pageIndex and pageSize. A refresh resets to page 1 and replaces the list, while
 * load-more appends to it and steps pageIndex back if the request fails. mCount tracks how many
 * items are selected and drives the delete button's label and clickability, and a successful
 * delete reloads page 1. The host switches modes through editPictureBook, and the delete button
 * asks for confirmation first.
 */
package com.ralvivex.main.fragment;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import com.ralvivex.main.adapter.MyTraceWorkAdapter;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.base.BaseFragment;
import com.ralvivex.main.http.ApiManager;
import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.http.ResponseMapper;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.bean.DeleteTraceBean;
import com.ralvivex.main.mvp.bean.MyTraceWorkBean;
import com.ralvivex.main.view.dialog.SmartDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.List;

public class MyTraceWorkFragment extends BaseFragment implements OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cancelCollect)
    TextView mCancelCollect;
    /**
     * Number of items selected in edit mode. onItemClick keeps it in step with the items' selected
     * flags, and it is reset to 0 on entering edit mode or on a refresh.
     */
    private int mCount = 0;
    @BindView(R.id.classicsHeader)
    ClassicsHeader mClassicsHeader;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;
    private MyTraceWorkAdapter mMyTracedapter;
    /**
     * Backing list handed to the adapter in initView; every change to it here is followed by
     * notifyDataSetChanged.
     */
    private List<MyTraceWorkBean.DataBean> mMyWorksList;
    private int pageSize = 10;
    /**
     * 1-based page number. Load-more increments it before the request, and a failed load-more
     * decrements it again.
     */
    private int pageIndex = 1;
    private boolean mIsEdit;

    /**
     * Joins the ids of all selected items with commas and sends them in one batch delete. For
     * example, ids 7 and 9 selected build "7,9,", which is trimmed to "7,9".
     */
    private void cancelCollectPictureBook() {
        StringBuilder bookIdsBuilder = new StringBuilder();
        for (int i = 0; i < mMyWorksList.size(); i++) {
            MyTraceWorkBean.DataBean dataBean = mMyWorksList.get(i);
            if (dataBean.isSelected()) {
                bookIdsBuilder.append(dataBean.getId() + ",");
            }
        }
        // Drop the trailing comma
        String bookIds = bookIdsBuilder.deleteCharAt(bookIdsBuilder.length() - 1).toString();

        int userId = Preference.getInstance().getUserId();
        ApiManager.getAuthApi()
                .batchDeleteTrace(new DeleteTraceBean(bookIds))
                .map(new ResponseMapper())
                .compose(RxUtils.<String>ioMainTransformer())
                .subscribe(new BaseApiObserver<String>(mCompositeDisposable) {
                    @Override
                    protected void onSuccess(String s) {
                        // After deleting, reload from page 1 as a refresh, so the list, the
                        // selection count and the button all reset together.
                        pageIndex = 1;
                        getMyWorksList(true);
                    }

                    @Override
                    protected void onFailure(String msg, Throwable e) {
                        showNegativeToast(msg);
                    }
                });
    }


    /**
     * The button is clickable only while at least one item is selected. Its label formats the
     * field mCount rather than the count parameter; every caller passes mCount, so the two agree.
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
     * isFresh chooses between replacing the list (refresh) and appending to it (load more). The
     * caller must set pageIndex before this call.
     */
    private void getMyWorksList(final boolean isFresh) {
        int userId = Preference.getInstance().getUserId();
        ApiManager.getAuthApi().selectMyTraceWork(userId, pageIndex, pageSize)
                .compose(RxUtils.<MyTraceWorkBean>ioMainTransformer())
                .subscribe(new BaseApiObserver<MyTraceWorkBean>(mCompositeDisposable) {
                    @Override
                    protected void onSuccess(MyTraceWorkBean bean) {
                        if (isFresh) {
                            mCount = 0;
                            checkCancelCollectButton(mCount);
                            // An empty first page clears the list but leaves the no-more-data
                            // state as it was.
                            if (bean.getData() == null || bean.getData().size() == 0) {
                                mMyWorksList.clear();
                                mMyTracedapter.notifyDataSetChanged();
                            } else {
                                // A non-empty refresh re-enables load-more, which an earlier empty
                                // page may have turned off.
                                mSmartRefreshLayout.setNoMoreData(false);
                                mMyWorksList.clear();
                                mMyWorksList.addAll(bean.getData());
                                mMyTracedapter.notifyDataSetChanged();
                            }
                            mSmartRefreshLayout.finishRefresh();
                        } else {
                            if (bean.getData() == null || bean.getData().size() == 0) {
                                // A null or empty later page marks the end of the data, so the
                                // layout stops offering load-more. pageIndex keeps its incremented
                                // value.
                                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                mMyWorksList.addAll(bean.getData());
                                mMyTracedapter.notifyDataSetChanged();
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String msg, Throwable e) {
                        if (isFresh) {
                            mSmartRefreshLayout.finishRefresh();
                        } else {
                            // Undoes the increment from onLoadMore so the next attempt asks for
                            // the same page. For example, a failure on page 3 leaves pageIndex at
                            // 2, and the next load-more asks for 3 again.
                            pageIndex--;
                            mSmartRefreshLayout.finishLoadMore();
                        }
                        showNegativeToast(msg);
                    }
                });
    }

    /**
     * Must run after the ButterKnife binding in onCreateView, because it uses mRecyclerView. It
     * also creates the list that the network callbacks later fill.
     */
    private void initView() {
        mMyWorksList = new ArrayList<>();
        mMyTracedapter = new MyTraceWorkAdapter(getActivity(), mMyWorksList);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mMyTracedapter);
        mMyTracedapter.setOnItemClickListener(this);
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
                pageIndex++;
                getMyWorksList(false);
            }
        });
    }

    /**
     * Loads page 1 once the activity exists, then installs the refresh and load-more listeners.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pageIndex = 1;
        getMyWorksList(true);
        setListener();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_trace, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onItemClick(View view, int i) {
        // i is the adapter position and indexes straight into mMyWorksList.
        MyTraceWorkBean.DataBean traceWorkBean = mMyWorksList.get(i);
        if (traceWorkBean != null) {
            // Outside edit mode a tap opens playback with the work's video, like, share and
            // comment data. In edit mode a tap toggles the item's selection instead.
            if (!mIsEdit) {
                // Link built from the book id and the query-encoded cover, then passed to the playback route.
                String webUrl = "qqabc://base/Repeatplay?bookId=" + traceWorkBean.getBookId() + "&cover=" + Uri.encode(traceWorkBean.getBookCover());
                Route.ToRepeatPlayActivity(getActivity(), traceWorkBean.getVideoUrl(), traceWorkBean.getId(), traceWorkBean.getIsLiked(), traceWorkBean.getLikeTimes(), traceWorkBean.getBookId(), webUrl, traceWorkBean.getTraceReadId(), traceWorkBean.getShareTimes(), traceWorkBean.getCommentTimes());
            } else {
                // Toggling keeps mCount equal to the number of selected items: selecting two and
                // then clearing one leaves 1.
                if (!traceWorkBean.isSelected()) {
                    traceWorkBean.setSelected(true);
                    mCount++;
                } else {
                    traceWorkBean.setSelected(false);
                    mCount--;
                }
                checkCancelCollectButton(mCount);
                mMyTracedapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Entering edit mode starts at zero selected and clears item selection flags. Leaving it hides
     * the delete button.
     */
    public void editPictureBook(boolean isEdit) {
        // Leaving edit mode keeps the items' selected flags; they are cleared the next time edit
        // mode starts.
        mIsEdit = isEdit;
        if (mIsEdit) {
            mCount = 0;
            for (MyTraceWorkBean.DataBean dataBean : mMyWorksList) {
                dataBean.setSelected(false);
            }
            mMyTracedapter.notifyDataSetChanged();
            mCancelCollect.setVisibility(View.VISIBLE);
            mMyTracedapter.setEditStatus(true);
            checkCancelCollectButton(mCount);
        } else {
            mCancelCollect.setVisibility(View.GONE);
            mMyTracedapter.setEditStatus(false);
        }
    }

    /**
     * Only the positive button runs the delete, and the dialog is dismissed before the request
     * starts.
     */
    private void showCancelCollectDialog() {
        SmartDialog.with(getActivity(), R.string.delete2, R.string.make_sure_delete_trace)
                .setPositive(R.string.ok, new SmartDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        cancelCollectPictureBook();
                    }
                }).show();
    }

    /**
     * The generated ButterKnife binding calls this for clicks on the delete button.
     */
    @OnClick(R.id.cancelCollect)
    public void onViewClicked() {
        showCancelCollectDialog();
    }
}
