package com.ralvivex.main.chat;

import android.content.Intent;
import android.view.View;

/** "Picture" in the more panel: picks an image; the actions panel gets the result (request 1011). */
class PictureActionListener implements View.OnClickListener {
    final ChatBottomInputGroup group;

    PictureActionListener(ChatBottomInputGroup group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        if (group.actionsFragment != null) {
            group.actionsFragment.startActivityForResult(intent, 1011);
        } else {
            group.activity.startActivityForResult(intent, 1011);
        }
    }
}
