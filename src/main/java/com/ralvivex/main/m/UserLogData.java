/*
 * Records a uid together with a time and an interval, both longs.
 */
package com.ralvivex.main.m;

public class UserLogData {

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    private int uid;
    private long time;
    private long intervalTime;

    /**
     * intervalTime is left at 0 here; use the three-argument constructor or setIntervalTime to
     * fill it.
     */
    public UserLogData(int uid, long time) {
        this.uid = uid;
        this.time = time;
    }

    /**
     * All three fields start at 0.
     */
    public UserLogData() {
    }

    public UserLogData(int uid, long time, long intervalTime) {
        this.uid = uid;
        this.time = time;
        this.intervalTime = intervalTime;
    }
}
