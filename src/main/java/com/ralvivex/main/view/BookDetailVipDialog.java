package com.ralvivex.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;

/**
 * Shown when a VIP book is opened without VIP: the hint text, a button that opens the VIP page,
 * and a close button. Nothing is unlocked here.
 */
public class BookDetailVipDialog extends Dialog {

    private final String hint;

    public BookDetailVipDialog(@NonNull Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_book_detail_vip);
        TextView hintView = findViewById(R.id.tv_vip_hint);
        hintView.setText(hint);
        findViewById(R.id.tv_open_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Route.ToVIPActivity(getContext());
                dismiss();
            }
        });
        findViewById(R.id.iv_vip_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
    }
}
