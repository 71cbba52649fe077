/*
 * Called back once a book has been opened.
 */
package com.ralvivex.main.readplayer.version4.v4Interface;

/**
 * 打开绘本回调
 */
public interface OpenBookCallback {
    public void callback();
}
