/*
 * Carries a trace-read id, a type, a user id, a video picture and a video URL. No constructor is
 * declared, so each value stays 0 or null until its setter is called.
 */
package com.ralvivex.main.mvp.bean;

public class BeanTraceReadInsert {
    private int traceReadId;
    private int type;
    private int userId;
    private String videoPic;
    private String videoUrl;

    public int getTraceReadId() {
        return traceReadId;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setTraceReadId(int traceReadId) {
        this.traceReadId = traceReadId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
