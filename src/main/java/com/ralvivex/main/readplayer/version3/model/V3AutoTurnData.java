/*
 * Stores the last page-turn time and a minimum interval for consecutive turns, which defaults to
 * 3000 and can be replaced through its setter.
 */
package com.ralvivex.main.readplayer.version3.model;

public class V3AutoTurnData {
    private long lastTime;//最后翻页的时间
    private long doubleTurnMinTime = 3000;//连续翻页间隔时常

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public long getDoubleTurnMinTime() {
        return doubleTurnMinTime;
    }

    public void setDoubleTurnMinTime(long doubleTurnMinTime) {
        this.doubleTurnMinTime = doubleTurnMinTime;
    }
}
