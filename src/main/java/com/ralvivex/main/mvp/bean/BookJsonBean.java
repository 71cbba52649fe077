/*
 * Models a book response as a four-level tree. The envelope holds one DataBean with book metadata;
 * DataBean holds a list of BooksDetailListBean entries, each with a page number; each entry holds
 * a list of BookPageDataListBean items with text, picture and media links; and each item holds a
 * list of ClicksBean regions. Reading a region means walking data, then booksDetailList, then
 * bookPageDataList, then clicks, checking each step for null. No class computes, validates or
 * links values across levels.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class BookJsonBean {
    /**
     * Same envelope shape as BookDetailStoriesListBean, but data here is a single object rather
     * than a list, and it stays null until set.
     */
    private int code;

    private DataBean data;

    private String message;

    private int status;

    public int getCode() {
        return this.code;
    }

    public DataBean getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One book per response; being static, it can be built without the envelope.
     */
    public static class DataBean {
        private int bookId;

        private String bookName;

        private int bookType;

        private List<BooksDetailListBean> booksDetailList;

        private String cover;

        /**
         * difficulty is kept as a string, not a number, so comparing difficulties numerically
         * needs parsing first.
         */
        private String difficulty;

        /**
         * needAudio exists both here and on each detail entry; the two are stored separately and
         * never reconciled.
         */
        private int needAudio;

        private String zipUrl;

        public int getBookId() {
            return this.bookId;
        }

        public String getBookName() {
            return this.bookName;
        }

        public int getBookType() {
            return this.bookType;
        }

        public List<BooksDetailListBean> getBooksDetailList() {
            return this.booksDetailList;
        }

        public String getCover() {
            return this.cover;
        }

        public String getDifficulty() {
            return this.difficulty;
        }

        public int getNeedAudio() {
            return this.needAudio;
        }

        public String getZipUrl() {
            return this.zipUrl;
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

        public void setZipUrl(String zipUrl) {
            this.zipUrl = zipUrl;
        }

        /**
         * One entry per book page; the list keeps whatever order it was given, and nothing sorts
         * it by pageNo or rejects duplicate page numbers.
         */
        public static class BooksDetailListBean {
            /**
             * bookId repeats the parent's bookId, but nothing checks that they match.
             */
            private int bookId;

            private List<BookPageDataListBean> bookPageDataList;

            private int id;

            private int needAudio;

            private int pageNo;

            /**
             * totalTime is stored, not summed from the page items' time values, so for items with
             * times 3 and 4 it reads 7 only if it was set to 7.
             */
            private int totalTime;

            public int getBookId() {
                return this.bookId;
            }

            public List<BookPageDataListBean> getBookPageDataList() {
                return this.bookPageDataList;
            }

            public int getId() {
                return this.id;
            }

            public int getNeedAudio() {
                return this.needAudio;
            }

            public int getPageNo() {
                return this.pageNo;
            }

            public int getTotalTime() {
                return this.totalTime;
            }

            public void setBookId(int bookId) {
                this.bookId = bookId;
            }

            public void setBookPageDataList(List<BookPageDataListBean> bookPageDataList) {
                this.bookPageDataList = bookPageDataList;
            }

            public void setId(int id) {
                this.id = id;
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

            /**
             * One content item of a page: text, a picture link, a url, a time, word data and click
             * regions.
             */
            public static class BookPageDataListBean {
                private List<ClicksBean> clicks;

                private String content;

                private String pictureUrl;

                private int time;

                private String url;

                /**
                 * wordCount is stored apart from wordList, so it need not equal wordList.size(); a
                 * list of 5 words with wordCount 0 is accepted.
                 */
                private int wordCount;

                /**
                 * With the wildcard element type, callers can read elements only as Object and
                 * cannot add anything but null without a cast.
                 */
                private List<?> wordList;

                public List<ClicksBean> getClicks() {
                    return this.clicks;
                }

                public String getContent() {
                    return this.content;
                }

                public String getPictureUrl() {
                    return this.pictureUrl;
                }

                public int getTime() {
                    return this.time;
                }

                public String getUrl() {
                    return this.url;
                }

                public int getWordCount() {
                    return this.wordCount;
                }

                public List<?> getWordList() {
                    return this.wordList;
                }

                public void setClicks(List<ClicksBean> clicks) {
                    this.clicks = clicks;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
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

                public void setWordList(List<?> wordList) {
                    this.wordList = wordList;
                }

                /**
                 * A rectangular region given by two corner points, plus a word and timing values.
                 */
                public static class ClicksBean {
                    /**
                     * bookDetailId is a plain int; nothing ties it to the id of the enclosing
                     * detail entry.
                     */
                    private int bookDetailId;

                    private int duration;

                    /**
                     * Coordinates are unchecked doubles: nothing ensures leftTopX <= rightBottomX
                     * or leftTopY <= rightBottomY, so a region from (0.1, 0.2) to (0.4, 0.5) and
                     * one with its corners swapped are both stored as given.
                     */
                    private double leftTopX;

                    private double leftTopY;

                    private int location;

                    private double rightBottomX;

                    private double rightBottomY;

                    /**
                     * time and duration are independent ints; no end time is derived from them
                     * here.
                     */
                    private int time;

                    private String word;

                    public int getBookDetailId() {
                        return this.bookDetailId;
                    }

                    public int getDuration() {
                        return this.duration;
                    }

                    public double getLeftTopX() {
                        return this.leftTopX;
                    }

                    public double getLeftTopY() {
                        return this.leftTopY;
                    }

                    public int getLocation() {
                        return this.location;
                    }

                    public double getRightBottomX() {
                        return this.rightBottomX;
                    }

                    public double getRightBottomY() {
                        return this.rightBottomY;
                    }

                    public int getTime() {
                        return this.time;
                    }

                    public String getWord() {
                        return this.word;
                    }

                    public void setBookDetailId(int bookDetailId) {
                        this.bookDetailId = bookDetailId;
                    }

                    public void setDuration(int duration) {
                        this.duration = duration;
                    }

                    public void setLeftTopX(double leftTopX) {
                        this.leftTopX = leftTopX;
                    }

                    public void setLeftTopY(double leftTopY) {
                        this.leftTopY = leftTopY;
                    }

                    public void setLocation(int location) {
                        this.location = location;
                    }

                    public void setRightBottomX(double rightBottomX) {
                        this.rightBottomX = rightBottomX;
                    }

                    public void setRightBottomY(double rightBottomY) {
                        this.rightBottomY = rightBottomY;
                    }

                    public void setTime(int time) {
                        this.time = time;
                    }

                    public void setWord(String word) {
                        this.word = word;
                    }
                }
            }
        }
    }
}
