// Stand-in: xDialog's BindViewHolder (not served): bindView is the dialog's root view.
package com.cl.xdialog.base;

import android.view.View;

public class BindViewHolder {
    public final View bindView;

    public BindViewHolder(View root) {
        this.bindView = root;
    }
}
