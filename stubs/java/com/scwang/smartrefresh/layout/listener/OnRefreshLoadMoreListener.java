// Stand-in: SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (not served): both 1.x listeners in one, which the
// served layout takes as its 2.x OnRefreshLoadMoreListener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
}
