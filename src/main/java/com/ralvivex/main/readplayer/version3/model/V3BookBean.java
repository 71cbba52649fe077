/*
 * Data holder for a book's pages, with no logic or validation. Each DataBean describes one page:
 * ids, page number, an image url, music, an audio flag, a sentence, a word list and a list of
 * rectangles. Each rectangle has a time, layer, location, word, two corner points and a duration.
 * Every field is set only through setters.
 */
package com.ralvivex.main.readplayer.version3.model;

import java.util.List;

public class V3BookBean {

    /**
     * Null until set; unlike the page lists in this package, it is not initialised to an empty
     * list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Both lists and the sentence start as null, so readers must handle a page that has none of
     * them.
     */
    public static class DataBean {
        private int id;
        private int bookId;
        private int pageNo;

        private String url;

        private String music;

        /**
         * Stored as an int rather than a boolean, and this class places no range on it.
         */
        private int needAudio;

        private SentenceBean sentence;

        private List<RectangleListBean> rectangleList;

        private List<String> wordList;

        /**
         * Also an int flag with no range check.
         */
        private int isFavorite;

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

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

        public String getMusic() {
            return music;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public int getNeedAudio() {
            return needAudio;
        }

        public void setNeedAudio(int needAudio) {
            this.needAudio = needAudio;
        }

        public SentenceBean getSentence() {
            return sentence;
        }

        public void setSentence(SentenceBean sentence) {
            this.sentence = sentence;
        }

        public List<RectangleListBean> getRectangleList() {
            return rectangleList;
        }

        public void setRectangleList(List<RectangleListBean> rectangleList) {
            this.rectangleList = rectangleList;
        }

        public List<String> getWordList() {
            return wordList;
        }

        public void setWordList(List<String> wordList) {
            this.wordList = wordList;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }

        /**
         * Plain values: nothing checks that wordCount matches the words in content.
         */
        public static class SentenceBean {

            private String content;
            private int time;

            private int wordCount;

            public int getWordCount() {
                return wordCount;
            }

            public void setWordCount(int wordCount) {
                this.wordCount = wordCount;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }

        }

        /**
         * A box given by its left-top and right-bottom corners as doubles. Nothing checks that the
         * left-top corner lies above and to the left of the other.
         */
        public static class RectangleListBean {
            private int time;

            private int layer;

            private int location;

            private String word;

            private double leftTopX;

            private double leftTopY;

            private double rightBottomX;

            private double rightBottomY;

            /**
             * Kept separately from time; this class relates the two in no way.
             */
            private int duration;

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public int getLayer() {
                return layer;
            }

            public void setLayer(int layer) {
                this.layer = layer;
            }

            public int getLocation() {
                return location;
            }

            public void setLocation(int location) {
                this.location = location;
            }

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }

            public double getLeftTopX() {
                return leftTopX;
            }

            public void setLeftTopX(double leftTopX) {
                this.leftTopX = leftTopX;
            }

            public double getLeftTopY() {
                return leftTopY;
            }

            public void setLeftTopY(double leftTopY) {
                this.leftTopY = leftTopY;
            }

            public double getRightBottomX() {
                return rightBottomX;
            }

            public void setRightBottomX(double rightBottomX) {
                this.rightBottomX = rightBottomX;
            }

            public double getRightBottomY() {
                return rightBottomY;
            }

            public void setRightBottomY(double rightBottomY) {
                this.rightBottomY = rightBottomY;
            }
        }


    }
}
