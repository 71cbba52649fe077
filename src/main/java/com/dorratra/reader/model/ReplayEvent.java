/*
 * Mutable event for a named player that reports a sound's playback state. The constructor sets
 * every field, and the setters can change them before the event is passed on.
 */
package com.dorratra.reader.model;

public class ReplayEvent extends MessageEvent {
    private String soundTag;    //声音的 tag;
    private boolean isPlaying;  //声音是否在播放 true->在播放
    private int time;           //已经播放了多长的时间

    /**
     * Arguments follow the field order: sound tag, playing flag, then elapsed time.
     */
    public ReplayEvent(String playerName,
                       String soundTag,
                       boolean isPlaying,
                       int time) {
        super(playerName);
        this.soundTag = soundTag;
        this.isPlaying = isPlaying;
        this.time = time;
    }

    public String getSoundTag() {
        return soundTag;
    }

    public int getTime() {
        return time;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setSoundTag(String soundTag) {
        this.soundTag = soundTag;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
