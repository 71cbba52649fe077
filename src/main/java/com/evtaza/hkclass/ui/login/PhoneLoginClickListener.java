/*
 * Click handler on the phone-login screen that hides the soft keyboard and then shows the country
 * picker; requireActivity throws if the fragment is detached.
 */
package com.evtaza.hkclass.ui.login;

import android.view.View;

final class PhoneLoginClickListener implements View.OnClickListener {
    final PhoneLoginFragment fragment;

    @Override
    public final void onClick(View it) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.fragment.requireActivity());
        this.fragment.showCountry();
    }

    PhoneLoginClickListener(PhoneLoginFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
