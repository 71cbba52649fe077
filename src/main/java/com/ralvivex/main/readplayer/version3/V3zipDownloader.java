/*
 * Fetches one book's resource catalog through a Retrofit service, downloads the zip URL it names,
 * then checks the unpacked files and records the result. getBook first reads the stored download
 * state and reports a cached finish when it is "true". Otherwise, http_getbook subscribes to the
 * catalog request, downloadZip runs the transfer on a small fixed pool, and zipDownloadEnd checks
 * for a "json" entry and asks V3DataController to write and check the book. Catalog errors and zip
 * results go to success or fail, which dispose the pending request, notify the optional listener
 * and publish an "end" event. Manager keeps a static map from book id to task and cancels other
 * books' running tasks when a task is requested.
 */
package com.ralvivex.main.readplayer.version3;

import com.jalmetro.common.download.DownloadTaskInfo;
import android.text.TextUtils;

import com.ralvivex.bookplayer.download.BookResourceApi;
import com.ralvivex.bookplayer.download.BookDownloadEvent;
import com.ralvivex.bookplayer.b.b.Catalog;
import com.jalmetro.common.app.FileController;
import com.jalmetro.common.app.IpUtils;
import com.jalmetro.common.download.BookDownloadTask;
import com.jalmetro.common.download.TaskListener;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.thread.ThreadPools;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Downloads one book's resource zip, checks the unpacked files, and reports progress and outcome
 * two ways: to an optional TaskListener, and as BookDownloadEvent events published with this task's
 * tag.
 */
public class V3zipDownloader extends BookDownloadTask {

    /**
     * Static and shared by every instance, keyed by book id. Manager's synchronized methods read
     * and change it, and over() removes this task's entry. After createObject it holds at most one
     * entry.
     */
    private static HashMap<Integer, V3zipDownloader> map = new HashMap<>();

    /**
     * The class name, used both as the log tag and as the publisher argument of every
     * BookDownloadEvent.
     */
    private String TAG = V3zipDownloader.class.getName();
    /**
     * May be null, and each use checks for null first; tasks made by Manager.createObject get null
     * and report only through events.
     */
    private TaskListener mycallback;
    /**
     * Volatile so that a write made on a pool or response thread is visible to Manager.isStarted
     * callers on other threads; set true in getBook and false in over and success.
     */
    private volatile boolean isStarted;
    /**
     * Built once per task for this book id; zipDownloadEnd uses it to write and check the unpacked
     * data.
     */
    private V3DataController dataController;

    public V3zipDownloader(int bookid, FileController fileController, String tag, TaskListener mycallback) {
        super(bookid, tag, fileController);
        // A book path that was already set is kept; only an empty one is replaced by the absolute
        // path of this book's directory.
        if (TextUtils.isEmpty(downloadFileController.getBookPath())) {                  //获得相关路径  设置
            downloadFileController.setBookPath(downloadFileController.getBookDir(String.valueOf(bookid)).getAbsolutePath());
        }
        this.mycallback = mycallback;
        this.dataController = new V3DataController(fileController, bookid);
    }

    /*启动 *zip* 下载*/
    private void downloadZip(final String urlkey) {
        // The transfer runs on a pool thread rather than on the thread that delivered the catalog;
        // the four callbacks below then drive the rest of the task.
        ThreadPools.getSmallFixedPool().execute(new Runnable() {
            @Override
            public void run() {
                startTask(urlkey, new TaskListener() {
                    @Override
                    public void taskEnd(DownloadTaskInfo task) {
                        // A finished transfer is not yet reported as success; zipDownloadEnd
                        // decides after checking the files.
                        zipDownloadEnd();
                    }

                    @Override
                    public void taskError(DownloadTaskInfo task) {
                        // Builds a diagnostic text from the book id, device IP, current time and
                        // the task's error. fail uses it only if error is still null, and this
                        // callback sets no error first.
                        String errorStr = "bookid = "+V3zipDownloader.this.bookid+"\nip = "+IpUtils.getIpAddress()+" \ntime = "+System.currentTimeMillis();
                        errorStr += " \nerrorStr = "+task.getError();
                        V3zipDownloader.this.fail(errorStr);
                    }

                    @Override
                    public void taskProgress(DownloadTaskInfo task) {
                        if (mycallback != null) {
                            mycallback.taskProgress(V3zipDownloader.this);
                        }
                        // Long division by 100 and then narrowing, so a progress of 5000 is
                        // published as 50 and 99 as 0.
                        new BookDownloadEvent("progress", bookid, Long.valueOf(task.getProgress() / 100).intValue(), false,"下载中。。。").publish(TAG, tag);
                    }

                    @Override
                    public void taskStart(DownloadTaskInfo task) {
                        if (mycallback != null) {
                            mycallback.taskStart(V3zipDownloader.this);
                        }
                    }
                });
            }
        });
    }

    /**
     * True only when the stored state string is exactly "true"; null, empty or "false" all mean
     * not downloaded. success writes "true" and failed checks write "false".
     */
    private boolean exists(String bookid) {
        String json = downloadFileController.getDownloadState(bookid);
        return !TextUtils.isEmpty(json) && json.equals("true");
    }


    /**
     * After this, Manager.getTask no longer returns this task and Manager.isStarted reports false
     * for the book.
     */
    private void over() {
        isStarted = false;
        Manager.removeTask(bookid);
    }

    /**
     * Disposing the catalog subscription before cancel means its consumers are not called
     * afterwards, so a late response cannot start a zip download. The listener is not called here;
     * stopDownload and canleDownload add that.
     */
    private void stop() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        cancel();
        new BookDownloadEvent("end", bookid, Long.valueOf(getProgress() / 100).intValue(), false,"下载停止").publish(TAG, tag);
    }

    /**
     * Order: dispose, unregister, notify the listener, make sure error is non-null, then publish
     * an "end" event with progress -1 and error's message as its text.
     */
    private void fail(String s) {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        over();
        if (mycallback != null) {
            mycallback.taskError(this);
        }
        if(error==null)
            error = new Exception("未知错误 "+s);
        new BookDownloadEvent("end", bookid, -1, false, error.getMessage()).publish(TAG, tag);
    }

    /**
     * Persisting "true" makes the next getBook for this book take the cached path without a
     * request. The event reports 100 and a true success flag.
     */
    private void success() {
        isStarted = false;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (mycallback != null) {
            mycallback.taskEnd(this);
        }
        downloadFileController.setDownloadState(String.valueOf(bookid), "true");
        new BookDownloadEvent("end", bookid, 100, true,"完成").publish(TAG, tag);

    }

    /**
     * Created lazily and reused for every later request from this task.
     */
    private BookResourceApi service;

    /**
     * Only the first call creates the service, so the Retrofit passed to later calls is ignored.
     * The root directory is created on every call, and the mkdirs result is not checked.
     */
    public void init(Retrofit retrofit) {
        if (service == null) {
            service = retrofit.create(BookResourceApi.class);
        }
        //创建路径
        File file = downloadFileController.getRootDir();
        file.mkdirs();
    }

    /**
     * Holds the catalog subscription so that stop, fail and success can dispose it; it is reset to
     * null so that repeated calls skip disposal.
     */
    private Disposable disposable;

    /**
     * The string argument is used only for the log and the directory; the request itself uses the
     * int bookid field.
     */
    private void http_getbook(final String bookid, Retrofit retrofit) {

        AppLog.logDebug("show", "bookid = " + bookid);
        downloadFileController.getBookDir(bookid).mkdirs();

        if (service == null) {
            init(retrofit);
        }

        try {
            disposable = service.getBookResourceByBookId(this.bookid).subscribe(new Consumer<Catalog>() {

                @Override
                public void accept(Catalog catalog) throws Exception {

                    String errorStr = "bookid = "+V3zipDownloader.this.bookid+"\nip = "+IpUtils.getIpAddress()+" \ntime = "+System.currentTimeMillis();
                    if (catalog == null) {
                        V3zipDownloader.this.over();
                        error = new Exception("接口返回null");
                        errorStr += " \nerrorStr = "+V3zipDownloader.this.error.toString();
                        fail(errorStr);
                        return;
                    }
                    // A catalog with meta starts the zip download from its URL. Without meta, the
                    // catalog title becomes the error message, or a fixed message when the title
                    // is empty.
                    if (catalog.getMeta() != null) {
                        downloadZip(catalog.getMeta().getUrl());
                    } else {
                        if (!TextUtils.isEmpty(catalog.getTitle())) {
                            error = new Exception(catalog.getTitle());
                        } else {
                            error = new Exception("接口返回空");
                        }
                        errorStr += " \nerrorStr = "+V3zipDownloader.this.error.toString();
                        fail(errorStr);
                    }


                }
            }, new Consumer<Throwable>() {

                @Override
                public void accept(Throwable throwable) throws Exception {
                    /**
                     * 接口调用错误
                     */
                    V3zipDownloader.this.over();
                    // A null throwable or one with an empty message gets a fixed message;
                    // otherwise only the message is copied into a new Exception, which drops the
                    // original type and stack.
                    if (throwable == null||TextUtils.isEmpty(throwable.getMessage())) {
                        error = new Exception("获取数据接口失败");
                    } else {
                        error = new Exception(throwable.getMessage());
                    }
                    String errorStr = "bookid = "+V3zipDownloader.this.bookid+"\nip = "+IpUtils.getIpAddress()+" \ntime = "+System.currentTimeMillis();
                    errorStr += " \nerrorStr = "+V3zipDownloader.this.error.toString();
                    fail(errorStr);
                }
            });
        } catch (Exception e) { // 出现异常
            this.error = e;
            String errorStr = "bookid = "+this.bookid+"\nip = "+IpUtils.getIpAddress()+" \ntime = "+System.currentTimeMillis();
            errorStr += " \nerrorStr = "+this.error.toString();
            fail(errorStr);
        }
    }

    /**
     * Entry point for a download. The cached path publishes its event before calling taskEnd,
     * which is the reverse of success().
     */
    public void getBook(Retrofit retrofit) {
        isStarted = true;
        String bookid = String.valueOf(this.bookid);
        boolean exists = exists(bookid);
        if (exists) {   //如果已经存在则就不在下载
            over();
            new BookDownloadEvent("end", this.bookid, 100, true,"缓存").publish(TAG, tag);
            if (mycallback != null) {
                mycallback.taskEnd(V3zipDownloader.this);
            }
        } else {
            try {
                http_getbook(bookid, retrofit);                 //http获取数据接口 地址
            } catch (Exception e) {
                this.error = e;
                if (mycallback != null) {
                    mycallback.taskError(V3zipDownloader.this);
                }
            }
        }
    }

    /**
     * Calls taskError with whatever error already holds; this method does not set it.
     */
    public void stopDownload() {
        stop();
        if (mycallback != null) {
            mycallback.taskError(V3zipDownloader.this);
        }
        AppLog.logDebug(TAG, "tag = " + tag + "  stopDownload");
    }

    /**
     * The cancel error is set only when a listener exists, so without one error keeps its earlier
     * value. Manager.stopOther uses this method to cancel other books' tasks.
     */
    public void canleDownload() {
        stop();
        if (mycallback != null) {
            error = new Exception("取消下载");
            mycallback.taskError(V3zipDownloader.this);
        }
        AppLog.logDebug(TAG, "tag = " + tag + "  canleDownload");
    }

    public boolean isStarted() {
        return isStarted;
    }

    public V3DataController getDataController() {
        return dataController;
    }

    /**
     * zip下载完毕
     */
    public void zipDownloadEnd() {
        // The check expects an entry named "json" directly inside this book's directory once the
        // zip has been handled.
        File file = new File(downloadFileController.getBookDir("" + bookid), "json");
        if (!file.exists())    //无文件
        {
            // Writing "false" keeps exists() false, so the next getBook downloads the book again.
            downloadFileController.setDownloadState(String.valueOf(bookid), "false");
            error = new Exception("书籍资源为空");
            String errorStr = "bookid = "+bookid+"\nip = "+IpUtils.getIpAddress()+" \ntime = "+System.currentTimeMillis();
            errorStr += " \nerrorStr = "+error.toString();
            fail(errorStr);
        } else {
            // writePortJson and writeLandJson both run before checkBook. A false result marks the
            // state "false" and fails the same way as a missing json entry.
            dataController.writePortJson();
            dataController.writeLandJson();
            boolean bookSuccess = dataController.checkBook();
            if (bookSuccess) {
                success();
            } else {
                downloadFileController.setDownloadState(String.valueOf(bookid), "false");
                error = new Exception("校验：书籍缺失资源");
                String errorStr = "bookid = "+bookid+"\nip = "+IpUtils.getIpAddress()+" \ntime = "+System.currentTimeMillis();
                errorStr += " \nerrorStr = "+error.toString();
                fail(errorStr);
            }
        }
    }

    /**
     * Static registry whose public methods lock on the Manager class. Only one book's task stays
     * registered at a time.
     */
    public static class Manager {

        /**
         * A book with no registered task counts as not started.
         */
        public static synchronized boolean isStarted(int bookid) {
            V3zipDownloader task = map.get(bookid);
            if (task != null) {
                return task.isStarted();
            } else {
                return false;
            }
        }

        /**
         * Example: the map holds {1: running, 2: idle}, and createObject(3) cancels task 1, clears
         * the map and creates task 3, leaving {3}. A new task gets the current time in
         * milliseconds as its tag and no listener.
         */
        public static synchronized V3zipDownloader createObject(int bookid, FileController fileController) {
            stopOther(bookid);
            V3zipDownloader task = map.get(bookid);
            if (task == null) {
                task = new V3zipDownloader(bookid, fileController, String.valueOf(System.currentTimeMillis()), null);
                addTask(bookid, task);
            }
            return task;
        }

        public static synchronized V3zipDownloader getTask(int bookId) {
            return map.get(bookId);
        }

        /**
         * Not synchronized itself; it is called only from inside the synchronized createObject.
         */
        private static void addTask(int bookId, V3zipDownloader task) {
            map.put(bookId, task);
        }

        public static synchronized void removeTask(int bookId) {
            map.remove(bookId);
        }

        /**
         * The requested book's task is read before map.clear wipes it, and it is put back
         * afterwards. The int key comparison unboxes, so it compares values, not references.
         */
        private static void stopOther(int bookId) {
            V3zipDownloader task = map.get(bookId);
            for (Map.Entry<Integer, V3zipDownloader> entry : map.entrySet()) {
                V3zipDownloader task1 = entry.getValue();
                if (bookId != entry.getKey() && task1 != null && task1.isStarted()) {
                    task1.canleDownload();
                }
            }
            map.clear();
            if (task != null) {
                map.put(bookId, task);
            }
        }
    }
}
