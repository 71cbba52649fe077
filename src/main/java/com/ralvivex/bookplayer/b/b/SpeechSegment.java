/*
 * Holds speech timing, speed, voice, word, pinyin, volume and duration, plus frame-animation
 * fields: frames and frameDurations strings, width, height and loop. All fields are object types
 * read through getters only, so each one is null until it is populated.
 */
package com.ralvivex.bookplayer.b.b;

/**
 * 语音段落，设定多个语音信息。
 */
public class SpeechSegment {

    /**
     * start and end form one pair and startTime and endTime another, and this class never relates
     * the two pairs.
     */
    private Integer start;
    private Integer end;
    private Integer speed;
    private String voice;

    private String word;
    private String pinyin;
    private Integer volume;
    private Integer duration;

    public Integer getEnd() {
        return end;
    }

    public Integer getStart() {
        return start;
    }

    public Integer getSpeed() {
        return speed;
    }

    public String getVoice() {
        return voice;
    }

    public String getWord() {
        return word;
    }

    public String getPinyin() {
        return pinyin;
    }

    public Integer getVolume() {
        return volume;
    }

    public Integer getDuration() {
        return duration;
    }

    // ---- the fields the widget parser reads
    private String name;
    private Integer startTime;
    private Integer endTime;
    /**
     * frames and frameDurations are kept as raw Strings. Nothing here parses them, so nothing
     * checks that their item counts match.
     */
    private String frames;
    private String frameDurations;
    private Integer width;
    private Integer height;
    private Integer loop;

    public String getName() {
        return name;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public String getFrames() {
        return frames;
    }

    public String getFrameDurations() {
        return frameDurations;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getLoop() {
        return loop;
    }
}
