package com.ralvivex.bookplayer.model.client.caption;

/**
 * A sound a caption plays: its file (in the book's folder), track and label, volume, how often it
 * repeats and its extra flag.
 */
public class Payload {
    private final String fileName;
    private final int audioTrack;
    private final String trackName;
    private final float volume;
    private final int repeatCount;
    private final int extra;

    public Payload(String fileName, int audioTrack, String trackName, float volume, int repeatCount, int extra) {
        this.fileName = fileName;
        this.audioTrack = audioTrack;
        this.trackName = trackName;
        this.volume = volume;
        this.repeatCount = repeatCount;
        this.extra = extra;
    }

    public String getFileName() {
        return fileName;
    }

    public int getAudioTrack() {
        return audioTrack;
    }

    public String getTrackName() {
        return trackName;
    }

    public float getVolume() {
        return volume;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public int getExtra() {
        return extra;
    }
}
