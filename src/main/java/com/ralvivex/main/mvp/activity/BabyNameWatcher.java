package com.ralvivex.main.mvp.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.ralvivex.main.utils.TextWatcherAdapter;

class BabyNameWatcher extends TextWatcherAdapter {
    final ModifyUserInfoActivity activity;

    @Override // com.ralvivex.main.utils.TextWatcherAdapter
    public void afterTextChanged(Editable editable) {
        String trim = this.activity.mBabyName.getText().toString().trim();
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. The clear button shows only for a non-empty
        // trimmed name, so "  " hides it.
        this.activity.mBabyNameClean.setVisibility(!TextUtils.isEmpty(trim) ? 0 : 4);
    }

    BabyNameWatcher(ModifyUserInfoActivity modifyUserInfoActivity) {
        this.activity = modifyUserInfoActivity;
    }
}
