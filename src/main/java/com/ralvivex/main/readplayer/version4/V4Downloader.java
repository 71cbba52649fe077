/*
 * Downloads one book's resources. A static Manager keeps at most one task per book id in a shared
 * map, and creating a task cancels any started task for another book. getBook finishes at once
 * when the stored download state is "true". Otherwise it requests the book JSON through the
 * Retrofit service, writes the returned data with V4DataController, and downloads the zip on a
 * thread pool through the inherited startTask. When the zip ends, the resources are checked, the
 * result is written to the status file, and a BookDownloadEvent "end" is published. Failures go
 * through fail, and every finished or failed path calls over, which drops the task from the
 * Manager map.
 */
package com.ralvivex.main.readplayer.version4;

import com.jalmetro.common.download.DownloadTaskInfo;
import android.text.TextUtils;

import com.ralvivex.bookplayer.download.BookDownloadEvent;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.readplayer.version4.bean.V4BookBean;
import com.ralvivex.main.readplayer.version4.v4Interface.CheckCallback;
import com.ralvivex.main.upload.NetworkHelper;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.app.FileController;
import com.jalmetro.common.app.IpUtils;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.download.BookDownloadTask;
import com.jalmetro.common.download.FileStore;
import com.jalmetro.common.download.TaskListener;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.thread.ThreadPools;
import com.jalmetro.common.utils.DeviceUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

/**
 *  V4书本资源下载器
 */
public class V4Downloader extends BookDownloadTask {
    private BookApiService service;
    private TaskListener mycallback;
    private String TAG = V4Downloader.class.getName();
    private boolean isStarted;
    private Disposable disposable;
    /**
     * Shared by all instances and keyed by book id. After createObject returns, it holds only the
     * requested book's task. over removes an entry when its task finishes or fails.
     */
    private static HashMap<Integer,V4Downloader> map = new HashMap<>();
    public static class Manager{
        /**
         * Cancels started tasks for other books, then reuses the registered task for this id or
         * builds a new one with a null listener. For example, with map {5: started, 7: idle},
         * createObject(7) cancels task 5, leaves only {7} and returns that task.
         */
        public static synchronized V4Downloader createObject(int bookid, FileController controller){
            stopOther(bookid);
            V4Downloader task = getTask(bookid);
            if (task==null){
                // A millisecond timestamp is used as the tag, so events published by this task can
                // be told apart from an earlier task for the same book.
                String tag = String.valueOf(System.currentTimeMillis());//保证任务tag唯一
                task = new V4Downloader(bookid, controller,tag,null);
                addTask(bookid,task);
            }
            return task;
        }

        private static void stopOther(int bookid){
            // The current book's task is read before the map is cleared, so it can be put back
            // afterwards.
            V4Downloader currenttask = getTask(bookid);//当前任务
            Set set = map.entrySet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()){
                Map.Entry mapentry = (Map.Entry)iterator.next();
                V4Downloader task = (V4Downloader) mapentry.getValue();
                int key = (int) mapentry.getKey();
                // Only started tasks are cancelled. Idle tasks for other books are simply dropped
                // by the clear below. canleDownload does not touch the map, so iterating here
                // stays valid.
                if (bookid!=key && task!=null && task.isStarted()){
                    task.canleDownload();
                }
            }
            // Emptying the map and re-adding only the current task leaves one entry at most, or
            // none if this book had no task yet.
            map.clear();
            if (currenttask!=null){
                addTask(bookid,currenttask);
            }
        }

        private static void addTask(int bookid,V4Downloader task){
            map.put(bookid,task);
        }
        /**
         * A book with no registered task counts as not started.
         */
        public static boolean isStarted(int bookid){
            V4Downloader task = getTask(bookid);
            if (task!=null){
                return task.isStarted();
            }else {
                return false;
            }
        }

        public static synchronized V4Downloader getTask(int bookid){
            return map.get(bookid);
        }

        public static synchronized void removeTask(int bookid){
            map.remove(bookid);
        }


    }


    /**
     * The book path is set only when the controller has none yet, and it then points to the
     * directory named by the book id.
     */
    public V4Downloader(int bookid, FileController fileControl,String tag,TaskListener callback) {
        super(bookid,tag,fileControl);
        if (TextUtils.isEmpty(downloadFileController.getBookPath()))
            downloadFileController.setBookPath(downloadFileController.getBookDir(String.valueOf(bookid)).getAbsolutePath());//设置下载路径
        mycallback = callback;
    }

    /**
     * The service is created from the Retrofit instance only once. The root directory is created
     * on every call.
     */
    public void init(Retrofit retrofit){
        if (service==null)
            service = retrofit.create(BookApiService.class);
        File v4file = downloadFileController.getRootDir();
        v4file.mkdirs();
    }


    /**
     * isStarted is set before either branch. Each branch ends in over, directly or through fail or
     * success, which clears the flag again.
     */
    public void getBook(Retrofit retrofit){
        isStarted = true;
        String bookid = String.valueOf(this.bookid);
        // A cached book calls over first, so it leaves the Manager map, then publishes an "end"
        // event with progress 100 and success true.
        if (exists(bookid)){//已下载过了
            over();
            BookDownloadEvent event2 = new BookDownloadEvent("end",this.bookid,100,true,"缓存");//成功
            event2.publish(TAG,tag);
            if (mycallback!=null){
                mycallback.taskEnd(this);
            }
        }else{
            try {
                http_getbook(bookid,retrofit);
            } catch (Exception e) {
                this.error = e;
                mycallback.taskError(this);
            }
        }

    }

    /**
     * 判断此书本是否已下载过
     * @param bookid   书本id
     * @return
     */
    private boolean exists(String bookid){
        // Only the exact string "true" means downloaded and verified. null, empty or "false" all
        // lead to a new download. success writes this value as String.valueOf of the check result.
        String status = downloadFileController.getDownloadState(bookid);
        return  (!TextUtils.isEmpty(status) && status.equals("true"));//状态为true表示已下载且资源校验成功
    }

    /**
     * 请求书本数据，成功后写入json数据并下载zip
     * @param bookid
     */
    private void http_getbook(String bookid,Retrofit retrofit){
        AppLog.logDebug("show", "bookid = " + bookid);
        // The book directory is created before the request, so later writes under it have a
        // parent.
        downloadFileController.getBookDir(bookid).mkdirs();//创建书本目录
        // Lets http_getbook run even if init was never called.
        if (service==null)
            init(retrofit);
        final NetworkHelper networkHelper = new NetworkHelper();
        try {
            // The subscription is kept so that success, fail and stop can dispose it.
            disposable = service.getBookJson(this.bookid)
                    .subscribe(new Consumer<V4BookBean>() {
                        @Override
                        public void accept(V4BookBean bean) throws Exception {
                            NetworkHelper networkHelper1 = new NetworkHelper();
                            // Failure texts carry the book id, the device IP and the current time
                            // in milliseconds.
                            String errorPrefix = "bookid = " + bookid + "\nip = " + IpUtils.getIpAddress() + " \ntime = " + System.currentTimeMillis();
                            // A null response ends the task and fails with an "接口返回null" message.
                            if (bean == null) {
                                over();
                                networkHelper1.reportError(null, "bean is null", "bookid = " + bookid,
                                        "V4Downloader$http_getbook$Consumer<V4BookBean>");
                                error = new Exception("bookid = " + bookid + "接口返回null");
                                String errorStr = errorPrefix + " \nerrorStr = " + error.toString();
                                fail(errorStr);
                            } else {
                                // A response without data fails. A non-empty message gives "资源有误";
                                // otherwise the text is "接口返回空".
                                if (bean.getData() == null) {
                                    networkHelper1.reportError(null, "bean.getData() is null", "bookid = " + bookid,
                                            "V4Downloader$http_getbook$Consumer<V4BookBean>");
                                    if (!TextUtils.isEmpty(bean.getMessage())) {
                                        error = new Exception("bookid = " + bookid + "资源有误");
                                    } else {
                                        error = new Exception("bookid = " + bookid + "接口返回空");
                                    }
                                    String errorStr = errorPrefix + " \nerrorStr = " + error.toString();
                                    fail(errorStr);
                                } else {
                                    // The JSON is written and the zip started only when a zip URL
                                    // is present. An empty URL fails with "没有资源".
                                    if (!TextUtils.isEmpty(bean.getData().getZipUrl())) {
                                        // This local shadows the outer bookid string, so the
                                        // storage folder is named by the id in the response data.
                                        int bookid = bean.getData().getBookId();
                                        String path = new MyFileControl().getStorageDir().getAbsolutePath();
                                        String show = String.valueOf(bookid);//储存
                                        // The book data is stored as JSON under the storage
                                        // directory before the zip download begins.
                                        new V4DataController(path, show).writeLandJson(bean.getData());//写入json数据
                                        downloadZip(bean.getData().getZipUrl());
                                    } else {
                                        networkHelper1.reportError(null, "bean.getData().getZipUrl() is null", "bookid = " + bookid,
                                                "V4Downloader$http_getbook$Consumer<V4BookBean>");
                                        error = new Exception("bookid = " + bookid + "没有资源");
                                        String errorStr = errorPrefix + " \nerrorStr = " + error.toString();
                                        fail(errorStr);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The task leaves the Manager map first. fail then calls over again,
                            // which changes nothing the second time.
                            over();
                            new NetworkHelper().reportError(new Exception(throwable), "", "bookid = " + bookid,
                                    "V4Downloader$http_getbook$Consumer<Throwable>");
                            // Both network branches only pick between two messages. Here fail gets
                            // only the error text, without the IP and time prefix.
                            if (throwable instanceof UnknownHostException) {
                                if (!DeviceUtils.isNetworkConnected(BuglyAppLike.sContext)) {
                                    error = new Exception("没有网络连接，请检查网络");
                                } else {
                                    error = new Exception("没有网络连接，请检查网络！");
                                }
                                fail(error.toString());
                            } else {
                                // The error message adds the throwable's message after the book id
                                // when it has one, and otherwise uses "获取数据接口失败".
                                if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                                    error = new Exception("bookid = " + bookid +throwable.getMessage());
                                } else {
                                    error = new Exception("bookid = " + bookid +"获取数据接口失败");
                                }
                                String errorPrefix = "bookid = " + bookid + "\nip = " + IpUtils.getIpAddress() + " \ntime = " + System.currentTimeMillis();
                                String errorStr = errorPrefix + " \nerrorStr = " + error.toString();
                                fail(errorStr);
                            }
                        }
                    });
        } catch (Exception e) {
            networkHelper.reportError(e, "", "bookid = " + bookid, "V4Downloader$http_getbook$catch");
            this.error = e;
            String errorPrefix = "bookid = " + bookid + "\nip = " + IpUtils.getIpAddress() + " \ntime = " + System.currentTimeMillis();
            String errorStr = errorPrefix + " \nerrorStr = " + this.error.toString();
            fail(errorStr);
        }
    }


    /**
     *
     *zip下载
     * @param urlkey
     */
    private void downloadZip(final String urlkey){
        // startTask runs on a pooled thread, so the response consumer returns without waiting for
        // the zip. The listener forwards the inherited task's events to mycallback and to
        // BookDownloadEvent.
        ThreadPools.getSmallFixedPool().execute(new Runnable() {
            @Override
            public void run() {
                startTask(urlkey, new TaskListener() {
                    @Override
                    public void taskEnd(DownloadTaskInfo task) {
                        zipDownloadEnd();
                    }

                    @Override
                    public void taskError(DownloadTaskInfo task) {
                        NetworkHelper networkHelper = new NetworkHelper();
                        // The inherited task's error text is passed along, since this.error is not
                        // set on this path. fail then wraps the text in "未知错误" if error is still
                        // null.
                        networkHelper.reportError(null, task.getError(), "bookid = " + bookid,
                                "V4Downloader$downloadZip$taskError");
                        String errorPrefix = "bookid = " + bookid + "\nip = " + IpUtils.getIpAddress() + " \ntime = " + System.currentTimeMillis();
                        String errorStr = errorPrefix + " \nerrorStr = " + task.getError();
                        fail(errorStr);
                    }

                    @Override
                    public void taskStart(DownloadTaskInfo task) {
                        if (mycallback!=null){
                            mycallback.taskStart(V4Downloader.this);
                        }
                    }

                    @Override
                    public void taskProgress(DownloadTaskInfo task) {
                        if (mycallback!=null){
                            mycallback.taskProgress(V4Downloader.this);
                        }
                        // The progress is divided by 100 with integer division before it is
                        // published. A progress of 4567, for example, is published as 45.
                        BookDownloadEvent event2 = new BookDownloadEvent("progress",bookid,Long.valueOf(task.getProgress()/100).intValue(),false,"下载中。。。");
                        event2.publish(TAG,tag);
                    }

                });
            }
        });
    }



    /**
     *
     *zip下载结束后校验资源
     */
    public void zipDownloadEnd(){
            success();
    }


    //校验资源并通知结果
    private void success(){
        // Runs on the pool thread after the zip ends. It disposes the request, checks the
        // resources, writes the result, calls over, waits one second, and only then reports
        // success.
        BookDownloadEvent event2;
        if (disposable!=null){
            disposable.dispose();
            disposable = null;
        }

        String path = new MyFileControl().getStorageDir().getAbsolutePath();
        String show = String.valueOf(bookid);
        V4DataController controller = new V4DataController(path,show);
        // The callback handles a failed check. It sets error, notifies the listener and publishes
        // "end" with -1. A false status gets no other report here.
        boolean status = controller.chechResouce(true, new CheckCallback() {
            @Override
            public void fail(String msg) {
                try {
                    // An exception is thrown and caught at once, just to have one to pass to
                    // AppLog.logException together with the message.
                    throw new Exception(msg);
                } catch (Exception e) {
                    AppLog.logException("202001061703",e.toString(), e);
                    V4Downloader.this.error = new Exception(msg);
                    if (mycallback != null)
                        mycallback.taskError(V4Downloader.this);
                    BookDownloadEvent event2 = new BookDownloadEvent("end",bookid,-1,false,V4Downloader.this.error.getMessage());
                    event2.publish(TAG, tag);
                }
            }
        });

        // The check result is stored as "true" or "false" in the status file under the book's
        // storage folder.
        FileStore.writeStatus(new File(path,show).getAbsolutePath(), new MyFileControl().getStatusFile(),String.valueOf(status));
        AppLog.logDebug("check",path+show+"下载回调 status = "+status);
        over();
        try {
            // This blocks the pool thread for 1000 ms before the success callbacks run.
            Thread.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (status) {//资源校验成功
            if (mycallback!=null){
                mycallback.taskEnd(this);
            }
            event2 = new BookDownloadEvent("end",bookid,100,true,"完成");//成功
            event2.publish(TAG,this.tag);
        }
    }


    /**
     * Any error path ends here. It disposes the request, drops the task from the map, and notifies
     * the listener before error gets its fallback value.
     */
    private void fail(String errorStr){
        if (disposable!=null){
            disposable.dispose();
            disposable =  null;
        }
        over();
        if (mycallback!=null){
            mycallback.taskError(this);
        }

        // The fallback message is built only when no error was set earlier. Otherwise errorStr is
        // not published, and the event uses error's own message.
        if (error == null) {
            error = new Exception("未知错误 " + errorStr);
        }
        BookDownloadEvent event2 = new BookDownloadEvent("end",bookid,-1,false,error.getMessage());
        event2.publish(TAG,tag);

    }

    /**
     * Disposes the request, cancels the inherited download and publishes "end" with the current
     * progress divided by 100. It does not call over, so isStarted and the map entry remain.
     */
    private void stop(){
        BookDownloadEvent event2;
        if (disposable!=null){
            disposable.dispose();
            disposable =  null;
        }
        cancel();
        event2 = new BookDownloadEvent("end",bookid,Long.valueOf(getProgress()/100).intValue(),false,"下载停止");
        event2.publish(TAG,tag);
    }

    /**
     * The shared end step for cached, verified and failed downloads.
     */
    private void over(){
        isStarted = false;
        Manager.removeTask(bookid);
    }

    /**
     * The "取消下载" error is set only when a listener exists, just before that listener is told of
     * the error.
     */
    public void canleDownload(){
        stop();
        if (mycallback!=null){
            error = new Exception("取消下载");
            mycallback.taskError(this);
        }
        AppLog.logDebug(TAG,"tag = "+tag +"  canleDownload");
    }

    /**
     * Unlike canleDownload, this leaves error unchanged, so the listener sees whatever error was
     * set before.
     */
    public void stopDownload(){
        stop();
        if (mycallback!=null){
            mycallback.taskError(this);
        }
        AppLog.logDebug(TAG,"tag = "+tag +"  stopDownload");

    }

    public boolean isStarted() {
        return isStarted;
    }
}
