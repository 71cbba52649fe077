/*
 * Holds one story page: three path strings (head, book story and merge), a picture, text content,
 * a sound reference and its sound time. Only the default constructor exists, so every field starts
 * null or 0 and is filled through setters, and nothing ties the paths together.
 */
package com.ralvivex.main.m;

public class StoryPageItemModel {

    private String headPath;
    private String bookStoryPath;
    private String mergePath;

    public String getBookStoryPath() {
        return bookStoryPath;
    }

    public void setBookStoryPath(String bookStoryPath) {
        this.bookStoryPath = bookStoryPath;
    }



    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public String getMergePath() {
        return mergePath;
    }

    public void setMergePath(String mergePath) {
        this.mergePath = mergePath;
    }


    private String pic;
    private String content;
    /**
     * Stays 0 until setSoundTime is called, whether or not sound is set.
     */
    private int soundTime;

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    private String sound;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSoundTime() {
        return soundTime;
    }

    public void setSoundTime(int soundTime) {
        this.soundTime = soundTime;
    }


}
