package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group "ralvivex", as arouter-compiler would write it from the @Route annotations.
 */
public class ARouter$$Group$$ralvivex implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/ralvivex/logout", RouteMeta.build(RouteType.PROVIDER, com.ralvivex.main.provider.LogoutServer.class, "/ralvivex/logout", "ralvivex", null, -1, -2147483648));
    }
}
