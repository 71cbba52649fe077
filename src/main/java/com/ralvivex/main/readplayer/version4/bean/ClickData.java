/*
 * Pairs a Rect tap area with the audio and word text that belong to it, plus an Integer wordTime.
 */
package com.ralvivex.main.readplayer.version4.bean;

public class ClickData {
    private String audio;//点读音频
    private Rect rect;//点击面积
    private String wordName;//点读文字
    /**
     * wordTime is boxed, so it is null until set, and unboxing it in that state throws
     * NullPointerException.
     */
    private Integer wordTime;

    public String getAudio() {
        return audio;
    }

    public Rect getRect() {
        return rect;
    }

    public String getWordName() {
        return wordName;
    }

    public Integer getWordTime() {
        return wordTime;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }

    public void setWordTime(Integer wordTime) {
        this.wordTime = wordTime;
    }
}
