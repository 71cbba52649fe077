/*
 * Handles one load-more page of latest comments on the work details screen, appending the data to
 * the adapter and ending the refresh layout's load-more state.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.mvp.bean.BaseResponse;
import com.ralvivex.main.mvp.bean.LatestComments;

import java.util.List;

class WorkDetailsCommentsCallback2 extends BaseApiObserver<BaseResponse<List<LatestComments>>> {
    final WorkDetailsActivity activity;

    WorkDetailsCommentsCallback2(WorkDetailsActivity activity, io.reactivex.disposables.CompositeDisposable p1) {
        super(p1);
        this.activity = activity;
    }

    @Override
    protected void onFailure(String p0, Throwable p1) {
        // On failure the load-more spinner stops and the error text is shown; pageIndex is not
        // advanced, so the same page is requested again.
        activity.mSmartRefreshLayout.finishLoadMore();
        activity.showNegativeToast(p0);
    }

    @Override
    protected void onSuccess(BaseResponse<List<LatestComments>> baseResponse) {
        // Null data with code 204 marks the end of the list.
        if (baseResponse.getData() == null) {
            if (baseResponse.getCode() == 204) {
                activity.mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Scrolling stops before items are appended, and pageIndex grows by one only after a
            // page of data arrives.
            activity.mRecyclerView.stopScroll();
            activity.latestCommentsAdapter.loadMoreData(baseResponse.getData());
            activity.pageIndex = activity.pageIndex + 1;
            activity.mSmartRefreshLayout.finishLoadMore();
        }
    }
}
