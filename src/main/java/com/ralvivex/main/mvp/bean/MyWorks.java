/*
 * Mutable holder for one page of items. The outer class carries paging figures and a list of
 * DataBean entries, each describing one item with its book, counters, score and a selected flag.
 * The paging fields are stored independently, so nothing here keeps hasNext, isEmpty, pageIndex,
 * totalPage and the list size consistent with one another. Both classes override toString to print
 * their fields, and the outer toString prints each entry through the list's own string form.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class MyWorks {

    /**
     * hasNext and isEmpty are stored flags, not computed from pageIndex, totalPage or data, so
     * callers must set them.
     */
    private boolean hasNext;
    private boolean isEmpty;
    private int pageIndex;
    private int pageSize;
    private int totalCount;
    private int totalPage;
    private List<DataBean> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * The accessor is named isIsEmpty, not isEmpty, so callers must use this exact name.
     */
    public boolean isIsEmpty() {
        return isEmpty;
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Concatenating data calls the list's toString, which prints each DataBean through its own
     * toString. With no list set it prints null. For example, an empty page prints data=[].
     */
    @Override
    public String toString() {
        return "MyWorks{" +
                "hasNext=" + hasNext +
                ", isEmpty=" + isEmpty +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", totalCount=" + totalCount +
                ", totalPage=" + totalPage +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested class, so entries exist without an outer MyWorks instance.
     */
    public static class DataBean {

        /**
         * backendDelete, type and isShowScore are ints whose values get no meaning in this code,
         * and nothing here filters entries on them.
         */
        private int backendDelete;
        private int bookId;
        private int commentTimes;
        private String cover;
        private String createTime;
        private String difficultyName;
        private int id;
        private int likeTimes;
        private String name;
        private int playTimes;
        /**
         * score is returned whatever isShowScore holds, because the two are stored separately.
         */
        private int score;
        private int type;
        private int userId;
        /**
         * The field is named isSelected while the setter's parameter is named selected. The
         * parameter therefore does not shadow the field, and the assignment needs no this prefix.
         */
        private boolean isSelected;
        private int isShowScore;

        public int getBackendDelete() {
            return backendDelete;
        }

        public void setBackendDelete(int backendDelete) {
            this.backendDelete = backendDelete;
        }

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public int getCommentTimes() {
            return commentTimes;
        }

        public void setCommentTimes(int commentTimes) {
            this.commentTimes = commentTimes;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDifficultyName() {
            return difficultyName;
        }

        public void setDifficultyName(String difficultyName) {
            this.difficultyName = difficultyName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLikeTimes() {
            return likeTimes;
        }

        public void setLikeTimes(int likeTimes) {
            this.likeTimes = likeTimes;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * bookVip is declared among the methods but behaves like the other int fields, starting at
         * 0.
         */
        private int bookVip;

        public int getBookVip() {
            return bookVip;
        }

        public void setBookVip(int bookVip) {
            this.bookVip = bookVip;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getIsShowScore() {
            return isShowScore;
        }

        public void setIsShowScore(int isShowScore) {
            this.isShowScore = isShowScore;
        }

        /**
         * Prints bookId through isSelected but leaves out backendDelete, bookVip and isShowScore.
         * Two entries that differ only in those fields print the same.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "bookId=" + bookId +
                    ", commentTimes=" + commentTimes +
                    ", cover='" + cover + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", difficultyName='" + difficultyName + '\'' +
                    ", id=" + id +
                    ", likeTimes=" + likeTimes +
                    ", name='" + name + '\'' +
                    ", playTimes=" + playTimes +
                    ", score=" + score +
                    ", type=" + type +
                    ", userId=" + userId +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }
}
