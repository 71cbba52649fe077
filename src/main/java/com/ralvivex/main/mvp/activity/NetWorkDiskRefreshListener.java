package com.ralvivex.main.mvp.activity;

final class NetWorkDiskRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final NetWorkDiskActivity activity;

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts paging at 1 and passes true. The load-more listener counts up
        // from there.
        NetWorkDiskActivity.setPageIndex(activity, 1);
        NetWorkDiskActivity.requestBookListFor(activity, true);
    }

    NetWorkDiskRefreshListener(NetWorkDiskActivity activity) {
        this.activity = activity;
    }
}
