// Stand-in: SmartRefreshLayout 1.x's RefreshLayout (not served): the served 2.1.0 RefreshLayout under its 1.x name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
