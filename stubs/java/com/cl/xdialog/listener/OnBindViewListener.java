// Stand-in: xDialog's OnBindViewListener (not served).
package com.cl.xdialog.listener;

import com.cl.xdialog.base.BindViewHolder;

public interface OnBindViewListener {
    void bindView(BindViewHolder holder);
}
