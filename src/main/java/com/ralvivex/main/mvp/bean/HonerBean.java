/*
 * Describes one badge-like item: an id, name, type, sort value and status, plus int counters and
 * separate text and image URLs for its lighted and unlighted states. It only stores values through
 * getters and setters. Nothing here works out whether the item is lighted from lightedNum and
 * needNumber; the isLighted value is stored as given.
 */
package com.ralvivex.main.mvp.bean;

public class HonerBean {

    /**
     * buy : 0
     * id : 0
     * isLighted : 0
     * lightedContent : string
     * lightedNum : 0
     * lightedUrl : string
     * name : string
     * needNumber : 0
     * newLightedUrl : string
     * newUnlightedUrl : string
     * sort : 0
     * status : 0
     * type : 0
     * unlightedContent : string
     * unlightedUrl : string
     */

    private int buy;
    private int id;
    private int isLighted;
    private String lightedContent;
    private int lightedNum;
    /**
     * The lighted and unlighted images each have an older URL field and a new-prefixed field. Each
     * pair is stored separately, and one never stands in for the other.
     */
    private String lightedUrl;
    private String name;
    private int needNumber;
    private String newLightedUrl;
    private String newUnlightedUrl;
    private int sort;
    private int status;
    private int type;
    private String unlightedContent;
    private String unlightedUrl;

    public int getBuy() {
        return buy;
    }

    public int getId() {
        return id;
    }

    public int getIsLighted() {
        return isLighted;
    }

    public String getLightedContent() {
        return lightedContent;
    }

    public int getLightedNum() {
        return lightedNum;
    }

    public String getLightedUrl() {
        return lightedUrl;
    }

    public String getName() {
        return name;
    }

    public int getNeedNumber() {
        return needNumber;
    }

    public String getNewLightedUrl() {
        return newLightedUrl;
    }

    /**
     * These accessors read and write newUnlightedUrl, but their names write the L in capitals,
     * unlike the field name.
     */
    public String getNewUnLightedUrl() {
        return newUnlightedUrl;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUnlightedContent() {
        return unlightedContent;
    }

    public String getUnlightedUrl() {
        return unlightedUrl;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsLighted(int isLighted) {
        this.isLighted = isLighted;
    }

    public void setLightedContent(String lightedContent) {
        this.lightedContent = lightedContent;
    }

    public void setLightedNum(int lightedNum) {
        this.lightedNum = lightedNum;
    }

    public void setLightedUrl(String lightedUrl) {
        this.lightedUrl = lightedUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedNumber(int needNumber) {
        this.needNumber = needNumber;
    }

    public void setNewLightedUrl(String newLightedUrl) {
        this.newLightedUrl = newLightedUrl;
    }

    public void setNewUnLightedUrl(String newUnlightedUrl) {
        this.newUnlightedUrl = newUnlightedUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnlightedContent(String unlightedContent) {
        this.unlightedContent = unlightedContent;
    }

    public void setUnlightedUrl(String unlightedUrl) {
        this.unlightedUrl = unlightedUrl;
    }
}
