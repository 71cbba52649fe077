/*
 * Fills ARouter's route map for group "bear" with three activity destinations, each keyed by its
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group "bear", as arouter-compiler would write it from the @Route annotations.
 */
public class ARouter$$Group$$bear implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Arguments are type, destination, path, group, parameter types, priority and extra; the
        // key must equal the path, and the group stays "bear" because ARouter$$Root$$app maps that
        // name to this class.
        atlas.put("/bear/home", RouteMeta.build(RouteType.ACTIVITY, com.ralvivex.main.mvp.activity.MainActivity.class, "/bear/home", "bear", null, -1, -2147483648));
        atlas.put("/bear/login", RouteMeta.build(RouteType.ACTIVITY, com.ralvivex.main.new_login.PasswordLoginActivity.class, "/bear/login", "bear", null, -1, -2147483648));
        atlas.put("/bear/bookdetail", RouteMeta.build(RouteType.ACTIVITY, com.ralvivex.main.shop.view.BookDetailActivity.class, "/bear/bookdetail", "bear", null, -1, -2147483648));
    }
}
