package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.R;
import com.ralvivex.main.upload.UploadCallback;
import com.ralvivex.main.utils.GlideImageUtils;

/**
 * Result of the avatar upload: the uploaded picture becomes the profile's avatar (sent with the
 * profile on save) and is shown; a failed upload is told.
 */
final class AvatarUploadListener implements UploadCallback {
    final ModifyUserInfoActivity activity;

    AvatarUploadListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getUrl(String key) {
        activity.runOnUiThread(() -> {
            activity.closeLoading();
            activity.avatarUrl = key;
            GlideImageUtils.loadTransitionWithPlaceholder(key, activity.mBabyAvatar, R.drawable.ic_default_avatar_gray, activity.mBabyAvatar);
        });
    }

    @Override
    public void getUrlFail(String message) {
        activity.runOnUiThread(() -> {
            activity.closeLoading();
            activity.showNegativeToast(message == null ? "上传失败" : message);
        });
    }
}
