/*
 * Receives the number of the page to move to.
 */
package com.ralvivex.main.readplayer.version4.v4Interface;

/**
 * 翻页回调
 */
public interface ToPageCallback {
    public void toPage(int page);
}
