/*
 * Click handler on the password-login screen that hides the soft keyboard and then shows the
 * country picker; requireActivity throws if the fragment is detached.
 */
package com.evtaza.hkclass.ui.login;

import android.view.View;

final class PasswordLoginClickListener implements View.OnClickListener {
    final PasswordLoginFragment fragment;

    @Override
    public final void onClick(View it) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.fragment.requireActivity());
        this.fragment.showCountry();
    }

    PasswordLoginClickListener(PasswordLoginFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
