/*
 * Click handler that asks the fragment's ResultSubmitListener to close; when the fragment has no
 * listener set, the click has no effect.
 */
package com.evtaza.hkclass.ui.pass;

import android.view.View;

import com.evtaza.hkclass.ui.pass.contract.ResultSubmitListener;

final class RecordClickListener implements View.OnClickListener {

    final PassCompleteFragment fragment;

    RecordClickListener(PassCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ResultSubmitListener submitListener = fragment.getListener();
        if (submitListener != null) {
            submitListener.onClose();
        }
    }
}
