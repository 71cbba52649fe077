// Stand-in: xDialog's OnViewClickListener, under the minified name the code implements (not served).
package com.cl.xdialog.a;

import android.view.View;

import com.cl.xdialog.XDialog;
import com.cl.xdialog.base.BindViewHolder;

public interface b_2 {
    void a(BindViewHolder holder, View view, XDialog dialog);
}
