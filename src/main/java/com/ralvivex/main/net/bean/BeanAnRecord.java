/*
 * Mutable holder for one recorded item: a book detail id, recording length, remote and local file
 * locations, a sound link and a score. Fields stay null or zero until setters or the four-argument
 * constructor fill them.
 */
package com.ralvivex.main.net.bean;

import androidx.annotation.NonNull;

import java.io.File;

public class BeanAnRecord {
    private String bookDetailId;
    private int recordTime;
    private String recordUrl;
    private int score;
    private String soundUrl;
    /**
     * Local File for the recording. No constructor fills it; only setRecordFullPath does.
     */
    private File recordFullPath;

    public BeanAnRecord() {
    }

    public String getBookDetailId() {
        return bookDetailId;
    }

    public File getRecordFullPath() {
        return recordFullPath;
    }

    public int getRecordTime() {
        return recordTime;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public int getScore() {
        return score;
    }

    public String getSoundUrl() {
        return soundUrl;
    }

    public void setBookDetailId(String bookDetailId) {
        this.bookDetailId = bookDetailId;
    }

    public void setRecordFullPath(File recordFullPath) {
        this.recordFullPath = recordFullPath;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSoundUrl(String soundUrl) {
        this.soundUrl = soundUrl;
    }

    /**
     * Leaves soundUrl and recordFullPath null, so set them afterwards if they are needed.
     */
    public BeanAnRecord(String bookDetailId, int recordTime, String recordUrl, int score) {
        this.bookDetailId = bookDetailId;
        this.recordTime = recordTime;
        this.recordUrl = recordUrl;
        this.score = score;
    }

    @NonNull
    @Override
    public String toString() {
        // Joins four labelled values with the 、 separator. recordTime and recordFullPath are not
        // included, and null fields print as the text null.
        return "bookDetailId："+bookDetailId+"、" +
                "分数："+score+"、"+
                "soundUrl："+soundUrl+"、" +
                "recordUrl："+recordUrl;
    }
}
