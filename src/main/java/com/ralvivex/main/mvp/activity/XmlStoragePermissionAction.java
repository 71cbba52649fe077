package com.ralvivex.main.mvp.activity;

import android.util.Log;

import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * Storage permission of the dimension tool refused: the xml can't be written.
 */
final class XmlStoragePermissionAction implements Action<List<String>> {
    public static final XmlStoragePermissionAction INSTANCE = new XmlStoragePermissionAction();

    @Override
    public void onAction(List<String> permissions) {
        Log.w("show", "storage permission denied: " + permissions);
    }
}
