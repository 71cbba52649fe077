/*
 * Click handler that asks the Bugly Beta SDK to check for an app upgrade; it is stateless, so one
 * static instance is shared.
 */
package com.evtaza.hkclass.ui.setting;

import android.view.View;

import com.tencent.bugly.beta.Beta;

final class UpgradeClickListener implements View.OnClickListener {
    UpgradeClickListener() {
        super();
    }

    static {
        INSTANCE = new UpgradeClickListener();
    }

    @Override
    public final void onClick(View view) {
        Beta.checkUpgrade();
    }

    public static final UpgradeClickListener INSTANCE;
}
