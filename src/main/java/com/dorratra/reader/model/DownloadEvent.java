/*
 * Download status record that is filled through the constructor or setters and then broadcast on
 * the default EventBus by post. Subscribers tell events apart by type (BookDownloader uses
 * "progress" and "end"), by isSuccess, and by tag, which names the download run that produced the
 * event.
 */
package com.dorratra.reader.model;

import com.jalmetro.common.log.AppLog;

import org.greenrobot.eventbus.EventBus;

public class DownloadEvent {
    private String type;

    private int bookId;
    /**
     * Percentage from 0 to 100 by convention; nothing in this class clamps it.
     */
    private int progress= 0; //0 - 100
    private boolean isSuccess = false;
    private String message;

    private String tag;

    public int getBookId() {
        return bookId;
    }

    public String getMessage() {
        return message;
    }

    public int getProgress() {
        return progress;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * The first argument is only the log tag, while expTag is stored in the event's own tag field
     * before posting. An event whose message equals the fixed in-progress text is posted without
     * being logged, so progress updates do not flood the log.
     */
    public void post(String tag, String expTag) {
        setTag(expTag);
        if(!"下载中。。。".equals(message)){
            AppLog.logDebug(tag,toString());
        }
        EventBus.getDefault().post(this);
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "DownloadEvent{" +
                "type='" + type + '\'' +
                ", bookId=" + bookId +
                ", progress=" + progress +
                ", isSuccess=" + isSuccess +
                ", message='" + message + '\'' +
                ", tag=" + tag +
                '}';
    }

    public DownloadEvent() {
    }

    public DownloadEvent(String type, int bookId, int progress, boolean isSuccess, String message) {
        this.type = type;
        this.bookId = bookId;
        this.progress = progress;
        this.isSuccess = isSuccess;
        this.message = message;
    }


}
