// Stand-in: xDialog's OnViewClickListener (not served).
package com.cl.xdialog.listener;

import android.view.View;

import com.cl.xdialog.XDialog;
import com.cl.xdialog.base.BindViewHolder;

/**
 * Receives the holder, clicked view and its dialog.
 */
public interface OnViewClickListener {
    void onViewClick(BindViewHolder holder, View view, XDialog dialog);
}
