/*
 * Describes a group to create or update. The constructor takes category, name, group type, label
 * name and user id. City, description, image URL and notice are optional and added through
 * setters.
 */
package com.ralvivex.main.mvp.bean;

public class BeanUpGroup {
    /**
     * These four optional fields are not in the constructor, so they stay null unless their
     * setters are called before the bean is used.
     */
    private String city;
    private String description;
    private String imageUrl;
    private String notice;
    private String category;
    private String groupName;
    private int groupType;
    private String labelName;
    private int userId;

    /**
     * Parameter order here differs from field declaration order. Category and groupName are both
     * Strings, as is labelName, so mixing them up compiles without error.
     */
    public BeanUpGroup(String category, String groupName, int groupType, String labelName, int userId) {
        this.category = category;
        this.groupName = groupName;
        this.groupType = groupType;
        this.labelName = labelName;
        this.userId = userId;
    }

    public String getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getNotice() {
        return notice;
    }

    public int getUserId() {
        return userId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
