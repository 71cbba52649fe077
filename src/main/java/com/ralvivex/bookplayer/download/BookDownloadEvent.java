/*
 * A book download's state (type, book id, progress, success flag, message) travels as an EventBus
 * event. PackageListener builds one for each progress callback, and publish sends it on the
 * default bus, where subscribers receive it in their declared thread mode.
 */
package com.ralvivex.bookplayer.download;

import com.jalmetro.common.log.AppLog;

/**
 * Download status event that is logged and then posted.
 */
public class BookDownloadEvent {
    private String extra;
    private String message;
    /**
     * progress is stored as the caller passes it; PackageListener passes the task's progress
     * divided by 100 and truncated to int.
     */
    private int progress;
    private boolean success;
    private int bookId;
    private String type;

    public BookDownloadEvent(String type, int bookId, int progress, boolean success, String message) {
        this.type = type;
        this.bookId = bookId;
        this.progress = progress;
        this.success = success;
        this.message = message;
    }

    /**
     * hashId is stored as extra before posting. Events whose message equals "下载中。。。" are posted
     * without being logged.
     */
    public void publish(String logTag, String hashId) {
        setExtra(hashId);
        // message must be non-null here.
        if (!message.equals("下载中。。。")) {
            AppLog.logDebug(logTag, toString());
        }
        // The event is posted after any logging, on the caller's thread.
        org.greenrobot.eventbus.EventBus.getDefault().post(this);
    }

    public String getMessage() {
        return message;
    }

    public int getProgress() {
        return progress;
    }

    public String getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        // toString is what publish logs; a null type or message prints as null.
        return "DownloadEvent{" +
                "type='" + type + '\'' +
                ", bookId=" + bookId +
                ", progress=" + progress +
                ", isSuccess=" + success +
                ", message='" + message + '\'' +
                '}';
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getBookId() {
        return bookId;
    }
}
