/*
 * Carries a bitmap, its path and the isOriginal flag so that, when run on whatever thread executes
 * it, they go to the host presenter's sendBitmap.
 */
package com.ralvivex.main.chat;

import android.graphics.Bitmap;

class SaveBitmapTask implements Runnable {

    Bitmap bitmap;
    String path;
    boolean isOriginal;
    MediaHelper owner;

    SaveBitmapTask(MediaHelper owner, Bitmap bitmap, String path, boolean isOriginal) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.path = path;
        this.isOriginal = isOriginal;
    }

    @Override
    public void run() {
        owner.host.presenter.sendBitmap(bitmap, path, isOriginal);
    }
}
