/*
 * Receives the page number reported after a page turn succeeds.
 */
package com.ralvivex.main.readplayer.version4.v4Interface;

/**
 * 翻页成功回调
 */
public interface TurnPageCallback {
    public void callback(int page);
}
