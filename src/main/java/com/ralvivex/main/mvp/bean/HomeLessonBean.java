/*
 * Holds one lesson entry for display: ids, name, image, lesson count, int status flags, an
 * end-time string and two prices. Prices use BigDecimal, so they keep exact decimal values without
 * float rounding. Fields are set and read only through the plain accessors.
 */
package com.ralvivex.main.mvp.bean;

import java.math.BigDecimal;

public class HomeLessonBean {
    private int id;
    private String imgUrl;
    private int isPay;
    private int isTimeEnd;
    private String lessonEndTimeStr;
    private String name;
    /**
     * oldprice and price are null until set. Compare them with compareTo rather than equals,
     * because equals also compares scale: new BigDecimal("2.0").equals(new BigDecimal("2.00")) is
     * false, while compareTo returns 0.
     */
    private BigDecimal oldprice;
    private BigDecimal price;
    private int totalLesson;
    private int type;

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsPay() {
        return isPay;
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

    public BigDecimal getOldprice() {
        return oldprice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getTotalLesson() {
        return totalLesson;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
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

    public void setOldprice(BigDecimal oldprice) {
        this.oldprice = oldprice;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setTotalLesson(int totalLesson) {
        this.totalLesson = totalLesson;
    }

    public void setType(int type) {
        this.type = type;
    }
}
