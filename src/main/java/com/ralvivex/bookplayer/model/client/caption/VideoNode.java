/*
 * Holds one video of the page, with its times, volume, sound, mask, source, cover and repeat
 * count, as a mutable bean. The constructor passes the name and the type string "VideoNode" to
 * NamedItem. Other fields keep their defaults (0 or null) until set. None is checked.
 */
package com.ralvivex.bookplayer.model.client.caption;


import com.ralvivex.bookplayer.model.client.NamedItem;

/**
 * A video of the page: its source, cover, sound, mask, volume and repeat count.
 */
public class VideoNode extends NamedItem {
    private int startTime;
    private int endTime;
    /**
     * Volume here is an int, unlike the float volume in Payload, and it is stored with no range
     * check.
     */
    private int volume;
    private String sound;
    /**
     * The mask is an int stored exactly as given.
     */
    private int mask;
    private String source;
    private String cover;
    /**
     * The repeat count defaults to 0 and accepts any int, negative included.
     */
    private int repeat;

    public VideoNode(String name) {
        super(name, "VideoNode");
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public int getMask() {
        return mask;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }
}
