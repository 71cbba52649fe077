/*
 * Receives an error message when a check fails.
 */
package com.ralvivex.main.readplayer.version4.v4Interface;

/**
 * 失败回调
 */
public interface CheckCallback {
    public void fail(String errorMsg);
}
