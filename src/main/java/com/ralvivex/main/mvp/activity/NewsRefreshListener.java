/*
 * Pull-to-refresh handler for the news list. It resets paging to page 1 with 10 items per page and
 * reloads comments with true, so loading starts over from the first page.
 */
package com.ralvivex.main.mvp.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class NewsRefreshListener implements OnRefreshListener {
    final NewsActivity activity;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.activity.setPage(1);
        this.activity.setPageSize(10);
        NewsActivity.loadComments(this.activity, true, this.activity.getPageSize(), this.activity.getPage());
    }

    NewsRefreshListener(NewsActivity newsActivity) {
        this.activity = newsActivity;
    }
}
