/*
 * Tracks download state for each book and starts book downloads through one of several
 * downloaders. downloadBook sends a download record. Then, on a pool thread, it cancels running
 * OkDownload tasks, points a MyFileControl at the book's directory and picks a downloader by type:
 * 2 uses BookDownloadTask, and 1 and 3 use V4Downloader. Each downloader's listener writes
 * progress into the shared map and removes the book's entry on end or error; on end it also saves
 * the book version and reports success. The map belongs to the singleton, and its accessors are
 * synchronized on that instance so updates from the pool thread, the listeners and callers do not
 * interleave.
 */
package com.ralvivex.main.app;

import com.alibaba.fastjson.JSON;
import com.liulishuo.okdownload.OkDownload;
import com.ralvivex.bookplayer.download.BookDownloadTask;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.net.bean.BaseBean;
import com.ralvivex.main.readplayer.version3.V3zipDownloader;
import com.ralvivex.main.readplayer.version4.V4Downloader;
import com.dorratra.reader.newdownload.V1BookDownloader;
import com.jalmetro.common.app.FileController;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.download.DownloadTaskInfo;
import com.jalmetro.common.download.Downloader;
import com.jalmetro.common.download.TaskListener;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.thread.ThreadPools;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class BookDownloadManager {

    /**
     * Holds one entry per book id: the downloader registered for it and the last reported
     * progress. A progress update alone can create an entry, in which case its downloader stays
     * null.
     */
    public static class BookDownloadData{
        private int bookid;
        private Downloader downloader;
        private int progress;
        public BookDownloadData(int bookid){
            this.bookid = bookid;
        }

        public int getBookid() {
            return bookid;
        }

        public void setBookid(int bookid) {
            this.bookid = bookid;
        }

        public Downloader getDownloader() {
            return downloader;
        }

        public void setDownloader(Downloader downloader) {
            this.downloader = downloader;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }

    private static BookDownloadManager instance;

    /**
     * Creates the manager lazily on the first call; later calls return the same manager, and with
     * it the same map.
     */
    public static BookDownloadManager getInstance(){
        if(instance==null){
            instance = new BookDownloadManager();
        }
        return instance;
    }

    /**
     * Keyed by book id. An entry exists from registration or the first progress report until
     * BookDownloadEnd or removeBookDownloader removes it.
     */
    private HashMap<Integer,BookDownloadData> map = new HashMap<>();

    /**
     * Reuses an existing entry, so progress already stored for the book is kept and only the
     * downloader is replaced.
     */
    public synchronized void addBookDownloader(int bookid,Downloader downloader){
        BookDownloadData tem = map.get(bookid);
        if(tem==null){
            tem = new BookDownloadData(bookid);
            map.put(bookid,tem);
        }
        tem.setDownloader(downloader);
    }

    public synchronized void removeBookDownloader(int bookid){
        map.remove(bookid);
    }

    /**
     * Returns null both when the book has no entry and when its entry holds only progress.
     */
    public synchronized Downloader getBookDownloader(int bookid){
        BookDownloadData downloadData = map.get(bookid);
        if(downloadData!=null){
            return downloadData.getDownloader();
        }else{
            return null;
        }
    }

    /**
     * Every listener's end and error handler calls this. Afterwards getBookDownloadProgress
     * returns -1 for the book.
     */
    public synchronized void BookDownloadEnd(int bookid){
        map.remove(bookid);
    }

    /**
     * Creates an entry if none exists, so progress that arrives before addBookDownloader is still
     * recorded and is kept when the downloader is added.
     */
    public synchronized void setBookDownloadProgress(int bookid,int progress){
        BookDownloadData downloadData = map.get(bookid);
        if(downloadData==null){
            downloadData  = new BookDownloadData(bookid);
            map.put(bookid,downloadData);
        }
        downloadData.setProgress(progress);
    }

    /**
     * -1 means there is no entry, which covers both a book never tracked and a download that
     * already ended or failed. For example, after BookDownloadEnd(42), getBookDownloadProgress(42)
     * returns -1.
     */
    public synchronized int getBookDownloadProgress(int bookid){
        BookDownloadData downloadData = map.get(bookid);
        if(downloadData==null){
            return -1;
        }else{
            return downloadData.getProgress();
        }
    }

    /**
     * Hands out the live map that the synchronized methods update; changes made through it are
     * seen by those methods.
     */
    public HashMap<Integer, BookDownloadData> getMap() {
        return map;
    }

    /**
     * success carries the book id, progress carries an int taken from the task, and fail carries
     * the task's error string. In downloadBook only the V4 branch calls progress and fail.
     */
    public interface DownloadManagerCallback{
        void success(int bookid);
        void progress(int progress);
        void fail(String errpr);
    }

    /**
     * Returns at once, because the record request and the download both run on other threads.
     * Results come only through callBack, which may be null. bookVersion is saved for the book
     * only after a successful end.
     */
    public void downloadBook(final int bookid, final int type, final String bookVersion, final DownloadManagerCallback callBack){
        RetrofitClient client = RetrofitClient.getInstance();
        client.buildUnsafeRetrofit();
        // The download record is sent on a new thread, and both its result and any error are
        // discarded, so it neither blocks nor affects the download below.
        client.createService(BookApiService.class).insertUserDownloadRecord(bookid+"").subscribeOn(Schedulers.newThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bookLevel) throws Exception {

                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        ThreadPools.getSmallFixedPool().execute(new Runnable() {
            @Override
            public void run() {
                // Cancels every task in OkDownload's dispatcher before this book starts, including
                // downloads of other books that go through OkDownload.
                OkDownload.with().downloadDispatcher().cancelAll();
                MyFileControl fileControl = new MyFileControl();
                // The book's directory is derived from its id. This same MyFileControl later
                // records bookVersion in every branch, including the V4 one, which downloads
                // through its own controller.
                String path = fileControl.getBookDir(String.valueOf(bookid)).getAbsolutePath();
                fileControl.setBookRootPath(path);//设置书的根目录
                if (type == 2) {
                    // The task name joins the book id and the current time in milliseconds; book
                    // 42 gives "42 / " followed by the timestamp, so repeated downloads of one
                    // book get different names.
                    BookDownloadTask task2 = new BookDownloadTask(bookid, fileControl, bookid + " / " + System.currentTimeMillis(), new TaskListener() {
                        @Override
                        public void taskEnd(DownloadTaskInfo task) {
                            // On end the order is: save the version, drop the tracking entry, then
                            // report success if a callback was given.
                            fileControl.saveBookVersion(String.valueOf(bookid),bookVersion);
                            BookDownloadEnd(bookid);
                            if(callBack!=null){
                                callBack.success(bookid);
                            }
                        }

                        @Override
                        public void taskProgress(DownloadTaskInfo task) {
                            // Progress is narrowed to int through Long.intValue before it is
                            // stored.
                            setBookDownloadProgress(bookid,Long.valueOf(task.getProgress()).intValue());
                        }

                        @Override
                        public void taskStart(DownloadTaskInfo task) {

                        }

                        @Override
                        public void taskError(DownloadTaskInfo task) {
                            // On error the entry is removed, and no callback method is called from
                            // this branch.
                            BookDownloadEnd(bookid);
                        }
                    });
                    // Registered before getBook is called, so an end or error reported later
                    // removes this entry. If a progress update already created this book's entry,
                    // that entry is reused.
                    addBookDownloader(bookid,task2);
                    task2.getBook(ApiClient.retrofit);
                } else if (type != 3 && type != 1) {
                    // 类型 1 和 3 走下面的 V4 下载，这里的两个分支不会进入
                    if (type == 3) {
                        FileController controller3 = new MyFileControl();
                        controller3.setBookRootPath(controller3.getBookDir("" + bookid).getAbsolutePath());
                        V3zipDownloader task3 = new V3zipDownloader(bookid, controller3, System.currentTimeMillis() + "", new TaskListener() {
                            @Override
                            public void taskEnd(DownloadTaskInfo task) {
                                fileControl.saveBookVersion(String.valueOf(bookid),bookVersion);
                                BookDownloadEnd(bookid);
                                if(callBack!=null){
                                    callBack.success(bookid);
                                }
                            }

                            @Override
                            public void taskProgress(DownloadTaskInfo task) {
                                setBookDownloadProgress(bookid,Long.valueOf(task.getProgress()).intValue());
                            }

                            @Override
                            public void taskStart(DownloadTaskInfo task) {

                            }

                            @Override
                            public void taskError(DownloadTaskInfo task) {
                                BookDownloadEnd(bookid);
                            }
                        });
                        task3.getBook(ApiClient.retrofit);
                        addBookDownloader(bookid,task3);
                    } else if (type == 1) {
                        V1BookDownloader task1 = new V1BookDownloader(bookid, fileControl, System.currentTimeMillis() + "", new TaskListener() {
                            @Override
                            public void taskEnd(DownloadTaskInfo task) {
                                fileControl.saveBookVersion(String.valueOf(bookid),bookVersion);
                                BookDownloadEnd(bookid);
                                if(callBack!=null){
                                    callBack.success(bookid);
                                }
                            }

                            @Override
                            public void taskProgress(DownloadTaskInfo task) {
                                setBookDownloadProgress(bookid,Long.valueOf(task.getProgress()).intValue());
                            }

                            @Override
                            public void taskStart(DownloadTaskInfo task) {

                            }

                            @Override
                            public void taskError(DownloadTaskInfo task) {
                                BookDownloadEnd(bookid);
                            }
                        });
                        task1.getBook(ApiClient.retrofit);
                        addBookDownloader(bookid,task1);
                    }
                } else {
                    // Reached when type is 1 or 3. Both types use V4Downloader with its own
                    // MyFileControl, rooted at the same book directory.
                    FileController controller4 = new MyFileControl();
                    controller4.setBookRootPath(controller4.getBookDir("" + bookid).getAbsolutePath());
                    V4Downloader task4 = new V4Downloader(bookid, controller4, System.currentTimeMillis() + "", new TaskListener() {
                        @Override
                        public void taskEnd(DownloadTaskInfo task) {
                            if(task!=null){
                                // Each V4 event is written to the file log, with the task
                                // serialized to JSON by fastjson, or as null when no task is
                                // given.
                                AppLog.writeFileLog("下载","BookDownloadManager","taskEnd("+ JSON.toJSONString(task)+")");
                            }else{
                                AppLog.writeFileLog("下载","BookDownloadManager","taskEnd(null)");
                            }
                            fileControl.saveBookVersion(String.valueOf(bookid),bookVersion);
                            BookDownloadEnd(bookid);
                            if(callBack!=null){
                                callBack.success(bookid);
                            }
                        }

                        @Override
                        public void taskProgress(DownloadTaskInfo task) {
                            if(task!=null){
                                AppLog.writeFileLog("下载","BookDownloadManager","taskProgress("+ JSON.toJSONString(task)+")");
                            }else{
                                AppLog.writeFileLog("下载","BookDownloadManager","taskProgress(null)");
                            }
                            // Stores the progress, then forwards the same int value to
                            // callBack.progress.
                            setBookDownloadProgress(bookid,Long.valueOf(task.getProgress()).intValue());
                            if(callBack!=null){
                                callBack.progress(Long.valueOf(task.getProgress()).intValue());
                            }
                        }

                        @Override
                        public void taskStart(DownloadTaskInfo task) {

                        }

                        @Override
                        public void taskError(DownloadTaskInfo task) {
                            if(task!=null){
                                AppLog.writeFileLog("下载","BookDownloadManager","taskError("+ JSON.toJSONString(task)+")");
                            }else{
                                AppLog.writeFileLog("下载","BookDownloadManager","taskError(null)");
                            }
                            // Removes the entry before reporting the task's error text through
                            // callBack.fail.
                            BookDownloadEnd(bookid);
                            if(callBack!=null){
                                callBack.fail(task.getError());
                            }
                        }

                    });
                    // Registered before getBook starts the download, as in the type 2 branch, so
                    // the end or error handler finds and removes this entry.
                    addBookDownloader(bookid,task4);
                    task4.getBook(ApiClient.retrofit);
                }
            }
        });
    }

}
