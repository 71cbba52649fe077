package com.ralvivex.main.chat;

import android.view.KeyEvent;
import android.view.View;

/** The enter key sends the typed text, as the send button does. */
class InputKeyListener implements View.OnKeyListener {
    final ChatBottomInputGroup group;

    InputKeyListener(ChatBottomInputGroup group) {
        this.group = group;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            group.onClick(group.sendButton);
            return true;
        }
        return false;
    }
}
