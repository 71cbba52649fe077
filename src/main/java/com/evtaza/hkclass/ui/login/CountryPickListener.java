/*
 * Wheel-selection listener that stores the index scrolled to in the picker fragment;
 * CountryPickerConfirmListener later uses it to pick the country.
 */
package com.evtaza.hkclass.ui.login;

final class CountryPickListener implements com.contrarywind.listener.OnItemSelectedListener {
    final CountryPickerDialogFragment fragment;

    @Override
    public final void onItemSelected(int it) {
        this.fragment.setSelectedIndex(it);
    }

    CountryPickListener(CountryPickerDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
