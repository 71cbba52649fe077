/*
 * Abstract AppCompatDialog base that implements OnShowListener with an empty onShow, so subclasses
 * override only the callbacks they need; onCreate only delegates to the superclass.
 */
package com.ralvivex.main.shop.widget;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

public abstract class BaseDialog extends AppCompatDialog implements DialogInterface.OnShowListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    protected BaseDialog() {
        super(null);
    }
}
