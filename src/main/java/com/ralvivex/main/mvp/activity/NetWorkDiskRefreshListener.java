/*
 * Refresh handler for the network disk screen: it resets the page index to 1 and then requests the
 * book list with true, where load-more passes false.
 */
package com.ralvivex.main.mvp.activity;

final class NetWorkDiskRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final NetWorkDiskActivity activity;

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.setPageIndex(1);
        activity.requestBookList(true);
    }

    NetWorkDiskRefreshListener(NetWorkDiskActivity activity) {
        this.activity = activity;
    }
}
