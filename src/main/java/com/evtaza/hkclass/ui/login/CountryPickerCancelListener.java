/*
 * Cancel handler for the country picker: it dismisses the fragment without calling its selection
 * listener, so no country is reported.
 */
package com.evtaza.hkclass.ui.login;

import android.view.View;

final class CountryPickerCancelListener implements View.OnClickListener {
    final CountryPickerDialogFragment fragment;

    @Override
    public final void onClick(View it) {
        this.fragment.dismiss();
    }

    CountryPickerCancelListener(CountryPickerDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
