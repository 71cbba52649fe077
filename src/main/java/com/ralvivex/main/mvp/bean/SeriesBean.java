/*
 * Bundles an Activity with a series id, a list position and three image strings through plain
 * getters and setters, and renders all six fields in toString.
 */
package com.ralvivex.main.mvp.bean;

import android.app.Activity;

public class SeriesBean {

    private String imageUrl;

    private Activity activity;

    private int seriesId;

    private int position;

    /**
     * cover and currentCover are stored separately, and nothing here keeps them equal or derives
     * one from the other.
     */
    private String cover;

    private String currentCover;

    public Activity getActivity() {
        return activity;
    }

    public String getCover() {
        return cover;
    }

    public String getCurrentCover() {
        return currentCover;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPosition() {
        return position;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCurrentCover(String currentCover) {
        this.currentCover = currentCover;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the word null and the Activity through its
        // own toString, so unset fields do not make this throw.
        return "SeriesBean{" +
                "activity=" + activity +
                ", imageUrl='" + imageUrl + '\'' +
                ", seriesId=" + seriesId +
                ", position=" + position +
                ", cover='" + cover + '\'' +
                ", currentCover='" + currentCover + '\'' +
                '}';
    }
}
