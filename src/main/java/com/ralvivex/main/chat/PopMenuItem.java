/*
 * One popup menu entry, holding a label, an optional bitmap or resource icon, and the listener to
 * notify. PopMenuAdapter shows the bitmap ahead of the resource id.
 */
package com.ralvivex.main.chat;

import android.graphics.Bitmap;

public class PopMenuItem {
    private String label;
    private Bitmap icon;
    /**
     * PopMenuAdapter treats 0 or less as no resource icon.
     */
    private int iconRes;
    private PopMenuItemListener listener;

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public int getIconRes() {
        return iconRes;
    }

    public PopMenuItemListener getListener() {
        return listener;
    }

    public void setListener(PopMenuItemListener resultcallback3) {
        listener = resultcallback3;
    }
}
