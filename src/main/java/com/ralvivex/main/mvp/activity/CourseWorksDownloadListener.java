/*
 * Copies a finished course work download into the public camera folder, registers it with the
 * media store and scanner, and reports the outcome on the UI thread. downloadEnd does the file
 * work and then posts SaveLocalRunnable. downloadError posts DownloadErrorRunnable, and progress
 * posts only an empty runnable.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.R;

import android.view.View;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.jalmetro.common.app.FileController;
import com.jalmetro.common.download.DownloadListener2;
import com.jalmetro.common.download.DownloadTask2;

import java.io.File;

public final class CourseWorksDownloadListener implements DownloadListener2 {
    /**
     * Name of the downloaded file inside the task's folder, also embedded in the saved file's
     * name.
     */
    final String fileName;
    final CourseWorksWallDetailActivity activity;


    CourseWorksDownloadListener(CourseWorksWallDetailActivity activity, String filename) {
        this.activity = activity;
        this.fileName = filename;
    }

    @Override
    public void downloadEnd(DownloadTask2 downloadTask) {
        String cPath = null;
        // The source folder comes from the task's file; with a null task or file the path stays
        // null.
        FileController file = downloadTask != null ? downloadTask.getFile() : null;
        if (file != null) {
            cPath = file.getPath();
        }

        File src = new File(cPath, fileName);
        String dateDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + "/Camera";
        // This local shadows the field: a fixed prefix, then the field value, then ".mp4".
        String fileName = "趣趣绘本" + this.fileName + ".mp4";
        File dest = new File(dateDir, fileName);
        // Overwrite is enabled with an 8 KB buffer, so an existing file of that name is replaced;
        // the copy blocks the calling thread.
        kotlin.io.FilesKt.copyTo(src, dest, true, 8 * 1024);
        // A video row with the absolute path and MP4 type lets the gallery list the file.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, dest.getAbsolutePath());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        Activity activity = this.activity;
        Uri uri = Uri.fromFile(dest);
        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        // View updates go through runOnUiThread, so this method never touches views directly.
        this.activity.runOnUiThread(new SaveLocalRunnable(this));
    }

    @Override
    public void downloadError(DownloadTask2 downtask2) {
        activity.runOnUiThread(new DownloadErrorRunnable(this));
    }

    @Override
    public void downloadProgress(DownloadTask2 downloadTask) {
        activity.runOnUiThread(EmptyRunnable.INSTANCE);
    }

    @Override
    public boolean isStartDownload(DownloadTask2 downloadTask) {
        // Always true, so every download task is allowed to start.
        return true;
    }


    /** A failed download: the save progress goes away and the user is told. */
    static final class DownloadErrorRunnable implements Runnable {
        final CourseWorksDownloadListener owner;

        DownloadErrorRunnable(CourseWorksDownloadListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.activity.findViewById(R.id.saveLocal131).setVisibility(View.GONE);
            owner.activity.showNegativeToast("下载失败");
        }
    }
}
