/*
 * Dismiss callback for the parent certification dialog. It reaches through its owning click
 * listener to the eye activity and asks it to refresh after certification.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.callback.ParentCertifyDismissListener;

final class ParentCertifiDismissListener implements ParentCertifyDismissListener {
    final EyeParentCertifiClickListener owner;

    @Override
    public final void onParentCertifiDismiss() {
        this.owner.activity.refreshAfterCertify();
    }

    ParentCertifiDismissListener(EyeParentCertifiClickListener eyeParentCertifiClickListener) {
        this.owner = eyeParentCertifiClickListener;
    }
}
