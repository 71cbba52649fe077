/*
 * Click handler on the find-password screen that hides the soft keyboard and then opens the
 * country picker. requireActivity throws if the fragment is detached.
 */
package com.evtaza.hkclass.ui.login;

import android.view.View;

final class FindPasswordClickListener implements View.OnClickListener {
    final FindPasswordFragment fragment;

    @Override
    public final void onClick(View it) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.fragment.requireActivity());
        this.fragment.openCountryPicker();
    }

    FindPasswordClickListener(FindPasswordFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
