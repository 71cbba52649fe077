/*
 * Click handler that runs the shared AboutAction with the fragment's context; requireContext
 * throws if the fragment is detached when the click arrives.
 */
package com.evtaza.hkclass.ui.setting;

import android.view.View;

import com.evtaza.hkclass.utils.AboutAction;

final class AboutClickListener implements View.OnClickListener {
    AboutClickListener(AboutFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AboutAction.getInstance().execute(this.fragment.requireContext());
    }

    private final AboutFragment fragment;
}
