/*
 * Dialog with pause and play buttons whose click handlers are passed in at construction and
 * attached once the layout is inflated on first show; the dialog itself does not dismiss on these
 * clicks.
 */
package com.ralvivex.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvivex.main.R;

public class NetWorkStatusDialog extends Dialog {
    private TextView tv_pause,tv_play;
    private View.OnClickListener palyListener,pauseListener;

    /**
     * Argument order is pause listener first, then play.
     */
    public NetWorkStatusDialog(@NonNull Context context,View.OnClickListener pauseListener,View.OnClickListener palyListener) {
        super(context);
        this.palyListener = palyListener;
        this.pauseListener = pauseListener;
    }

    private void setListener() {
        tv_pause.setOnClickListener(pauseListener);
        tv_play.setOnClickListener(palyListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralvivex.main.R.layout.dialog_network_status);
        tv_pause = findViewById(R.id.tv_pause);
        tv_play = findViewById(R.id.tv_play);
        // Must follow the findViewById calls, since both views are null before onCreate.
        setListener();
    }
}
