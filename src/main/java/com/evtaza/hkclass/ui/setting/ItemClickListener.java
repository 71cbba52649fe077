/*
 * Click handler that shows the settings fragment's time picker, fetched from the fragment on each
 * click rather than stored here.
 */
package com.evtaza.hkclass.ui.setting;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    ItemClickListener(SettingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getTimePickerView().show();
    }

    private final SettingFragment fragment;
}
