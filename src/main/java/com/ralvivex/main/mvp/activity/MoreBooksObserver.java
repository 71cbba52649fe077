package com.ralvivex.main.mvp.activity;

import app.graphql.GetSearchTraceReadBooksQuery;

import com.ralvivex.main.http.ApolloSubscriber;
import com.ralvivex.main.mvp.bean.BooksModel;
import com.ralvivex.main.utils.CommonUtils;

import java.util.List;

/**
 * One page of the label's books. isEnd (a first page, from create or refresh) replaces the list
 * and ends the refresh; otherwise the page is added, and an empty page ends loading more.
 */
final class MoreBooksObserver extends ApolloSubscriber<GetSearchTraceReadBooksQuery.Data> {
    final MorePictureBookActivity activity;
    final boolean isEnd;

    MoreBooksObserver(MorePictureBookActivity activity, boolean isEnd) {
        this.activity = activity;
        this.isEnd = isEnd;
    }

    @Override
    public void OnSuccess(GetSearchTraceReadBooksQuery.Data data) {
        if (activity.isDestroyed()) {
            return;
        }
        List<BooksModel> page = CommonUtils.toBooksModels8(data.getTraceReadBooks());
        if (isEnd) {
            activity.adapter.setList(page);
            activity.mSmartRefreshLayout.finishRefresh();
        } else if (page.isEmpty()) {
            activity.mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            activity.adapter.addData(page);
            activity.mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onFail(Exception e) {
        if (activity.isDestroyed()) {
            return;
        }
        activity.mSmartRefreshLayout.finishRefresh();
        activity.mSmartRefreshLayout.finishLoadMore();
    }
}
