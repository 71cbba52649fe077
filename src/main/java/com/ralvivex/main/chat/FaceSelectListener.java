package com.ralvivex.main.chat;

import android.text.Editable;

/** A face picked in the face panel goes into the text box at the cursor, as its "[name]" text. */
class FaceSelectListener implements FaceFragment.OnEmojiClickListener {
    final ChatBottomInputGroup group;

    FaceSelectListener(ChatBottomInputGroup group) {
        this.group = group;
    }

    @Override
    public void onEmojiClick(Emoji emoji) {
        int index = Math.max(group.inputEditText.getSelectionStart(), 0);
        Editable text = group.inputEditText.getText();
        text.insert(index, emoji.getFilter());
    }
}
