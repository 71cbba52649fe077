package com.ralvivex.main.mvp.activity;

final class NetWorkDiskRefreshListener implements com.scwang.smartrefresh.layout.d.c_2 {
    final NetWorkDiskActivity activity;

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.a.l refreshLayout) {
        // Pull-to-refresh restarts paging at 1 and passes true. The load-more listener counts up
        // from there.
        activity.setPageIndex(1);
        activity.requestBookList(true);
    }

    NetWorkDiskRefreshListener(NetWorkDiskActivity activity) {
        this.activity = activity;
    }
}
