/*
 * Dialog offering exit and save-draft choices plus a checkbox; each button reports the checkbox
 * state to its own listener, given at construction. Neither button dismisses the dialog, so
 * closing it after a choice is left to the listener, and touches outside do not close it.
 */
package com.ralvivex.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvivex.main.R;

public class MessageHintDialog extends Dialog {

    private TextView tvExit;
    private OnSureListener onSureListener;
    private OnCancelListener onCancelListener;
    private TextView tv_save_draft;
    private CheckBox mCheckBox;

    /**
     * Both listeners are called without a null check, so a null one makes its button throw when
     * tapped.
     */
    public MessageHintDialog(@NonNull Context context, OnSureListener onSureListener, OnCancelListener onCancelListener) {
        super(context);
        this.onSureListener = onSureListener;
        this.onCancelListener = onCancelListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_hint_message);
        tvExit = findViewById(R.id.tv_exit);
        tv_save_draft = findViewById(R.id.tv_save_draft);
        mCheckBox = findViewById(R.id.tv_check);

        // The checkbox is read at click time, so each callback sees its state at the moment the
        // button is pressed.
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancelListener.onClickCancel(mCheckBox.isChecked());
            }
        });

        tv_save_draft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSureListener.onClickSure(mCheckBox.isChecked());
            }
        });


        setCanceledOnTouchOutside(false);


    }

    public interface OnSureListener {
        void onClickSure(boolean isCheck);
    }

    public interface OnCancelListener {
        void onClickCancel(boolean isCheck);
    }



}
