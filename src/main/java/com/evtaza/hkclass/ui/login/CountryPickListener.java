package com.evtaza.hkclass.ui.login;

final class CountryPickListener implements b.c.c.b_2 {
    final CountryPickerDialogFragment fragment;

    @Override
    public final void a(int it) {
        // Stores the chosen index; CountryPickerConfirmListener reads it when the user confirms.
        this.fragment.setSelectedIndex(it);
    }

    CountryPickListener(CountryPickerDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
