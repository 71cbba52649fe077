/*
 * Carries a search reply: a numeric code, a message, a status and a list of result entries. Each
 * entry is a DataBean with counts, texts and cover strings. Values move in and out only through
 * getters and setters, and nothing is computed, checked or converted, so callers do any parsing or
 * validation.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class SearchBean {

    private int code;
    private String message;
    private int status;
    /**
     * Null until setData is called, and getData hands back this same list object, so a caller that
     * adds or removes entries changes what this bean holds.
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

    /**
     * Static, so an entry can be created without an outer SearchBean and kept after the reply
     * object is dropped.
     */
    public static class DataBean {

        /**
         * Count fields are ints that read as 0 when never set, so 0 cannot tell an unset count
         * from a real zero.
         */
        private int browserQuantity;
        private String cover;
        private String description;
        /**
         * difficulty is kept as text, and nothing here maps it to a number or level.
         */
        private String difficulty;
        private int favoriteQuantity;
        private int id;
        private int likeQuantity;
        private String name;
        /**
         * cover and originalCover are separate strings; setting one never touches the other.
         */
        private String originalCover;
        private String producer;
        /**
         * publishTime stays a raw string that nothing here parses, so its format is whatever the
         * setter was given.
         */
        private String publishTime;
        private int recordQuantity;
        /**
         * relationWords is one string, not a list, and any splitting into words is left to
         * callers.
         */
        private String relationWords;
        private int shareQuantity;
        private int wordsCount;

        public int getBrowserQuantity() {
            return browserQuantity;
        }

        public String getCover() {
            return cover;
        }

        public String getDescription() {
            return description;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public int getFavoriteQuantity() {
            return favoriteQuantity;
        }

        public int getId() {
            return id;
        }

        public int getLikeQuantity() {
            return likeQuantity;
        }

        public String getName() {
            return name;
        }

        public String getOriginalCover() {
            return originalCover;
        }

        public String getProducer() {
            return producer;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public int getRecordQuantity() {
            return recordQuantity;
        }

        public String getRelationWords() {
            return relationWords;
        }

        public int getShareQuantity() {
            return shareQuantity;
        }

        public int getWordsCount() {
            return wordsCount;
        }

        public void setBrowserQuantity(int browserQuantity) {
            this.browserQuantity = browserQuantity;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public void setFavoriteQuantity(int favoriteQuantity) {
            this.favoriteQuantity = favoriteQuantity;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLikeQuantity(int likeQuantity) {
            this.likeQuantity = likeQuantity;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalCover(String originalCover) {
            this.originalCover = originalCover;
        }

        public void setProducer(String producer) {
            this.producer = producer;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setRecordQuantity(int recordQuantity) {
            this.recordQuantity = recordQuantity;
        }

        public void setRelationWords(String relationWords) {
            this.relationWords = relationWords;
        }

        public void setShareQuantity(int shareQuantity) {
            this.shareQuantity = shareQuantity;
        }

        public void setWordsCount(int wordsCount) {
            this.wordsCount = wordsCount;
        }
    }
}
