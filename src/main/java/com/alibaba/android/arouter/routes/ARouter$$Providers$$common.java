/*
 * Registers module "common"'s one provider under the name of ARouter's SerializationService
 * interface.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * Providers of module "common", found by their service interface in ARouter.navigation(Class).
 */
public class ARouter$$Providers$$common implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // The key names the interface and the meta names the implementation, JsonServiceImpl, with
        // the same path and group that ARouter$$Group$$service lists.
        providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, com.jalmetro.common.route.JsonServiceImpl.class, "/service/json", "service", null, -1, -2147483648));
    }
}
