/*
 * Models a book as three nested levels: the outer bean carries book-wide values and a list of
 * BooksDetailListBean entries, each entry carries its own pageNo and a list of
 * BookPageDataListBean items, and each item holds content, URLs, timing and a sort value. Readers
 * walk top-down, e.g. getBooksDetailList().get(0).getBookPageDataList().get(0).getUrl(); every
 * list field is null until set, so each step needs a null and size check.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class V4ReadPlayerBean {

    private int bookId;
    private String bookName;
    private int bookType;
    /**
     * The setter stores the given List reference and the getter returns that same reference, so
     * adding to the list afterwards changes what this bean reports.
     */
    private List<BooksDetailListBean> booksDetailList;
    private String cover;
    private String difficulty;
    /**
     * A separate field from BooksDetailListBean.needAudio; setting one leaves the other untouched,
     * so they can disagree.
     */
    private int needAudio;

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public List<BooksDetailListBean> getBooksDetailList() {
        return booksDetailList;
    }

    public String getCover() {
        return cover;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public int getNeedAudio() {
        return needAudio;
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

    public void setBooksDetailList(List<BooksDetailListBean> booksDetailList) {
        this.booksDetailList = booksDetailList;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setNeedAudio(int needAudio) {
        this.needAudio = needAudio;
    }

    public static class BooksDetailListBean {

        /**
         * bookId and bookName repeat at this level as independent fields; nothing copies them from
         * the enclosing bean.
         */
        private int bookId;
        private String bookName;
        private List<BookPageDataListBean> bookPageDataList;
        private int needAudio;
        /**
         * Only stored; the bean does not order booksDetailList by it or check for duplicates.
         */
        private int pageNo;
        private int totalTime;

        public int getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public List<BookPageDataListBean> getBookPageDataList() {
            return bookPageDataList;
        }

        public int getNeedAudio() {
            return needAudio;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public void setBookPageDataList(List<BookPageDataListBean> bookPageDataList) {
            this.bookPageDataList = bookPageDataList;
        }

        public void setNeedAudio(int needAudio) {
            this.needAudio = needAudio;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        public static class BookPageDataListBean {
            private String content;
            private int detailId;
            private String pictureUrl;
            /**
             * Only stored; bookPageDataList keeps whatever order it was set in, so callers must
             * sort by this value themselves if order matters.
             */
            private int sort;
            /**
             * An int with no unit enforced, and it is not added into the enclosing totalTime; the
             * two are set independently.
             */
            private int time;
            private String url;
            /**
             * Stored as given and not computed from content.
             */
            private int wordCount;

            public String getContent() {
                return content;
            }

            public int getDetailId() {
                return detailId;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public int getSort() {
                return sort;
            }

            public int getTime() {
                return time;
            }

            public String getUrl() {
                return url;
            }

            public int getWordCount() {
                return wordCount;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDetailId(int detailId) {
                this.detailId = detailId;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWordCount(int wordCount) {
                this.wordCount = wordCount;
            }
        }
    }
}
