/*
 * Fetches a book's resources and stores them as local files. Each outcome is reported through the
 * listener, a published "end" BookDownloadEvent and removal from the registry. getBook finishes at
 * once when the saved state is "true"; otherwise http_getbook subscribes to the Retrofit API with
 * ResponseConsumer and ErrorConsumer, and keeps the disposable so success, fail and stop can end
 * it. writeJson splits the downloaded json file into info, pages, play items and per-version
 * items, then calls success. The shared error field keeps the first cause of failure.
 */
package com.ralvivex.bookplayer.download;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.ralvivex.bookplayer.b.PageInfo;
import com.ralvivex.bookplayer.b.PlayItem;
import com.ralvivex.bookplayer.b.b.BookData;
import com.ralvivex.bookplayer.b.b.BookDetail;
import com.ralvivex.bookplayer.b.b.Chapter;
import com.jalmetro.common.app.FileController;
import com.jalmetro.common.app.IpUtils;
import com.jalmetro.common.download.TaskListener;
import com.jalmetro.common.log.AppLog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;

/**
 * Downloads one book's catalog and records its state as "true" or "false" through the file
 * controller. The task removes itself from BookDownloadTaskRegistry when it finishes.
 */
public class BookDownloadTask extends com.jalmetro.common.download.BookDownloadTask {
    private BookResourceApi api;
    private Disposable disposable;
    private boolean started;
    private String logTag = BookDownloadTask.class.getName();
    private TaskListener listener;

    public BookDownloadTask(int bookid, FileController fileController, String hashId, TaskListener listener) {
        super(bookid, hashId, fileController);
        // Uses the book's own directory when the controller has no book path yet.
        if (TextUtils.isEmpty(downloadFileController.getBookPath())) {
            downloadFileController.setBookPath(downloadFileController.getBookDir(String.valueOf(bookid)).getAbsolutePath());
        }
        this.listener = listener;
    }

    private boolean exists(String bookidStr) {
        String str = downloadFileController.getState(bookidStr);
        // Only the exact state "true" counts as downloaded; "false", empty or any other value
        // means a new request.
        if (TextUtils.isEmpty(str) || !str.equals("true")) {
            return false;
        }
        return true;
    }

    /**
     * Sets the state to "false", releases the subscription, publishes progress -1 with the error
     * message, then unregisters the task through over.
     */
    final void fail(String errStr) {
        downloadFileController.setDownloadState(Integer.valueOf(bookid).toString(), "false");
        if (this.disposable != null) {
            this.disposable.dispose();
            this.disposable = null;
        }
        // An error already set by the caller is kept, so errStr only shapes the message when none
        // was recorded.
        if (error == null) {
            error = new Exception("下载失败 " + errStr);
        }
        if (this.listener != null) {
            this.listener.taskError(this);
        }
        (new BookDownloadEvent("end", bookid, -1, false, error.getMessage())).publish(logTag, tag);
        over();
    }

    private void http_getbook(String bookidStr, Retrofit retrofit) {
        AppLog.logDebug("show", "bookid = " + bookidStr);
        downloadFileController.getBookDir(bookidStr).mkdirs();
        if (api == null) {
            init(retrofit);
        }
        try {
            disposable = api.getBookResourceByBookId(bookid)
                    .subscribe(new ResponseConsumer(this), new ErrorConsumer(this));
        } catch (Exception e) {
            error = e;
            String extra = "bookid = " + bookid + "\nip = " + IpUtils.getIpAddress() + " \ntime = " + System.currentTimeMillis();
            fail(extra + " \nerrorStr = " + error.toString());
        }
    }

    /**
     * Runs on every ending path; removing an id that is already gone leaves the registry
     * unchanged, so a second call is harmless.
     */
    final void over() {
        started = false;
        BookDownloadTaskRegistry.getInstance().remove(bookid);
    }

    /**
     * Unlike fail and success, stop itself writes no state and does not call over.
     */
    private void stop() {
        if (this.disposable != null) {
            this.disposable.dispose();
            this.disposable = null;
        }
        cancel();
        // The event's progress is getProgress divided by 100, cut down to an int.
        new BookDownloadEvent(
                "end",
                bookid,
                Long.valueOf(getProgress() / 100L).intValue(),
                false,
                "下载停止")
                .publish(logTag, tag);
    }

    /**
     * Writes the state "true", which a later getBook reads to skip the request.
     */
    private void success() {
        downloadFileController.setDownloadState(Integer.valueOf(bookid).toString(), "true");
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (listener != null) {
            listener.taskEnd(this);
        }
        (new BookDownloadEvent("end", bookid, 100, true, "完成")).publish(logTag, tag);
        over();
    }

    /**
     * The listener receives a cancel as an error with its own message; without a listener, only
     * the stop event is published.
     */
    public void canleDownload() {
        stop();
        if (listener != null) {
            error = new Exception("取消下载");
            listener.taskError(this);
        }
        AppLog.logDebug(logTag, "tag = " + tag + "  canleDownload");
    }

    public void getBook(Retrofit retrofit) {
        // started is set before the cache check, and the cached branch resets it at once through
        // over.
        started = true;
        String nozreobookid = String.valueOf(bookid);
        // A cached book ends with progress 100 and success true, and no request is made.
        if (exists(nozreobookid)) {
            over();
            new BookDownloadEvent("end", bookid, 100, true, "缓存")
                    .publish(logTag, tag);
            TaskListener listener = this.listener;
            if (listener != null) {
                listener.taskEnd(this);
            }
            return;
        }
        try {
            http_getbook(nozreobookid, retrofit);
        } catch (Exception e) {
            error = e;
            listener.taskError(this);
        }
    }

    public void init(Retrofit retrofit) {
        if (api == null) {
            api = retrofit.create(BookResourceApi.class);
        }
        downloadFileController.getRootDir().mkdirs();
    }

    public boolean isStarted() {
        return started;
    }

    public void writeJson() {
        String extra;
        FileReader reader;
        BookDetail book;
        String json;
        parsing:
        {
            try {
                StringBuilder builder2 = new StringBuilder();
                // Reads the whole file named json from the book directory in 1024-character
                // chunks; the finally closes the reader even when a read fails.
                reader = new FileReader(new File(downloadFileController.getBookDir("" + bookid), "json"));
                char[] chars = new char[1024];
                try {
                    while (true) {
                        int read = reader.read(chars);
                        if (read == -1) {
                            break;
                        }
                        builder2.append(chars, 0, read);
                    }
                } finally {
                    reader.close();
                }
                // the book's classes have no setters: fastjson fills their fields
                book = JSON.parseObject(builder2.toString(), BookDetail.class, Feature.SupportNonPublicField);
                // The info is saved only when its serialized form is not empty.
                json = JSON.toJSONString(book.getInfo());
                if (!TextUtils.isEmpty(json)) {
                    downloadFileController.saveInfo("" + bookid, json);
                }
                List<PageInfo> pageInfoList = new ArrayList<>();
                List playItemList = new ArrayList<>();
                if (book.getHeaders() != null) {
                    // Each chapter without a cover yields a PageInfo (id from number, position
                    // from index) and a PlayItem with the same number, position and title.
                    for (Chapter chapter : book.getHeaders()) {
                        PageInfo pageInfo = new PageInfo();
                        pageInfo.setPageId(chapter.getNumber());
                        pageInfo.setPosition(chapter.getIndex());
                        pageInfoList.add(pageInfo);
                        PlayItem playItem = new PlayItem();
                        playItem.setNumber(chapter.getNumber());
                        playItem.setPosition(chapter.getIndex());
                        playItem.setName(chapter.getTitle());
                        if (chapter.getCover() == null) {
                            playItemList.add(playItem);
                        } else {
                            chapter.getCover().getUrl();
                            break parsing;
                        }
                    }
                }
                // Pages are saved sorted by position, so chapters at indices 3, 1 and 2 are
                // written as 1, 2, 3.
                Collections.sort(pageInfoList, new PageOrderComparator(this));
                downloadFileController.savePages("" + bookid, JSON.toJSONString(pageInfoList));
                Collections.sort(playItemList, new PageSequenceComparator(this));
                json = JSON.toJSONString(playItemList);
                downloadFileController.savePlayItems("" + bookid, json);
                // Each BookData is saved under its version as a string, for example version 2
                // under "2".
                if (book.getItems() != null) {
                    for (BookData bookData : book.getItems()) {
                        json = String.valueOf(bookData.getVersion());
                        downloadFileController.saveItem("" + bookid, json, JSON.toJSONString(bookData));
                    }
                }
                // success is reached only after every save; any exception along the way goes to
                // fail with the book id, IP and time.
                success();
                return;
            } catch (Exception e) {
                error = e;
                extra = "bookid = " + bookid + "\nip = " + IpUtils.getIpAddress() + " \ntime = " + System.currentTimeMillis();
                fail(extra + " \nerrorStr = " + error.toString());
            }
            return;
        }
        // reached only when a chapter has a cover; the failure is reported through fail
        extra = "bookid = " + bookid + "\nip = " + IpUtils.getIpAddress() + " \ntime = " + System.currentTimeMillis();
        fail(extra);
    }
}
