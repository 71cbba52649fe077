/*
 * Holds one study-record entry: book and user ids, type and module strings, a module id, start and
 * end times as strings, and an optional nested feedback object. The constructor fills every field
 * except the feedback object, which stays null until setPbBooksReadFeedBackDto is called. The
 * nested FeedBackJson class pairs a question with an answer video URL and is not used by the other
 * classes in this file. Serializable is imported, but the outer class does not implement it; only
 * FeedBackJson does.
 */
package com.ralvivex.main.mvp.bean;

import java.io.Serializable;

public class BookStudyRecordParams {
    private int bookId;
    private int userId;
    private String type;
    private String module;
    private int moduleId;
    /**
     * Times are plain strings; neither their format nor start-before-end is checked.
     */
    private String startTime;
    private String endTime;
    private PbBooksReadFeedBackDto pbBooksReadFeedBackDto;

    /**
     * Parameter order differs from field order: moduleId comes third, before type and module, so
     * swapping the int arguments bookId, userId and moduleId compiles without complaint.
     */
    public BookStudyRecordParams(int bookId, int userId, int moduleId, String type, String module, String startTime, String endTime) {
        this.bookId = bookId;
        this.userId = userId;
        this.moduleId = moduleId;
        this.type = type;
        this.module = module;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getBookId() {
        return bookId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getModule() {
        return module;
    }

    public int getModuleId() {
        return moduleId;
    }

    public PbBooksReadFeedBackDto getPbBooksReadFeedBackDto() {
        return pbBooksReadFeedBackDto;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setPbBooksReadFeedBackDto(PbBooksReadFeedBackDto pbBooksReadFeedBackDto) {
        this.pbBooksReadFeedBackDto = pbBooksReadFeedBackDto;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public static class PbBooksReadFeedBackDto  {
        /**
         * bookId and userId repeat the outer class's fields, and nothing copies them across, so
         * each copy has to be set on its own.
         */
        private int bookId;
        /**
         * Held as a raw string; this class neither builds nor parses it.
         */
        private String feedBackJson;
        /**
         * No range is enforced on star; any int is stored as given.
         */
        private int star;
        private int userId;

        public int getBookId() {
            return bookId;
        }

        public String getFeedBackJson() {
            return feedBackJson;
        }

        public int getStar() {
            return star;
        }

        public int getUserId() {
            return userId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setFeedBackJson(String feedBackJson) {
            this.feedBackJson = feedBackJson;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    public static class FeedBackJson implements Serializable {
        private String answerVideoUrl;
        private String question;

        public String getAnswerVideoUrl() {
            return answerVideoUrl;
        }

        public String getQuestion() {
            return question;
        }

        public void setAnswerVideoUrl(String answerVideoUrl) {
            this.answerVideoUrl = answerVideoUrl;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
