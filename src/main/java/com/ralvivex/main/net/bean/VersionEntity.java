/*
 * Carries version and feature settings as a mutable bean of twelve fields, seven int and five
 * String, with getters and setters that only read and write them. An instance is built in one of
 * two ways. The empty constructor is followed by setter calls, or the all-argument constructor
 * assigns every field at once. No value is validated or converted anywhere in the class.
 */
package com.ralvivex.main.net.bean;

/**
 * Description :  版本实体类
 */
public class VersionEntity {

    private int auditStatus;
    /**
     * businessWeChat and serviceWechat use different casing, and so do their accessors. Any
     * name-based mapping must use each spelling exactly as written.
     */
    private String businessWeChat;
    private String downloadUrl;
    /**
     * isNeedUserConfirm, isOpenDiscounts, isOpenPromotion and openPayLesson are ints rather than
     * booleans. Each is 0 until it is set, so an absent value and an explicit 0 look the same.
     */
    private int isNeedUserConfirm;
    private int isOpenDiscounts;
    private int isOpenPromotion;
    private String lessonUrl;
    private int openPayLesson;
    private int packageSize;
    private String serviceWechat;
    private String versionContent;
    private int versionStatus;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getBusinessWeChat() {
        return businessWeChat;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getIsNeedUserConfirm() {
        return isNeedUserConfirm;
    }

    public int getIsOpenDiscounts() {
        return isOpenDiscounts;
    }

    public int getIsOpenPromotion() {
        return isOpenPromotion;
    }

    public String getLessonUrl() {
        return lessonUrl;
    }

    public int getOpenPayLesson() {
        return openPayLesson;
    }

    public int getPackageSize() {
        return packageSize;
    }

    public String getServiceWechat() {
        return serviceWechat;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public int getVersionStatus() {
        return versionStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBusinessWeChat(String businessWeChat) {
        this.businessWeChat = businessWeChat;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIsNeedUserConfirm(int isNeedUserConfirm) {
        this.isNeedUserConfirm = isNeedUserConfirm;
    }

    public void setIsOpenDiscounts(int isOpenDiscounts) {
        this.isOpenDiscounts = isOpenDiscounts;
    }

    public void setIsOpenPromotion(int isOpenPromotion) {
        this.isOpenPromotion = isOpenPromotion;
    }

    public void setLessonUrl(String lessonUrl) {
        this.lessonUrl = lessonUrl;
    }

    public void setOpenPayLesson(int openPayLesson) {
        this.openPayLesson = openPayLesson;
    }

    public void setPackageSize(int packageSize) {
        this.packageSize = packageSize;
    }

    public void setServiceWechat(String serviceWechat) {
        this.serviceWechat = serviceWechat;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }

    public void setVersionStatus(int versionStatus) {
        this.versionStatus = versionStatus;
    }

    /**
     * Leaves every field at its default, 0 or null, for code that fills the object through
     * setters.
     */
    public VersionEntity() {
    }

    /**
     * Parameters follow the field declaration order. Many neighbouring parameters share a type, so
     * swapping two of them compiles silently and misassigns both. For example, passing
     * isOpenPromotion before isOpenDiscounts stores each value in the other field.
     */
    public VersionEntity(int auditStatus, String businessWeChat, String downloadUrl, int isNeedUserConfirm, int isOpenDiscounts, int isOpenPromotion, String lessonUrl, int openPayLesson, int packageSize, String serviceWechat, String versionContent, int versionStatus) {
        this.auditStatus = auditStatus;
        this.businessWeChat = businessWeChat;
        this.downloadUrl = downloadUrl;
        this.isNeedUserConfirm = isNeedUserConfirm;
        this.isOpenDiscounts = isOpenDiscounts;
        this.isOpenPromotion = isOpenPromotion;
        this.lessonUrl = lessonUrl;
        this.openPayLesson = openPayLesson;
        this.packageSize = packageSize;
        this.serviceWechat = serviceWechat;
        this.versionContent = versionContent;
        this.versionStatus = versionStatus;
    }
}
