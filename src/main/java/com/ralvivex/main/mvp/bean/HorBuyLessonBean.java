/*
 * Holds one lesson package's fields, each with a plain getter and setter and no checks.
 */
package com.ralvivex.main.mvp.bean;

public class HorBuyLessonBean {

    private int id;
    private String name;
    private String imgUrl;
    /**
     * Unlike the int price in CouponBean, this price is a string, so arithmetic on it needs
     * parsing first.
     */
    private String price;
    private int totalLesson;
    private String description;
    /**
     * Stored next to the server fields, but nothing here ties it to any list or checks its range.
     * It is 0 until set.
     */
    private int selectedPos;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public int getTotalLesson() {
        return totalLesson;
    }

    public String getDescription() {
        return description;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTotalLesson(int totalLesson) {
        this.totalLesson = totalLesson;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

}
