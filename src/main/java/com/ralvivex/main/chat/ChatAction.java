package com.ralvivex.main.chat;

import android.view.View;

/** One entry of the chat's "more" panel (picture, camera, ...): its icon, its title and what a tap does. */
public class ChatAction {
    private int iconResId;
    private int titleId;
    private View.OnClickListener actionClickListener;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public View.OnClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(View.OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
