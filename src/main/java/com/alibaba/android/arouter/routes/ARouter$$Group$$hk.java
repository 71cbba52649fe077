package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group "hk", as arouter-compiler would write it from the @Route annotations of
 * the hk screens that compile so far.
 */
public class ARouter$$Group$$hk implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/hk/login", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.login.HKLoginActivity.class, "/hk/login", "hk", null, -1, -2147483648));
        atlas.put("/hk/study/recordVideo", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.user.RecordedVideoActivity.class, "/hk/study/recordVideo", "hk", null, -1, -2147483648));
    }
}
