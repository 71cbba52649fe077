/*
 * Couples a Rect area and its word text with a start time and a duration, both stored as boxed
 * Integers.
 */
package com.ralvivex.main.readplayer.version4.bean;

public class LightData {
    private Rect rect;//点击面积
    private String wordName;//点读文字
    private Integer startTime;
    /**
     * No end time is derived here. A caller adds duration to startTime, e.g. 1500 + 400 = 1900,
     * and must handle either value being null.
     */
    private Integer duration;

    public Integer getDuration() {
        return duration;
    }

    public Rect getRect() {
        return rect;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public String getWordName() {
        return wordName;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }
}
