/*
 * Reports a picked item's id and display name, plus end hooks.
 */
package com.ralvivex.main.callback;

// 与 SelectCallback 接口重复
public interface ItemSelectCallback {
    void selectItemClick(long selectId, String showName);
    void end();
    void progressBarEnd(String showName);
}
