/*
 * Carries a type, a name, a time, live-lesson and cartoon details and an isPlaying flag, each read
 * and written through its own accessor with no checks.
 */
package com.ralvivex.main.mvp.bean;

public class PunchRecordBean {

    private int type;
    private String name;
    /**
     * An int with no unit stated in this code; it is stored and returned unchanged.
     */
    private int time;
    private int liveLessonId;
    private String liveLessonName;
    private String lessonLevel;
    /**
     * isPlayCartoon and cartoonUrl are independent; setting the flag neither requires nor checks a
     * URL, which stays null until set.
     */
    private int isPlayCartoon;
    private String cartoonUrl;
    /**
     * An int flag defaulting to 0, named like PlayListBean.isPlaying, though the two fields are
     * not connected.
     */
    private int isPlaying;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getTime() {
        return time;
    }

    public int getLiveLessonId() {
        return liveLessonId;
    }

    public String getLiveLessonName() {
        return liveLessonName;
    }

    public String getLessonLevel() {
        return lessonLevel;
    }

    public int getIsPlayCartoon() {
        return isPlayCartoon;
    }

    public String getCartoonUrl() {
        return cartoonUrl;
    }

    public int getIsPlaying() {
        return isPlaying;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setLiveLessonId(int liveLessonId) {
        this.liveLessonId = liveLessonId;
    }

    public void setLiveLessonName(String liveLessonName) {
        this.liveLessonName = liveLessonName;
    }

    public void setLessonLevel(String lessonLevel) {
        this.lessonLevel = lessonLevel;
    }

    public void setIsPlayCartoon(int isPlayCartoon) {
        this.isPlayCartoon = isPlayCartoon;
    }

    public void setCartoonUrl(String cartoonUrl) {
        this.cartoonUrl = cartoonUrl;
    }

    public void setIsPlaying(int isPlaying) {
        this.isPlaying = isPlaying;
    }

}
