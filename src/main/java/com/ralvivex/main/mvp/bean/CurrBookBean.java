/*
 * Holds one book entry with its own id and the book's id, name, type, version and covers, plus
 * sort, status, day and time values. Everything is set through setters after the implicit
 * no-argument constructor, and no field is derived from another.
 */
package com.ralvivex.main.mvp.bean;

public class CurrBookBean {

    /**
     * id and bookId are separate ints; both read 0 until set, so 0 can also mean never assigned.
     */
    private int id;
    /**
     * createTime, studyTime and scheduleDay are kept as raw Strings; no date parsing or formatting
     * happens here.
     */
    private String createTime;
    private int bookId;
    private int sort;
    /**
     * status and statusName are independent Strings; changing status does not refresh statusName.
     */
    private String status;
    private String statusName;
    private int days;
    private String studyTime;
    private String bookName;
    private int bookType;
    private int bookVersion;
    /**
     * bookCover and bookCoverUrl are two separate fields with separate accessors; setting one
     * leaves the other as it was.
     */
    private String bookCover;
    private String scheduleDay;
    private String bookCoverUrl;

    /**
     * Getters are ordered alphabetically and return fields unchanged, so String getters return
     * null for any field never set.
     */
    public String getBookCover() {
        return bookCover;
    }

    public String getBookCoverUrl() {
        return bookCoverUrl;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public int getBookVersion() {
        return bookVersion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDays() {
        return days;
    }

    public int getId() {
        return id;
    }

    public String getScheduleDay() {
        return scheduleDay;
    }

    public int getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStudyTime() {
        return studyTime;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public void setBookCoverUrl(String bookCoverUrl) {
        this.bookCoverUrl = bookCoverUrl;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setBookVersion(int bookVersion) {
        this.bookVersion = bookVersion;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setScheduleDay(String scheduleDay) {
        this.scheduleDay = scheduleDay;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }
}
