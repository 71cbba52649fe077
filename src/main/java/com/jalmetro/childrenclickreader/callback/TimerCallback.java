/*
 * Single no-argument callback fired when a timer period ends.
 */
package com.jalmetro.childrenclickreader.callback;

public interface TimerCallback {
    /**
     * 时间到，运行回调函数
     */
    void run();
}
