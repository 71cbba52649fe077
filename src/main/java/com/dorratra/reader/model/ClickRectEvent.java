/*
 * Mutable event for a tap on a word: it holds the word, the point where it is shown, its sound
 * path and a page number, and a player name kept by the base class.
 */
package com.dorratra.reader.model;

import android.graphics.PointF;

public class ClickRectEvent extends MessageEvent{
    private PointF showPoint;
    private String word;
    private String soundPath;
    private int pageNo;

    /**
     * The argument order puts word before showPoint, which differs from the field order, so calls
     * must follow this signature rather than the field list.
     */
    public ClickRectEvent(String playerName,String word, PointF showPoint,  String soundPath,int pageNo) {
        super(playerName);
        this.word = word;
        this.showPoint = showPoint;
        this.soundPath = soundPath;
        this.pageNo = pageNo;
    }

    public int getPageNo() {
        return pageNo;
    }

    public PointF getShowPoint() {
        return showPoint;
    }

    public String getSoundPath() {
        return soundPath;
    }

    public String getWord() {
        return word;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setShowPoint(PointF showPoint) {
        this.showPoint = showPoint;
    }

    public void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
