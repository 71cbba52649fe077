/*
 * Subtitle record with source, format, label, offset, begin and finish, subtitle text, duration,
 * length and note. It also carries placement and timing fields such as position, size, anchor,
 * content width and height, delay and text. All are object types with getters only, so each reads
 * null until it is populated.
 */
package com.ralvivex.bookplayer.b.b;

/**
 * 字幕
 */
public class Subtitle {

    private String source;
    private String format;
    private String label;
    private Integer offset;
    /**
     * begin and finish are boxed, so a shown span of finish minus begin (4000 minus 1500 gives
     * 2500) needs both non-null before unboxing.
     */
    private Integer begin;
    private Integer finish;
    /**
     * subtitle and text are separate String fields, each with its own getter.
     */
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

    // ---- the fields the widget parser reads
    private String name;
    private Integer startTime;
    private Integer endTime;
    private String position;
    private String size;
    private String anchor;
    /**
     * contentWidth and contentHeight are boxed Integers, kept apart from the String size field,
     * and either can be null on its own.
     */
    private Integer contentWidth;
    private Integer contentHeight;
    private Integer delay;
    private String text;

    public String getName() {
        return name;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public String getPosition() {
        return position;
    }

    public String getSize() {
        return size;
    }

    public String getAnchor() {
        return anchor;
    }

    public Integer getContentWidth() {
        return contentWidth;
    }

    public Integer getContentHeight() {
        return contentHeight;
    }

    public Integer getDelay() {
        return delay;
    }

    public String getText() {
        return text;
    }
}
