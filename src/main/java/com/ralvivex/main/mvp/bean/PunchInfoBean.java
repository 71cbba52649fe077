/*
 * Holds punch state: a nested BookInfo, an Integer completion flag and ints for the punched flag,
 * coin count, difficulty id, a has-book flag and a count of kept days. BookInfo is a static nested
 * class that can be built and filled on its own, then attached with setBookInfo. Nothing links the
 * fields, so a caller sets each independently.
 */
package com.ralvivex.main.mvp.bean;

public class PunchInfoBean {

    /**
     * Null until set, so callers reading book details must check getBookInfo first.
     */
    private BookInfo bookInfo;
    /**
     * The only boxed field of the outer class, so it can be null as well as 0; unboxing it while
     * null throws NullPointerException.
     */
    private Integer isPunchStudyComplete;
    private int isTodayPunched;
    private int todayCoinQuantity;
    private int difficultyId;
    private int hasBook;
    /**
     * Stored as given; nothing here counts or updates the days.
     */
    private int keepPunchDays;

    public BookInfo getBookInfo() {
        return bookInfo;
    }

    public Integer getIsPunchStudyComplete() {
        return isPunchStudyComplete;
    }

    public int getIsTodayPunched() {
        return isTodayPunched;
    }

    public int getTodayCoinQuantity() {
        return todayCoinQuantity;
    }

    public int getDifficultyId() {
        return difficultyId;
    }

    public int getHasBook() {
        return hasBook;
    }

    public int getKeepPunchDays() {
        return keepPunchDays;
    }

    public void setBookInfo(BookInfo bookInfo) {
        this.bookInfo = bookInfo;
    }

    public void setIsPunchStudyComplete(Integer isPunchStudyComplete) {
        this.isPunchStudyComplete = isPunchStudyComplete;
    }

    public void setIsTodayPunched(int isTodayPunched) {
        this.isTodayPunched = isTodayPunched;
    }

    public void setTodayCoinQuantity(int todayCoinQuantity) {
        this.todayCoinQuantity = todayCoinQuantity;
    }

    public void setDifficultyId(int difficultyId) {
        this.difficultyId = difficultyId;
    }

    public void setHasBook(int hasBook) {
        this.hasBook = hasBook;
    }

    public void setKeepPunchDays(int keepPunchDays) {
        this.keepPunchDays = keepPunchDays;
    }

    /**
     * Static, so a BookInfo can be created without a PunchInfoBean; it is a distinct type from the
     * other book classes in this package despite similar fields.
     */
    public static class BookInfo {

        private int id;
        private String name;
        private String cover;
        /**
         * A String here, whereas PictureBook and ShareListBean.DataBean keep traceReadId as an
         * int.
         */
        private String traceReadId;
        private int bookType;
        /**
         * A primitive int defaulting to 0, unlike the Integer bookVersion of PlayListBean, so an
         * unset version cannot be told apart from 0.
         */
        private int bookVersion;
        private int vip;
        /** The book's difficulty, as shown (e.g. its level name). */
        private String difficulty;

        public String getDifficulty() {
            return difficulty;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getTraceReadId() {
            return traceReadId;
        }

        public int getBookType() {
            return bookType;
        }

        public int getBookVersion() {
            return bookVersion;
        }

        public int getVip() {
            return vip;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setTraceReadId(String traceReadId) {
            this.traceReadId = traceReadId;
        }

        public void setBookType(int bookType) {
            this.bookType = bookType;
        }

        public void setBookVersion(int bookVersion) {
            this.bookVersion = bookVersion;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

    }

}
