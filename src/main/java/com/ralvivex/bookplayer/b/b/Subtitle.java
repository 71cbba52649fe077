package com.ralvivex.bookplayer.b.b;

/**
 * 字幕
 */
public class Subtitle {

    private String source;
    private String format;
    private String label;
    /**
     * offset, begin, finish, duration and length are boxed and may be null; nothing here relates
     * begin to finish.
     */
    private Integer offset;
    private Integer begin;
    private Integer finish;
    private String subtitle;
    private Integer duration;
    private Integer length;
    private String note;

    public Integer getFinish() {
        return finish;
    }

    public Integer getBegin() {
        return begin;
    }

    public String getNote() {
        return note;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getLength() {
        return length;
    }

    public String getLabel() {
        return label;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getFormat() {
        return format;
    }

    public String getSource() {
        return source;
    }

    public Integer getOffset() {
        return offset;
    }
}
