/*
 * Dismiss listener for the parent-certification dialog that forwards the event to its certify
 * action's owner through onCertifyDialogDismissed.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.callback.ParentCertifyDismissListener;

class ParentCertifyListener implements ParentCertifyDismissListener {
    final ParentCertifyAction certifyAction;

    ParentCertifyListener(ParentCertifyAction parentCertifyAction) {
        this.certifyAction = parentCertifyAction;
    }

    @Override
    public void onParentCertifiDismiss() {
        this.certifyAction.owner.onCertifyDialogDismissed();
    }
}
