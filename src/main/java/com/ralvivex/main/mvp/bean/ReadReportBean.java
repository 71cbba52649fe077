/*
 * Models a server reply for a reading report: a code, a status and a message wrapped around a
 * DataBean with weekly reading counts and three lists covering favourite books, liked labels and
 * reading time. The outer class implements Parcelable so it can travel inside an Android Intent or
 * Bundle. The nested beans are plain holders with getters and setters and no parcel support of
 * their own.
 */
package com.ralvivex.main.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReadReportBean implements Parcelable {

    private int code;
    private DataBean data;
    private String message;
    private int status;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeInt(this.status);
    }

    public ReadReportBean() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; adding a field means adding it
     * at the same position in both methods.
     */
    protected ReadReportBean(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        this.status = in.readInt();
    }

    /**
     * The Android framework looks this static field up by its name to rebuild instances.
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<ReadReportBean> CREATOR = new Parcelable.Creator<ReadReportBean>() {
        @Override
        public ReadReportBean createFromParcel(Parcel source) {
            return new ReadReportBean(source);
        }

        @Override
        public ReadReportBean[] newArray(int size) {
            return new ReadReportBean[size];
        }
    };

    /**
     * Groups this week's and last week's figures. The int fields read 0 when never set, and the
     * lists stay null rather than empty until set.
     */
    public static class DataBean {

        private int lastWeekReads;
        private int lastWeekRecords;
        private int thisWeedOtherRecords;
        private int thisWeekOtherRead;
        private int thisWeekReads;
        private int thisWeekRecords;
        private int thisWeekWords;
        /**
         * All three lists are held by reference: each getter returns the same list object it was
         * given, so a caller that changes it also changes this bean.
         */
        private List<LikestBooksDtoListBean> likestBooksDtoList;
        private List<ReadLikeListBean> readLikeList;
        private List<ReadTimeListBean> readTimeList;

        public int getLastWeekReads() {
            return lastWeekReads;
        }

        public int getLastWeekRecords() {
            return lastWeekRecords;
        }

        public int getThisWeedOtherRecords() {
            return thisWeedOtherRecords;
        }

        public int getThisWeekOtherRead() {
            return thisWeekOtherRead;
        }

        public int getThisWeekReads() {
            return thisWeekReads;
        }

        public int getThisWeekRecords() {
            return thisWeekRecords;
        }

        public int getThisWeekWords() {
            return thisWeekWords;
        }

        public List<LikestBooksDtoListBean> getLikestBooksDtoList() {
            return likestBooksDtoList;
        }

        public List<ReadLikeListBean> getReadLikeList() {
            return readLikeList;
        }

        public List<ReadTimeListBean> getReadTimeList() {
            return readTimeList;
        }

        public void setLastWeekReads(int lastWeekReads) {
            this.lastWeekReads = lastWeekReads;
        }

        public void setLastWeekRecords(int lastWeekRecords) {
            this.lastWeekRecords = lastWeekRecords;
        }

        public void setThisWeedOtherRecords(int thisWeedOtherRecords) {
            this.thisWeedOtherRecords = thisWeedOtherRecords;
        }

        public void setThisWeekOtherRead(int thisWeekOtherRead) {
            this.thisWeekOtherRead = thisWeekOtherRead;
        }

        public void setThisWeekReads(int thisWeekReads) {
            this.thisWeekReads = thisWeekReads;
        }

        public void setThisWeekRecords(int thisWeekRecords) {
            this.thisWeekRecords = thisWeekRecords;
        }

        public void setThisWeekWords(int thisWeekWords) {
            this.thisWeekWords = thisWeekWords;
        }

        public void setLikestBooksDtoList(List<LikestBooksDtoListBean> likestBooksDtoList) {
            this.likestBooksDtoList = likestBooksDtoList;
        }

        public void setReadLikeList(List<ReadLikeListBean> readLikeList) {
            this.readLikeList = readLikeList;
        }

        public void setReadTimeList(List<ReadTimeListBean> readTimeList) {
            this.readTimeList = readTimeList;
        }

        /**
         * Describes one book entry with cover image paths, a description, a difficulty, label
         * names and counters. isFavorite and vip are stored as int, so any flag test on them
         * compares numbers.
         */
        public static class LikestBooksDtoListBean {

            private int bookVersion;
            private String cover;
            private String description;
            private String difficulty;
            private String horizontalCover;
            private int id;
            private int isFavorite;
            private String labelNames;
            private String name;
            private int times;
            private int totalTime;
            private int vip;

            public int getBookVersion() {
                return bookVersion;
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

            public String getHorizontalCover() {
                return horizontalCover;
            }

            public int getId() {
                return id;
            }

            public int getIsFavorite() {
                return isFavorite;
            }

            public String getLabelNames() {
                return labelNames;
            }

            public String getName() {
                return name;
            }

            public int getTimes() {
                return times;
            }

            public int getTotalTime() {
                return totalTime;
            }

            public int getVip() {
                return vip;
            }

            public void setBookVersion(int bookVersion) {
                this.bookVersion = bookVersion;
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

            public void setHorizontalCover(String horizontalCover) {
                this.horizontalCover = horizontalCover;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsFavorite(int isFavorite) {
                this.isFavorite = isFavorite;
            }

            public void setLabelNames(String labelNames) {
                this.labelNames = labelNames;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public void setTotalTime(int totalTime) {
                this.totalTime = totalTime;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }
        }

        /**
         * Pairs a label name with a color string and the number of times that label was read.
         */
        public static class ReadLikeListBean {

            private String color;
            private String labelName;
            private int readTimes;

            public String getColor() {
                return color;
            }

            public String getLabelName() {
                return labelName;
            }

            public int getReadTimes() {
                return readTimes;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public void setReadTimes(int readTimes) {
                this.readTimes = readTimes;
            }
        }

        /**
         * Holds a read count and a read time for one week value.
         */
        public static class ReadTimeListBean {

            private int readNum;
            private int readTime;
            private int week;

            public int getReadNum() {
                return readNum;
            }

            public int getReadTime() {
                return readTime;
            }

            public int getWeek() {
                return week;
            }

            public void setReadNum(int readNum) {
                this.readNum = readNum;
            }

            public void setReadTime(int readTime) {
                this.readTime = readTime;
            }

            public void setWeek(int week) {
                this.week = week;
            }
        }
    }
}
