package com.ralvivex.main.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.jalmetro.common.control.MyFileControl;

import java.io.File;
import java.io.InputStream;

/**
 * Prepares media picked for the chat off the main thread (reads the picture, finds the file) and
 * hands it to the panel's presenter on the main thread (SaveBitmapTask, SendFileTask).
 */
class MediaHelper {
    final ChatPanel host;

    MediaHelper(ChatPanel host) {
        this.host = host;
    }

    void sendPicture(final Uri uri, final boolean isOriginal) {
        new Thread(() -> {
            try (InputStream in = host.getContext().getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    return;
                }
                String path = new File(new MyFileControl().getImageDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
                host.post(new SaveBitmapTask(MediaHelper.this, bitmap, path, isOriginal));
            } catch (Exception e) {
                host.post(() -> ErrorReporter.report("图片读取失败"));
            }
        }).start();
    }

    void sendFile(File file) {
        host.post(new SendFileTask(this, file, file.getName()));
    }
}
