/*
 * Mutable holder for a set of recordings: a list of BeanAnRecord items plus book, record and user
 * ids, isOpenShare and isPunchCard values, an overall score, a type and a nested trace object.
 * TraceDtoBean groups four strings: start time, end time, step and a trace code. Both classes
 * start empty and are filled through setters.
 */
package com.ralvivex.main.net.bean;

import java.util.ArrayList;

public class BeanUpRecord {
    /**
     * Stays null until setRecordItems is called. The setter stores the given list itself, so later
     * changes to that list show through getRecordItems.
     */
    private ArrayList<BeanAnRecord> recordItems;
    private int bookId;
    private int id;
    /**
     * isOpenShare and isPunchCard are ints, not booleans, and this class does not check their
     * values.
     */
    private int isOpenShare;
    private int isPunchCard;
    private int score;
    /**
     * Null until setTraceDto is called, so code reading its fields needs a null check first.
     */
    private TraceDtoBean traceDto;
    private int type;
    private int userId;

    public BeanUpRecord() {
    }

    public int getBookId() {
        return bookId;
    }

    public int getId() {
        return id;
    }

    public int getIsOpenShare() {
        return isOpenShare;
    }

    public int getIsPunchCard() {
        return isPunchCard;
    }

    public ArrayList<BeanAnRecord> getRecordItems() {
        return recordItems;
    }

    public int getScore() {
        return score;
    }

    public TraceDtoBean getTraceDto() {
        return traceDto;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOpenShare(int isOpenShare) {
        this.isOpenShare = isOpenShare;
    }

    public void setIsPunchCard(int isPunchCard) {
        this.isPunchCard = isPunchCard;
    }

    public void setRecordItems(ArrayList<BeanAnRecord> recordItems) {
        this.recordItems = recordItems;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTraceDto(TraceDtoBean traceDto) {
        this.traceDto = traceDto;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


    /**
     * Declared static, so it can be created without an outer BeanUpRecord. Times are kept as
     * strings and are not parsed here.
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
