package com.ralvivex.main.chat;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/** "Photo" in the more panel: takes a picture with the camera; the actions panel gets the result (request 1011). */
class PhotoActionListener implements View.OnClickListener {
    final ChatBottomInputGroup group;

    PhotoActionListener(ChatBottomInputGroup group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (group.actionsFragment != null) {
            group.actionsFragment.startActivityForResult(intent, 1011);
        } else {
            group.activity.startActivityForResult(intent, 1011);
        }
    }
}
