/*
 * Resets the password entry: it shows a toast, empties the et_un_vis142 field and redraws the dot
 * indicator.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.EditText;

import com.ralvivex.main.R;

final class YoungPasswordResetRunnable implements Runnable {
    final PasswordConfirmConsumer holder;

    YoungPasswordResetRunnable(PasswordConfirmConsumer passwordConfirmConsumer) {
        this.holder = passwordConfirmConsumer;
    }

    @Override
    public final void run() {
        YoungPasswordConfirmActivity.showToast10(this.holder.activity, "");
        EditText editText = (EditText) this.holder.activity._$_findCachedViewById(R.id.et_un_vis142);
        editText.setText("");
        // Passing 0 keeps the dot count matched to the text, which is now empty.
        YoungPasswordConfirmActivity.refreshDots(this.holder.activity, 0);
    }
}
