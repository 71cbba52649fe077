/*
 * Runs after an image has been fetched to filePath and copies it into DCIM/Camera under fileName.
 * It then shows a saved toast and asks the media scanner to index the copy so it appears in the
 * system gallery. Download errors are ignored without any message.
 */
package com.ralvivex.main.chat;

import android.media.MediaScannerConnection;
import android.os.Environment;

import com.ralvivex.main.utils.FileUtils;
import com.tencent.imsdk.TIMCallBack;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.widget.CustomToast;

import java.io.File;

//保存图片
class ImageSaveCallback implements TIMCallBack {
    final String filePath;
    final String fileName;
    final ChatAdapter adapter;

    ImageSaveCallback(ChatAdapter chatAdapter, String filePath, String fileName) {
        adapter = chatAdapter;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    @Override
    public void onError(int i, String s) {
    }

    @Override
    public void onSuccess() {
        File file = new File(filePath);
        String destPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/" + fileName;
        // Copies, toasts and scans only when the source file exists; otherwise nothing happens.
        if (file.exists()) {
            FileUtils.copyFile(filePath, destPath);
            CustomToast.getInstance().showText(adapter.context, "已保存到系统相册", 0);
            // Passes no completion listener, so the scan result is not observed.
            MediaScannerConnection.scanFile(BuglyAppLike.getAppContext(), new String[]{destPath}, new String[]{"image/png"}, null);
        }
    }
}
