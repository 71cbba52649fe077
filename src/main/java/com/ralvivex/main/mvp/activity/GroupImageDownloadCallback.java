/*
 * Completion callback for downloading a group image. On success, the file at the activity's
 * original path is copied into the public DCIM/Camera folder under the given file name.
 * HideDownloadProgressTask then hides the download button and progress bar on the UI thread. On
 * error, including a failed copy, the download button reappears, the progress bar hides and a
 * toast is shown.
 */
package com.ralvivex.main.mvp.activity;

import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvivex.main.R;
import com.tencent.imsdk.TIMCallBack;

import java.io.File;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

public final class GroupImageDownloadCallback implements TIMCallBack {
    final GroupPreviewImageActivity activity;
    final String fileName;

    GroupImageDownloadCallback(GroupPreviewImageActivity groupPreviewImageActivity, String str) {
        this.activity = groupPreviewImageActivity;
        this.fileName = str;
    }

    @Override
    public void onError(int i, String str) {
        TextView textView = (TextView) this.activity.findViewById(R.id.download148);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        ProgressBar progressBar = (ProgressBar) this.activity.findViewById(R.id.progress148);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        Toast.makeText(this.activity, "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera", this.fileName);
        String pathOrigin = this.activity.getPathOrigin();
        // A null original path becomes an empty path, which names no existing file, so the copy
        // fails and the onError branch runs.
        if (pathOrigin == null) {
            pathOrigin = "";
        }
        // Copy the downloaded image into the camera folder, overwriting any existing file; a copy that
        // fails (no original, storage not writable) is shown as a failed download
        try {
            FilesKt.copyTo(new File(pathOrigin), file, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
        } catch (Exception e) {
            onError(-1, e.toString());
            return;
        }
        this.activity.runOnUiThread(new HideDownloadProgressTask(this));
    }
}
