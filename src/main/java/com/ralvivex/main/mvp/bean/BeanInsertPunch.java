/*
 * Builds a request from four ids given to the constructor, with an optional nested trace object
 * attached afterwards. TraceDtoBean holds start time, end time, step and trace code, all as plain
 * strings.
 */
package com.ralvivex.main.mvp.bean;

public class BeanInsertPunch {

    /**
     * The constructor does not set this field, so it stays null unless setTraceDto is called, and
     * a request built from the constructor alone carries no trace data.
     */
    private TraceDtoBean traceDto;
    private int bookId;
    private int levelId;
    private int userId;
    private int difficultyId;

    public BeanInsertPunch(int bookId, int levelId, int userId, int difficultyId) {
        this.bookId = bookId;
        this.levelId = levelId;
        this.userId = userId;
        this.difficultyId = difficultyId;
    }

    public int getBookId() {
        return bookId;
    }

    public int getDifficultyId() {
        return difficultyId;
    }

    public int getLevelId() {
        return levelId;
    }

    public TraceDtoBean getTraceDto() {
        return traceDto;
    }

    public int getUserId() {
        return userId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setDifficultyId(int difficultyId) {
        this.difficultyId = difficultyId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setTraceDto(TraceDtoBean traceDto) {
        this.traceDto = traceDto;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Times and step are kept as Strings with no parsing or checks, so a startTime later than
     * endTime, or an empty value, is stored exactly as given.
     */
    public static class TraceDtoBean {

        private String endTime;
        private String startTime;
        private String step;
        private String traceCode;

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStep() {
            return step;
        }

        public String getTraceCode() {
            return traceCode;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStep(String step) {
            this.step = step;
        }

        public void setTraceCode(String traceCode) {
            this.traceCode = traceCode;
        }
    }
}
