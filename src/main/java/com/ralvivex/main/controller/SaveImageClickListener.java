/*
 * Click handler that writes the helper's captured bitmap as a PNG into DCIM/Camera, registers the
 * file with the media scanner so the gallery can show it, and then releases the helper.
 */
package com.ralvivex.main.controller;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;

final class SaveImageClickListener implements View.OnClickListener {
    final ShareImageHelper owner;

    @Override
    public final void onClick(View it) {
        // While the helper is not ready the click only shows the loading toast and skips the
        // listener and the save.
        if (!owner.isReady()) {
            ToastUtils.showLong("正在加载，请稍后");
            return;
        }
        owner.getListener().saveClick();
        WeakReference bitmapRef = owner.getBitmapRef();
        if ((bitmapRef != null ? (Bitmap) bitmapRef.get() : null) == null) return;
        // The file name is the current time in milliseconds, so saves made in different
        // milliseconds get distinct files.
        String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/" + System.currentTimeMillis();
        bitmapRef = owner.getBitmapRef();
        ImageUtils.save(bitmapRef != null ? (Bitmap) bitmapRef.get() : null, new File(imagePath), Bitmap.CompressFormat.PNG);
        ToastUtils.showLong("已保存到系统相册");
        // Scanning with type image/png adds the file to the media store; the null callback means
        // completion is not reported back.
        MediaScannerConnection.scanFile(owner.getContext(), new String[]{imagePath}, new String[]{"image/png"}, null);
        owner.release();
    }

    SaveImageClickListener(ShareImageHelper shareImageHelper) {
        this.owner = shareImageHelper;
    }
}
