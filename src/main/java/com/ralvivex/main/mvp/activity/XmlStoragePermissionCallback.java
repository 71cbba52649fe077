package com.ralvivex.main.mvp.activity;

import android.util.Log;

import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * Storage permission of the dimension tool granted: the xml can be written (tap the text).
 */
final class XmlStoragePermissionCallback implements Action<List<String>> {
    final XMLActivity activity;

    XmlStoragePermissionCallback(XMLActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> permissions) {
        Log.w("show", "storage permission granted: " + permissions);
    }
}
