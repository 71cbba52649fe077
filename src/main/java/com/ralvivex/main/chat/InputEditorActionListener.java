package com.ralvivex.main.chat;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** The keyboard's send action sends the typed text, as the send button does. */
class InputEditorActionListener implements TextView.OnEditorActionListener {
    final ChatBottomInputGroup group;

    InputEditorActionListener(ChatBottomInputGroup group) {
        this.group = group;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            group.onClick(group.sendButton);
            return true;
        }
        return false;
    }
}
