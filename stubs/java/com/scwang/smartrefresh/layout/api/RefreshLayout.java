// Stand-in: SmartRefreshLayout 1.x's RefreshLayout (not served): the served 3.0.0-alpha (2.x API) RefreshLayout under its 1.x name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
