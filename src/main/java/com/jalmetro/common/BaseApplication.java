/*
 * Tinker entry application that passes the enable-all flags, the BuglyAppLike delegate class name
 * and the Tinker loader class, with load verification off.
 */
package com.jalmetro.common;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class BaseApplication extends TinkerApplication {
    public BaseApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.jalmetro.common.BuglyAppLike", "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
