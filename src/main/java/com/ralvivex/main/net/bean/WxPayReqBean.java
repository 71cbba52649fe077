/*
 * Builds a payment request object. The constructor fixes userId, goodsId and payType, while
 * addressId, lessonSeriesId and orderType stay null until their setters are called.
 */
package com.ralvivex.main.net.bean;

public class WxPayReqBean {

    /**
     * Boxed Integers let an unset value be null rather than 0. Unboxing a null one into an int
     * throws NullPointerException.
     */
    private Integer userId;
    private Integer goodsId;
    private String payType;
    private Integer addressId;
    private String lessonSeriesId;
    private String orderType;

    /**
     * The required trio is set here, and every other field must be added afterwards through its
     * setter.
     */
    public WxPayReqBean(Integer userId, Integer goodsId, String payType) {
        this.userId = userId;
        this.goodsId = goodsId;
        this.payType = payType;
    }



    public Integer getAddressId() {
        return addressId;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public String getLessonSeriesId() {
        return lessonSeriesId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayType() {
        return payType;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setLessonSeriesId(String lessonSeriesId) {
        this.lessonSeriesId = lessonSeriesId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
