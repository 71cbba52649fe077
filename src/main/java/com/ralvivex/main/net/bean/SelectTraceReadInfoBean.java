/*
 * Models a response whose payload sits in a nested DataBean, read and written with fastjson. The
 * outer class adds a single data field to whatever BaseBean carries, and the inner static class
 * holds the record as plain getter and setter pairs. One field is renamed by annotation so that
 * the JSON key status lands in statusX. Nothing is checked or derived here, so absent keys leave
 * int fields at 0 and String fields null.
 */
package com.ralvivex.main.net.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class SelectTraceReadInfoBean extends BaseBean {

    /**
     * Null when the response carries no data, so callers must check it before reading any DataBean
     * field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it can be created without an enclosing SelectTraceReadInfoBean instance,
     * which lets it be built and filled on its own.
     */
    public static class DataBean {
        private int id;
        private int bookId;
        /**
         * The video and picture URLs are independent fields: a plain video URL, a play URL and
         * picture, a record picture and a no-voice URL. Each may be null on its own.
         */
        private String videoUrl;
        private String timeClip;
        private String playVideoUrl;
        private String playVideoPic;
        private String recordVideoPic;
        private String noVoiceVideoUrl;
        /**
         * videoTime is an int while timeClip is free text. They are stored separately and nothing
         * here keeps them consistent with each other.
         */
        private int videoTime;
        private int traceNum;
        private int creatorId;
        /**
         * Create and modify times are kept as the strings received, with no parsing into dates.
         */
        private String createTime;
        private int modifierId;
        private String modifyTime;
        /**
         * Maps the JSON key status onto statusX. Without this annotation, fastjson would derive
         * the property name statusX from the accessors, and a status key would be left unread.
         */
        @JSONField(name = "status")
        private int statusX;

        public int getBookId() {
            return bookId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public int getId() {
            return id;
        }

        public int getModifierId() {
            return modifierId;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getNoVoiceVideoUrl() {
            return noVoiceVideoUrl;
        }

        public String getPlayVideoPic() {
            return playVideoPic;
        }

        public String getPlayVideoUrl() {
            return playVideoUrl;
        }

        public String getRecordVideoPic() {
            return recordVideoPic;
        }

        /**
         * The getter keeps the statusX name. The JSON name status comes from the field annotation,
         * not from this method.
         */
        public int getStatusX() {
            return statusX;
        }

        public String getTimeClip() {
            return timeClip;
        }

        public int getTraceNum() {
            return traceNum;
        }

        public int getVideoTime() {
            return videoTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModifierId(int modifierId) {
            this.modifierId = modifierId;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setNoVoiceVideoUrl(String noVoiceVideoUrl) {
            this.noVoiceVideoUrl = noVoiceVideoUrl;
        }

        public void setPlayVideoPic(String playVideoPic) {
            this.playVideoPic = playVideoPic;
        }

        public void setPlayVideoUrl(String playVideoUrl) {
            this.playVideoUrl = playVideoUrl;
        }

        public void setRecordVideoPic(String recordVideoPic) {
            this.recordVideoPic = recordVideoPic;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public void setTimeClip(String timeClip) {
            this.timeClip = timeClip;
        }

        public void setTraceNum(int traceNum) {
            this.traceNum = traceNum;
        }

        public void setVideoTime(int videoTime) {
            this.videoTime = videoTime;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
