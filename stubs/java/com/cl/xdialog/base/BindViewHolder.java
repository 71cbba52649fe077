// Stand-in: xDialog's BindViewHolder (not served), under the minified field name the code reads: a = the dialog's
// root view.
package com.cl.xdialog.base;

import android.view.View;

public class BindViewHolder {
    public final View a;

    public BindViewHolder(View root) {
        this.a = root;
    }
}
