package com.evtaza.hkclass.ui.pass;

import android.view.View;

final class TopBarBackClickListener implements View.OnClickListener {
    final PassVideoRecordFragment fragment;

    TopBarBackClickListener(PassVideoRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Goes through the activity's back handling, which asks before leaving the pass.
        fragment.requireActivity().onBackPressed();
    }
}
