/*
 * Registers module "app"'s one provider by interface name, so ARouter can hand it out by type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * Providers of module "app", found by their service interface in ARouter.navigation(Class).
 */
public class ARouter$$Providers$$app implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // Same destination, path and group as the logout entry in ARouter$$Group$$ralvivex; only
        // the key differs, being IModuleSever's full class name.
        providers.put("com.jalmetro.common.provider.IModuleSever", RouteMeta.build(RouteType.PROVIDER, com.ralvivex.main.provider.LogoutServer.class, "/ralvivex/logout", "ralvivex", null, -1, -2147483648));
    }
}
