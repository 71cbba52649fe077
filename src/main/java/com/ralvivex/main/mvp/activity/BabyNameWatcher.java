/*
 * Keeps the clear button of the baby-name field in step with its text after every edit. It reads
 * the field straight from ModifyUserInfoActivity and does not use the Editable it is passed.
 */
package com.ralvivex.main.mvp.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.ralvivex.main.utils.TextWatcherAdapter;

class BabyNameWatcher extends TextWatcherAdapter {
    final ModifyUserInfoActivity activity;

    @Override // com.ralvivex.main.utils.TextWatcherAdapter
    public void afterTextChanged(Editable editable) {
        String trim = this.activity.mBabyName.getText().toString().trim();
        // The clear button shows only for a non-empty trimmed name, so "  " hides it.
        this.activity.mBabyNameClean.setVisibility(!TextUtils.isEmpty(trim) ? View.VISIBLE : View.INVISIBLE);
    }

    BabyNameWatcher(ModifyUserInfoActivity modifyUserInfoActivity) {
        this.activity = modifyUserInfoActivity;
    }
}
