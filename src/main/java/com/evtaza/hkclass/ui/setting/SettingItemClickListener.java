/*
 * Click handler that passes its fragment to
 * SettingPermissionsKt.showNeedPermissionWithPermissionCheck instead of calling a fragment method
 * directly.
 */
package com.evtaza.hkclass.ui.setting;

import android.view.View;

final class SettingItemClickListener implements View.OnClickListener {
    SettingItemClickListener(SettingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        SettingPermissionsKt.showNeedPermissionWithPermissionCheck(this.fragment);
    }

    private final SettingFragment fragment;
}
