/*
 * Holds one coupon's fields as private values, each with a plain getter and setter and no other
 * logic, so nothing here checks or converts what is stored.
 */
package com.ralvivex.main.mvp.bean;

/**
 * One coupon of the user, copied from the discount list of the server.
 */
public class CouponBean {

    private int id;
    private int userId;
    private int discountId;
    private String name;
    /**
     * Amount as a plain int. No unit is fixed here, and any value, including zero or a negative
     * one, is stored as given.
     */
    private int price;
    /**
     * Read next to price, but nothing in this class compares the two, so any rule linking them
     * lives with the caller.
     */
    private int conditionPrice;
    /**
     * type and status are bare ints with no constants or checks here. An unset bean reports 0 for
     * both.
     */
    private int type;
    private String description;
    private int status;
    /**
     * Start and end times stay raw strings. This class neither parses them nor checks that start
     * comes before end.
     */
    private String startTime;
    private String endTime;
    /**
     * Paging values share the bean with the coupon fields, so one instance can carry both. Both
     * are 0 until set.
     */
    private int pageNo;
    private int pageSize;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getDiscountId() {
        return discountId;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getConditionPrice() {
        return conditionPrice;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDiscountId(int discountId) {
        this.discountId = discountId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setConditionPrice(int conditionPrice) {
        this.conditionPrice = conditionPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
