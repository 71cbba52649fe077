/*
 * Holds one live course: cover and description media, name, description, counts, int status flags,
 * an end-time string and two prices. It has only accessors and no logic. Prices are boxed Float,
 * so an unset price is null rather than 0.
 */
package com.ralvivex.main.mvp.bean;

public class LiveCourseBean {
    private String cover;
    private String descCover;
    private String descVideo;
    private String description;
    private int id;
    private int isPay;
    private int isPlay;
    /**
     * isPay, isPlay and isTimeEnd are ints, kept exactly as given. lessonEndTimeStr is separate
     * text and is not derived from them.
     */
    private int isTimeEnd;
    private String lessonEndTimeStr;
    private String name;
    /**
     * Assigning getPrice() or getOriginalPrice() to a float unboxes the value. That throws a
     * NullPointerException when the price was never set, so check for null first.
     */
    private Float originalPrice;
    private Float price;
    private int status;
    private int totalLesson;
    private int type;
    private int userId;

    public String getCover() {
        return cover;
    }

    public String getDescCover() {
        return descCover;
    }

    public String getDescVideo() {
        return descVideo;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getIsPay() {
        return isPay;
    }

    public int getIsPlay() {
        return isPlay;
    }

    public int getIsTimeEnd() {
        return isTimeEnd;
    }

    public String getLessonEndTimeStr() {
        return lessonEndTimeStr;
    }

    public String getName() {
        return name;
    }

    public Float getOriginalPrice() {
        return originalPrice;
    }

    public Float getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalLesson() {
        return totalLesson;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescCover(String descCover) {
        this.descCover = descCover;
    }

    public void setDescVideo(String descVideo) {
        this.descVideo = descVideo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public void setIsTimeEnd(int isTimeEnd) {
        this.isTimeEnd = isTimeEnd;
    }

    public void setLessonEndTimeStr(String lessonEndTimeStr) {
        this.lessonEndTimeStr = lessonEndTimeStr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(Float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalLesson(int totalLesson) {
        this.totalLesson = totalLesson;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
