/*
 * Carries one purchase option: an id, a name, a current and an original price, a day count and a
 * description, each with a plain getter and setter.
 */
package com.ralvivex.main.net.bean;

public class VipBuyBean {

    private int id;
    private String name;
    /**
     * Prices are strings, so any arithmetic or comparison needs parsing first; no number format is
     * enforced here.
     */
    private String price;
    private String originalPrice;
    private int days;
    private String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getDays() {
        return days;
    }

    public String getDescription() {
        return description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
