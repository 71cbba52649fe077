package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group "service", as arouter-compiler would write it from the @Route annotations.
 */
public class ARouter$$Group$$service implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/service/json", RouteMeta.build(RouteType.PROVIDER, com.jalmetro.common.route.JsonServiceImpl.class, "/service/json", "service", null, -1, -2147483648));
    }
}
