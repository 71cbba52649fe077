/*
 * Reports the begin, end or failure of an action named by a string id.
 */
package com.ralvivex.main.readplayer.version4.v4Interface;

/**
 * 动作回调
 */
public interface ActionCallback {
    public void begin(String id);
    public void end(String id);
    public void fail(String id);
}
