/*
 * Plain holder for one timing record: a user id, start and used times, a date string, a file path
 * and a string field named up, each with a direct getter and setter.
 */
package com.ralvivex.main.m;

public class MyTimeData {
    private String up;
    private int userId;
    /**
     * Start and used time are longs and the date is a separate string; nothing here derives one
     * from another.
     */
    private long timeStart;
    private long useTime;
    private String dateTime;
    private String filepath;

    public String getDateTime() {
        return dateTime;
    }

    public String getFilepath() {
        return filepath;
    }

    public long getTimeStart() {
        return timeStart;
    }

    public String getUp() {
        return up;
    }

    public long getUseTime() {
        return useTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
