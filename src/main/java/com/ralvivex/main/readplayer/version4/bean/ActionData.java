/*
 * Holds one action of a page: an audio reference, an image reference, a sort value and a text,
 * plus lists of ClickData and LightData entries. The getters and setters move these values in and
 * out without any checks.
 */
package com.ralvivex.main.readplayer.version4.bean;

import java.util.ArrayList;

public class ActionData {
    private String audio;//页面audio
    /**
     * These are tap regions. The field stays null until setClicks is called, and the getter hands
     * back the same list object rather than a copy.
     */
    private ArrayList<ClickData> clicks;
    private ArrayList<LightData> lights;
    private String picture;//页面图片

    public String getAudio() {
        return audio;
    }

    public ArrayList<ClickData> getClicks() {
        return clicks;
    }

    public ArrayList<LightData> getLights() {
        return lights;
    }

    public String getPicture() {
        return picture;
    }

    public int getSort() {
        return sort;
    }

    public String getText() {
        return text;
    }

    private int sort;//页面sort
    private String text;//页面text

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setClicks(ArrayList<ClickData> clicks) {
        this.clicks = clicks;
    }

    public void setLights(ArrayList<LightData> lights) {
        this.lights = lights;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setText(String text) {
        this.text = text;
    }


}
