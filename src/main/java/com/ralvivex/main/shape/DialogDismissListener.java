/*
 * Click listener that dismisses the DialogFragment given at construction, whatever view was
 * clicked; ShareHelper.bindDismissClick attaches it to the cancel view.
 */
package com.ralvivex.main.shape;

import android.view.View;

import androidx.fragment.app.DialogFragment;

class DialogDismissListener implements View.OnClickListener {

    final ShareHelper helper;
    final DialogFragment fragment;

    DialogDismissListener(ShareHelper helper, DialogFragment fragment){
        this.helper = helper;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View it) {
        fragment.dismiss();
    }
}
