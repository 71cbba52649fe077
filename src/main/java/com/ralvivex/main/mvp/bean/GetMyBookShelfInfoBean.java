/*
 * Models a book-shelf reply nested three deep: the envelope holds a page object, which holds a
 * total count and a list of rows, each describing one book. Rows expose bookId, bookName and
 * bookVip as second names for contentId, name and vip, so both naming schemes read and write the
 * same three fields. No method here does more than read or assign a field.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class GetMyBookShelfInfoBean {

    private int code;
    private String message;
    private int status;
    /**
     * Null until set. Reaching a row through getData().getData() needs a null check at each level.
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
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

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Stored apart from the list, so it need not equal data.size(); nothing here keeps the two
         * in step.
         */
        private int totalCount;
        private List<DataBean> data;

        public int getTotalCount() {
            return totalCount;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * id and contentId are separate fields, and only contentId backs the bookId accessors.
             */
            private int id;
            private int contentId;
            private int type;
            private String name;
            private String cover;
            private int vip;
            /**
             * bookType, bookVersion and type are plain ints, and the class gives none of them a
             * fixed set of values.
             */
            private int bookType;
            private int bookVersion;
            /** 1 when the book is among the user's favourites. */
            private int isFavorite;

            /** The book: the row's contentId. */
            public int getBookId() {
                return contentId;
            }

            /**
             * Writes the same field as setContentId, so the later call wins: setContentId(5) then
             * setBookId(9) leaves getContentId() at 9.
             */
            public void setBookId(int bookId) {
                this.contentId = bookId;
            }

            /** The book's name: the row's name. */
            public String getBookName() {
                return name;
            }

            /**
             * Shares storage with setName, so changing either changes what both getName and
             * getBookName return.
             */
            public void setBookName(String bookName) {
                this.name = bookName;
            }

            /** The book's VIP level: the row's vip. */
            public int getBookVip() {
                return vip;
            }

            /**
             * Shares storage with setVip, so getVip and getBookVip always return the same value.
             */
            public void setBookVip(int bookVip) {
                this.vip = bookVip;
            }

            public int getIsFavorite() {
                return isFavorite;
            }

            public void setIsFavorite(int isFavorite) {
                this.isFavorite = isFavorite;
            }

            public int getId() {
                return id;
            }

            public int getContentId() {
                return contentId;
            }

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public int getVip() {
                return vip;
            }

            public int getBookType() {
                return bookType;
            }

            public int getBookVersion() {
                return bookVersion;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setContentId(int contentId) {
                this.contentId = contentId;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public void setBookType(int bookType) {
                this.bookType = bookType;
            }

            public void setBookVersion(int bookVersion) {
                this.bookVersion = bookVersion;
            }

        }

    }

}
