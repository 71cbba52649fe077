package com.ralvivex.main.chat;

import android.view.View;

/**
 * A dynamic part laid over a chat icon: the view it sits in, the id of the icon group inside it,
 * and its kind (a non-negative kind is the icon's corner radius).
 */
public class ChatItemHolder {
    private View layout;
    private int mainViewId;
    private int viewType = -1;

    public View getLayout() {
        return layout;
    }

    public void setLayout(View layout) {
        this.layout = layout;
    }

    public int getMainViewId() {
        return mainViewId;
    }

    public void setMainViewId(int mainViewId) {
        this.mainViewId = mainViewId;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
