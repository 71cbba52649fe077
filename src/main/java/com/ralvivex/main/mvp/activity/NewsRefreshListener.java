package com.ralvivex.main.mvp.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class NewsRefreshListener implements OnRefreshListener {
    final NewsActivity activity;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        NewsActivity.setPage(this.activity, 1);
        NewsActivity.setPageSize(this.activity, 10);
        NewsActivity.loadComments(this.activity, true, NewsActivity.getPageSize(this.activity), NewsActivity.getPage(this.activity));
    }

    NewsRefreshListener(NewsActivity newsActivity) {
        this.activity = newsActivity;
    }
}
