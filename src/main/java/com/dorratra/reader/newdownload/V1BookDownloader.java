/*
 * Downloads one picture book's resources and saves its page data. getBook reports a cached finish
 * when the stored download state is "true". Otherwise http_getbook asks the NetApi service for the
 * book's resource URL, and downloadZip runs the inherited startTask on a small fixed thread pool.
 * When that task ends, writeJson reads the "json" file in the book directory and write splits it
 * into per-page files, a sorted page-number list and a sorted page-info list. Success and failure
 * each store a download state, dispose the pending request, notify the listener and post an "end"
 * DownloadEvent; failure also unregisters the task.
 */
package com.dorratra.reader.newdownload;

import com.jalmetro.common.download.DownloadTaskInfo;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dorratra.reader.control.TransformModelController;
import com.dorratra.reader.model.BookZipResouceBean;
import com.dorratra.reader.model.BooksDetailBean;
import com.dorratra.reader.model.DownloadEvent;
import com.dorratra.reader.model.PageBaseInfo;
import com.dorratra.reader.model.PageNo;
import com.jalmetro.common.app.IpUtils;
import com.jalmetro.common.app.FileController;
import com.jalmetro.common.download.BookDownloadTask;
import com.jalmetro.common.download.KeyValuePair;
import com.jalmetro.common.download.TaskListener;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.thread.ThreadPools;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Retrofit;

/**
 * <p>
 * 绘本下载对象。
 * </p>
 *
 */
public class V1BookDownloader extends BookDownloadTask {

    /**
     * Passed as the first argument of every DownloadEvent post and used as the debug log tag.
     */
    private String TAG = V1BookDownloader.class.getName();

    /**
     * Outer listener, always handed this downloader rather than the inner DownloadTaskInfo; it may
     * be null, so every call is guarded.
     */
    private TaskListener listener;

    /**
     * Set true at the start of getBook and cleared only by over; stop leaves it unchanged.
     */
    private boolean isStarted;

    /**
     * Created lazily from a Retrofit instance by init and reused for later requests.
     */
    private NetApi service;

    /**
     * Subscription of the resource-URL request; fail, stop and success dispose it and set it to
     * null, so each checks for null first.
     */
    private Disposable disposable;

    public V1BookDownloader(int bookid, FileController controller, String tag, TaskListener l) {
        super(bookid, tag, controller);
        // When the controller has no book path yet, it is pointed at the directory derived from
        // this book's id.
        if (TextUtils.isEmpty(downloadFileController.getBookPath()))
            downloadFileController.setBookPath(downloadFileController.getBookDir(String.valueOf(bookid)).getAbsolutePath());
        listener = l;
    }

    /******************************************************************************
     * 在线程池中下载zip资源，完成后解析写入json。
     *******************************************************************************
     */
    private void downloadZip(String urlkey) {
        ThreadPools.getSmallFixedPool().execute(new Runnable() {
            @Override
            public void run() {
                // The wrapping listener turns the inherited task's callbacks into calls on the
                // outer listener with this downloader as argument.
                startTask(urlkey, new TaskListener() {
                    @Override
                    public void taskStart(DownloadTaskInfo task) {
                        if (listener != null)
                            listener.taskStart(V1BookDownloader.this);
                    }

                    @Override
                    public void taskProgress(DownloadTaskInfo task) {
                        if (listener != null)
                            listener.taskProgress(V1BookDownloader.this);

                        // 下载情况上传progress
                        DownloadEvent event = new DownloadEvent("progress", bookid,
                                new Long(task.getProgress() / 100).intValue(), false,
                                "下载中。。。");
                        // The event's progress is task.getProgress() divided by 100 with integer
                        // division, so 4567 becomes 45.
                        event.post(TAG, tag);
                    }

                    @Override
                    public void taskError(DownloadTaskInfo task) {
                        // The error report joins the book id, the device IP and the current time
                        // in milliseconds, then appends the task's error.
                        StringBuilder b = new StringBuilder();
                        b.append("bookid = ").append(bookid)
                                .append("\nip = ").append(IpUtils.getIpAddress())
                                .append(" \ntime = ").append(System.currentTimeMillis());
                        fail(b.toString() + " \nerrorStr = " + task.getError());
                    }

                    @Override
                    public void taskEnd(DownloadTaskInfo task) {
                        // Success is not reported here; writeJson parses the downloaded data and
                        // then calls success or fail.
                        writeJson();
                    }
                });
            }

        });

    }

    /**
     * Storing "false" makes exists return false, so a later getBook requests the book again.
     */
    private void fail(String errStr) {
        downloadFileController.setDownloadState(new Integer(bookid).toString(), "false");
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        // The default message is used only while error is still null; http_getbook and writeJson
        // set error before calling fail, so their messages are kept.
        if (error == null)
            error = new Exception("下载失败 " + errStr);

        // 下载情况上传error
        if (listener != null)
            listener.taskError(this);
        // A progress of -1 with the success flag false marks the failed end, and the error message
        // is its text.
        new DownloadEvent("end", bookid, -1, false, error.getMessage()).post(TAG, tag);

        over();
    }

    private boolean exists(String bookId) {
        // Only the exact string "true" counts as downloaded; null, empty or any other value sends
        // getBook to the network.
        String ok = downloadFileController.getDownloadState(bookId);
        return !TextUtils.isEmpty(ok) && ok.equals("true") ? true : false;
    }

    private void http_getbook(final String bookId, Retrofit retrofit) {
        AppLog.logDebug("show", "bookid = " + bookId);

        // The book directory is created before the request so later file writes have a place to
        // go.
        downloadFileController.getBookDir(bookId).mkdirs();

        if (service == null) {
            init(retrofit);
        }

        try {
            // The result goes to one of two consumers, and the disposable is kept so that stop,
            // fail and success can cancel the request.
            disposable = service.getBookResourceByBookId(bookid).subscribe(
                    new Consumer<BookZipResouceBean>() {
                        @Override
                        public void accept(BookZipResouceBean response) throws Exception {
                            // Three responses end in fail: a null response, null data, which uses
                            // the server message when one is present, and an empty URL; only a
                            // non-empty URL moves on to downloadZip.
                            if (response == null) {
                                over();
                                error = new Exception("接口返回null");
                                fail("bookid = " + bookid + "\nip = " + IpUtils.getIpAddress() + " \ntime = " + System.currentTimeMillis() + " \nerrorStr = " + error.toString());
                                return;
                            }

                            if (response.getData() == null) {

                                if (!TextUtils.isEmpty(response.getMessage())) {
                                    error = new Exception(response.getMessage());
                                } else {
                                    error = new Exception("接口返回空");
                                }
                                fail("bookid = " + bookid + "\nip = " + IpUtils.getIpAddress() + " \ntime = " + System.currentTimeMillis() + " \nerrorStr = " + error.toString());
                                return;
                            }

                            if (TextUtils.isEmpty(response.getData().getUrl())) {
                                //接口返回数据，判断资源是否为空
                                error = new Exception("没有资源");
                                fail("bookid = " + bookid + "\nip = " + IpUtils.getIpAddress() + " \ntime = " + System.currentTimeMillis() + " \nerrorStr = " + error.toString());
                            } else {
                                downloadZip(response.getData().getUrl());
                            }
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable response1) throws Exception {
                            // The throwable's message becomes the error when it has one; otherwise
                            // a generic "request failed" text is used.
                            over();

                            if (response1 != null && !TextUtils.isEmpty(response1.getMessage())) {
                                error = new Exception(response1.getMessage());
                            } else {
                                error = new Exception("获取数据接口失败");
                            }
                            fail("bookid = " + bookid + "\nip = " + IpUtils.getIpAddress() + " \ntime = " + System.currentTimeMillis() + " \nerrorStr = " + error.toString());
                        }
                    });
        } catch (Exception e1) {
            // Exceptions thrown while creating or subscribing to the request are reported the same
            // way as failed responses.
            error = e1;
            fail("bookid = " + bookid + "\nip = " + IpUtils.getIpAddress() + " \ntime = " + System.currentTimeMillis() + " \nerrorStr = " + error.toString());
        }
    }

    private void over() {
        // Removing the task from DownloadBookManager by book id lets that book be queued again.
        isStarted = false;
        DownloadBookManager.getInstance().removeTask(bookid);
    }

    /**
     * Disposes the request, cancels the inherited task and posts an unsuccessful end carrying the
     * current progress divided by 100; it neither stores a state nor calls the listener, which the
     * public callers do.
     */
    private void stop() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        cancel();
        new DownloadEvent("end", bookid, new Long(getProgress() / 100).intValue(), false, "下载停止").post(TAG, tag);
    }

    private void success() {
        // Storing "true" makes the next getBook take the cached path.
        downloadFileController.setDownloadState(new Integer(bookid).toString(), "true");
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        if (listener != null)
            listener.taskEnd(this);
        // The end event for a finished download always carries progress 100 and the success flag
        // true.
        new DownloadEvent("end", bookid, 100, true, "完成").post(TAG, tag);
    }

    private void write(String json, String bookId) {
        AppLog.logDebug(TAG, "write bookid = " + bookId);
        // When the parsed data is null nothing is written, yet writeJson still calls success
        // afterwards.
        BooksDetailBean bean = JSON.parseObject(json, BooksDetailBean.class);
        if (bean.getData() == null)
            return;

        List<PageNo> pageNo = new ArrayList<>();
        List<PageBaseInfo> pageInfo = new ArrayList<>();

        ArrayList<KeyValuePair> urls = new ArrayList<>();
        // 遍历所有页
        for (BooksDetailBean.DataBean data : bean.getData()) {
            // 设置pageno
            pageNo.add(new PageNo(data.getId(), data.getPageNo()));
            // 设置PageBaseInfo
            PageBaseInfo info = new PageBaseInfo(data.getId(), data.getPageNo(), data.getUrl(), null, null, 0, 0);
            // The sentence text, sound and time are copied only when both its content and its URL
            // are non-empty.
            if (data.getSentence() != null && !TextUtils.isEmpty(data.getSentence().getContent()) && !TextUtils.isEmpty(data.getSentence().getUrl())) {
                info.setContent(data.getSentence().getContent());
                info.setSound(data.getSentence().getUrl());
                info.setTime(data.getSentence().getTime());
            }
            if (data.getWordList() != null)
                info.setWordCount(data.getWordList().size());
            pageInfo.add(info);

            // 存储page到文件
            String pageTag = String.valueOf(data.getId());
            // Each page's raw data is stored under its page id as the file tag, in the order of
            // the JSON input.
            downloadFileController.writePageJson(bookId, pageTag, JSON.toJSONString(data));
            TransformModelController.getAllUrl(urls, data);
        }
        // 存储bookpageno到文件
        Collections.sort(pageNo, new Comparator<PageNo>() {
            @Override
            public int compare(PageNo lhs, PageNo rhs) {
                // Subtraction sorts ascending by page number; pages 3 and 7 give -4, so page 3
                // comes first.
                return lhs.getPageNo() - rhs.getPageNo();
            }
        });
        downloadFileController.writePageNoList(bookId, JSON.toJSONString(pageNo));
        //  pageNo已经按照页码排序。
        Collections.sort(pageInfo, new Comparator<PageBaseInfo>() {
            @Override
            public int compare(PageBaseInfo lhs, PageBaseInfo rhs) {
                return lhs.getPageNo() - rhs.getPageNo();
            }
        });
        // 存储pageBaseInfo到文件
        String infoJson = JSON.toJSONString(pageInfo);
        // The page-info list is written only after being sorted the same way as the page numbers.
        downloadFileController.writePageBaseInfo(bookId, infoJson);
    }

    /***************************************
     * API
     ****************************************/

    public void canleDownload() {
        // Cancels first, then reports a "download cancelled" error; the error field is set only
        // when a listener exists.
        stop();
        if (listener != null) {
            error = new Exception("取消下载");
            listener.taskError(this);

        }
        AppLog.logDebug(TAG, "tag = " + tag + "  canleDownload");
    }

    public void getBook(Retrofit retrofit) {
        // Set before the cache check; the cached path clears it again through over.
        isStarted = true;
        String bookId = String.valueOf(bookid);
        if (exists(bookId)) {
            over();
            new DownloadEvent("end", bookid, 100, true, "缓存").post(TAG, tag);
            if (listener != null)
                listener.taskEnd(V1BookDownloader.this);
        } else
            try {
                // Exceptions from http_getbook set error and go to the listener directly, without
                // posting a DownloadEvent.
                http_getbook(bookId, retrofit);
            } catch (Exception e) {
                error = e;
                if (listener != null)
                    listener.taskError(V1BookDownloader.this);
            }
    }

    /**
     * The service is created only once, and the download directory is created on every call.
     */
    public void init(Retrofit retrofit) {
        if (service == null)
            service = retrofit.create(NetApi.class);
        downloadFileController.getDownloadDir().mkdirs();
    }

    public boolean isStarted() {
        return isStarted;
    }

    public void stopDownload() {
        // Unlike canleDownload this does not set error, so the listener sees whatever error
        // already holds.
        stop();
        if (listener != null)
            listener.taskError(this);
        AppLog.logDebug(TAG, "tag = " + tag + "  stopDownload");


    }

    public void writeJson() {
        try {
            StringBuilder sb = new StringBuilder();
            // The downloaded data is expected in a file named "json" inside the book directory; a
            // missing file throws and ends in fail.
            FileReader r = new FileReader(new File(downloadFileController.getBookDir("" + bookid), "json"));
            char[] buf = new char[1024];
            int readLength = 0;
            try {
                // The file is read in 1024-character chunks until read returns -1, and the finally
                // block closes the reader even when reading throws.
                while ((readLength = r.read(buf)) != -1) {
                    sb.append(buf, 0, readLength);
                }
            } finally {
                r.close();
            }

            String json = sb.toString();
            // An empty file skips parsing but still counts as success.
            if (!TextUtils.isEmpty(json)) {
                write(json, "" + bookid);
            }
            success();
        } catch (Exception e1) {
            // Any failure while reading, parsing or writing page files replaces error and is
            // reported through fail.
            error = e1;
            StringBuilder b = new StringBuilder();
            b.append("bookid = ").append(bookid)
                    .append("\nip = ").append(IpUtils.getIpAddress())
                    .append(" \ntime = ").append(System.currentTimeMillis());
            fail(b.toString() + " \nerrorStr = " + error.toString());
        }
    }
}
