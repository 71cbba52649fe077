/*
 * Holds one page's number, a background string and a list of V3SoundTextPlayData entries.
 */
package com.ralvivex.main.readplayer.version3.model;

import java.util.ArrayList;

public class V3PageModel {
    private int pageNum;
    private String background;
    /**
     * Starts empty, not null. The getter returns this same list, so callers' edits change the
     * model, and the setter can replace it with any list, including null.
     */
    private ArrayList<V3SoundTextPlayData> voiceAnimations = new ArrayList<>();

    public String getBackground() {
        return background;
    }

    public int getPageNum() {
        return pageNum;
    }

    public ArrayList<V3SoundTextPlayData> getVoiceAnimations() {
        return voiceAnimations;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setVoiceAnimations(ArrayList<V3SoundTextPlayData> voiceAnimations) {
        this.voiceAnimations = voiceAnimations;
    }
}
