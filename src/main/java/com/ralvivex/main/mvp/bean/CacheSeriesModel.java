/*
 * Carries cached image paths for one position in a series: three String paths plus an int position
 * and seriesId, all set through setters after the implicit default constructor.
 */
package com.ralvivex.main.mvp.bean;

/**
 * 系列缓存路径
 */
public class CacheSeriesModel {
    private String cover;
    private String currentCover;
    private String imageUrl;
    /**
     * position and seriesId are primitive ints, so before any setter runs they read 0, which
     * cannot be told apart from a real 0.
     */
    private int position;
    private int seriesId;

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
}
