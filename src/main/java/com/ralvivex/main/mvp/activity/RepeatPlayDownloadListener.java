/*
 * Download listener for the repeat play screen. On completion it copies the downloaded file from
 * the task's directory into the public DCIM/Camera folder, then reports success on the UI thread.
 * A failed download posts a toast runnable, and each progress event posts a runnable that does
 * nothing.
 */
package com.ralvivex.main.mvp.activity;

import android.os.Environment;

import com.jalmetro.common.app.FileController;
import com.jalmetro.common.download.DownloadListener2;
import com.jalmetro.common.download.DownloadTask2;

import java.io.File;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

public final class RepeatPlayDownloadListener implements DownloadListener2 {
    final RepeatPlayActivity activity;
    final String fileName;

    @Override
    public void downloadError(DownloadTask2 downloadTask2) {
        this.activity.runOnUiThread(new ToastRunnable(this));
    }

    @Override
    public void downloadProgress(DownloadTask2 downloadTask2) {
        this.activity.runOnUiThread(NoOpRunnable3.INSTANCE);
    }

    @Override
    public boolean isStartDownload(DownloadTask2 downloadTask2) {
        // Returning true lets every task start.
        return true;
    }

    RepeatPlayDownloadListener(RepeatPlayActivity repeatPlayActivity, String str) {
        this.activity = repeatPlayActivity;
        this.fileName = str;
    }

    @Override
    public void downloadEnd(DownloadTask2 downloadTask2) {
        String str = null;
        // If the task or its file is null, the directory stays null, and new File(null, name)
        // resolves the name against the process's working directory.
        FileController file = downloadTask2 != null ? downloadTask2.getFile() : null;
        if (file != null) {
            str = file.getDirectory();
        }
        File file2 = new File(str, this.fileName);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Environment.getExternalStoragePublicDirectory("DCIM"));
        stringBuilder.append("/Camera");
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("");
        stringBuilder2.append(this.fileName);
        stringBuilder2.append("");
        File file3 = new File(stringBuilder.toString(), stringBuilder2.toString());
        // Copy the downloaded file into the camera folder, overwriting any existing one
        FilesKt.copyTo(file2, file3, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
        // copyTo throws if the source is missing or the copy fails, and then the success runnable
        // is never posted. All UI work here goes through runOnUiThread.
        this.activity.runOnUiThread(new SaveLocalSuccessRunnable(this));
    }
}
