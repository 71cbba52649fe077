/*
 * Wraps a list of DataBean entries with an integer code, a message and a status. Each entry holds
 * an id, user fields (user id, nickname, avatar) and a creation time, plus content fields: a
 * content type and id, a book id and cover, a traceReadId and a record video URL. Entries only
 * store values; nothing here selects behaviour from contentType.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class ShareListBean {

    private int code;
    private String message;
    private int status;
    /**
     * Kept by reference and null until setData is called.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id and userId are separate ints; the entry's id is not derived from the user.
         */
        private int id;
        private int userId;
        private String nickName;
        private String avatar;
        /**
         * Stored as an unparsed string.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }


        /** What was shared: 4 and 5 are follow-read videos (played back), others recorded works. */
        private int contentType;
        /**
         * These fields sit below the earlier accessors, but Java allows fields anywhere in a class
         * body, so the order changes nothing; contentId is independent of bookId and each defaults
         * to 0.
         */
        private int contentId;
        private int bookId;
        private String bookCover;
        /**
         * An int here, as in PictureBook, while PunchInfoBean.BookInfo stores traceReadId as a
         * String.
         */
        private int traceReadId;
        /**
         * A string that stays null unless set; nothing here checks it against contentType.
         */
        private String traceReadRecordVideoUrl;

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public String getBookCover() {
            return bookCover;
        }

        public void setBookCover(String bookCover) {
            this.bookCover = bookCover;
        }

        public int getTraceReadId() {
            return traceReadId;
        }

        public void setTraceReadId(int traceReadId) {
            this.traceReadId = traceReadId;
        }

        public String getTraceReadRecordVideoUrl() {
            return traceReadRecordVideoUrl;
        }

        public void setTraceReadRecordVideoUrl(String traceReadRecordVideoUrl) {
            this.traceReadRecordVideoUrl = traceReadRecordVideoUrl;
        }
    }

}
