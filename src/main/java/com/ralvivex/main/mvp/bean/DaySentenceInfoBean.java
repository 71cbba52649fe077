/*
 * Wraps a server reply whose data is one sentence record, using the same code, message, status and
 * data envelope as NewBaseResponse but with no success check, so callers test code themselves.
 * Both the outer type and the nested record implement Serializable, so an instance can be written
 * out whole as long as every field type stays serializable.
 */
package com.ralvivex.main.mvp.bean;

public class DaySentenceInfoBean implements java.io.Serializable {

    private int code;
    private String message;
    private int status;
    /**
     * Stays null until setData is called, so readers of getData must handle a reply without a
     * record.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Also Serializable; if it were not, Java serialization of the outer object would fail on the
     * data field.
     */
    public static class DataBean implements java.io.Serializable {

        private int id;
        private String labelName;
        private String description;
        private String shareUrl;
        /**
         * Three video address strings are kept side by side. None is derived from another, and any
         * of them may be null.
         */
        private String videoUrl;
        private String videoUrl2;
        private String videoUrl3;
        /**
         * Plain int count, 0 when unset.
         */
        private int completeQuantity;
        /**
         * Play date kept as text; no parsing or format check happens here.
         */
        private String playDateStr;

        public int getId() {
            return id;
        }

        public String getLabelName() {
            return labelName;
        }

        public String getDescription() {
            return description;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoUrl2() {
            return videoUrl2;
        }

        public String getVideoUrl3() {
            return videoUrl3;
        }

        public int getCompleteQuantity() {
            return completeQuantity;
        }

        public String getPlayDateStr() {
            return playDateStr;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVideoUrl2(String videoUrl2) {
            this.videoUrl2 = videoUrl2;
        }

        public void setVideoUrl3(String videoUrl3) {
            this.videoUrl3 = videoUrl3;
        }

        public void setCompleteQuantity(int completeQuantity) {
            this.completeQuantity = completeQuantity;
        }

        public void setPlayDateStr(String playDateStr) {
            this.playDateStr = playDateStr;
        }

    }

}
