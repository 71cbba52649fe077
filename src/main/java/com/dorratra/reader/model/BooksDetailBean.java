/*
 * A plain bean for a server reply that lists a book's pages. code, status and message describe the
 * reply, and data holds one DataBean per page. Each DataBean carries the page id, page number and
 * picture address, a Sentence with its text, sound address and time, and a list of Word entries,
 * each a word with its sound address. The classes hold no logic: every field is set through a
 * setter and read back as given.
 */
package com.dorratra.reader.model;

import java.util.List;

/**
 * A book's pages as the server gives them: each page's id, number, picture, its sentence (text,
 * sound, duration) and its words (each with its sound).
 */
public class BooksDetailBean {
    private int code;
    private int status;
    private String message;
    /**
     * Null until setData is called, because no empty list is created here, so callers must handle
     * a missing list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        /**
         * The page number as given, kept apart from id and from the entry's position in data.
         */
        private int pageNo;
        private String url;
        private Sentence sentence;
        /**
         * Null until it is set, like every other object field in these beans.
         */
        private List<Word> wordList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Sentence getSentence() {
            return sentence;
        }

        public void setSentence(Sentence sentence) {
            this.sentence = sentence;
        }

        public List<Word> getWordList() {
            return wordList;
        }

        public void setWordList(List<Word> wordList) {
            this.wordList = wordList;
        }
    }

    public static class Sentence {
        private String content;
        private String url;
        /**
         * An unset time reads as 0, as do an unset id and pageNo.
         */
        private int time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }

    public static class Word {
        private String word;
        private String url;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
