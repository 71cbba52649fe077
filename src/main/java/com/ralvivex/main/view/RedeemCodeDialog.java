/*
 * A plain dialog that shows the redeem-code layout in a custom style and keeps the window from
 * adjusting when the soft keyboard opens.
 */
package com.ralvivex.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ralvivex.main.R;

public class RedeemCodeDialog extends Dialog {
    public RedeemCodeDialog(@NonNull Context context) {
        super(context, R.style.MyEditTextDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redeem_code);

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window=this.getWindow();
        window.getAttributes();
        // ADJUST_NOTHING neither resizes nor pans the window for the keyboard, so the layout
        // itself must leave room for it.
        window.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }
}
