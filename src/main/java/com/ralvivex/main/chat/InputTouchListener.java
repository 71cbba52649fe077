package com.ralvivex.main.chat;

import android.view.MotionEvent;
import android.view.View;

/** Touching the text box brings the keyboard back (closing the face and more panels). */
class InputTouchListener implements View.OnTouchListener {
    final ChatBottomInputGroup group;

    InputTouchListener(ChatBottomInputGroup group) {
        this.group = group;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            group.showKeyboard();
        }
        return false;
    }
}
