// Stand-in: SmartRefreshLayout 1.x (not served) under the names the code calls; it is the served
// SmartRefreshLayout 3.0.0-alpha (2.x API), which does the pulling, headers, footers and states on screen.
// As 1.x's default creators do, a layout that names no header or footer of its own gets one (the classic ones).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 1.x sets its default header and footer on attaching, as the served layout does with its default creators. */
    @Override
    protected void onAttachedToWindow() {
        if (getRefreshHeader() == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (getRefreshFooter() == null) setRefreshFooter(new ClassicsFooter(getContext()));
        super.onAttachedToWindow();
    }

    /** setOnRefreshListener. */
    public SmartRefreshLayout a(OnRefreshListener listener) {
        setOnRefreshListener(listener);
        return this;
    }

    /** setOnLoadMoreListener. */
    public SmartRefreshLayout a(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
        return this;
    }

    /** finishLoadMore. */
    public SmartRefreshLayout a() {
        finishLoadMore();
        return this;
    }

    /** finishLoadMoreWithNoMoreData. */
    public SmartRefreshLayout b() {
        finishLoadMoreWithNoMoreData();
        return this;
    }

    /** setEnableLoadMore. */
    public SmartRefreshLayout b(boolean enabled) {
        setEnableLoadMore(enabled);
        return this;
    }

    /** finishRefresh. */
    public SmartRefreshLayout c() {
        finishRefresh();
        return this;
    }

    /** setEnableRefresh. */
    public SmartRefreshLayout d(boolean enabled) {
        setEnableRefresh(enabled);
        return this;
    }

    /** setNoMoreData. */
    public SmartRefreshLayout e(boolean noMoreData) {
        setNoMoreData(noMoreData);
        return this;
    }
}
