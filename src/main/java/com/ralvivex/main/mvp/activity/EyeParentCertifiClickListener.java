/*
 * Click handler on the eye screen that overwrites the stored parent model with a new instance and
 * shows the parent certification dialog. The dialog's dismissal callback makes the activity
 * refresh.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.ralvivex.main.R;
import com.ralvivex.main.controller.ParentModelStore;
import com.ralvivex.main.mvp.bean.ParentModel;
import com.ralvivex.main.view.ParentCeritificationDIalog;

final class EyeParentCertifiClickListener implements View.OnClickListener {
    final EyeActivity activity;

    @Override
    public final void onClick(View view) {
        // The stored model is replaced on every click, before the dialog is built.
        ParentModelStore.saveParentModel(new ParentModel());
        Dialog parentCeritificationDIalog = new ParentCeritificationDIalog(this.activity, new ParentCertifiDismissListener(this));
        Window window = parentCeritificationDIalog.getWindow();
        // getWindow can return null, so the transparent background is applied only when a window
        // exists.
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        parentCeritificationDIalog.show();
    }

    EyeParentCertifiClickListener(EyeActivity eyeActivity) {
        this.activity = eyeActivity;
    }
}
