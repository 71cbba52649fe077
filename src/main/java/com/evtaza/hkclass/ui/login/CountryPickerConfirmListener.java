/*
 * Confirm handler for the country picker: it reports the country at the stored selected index to
 * the fragment's listener and then dismisses.
 */
package com.evtaza.hkclass.ui.login;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class CountryPickerConfirmListener implements View.OnClickListener {
    final CountryPickerDialogFragment fragment;

    @Override
    public final void onClick(View it) {
        // Only an attached fragment reports a choice; otherwise the click just dismisses. The
        // selected index must lie within getCountries().
        if (this.fragment.isAdded()) {
            Function1 selectItemListener = this.fragment.getSelectItemListener();
            selectItemListener.invoke(this.fragment.getCountries().get(this.fragment.getSelectedIndex()));
        }
        this.fragment.dismiss();
    }

    CountryPickerConfirmListener(CountryPickerDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
