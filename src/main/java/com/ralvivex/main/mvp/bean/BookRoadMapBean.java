/*
 * Holds one paged response: scalar paging counters, a list of ordering entries and a list of
 * record entries, all stored and returned as set with no derivation. OrdersBean pairs a column
 * name with an ascending flag. RecordsBean holds per-book fields such as ids, name, type, version,
 * cover strings, a day count, a sort number, status and several time values kept as strings.
 * Nothing keeps the counters consistent with each other or with the size of records, and unlike
 * the report beans none of these classes implements Serializable.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class BookRoadMapBean {

    private int current;
    private int pageIndex;
    private int pages;
    /**
     * Boolean properties use the is prefix for their getters, isSearchCount here and isAsc below,
     * which is the JavaBeans form, so bean-based tools see the properties as searchCount and asc.
     */
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Both lists are null until their setters run, so callers that iterate orders or records need
     * a null check.
     */
    private List<OrdersBean> orders;
    private List<RecordsBean> records;


    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class OrdersBean {

        private String column;
        private boolean asc;

        public String getColumn() {
            return column;
        }

        public void setColumn(String column) {
            this.column = column;
        }

        public boolean isAsc() {
            return asc;
        }

        public void setAsc(boolean asc) {
            this.asc = asc;
        }
    }

    public static class RecordsBean {

        /**
         * bookCover and bookCoverUrl are separate strings, and neither getter falls back to the
         * other when one is null.
         */
        private String bookCover;
        private String bookCoverUrl;
        private int bookId;
        private String bookName;
        private int bookType;
        private int bookVersion;
        /**
         * createTime, scheduleDay and studyTime are kept as raw strings, so no format is checked
         * here and any parsing or comparison happens wherever they are read.
         */
        private String createTime;
        private int days;
        /**
         * id and bookId are distinct fields, and nothing here ties one to the other.
         */
        private int id;
        private String scheduleDay;
        private int sort;
        /**
         * status is a string while bookType is an int; statusName is stored separately and not
         * derived from status.
         */
        private String status;
        private String statusName;
        private String studyTime;

        public String getBookCover() {
            return bookCover;
        }

        public void setBookCover(String bookCover) {
            this.bookCover = bookCover;
        }

        public String getBookCoverUrl() {
            return bookCoverUrl;
        }

        public void setBookCoverUrl(String bookCoverUrl) {
            this.bookCoverUrl = bookCoverUrl;
        }

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public int getBookType() {
            return bookType;
        }

        public void setBookType(int bookType) {
            this.bookType = bookType;
        }

        public int getBookVersion() {
            return bookVersion;
        }

        public void setBookVersion(int bookVersion) {
            this.bookVersion = bookVersion;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getScheduleDay() {
            return scheduleDay;
        }

        public void setScheduleDay(String scheduleDay) {
            this.scheduleDay = scheduleDay;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getStudyTime() {
            return studyTime;
        }

        public void setStudyTime(String studyTime) {
            this.studyTime = studyTime;
        }
    }
}
