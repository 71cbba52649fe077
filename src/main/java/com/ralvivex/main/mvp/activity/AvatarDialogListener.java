package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.fragment.DialogFragment.UpLoadAvatarDialogFragment;

/**
 * The photo taken or picked in the avatar dialog is uploaded as the baby's avatar.
 */
final class AvatarDialogListener implements UpLoadAvatarDialogFragment.OnTakePhotoListener {
    final ModifyUserInfoActivity activity;

    AvatarDialogListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakePhoto(String path) {
        activity.uploadAvatar(path);
    }
}
