/*
 * Click handler that finishes the activity hosting PassCompleteFragment; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.evtaza.hkclass.ui.pass;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

    final PassCompleteFragment fragment;

    FinishClickListener(PassCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().finish();
    }
}
