/*
 * Forwards the photo URL produced by the avatar dialog, together with the group edit activity, to
 * that activity's static startAvatarUpload.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.fragment.DialogFragment.UpLoadAvatarDialogFragment;

final class GroupEditPhotoListener implements UpLoadAvatarDialogFragment.OnTakePhotoListener {
    final GroupEditActivity activity;

    GroupEditPhotoListener(GroupEditActivity groupEditActivity) {
        this.activity = groupEditActivity;
    }

    @Override
    public final void onTakePhoto(String url) {
        GroupEditActivity.startAvatarUpload(this.activity, url);
    }
}
