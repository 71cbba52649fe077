package com.ralvivex.main.mvp.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class NewsLoadMoreListener implements OnLoadMoreListener {
    final NewsActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        NewsActivity.setPage(this.activity, NewsActivity.getPage(this.activity) + 1);
        NewsActivity.loadComments(this.activity, false, NewsActivity.getPageSize(this.activity), NewsActivity.getPage(this.activity));
    }

    NewsLoadMoreListener(NewsActivity newsActivity) {
        this.activity = newsActivity;
    }
}
