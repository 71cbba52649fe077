/*
 * Mutable holder for one piece of timed text with its page position, audio and subtitle links and
 * an optional prebuilt Android StaticLayout. It only stores values and computes nothing.
 */
package com.ralvivex.main.mvp.bean;

import android.text.StaticLayout;

public class LyrBean {
    private int time;
    private int sentenceTime;
    private String text;
    private int page;
    private int pageWhat;
    private String audioUrl;
    private String sentenceSrtUrl;
    /**
     * Holds a ready-made StaticLayout for the caller to keep beside the text. It stays null until
     * setStaticLayout is called, and setText does not rebuild it.
     */
    private StaticLayout staticLayout;

    /**
     * Leaves every int at 0 and every reference null.
     */
    public LyrBean() {
    }



    public String getAudioUrl() {
        return audioUrl;
    }

    public int getPage() {
        return page;
    }

    public int getPageWhat() {
        return pageWhat;
    }

    public String getSentenceSrtUrl() {
        return sentenceSrtUrl;
    }

    public int getSentenceTime() {
        return sentenceTime;
    }

    public StaticLayout getStaticLayout() {
        return staticLayout;
    }

    public String getText() {
        return text;
    }

    public int getTime() {
        return time;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageWhat(int pageWhat) {
        this.pageWhat = pageWhat;
    }

    public void setSentenceSrtUrl(String sentenceSrtUrl) {
        this.sentenceSrtUrl = sentenceSrtUrl;
    }

    public void setSentenceTime(int sentenceTime) {
        this.sentenceTime = sentenceTime;
    }

    public void setStaticLayout(StaticLayout staticLayout) {
        this.staticLayout = staticLayout;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Fills six fields at once, while sentenceSrtUrl and staticLayout stay null until their
     * setters are used.
     */
    public LyrBean(int time, int sentenceTime, String text, int page, int pageWhat, String audioUrl) {
        this.time = time;
        this.sentenceTime = sentenceTime;
        this.text = text;
        this.page = page;
        this.pageWhat = pageWhat;
        this.audioUrl = audioUrl;
    }
}
