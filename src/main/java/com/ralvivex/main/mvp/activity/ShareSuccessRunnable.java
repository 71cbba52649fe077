/*
 * Shows the publish-success SelectDialog on RepeatPreviewActivity, with SelectDialogCallback
 * handling the choice. The dialog holds a title, a message about where the saved video is kept and
 * how to share it, and two share buttons.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.Rect;

import com.blankj.utilcode.util.SizeUtils;
import com.ralvivex.main.R;
import com.ralvivex.main.view.dialog.SelectDialog;

final class ShareSuccessRunnable implements Runnable {
    final RepeatPreviewActivity activity;

    @Override
    public final void run() {
        SelectDialog selectDialog = new SelectDialog(this.activity, new SelectDialogCallback(this));
        // The dialog is shown before setViewStyle runs, so its text and buttons are applied to a
        // dialog already on screen.
        selectDialog.showDialog();
        // Both share buttons use the same square bounds from SizeUtils.dp2px(47.0f), with the icon on top.
        selectDialog.setViewStyle("视频发布成功", "您可以在我的-我的作品-跟读作品中查看或分享您的作品\n\n视频已保存至DCIM/Camera，您可以直接发送给您的微信好友，或到微信朋友圈上传视频分享。", new SelectDialog.ButtonInfoStyle1("微信好友", R.drawable.ic_share_we_chat, "top", new Rect(0, 0, SizeUtils.dp2px(47.0f), SizeUtils.dp2px(47.0f))), new SelectDialog.ButtonInfoStyle1("朋友圈分享", R.drawable.ic_share_friend_circle, "top", new Rect(0, 0, SizeUtils.dp2px(47.0f), SizeUtils.dp2px(47.0f))));
    }

    ShareSuccessRunnable(RepeatPreviewActivity repeatPreviewActivity) {
        this.activity = repeatPreviewActivity;
    }
}
