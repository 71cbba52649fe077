/*
 * Called back once a book has been closed.
 */
package com.ralvivex.main.readplayer.version4.v4Interface;

/**
 * 合上绘本回调
 */
public interface CloseBookCallback {
    public void callback();
}
