/*
 * Holds one line of read-along text with its time, sentence time, page, audio URL and book id,
 * plus per-character SentenceBean timings. init turns the text into a centred StaticLayout, after
 * which getHeight reports that layout's height. init must run before getStaticLayout or getHeight
 * are relied on.
 */
package com.ralvivex.main.readplayer.version4.bean;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.List;

public class LyricBean {
    private int time;
    private String text;

    private int page;
    private int pageWhat;
    private String audioUrl;

    private String bookId;
    public LyricBean(){

    }

    public LyricBean(int time, int sentenceTime, String text, int page, int pageWhat, String audioUrl) {
        this.time = time;
        this.sentenceTime = sentenceTime;
        this.text = text;
        this.page = page;
        this.pageWhat = pageWhat;
        this.audioUrl = audioUrl;
    }

    private int sentenceTime;

    public int getSentenceTime() {
        return sentenceTime;
    }

    public void setSentenceTime(int sentenceTime) {
        this.sentenceTime = sentenceTime;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Goes through getShowText, which returns the raw text unchanged, so getText and init see the
     * same string.
     */
    public String getText() {
        return getShowText();
    }

    private String getShowText() {
        return text;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Widens the int field to long, so values stay within the int range.
     */
    public long getTime() {
        return time;
    }

    private List<SentenceBean> sentenceBeans;

    public List<SentenceBean> getSentenceBeans() {
        return sentenceBeans;
    }

    public void setSentenceBeans(List<SentenceBean> sentenceBeans) {
        this.sentenceBeans = sentenceBeans;
    }

    private StaticLayout staticLayout;

    public StaticLayout getStaticLayout() {
        return staticLayout;
    }

    public void setStaticLayout(StaticLayout staticLayout) {
        this.staticLayout = staticLayout;
    }

    private float offset;

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public float getOffset() {
        return offset;
    }

    /**
     * Returns 0 while staticLayout is null, which holds until init runs with non-empty text or
     * setStaticLayout supplies a layout.
     */
    public int getHeight() {
        if (staticLayout == null) {
            return 0;
        }
        return staticLayout.getHeight();
    }

    /**
     * Timing for one character. startTime, endTime and dur are stored independently, with no check
     * that dur equals endTime minus startTime.
     */
    public static class SentenceBean {
        private int dur;
        private int endTime;
        private int id;
        private String charValue;
        private int startTime;

        public String getCharValue() {
            return charValue;
        }

        public int getDur() {
            return dur;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setCharValue(String charValue) {
            this.charValue = charValue;
        }

        public void setDur(int dur) {
            this.dur = dur;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }
    }

    public int getPageWhat() {
        return pageWhat;
    }

    public void setPageWhat(int pageWhat) {
        this.pageWhat = pageWhat;
    }

    public void init(TextPaint paint, int maxWidth, int pageWidth) {
        // Null or empty text builds nothing and leaves staticLayout as it was, so a layout from an
        // earlier call survives.
        if (getShowText() != null && !getShowText().equals("")) {
            // Wraps the text to maxWidth pixels and centres it, with a line spacing multiplier of
            // 1, extra spacing of 0 and no font padding.
            staticLayout = new StaticLayout(getShowText(), paint, maxWidth, Layout.Alignment.ALIGN_CENTER
                            , 1f, 0f, false
            );
        }
        // Runs whether or not a layout was built, resetting offset to Float.MIN_VALUE, the
        // smallest positive float.
        offset = Float.MIN_VALUE;
    }

    /**
     * Builds a one-based label from the zero-based page, e.g. page 0 gives 第1页 and page 4 gives
     * 第5页.
     */
    public String getStringPage() {
        return "第" + (page + 1) + "页";
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
