// Stand-in for Bugly's Beta (app upgrade and Tinker patch service, not reachable here): it keeps the
// settings the app makes, and never finds an upgrade or a patch.
package com.tencent.bugly.beta;

import android.app.Activity;

import com.tencent.bugly.beta.ui.UILifecycleListener;

import java.util.ArrayList;
import java.util.List;

public class Beta {
    public static List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();
    public static List<Class<? extends Activity>> canNotShowUpgradeActs = new ArrayList<>();
    public static int upgradeDialogLayoutId;
    public static UILifecycleListener<UpgradeInfo> upgradeDialogLifecycleListener;

    /** No patch service: nothing is installed. */
    public static void installTinker(Object applicationLike) {
    }

    /** No upgrade service: there is never an upgrade to show. */
    public static void checkUpgrade() {
    }

    /** No upgrade service: null, as when no upgrade is known. */
    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }
}
