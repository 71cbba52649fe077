/*
 * Sound track record: path, format, name, mode, start and end in milliseconds, volume, loop count,
 * fades, tempo and pitch, plus timing, value and layout fields. Object-typed fields read null
 * until populated. fadeIn and fadeOut are primitive floats that read 0.0, while width and height
 * are boxed Floats that can be null.
 */
package com.ralvivex.bookplayer.b.b;

/**
 * 声音
 */
public class Track {

    private String path;
    private String format;
    private String name;
    private String mode;
    /**
     * startMs and endMs are boxed, so a clip length of endMs minus startMs (9000 minus 2500 gives
     * 6500) needs both checked for null.
     */
    private Integer startMs;
    private Integer endMs;
    private Integer volume;
    private Integer loops;
    /**
     * Primitive floats are never null, so an unset fade reads as 0.0.
     */
    private float fadeIn;
    private float fadeOut;
    private Integer tempo;
    private Integer pitch;

    public Integer getEndMs() {
        return endMs;
    }

    public Integer getStartMs() {
        return startMs;
    }

    public Integer getVolume() {
        return volume;
    }

    public String getPath() {
        return path;
    }

    public float getFadeIn() {
        return fadeIn;
    }

    public String getFormat() {
        return format;
    }

    public Integer getPitch() {
        return pitch;
    }

    public Integer getTempo() {
        return tempo;
    }

    public float getFadeOut() {
        return fadeOut;
    }

    public String getName() {
        return name;
    }

    public Integer getLoops() {
        return loops;
    }

    public String getMode() {
        return mode;
    }

    // ---- the fields the widget parser reads
    private Integer startTime;
    private Integer endTime;
    private Integer startValue;
    private Integer endValue;
    private Integer delay;
    private Integer duration;
    /**
     * position, padding and margin are raw Strings, not numbers, and this class does not parse
     * them.
     */
    private String position;
    private String padding;
    private String margin;
    /**
     * Boxed Floats, unlike fadeIn and fadeOut, so unboxing a missing width or height throws
     * NullPointerException.
     */
    private Float width;
    private Float height;

    public Integer getStartTime() {
        return startTime;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public Integer getStartValue() {
        return startValue;
    }

    public Integer getEndValue() {
        return endValue;
    }

    public Integer getDelay() {
        return delay;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getPosition() {
        return position;
    }

    public String getPadding() {
        return padding;
    }

    public String getMargin() {
        return margin;
    }

    public Float getWidth() {
        return width;
    }

    public Float getHeight() {
        return height;
    }
}
