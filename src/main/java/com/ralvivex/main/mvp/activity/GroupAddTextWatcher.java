/*
 * Watches the group name field on the group add screen and toggles its right-hand compound
 * drawable. The drawable is shown when the text becomes empty and removed as soon as characters
 * are inserted.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ralvivex.main.R;

public final class GroupAddTextWatcher implements TextWatcher {
    final GroupAddActivity activity;
    final Drawable clearDrawable;

    GroupAddTextWatcher(GroupAddActivity groupAddActivity, Drawable drawable) {
        this.activity = groupAddActivity;
        this.clearDrawable = drawable;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // TextUtils.isEmpty also treats null as empty. setCompoundDrawables draws the drawable
        // only if its bounds were already set.
        if (TextUtils.isEmpty(editable)) {
            ((EditText) this.activity.findViewById(R.id.et_group)).setCompoundDrawables(null, null, this.clearDrawable, null);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // i3 is the count of newly inserted characters. Deletions that leave text keep whatever
        // drawable state was already there.
        if (i3 != 0) {
            ((EditText) this.activity.findViewById(R.id.et_group)).setCompoundDrawables(null, null, null, null);
        }
    }
}
