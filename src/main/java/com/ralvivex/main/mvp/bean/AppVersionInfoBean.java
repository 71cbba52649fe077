/*
 * Data holder for an app version response: code, message and status plus a nested DataBean with a
 * download URL, package size, version text and status, two chat contact strings, a lesson URL and
 * two int flags. All members are plain getters and setters with no checks, defaults or
 * conversions.
 */
package com.ralvivex.main.mvp.bean;

public class AppVersionInfoBean {

    private int code;
    /**
     * Null until setData is called; getData returns that same object.
     */
    private DataBean data;
    private String message;
    private int status;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * businessWeChat and serviceWechat are separate fields; their getters are cased
         * differently, getBusinessWeChat and getServiceWechat.
         */
        private String businessWeChat;
        private String downloadUrl;
        /**
         * isOpenPromotion and openPayLesson are ints, not booleans, and are stored as given.
         */
        private int isOpenPromotion;
        private String lessonUrl;
        private int openPayLesson;
        /**
         * packageSize is a plain int; no unit is applied here.
         */
        private int packageSize;
        private String serviceWechat;
        private String versionContent;
        /**
         * versionStatus is kept as a raw int; this class does not interpret its values.
         */
        private int versionStatus;

        public String getBusinessWeChat() {
            return businessWeChat;
        }

        public String getDownloadUrl() {
            return downloadUrl;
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

        public void setBusinessWeChat(String businessWeChat) {
            this.businessWeChat = businessWeChat;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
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
    }
}
