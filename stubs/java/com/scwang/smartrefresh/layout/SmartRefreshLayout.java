// Stand-in: SmartRefreshLayout 1.x (not served); it is the served SmartRefreshLayout 3.0.0-alpha (2.x API),
// which does the pulling, headers, footers and states on screen, and whose methods carry 1.x's names.
// As 1.x's default creators do, a layout that names no header or footer of its own gets one (the classic ones).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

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
}
