/*
 * Load-more handler for the news list. It increments the activity's page, then loads comments with
 * false, the current page size and the new page, so the following page is requested.
 */
package com.ralvivex.main.mvp.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class NewsLoadMoreListener implements OnLoadMoreListener {
    final NewsActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.activity.setPage(this.activity.getPage() + 1);
        NewsActivity.loadComments(this.activity, false, this.activity.getPageSize(), this.activity.getPage());
    }

    NewsLoadMoreListener(NewsActivity newsActivity) {
        this.activity = newsActivity;
    }
}
