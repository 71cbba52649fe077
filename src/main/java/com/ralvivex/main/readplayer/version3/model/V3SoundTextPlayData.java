package com.ralvivex.main.readplayer.version3.model;

/**
 * One side of a v3 page that reads itself: its picture, its voice and the words that light up.
 */
public class V3SoundTextPlayData {
    private String soundPath;
    private String imagePath;
    private V3PageBBox bBox;

    public String getSoundPath() {
        return soundPath;
    }

    public void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public V3PageBBox getBBox() {
        return bBox;
    }

    public void setbBox(V3PageBBox bBox) {
        this.bBox = bBox;
    }
}
