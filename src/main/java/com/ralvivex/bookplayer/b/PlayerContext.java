/*
 * Bundles an Android Context, a SoundController and a FileController that carries the base path.
 * The constructor routes the path through setPath, so the FileController exists from construction
 * on. getPath and setPath each create a FileController first if the field is still null, and
 * getPath reads the base path back from it. Because of this, getFileController returns a non-null
 * object on any instance built through the constructor.
 */
package com.ralvivex.bookplayer.b;

import android.content.Context;

import com.ralvivex.bookplayer.control.SoundController;
import com.jalmetro.common.app.FileController;

/**
 * 播放上下文
 */
public class PlayerContext {
    private Context context;
    private FileController fileController;
    private SoundController controller;

    public PlayerContext(Context context, String basePath, SoundController controller) {
        this.context = context;
        setPath(basePath);
        this.controller = controller;
    }

    public Context getContext() {
        return context;
    }

    public FileController getFileController() {
        return fileController;
    }

    public String getPath() {
        if (null == fileController)
            fileController = new FileController();
        return fileController.getBasePath();
    }

    public SoundController getController() {
        return controller;
    }

    /**
     * Keeps the existing FileController and only changes its base path, so a FileController that
     * getFileController returned earlier sees the new path.
     */
    public void setPath(String basePath) {
        if (null == fileController)
            fileController = new FileController();
        fileController.setBasePath(basePath);
    }
}
