/*
 * Downloads one book. getBook either reports a cached copy or fetches the book's page JSON
 * synchronously through RequestService. It writes the raw JSON, each page's JSON, a sorted
 * page-number list and a sorted page summary list through the FileController, then hands the
 * resource URLs to the base class download. Progress and completion come back through the
 * DownloadListener2 set in the constructor. Outcomes go both to the optional DownloadBookCallback
 * and as a DownloadEvent on EventBus. getBook sets isStarted, and over clears it and removes the
 * task from DownloadBookManager.
 */
package com.dorratra.reader.newdownload;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.liulishuo.okdownload.DownloadContext;
import com.dorratra.reader.control.RequestService;
import com.dorratra.reader.control.TransformModelController;
import com.dorratra.reader.model.BooksDetailBean;
import com.dorratra.reader.model.DownloadEvent;
import com.dorratra.reader.model.PageBaseInfo;
import com.dorratra.reader.model.PageNo;
import com.jalmetro.common.app.FileController;
import com.jalmetro.common.app.IpUtils;
import com.jalmetro.common.download.DownloadListener2;
import com.jalmetro.common.download.DownloadTask2;
import com.jalmetro.common.download.KeyValuePair;
import com.jalmetro.common.log.AppLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BookDownloader extends DownloadTask2 {

    /**
     * Optional listener; every use checks it for null, and setCallback can replace it after
     * construction.
     */
    private DownloadBookCallback mycallback;
    /**
     * Retrofit service, created once by init and reused for later requests.
     */
    private RequestService service;

    /**
     * True from getBook until over runs on a cached hit, a failed request, a download error or a
     * download end.
     */
    private boolean isStarted;


    /**
     * Uses book id 0 and the current time in milliseconds as the tag.
     */
    public BookDownloader(FileController fileController, DownloadBookCallback callback) {
        this(0, fileController, String.valueOf(System.currentTimeMillis()), callback);
    }

    public BookDownloader(int bookid, FileController fileController, String tag, DownloadBookCallback callback) {
        super(bookid,tag,null,null);

        if (fileController != null) {
            super.setFile(fileController);
        }
        // The controller may come from the argument or from the base class; either way, an empty
        // book path is set to the directory for this book id.
        FileController fileController2 = super.getFile();
        if(TextUtils.isEmpty(fileController2.getBookPath())) {
            fileController2.setBookPath(fileController2.getBookDir(String.valueOf(bookid)).getAbsolutePath());
        }

        mycallback = callback;
        // Each report from the base class download goes first to mycallback and then out as a
        // DownloadEvent with this run's tag. Error and end call over first, so DownloadBookManager
        // has dropped the task before either listener hears of it.
        super.setCallback(new DownloadListener2(){

            @Override
            public boolean isStartDownload(DownloadTask2 downloadTask2) {
                return true;
            }

            @Override
            public void downloadProgress(DownloadTask2 downloadTask2) {
                if (mycallback != null) {
                    mycallback.progress(BookDownloader.this);
                }
                // Progress events always carry isSuccess false; only the "end" events below report
                // the result.
                new DownloadEvent("progress", BookDownloader.this.bookid, progress, false, message).post(TAG, BookDownloader.this.tag);
            }

            @Override
            public void downloadError(DownloadTask2 downloadTask2) {
                over();
                // The logging is wrapped so that a failure while reading the IP address or logging
                // cannot skip the error callback and event that follow.
                try{
                    AppLog.logException("201908191021","bookid = " + bookid
                            + "\nip = " + IpUtils.getIpAddress()
                            + " \ntime = " + System.currentTimeMillis()
                            + " \nmessage = " + message, new Exception(message));
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (mycallback != null) {
                    mycallback.error(BookDownloader.this);
                }
                new DownloadEvent("end", BookDownloader.this.bookid, progress, false, message).post(TAG, BookDownloader.this.tag);
            }

            @Override
            public void downloadEnd(DownloadTask2 downloadTask2) {
                over();
                if (mycallback != null) {
                    mycallback.end(BookDownloader.this);
                }
                new DownloadEvent("end", BookDownloader.this.bookid, progress, true, message).post(TAG, BookDownloader.this.tag);
            }
        });
    }


    /**
     * Stops the transfer and reports cancel, whereas stopDownload reports error. Neither calls
     * over, so isStarted and the manager entry are left as they were.
     */
    public void canleDownload() {
        stop();
        if (mycallback != null) {
            mycallback.canle(this);
        }
        AppLog.logDebug(TAG, "tag = " + super.getTag() + "  stopDownload");
    }

    /**
     * Marks the task started, then either finishes at once from the stored state or fetches the
     * book over the network on the calling thread.
     */
    public void getBook(final int userId, final String userToken, final Retrofit retrofit) {
        isStarted = true;
        final String bookid = String.valueOf(this.bookid);  //get the book file dirctory
        // Cached hit: progress is set to 100 and the end event is posted before mycallback.end,
        // the reverse of the listener's order.
        if (exists(bookid)) {
            over();
            super.setMessage("缓存");
            super.setProgress(100);
            new DownloadEvent("end", this.bookid, progress, true, message).post(TAG, tag);
            if (mycallback != null) {
                mycallback.end(this);
            }
        } else {
            //http get book json
            http_getbook(bookid, userId, userToken, retrofit);
        }
    }

    /**
     * Uses retrofit only while service is still null, so later calls may pass any value.
     */
    public void init(Retrofit retrofit) {
        if (service == null) {
            service = retrofit.create(RequestService.class);
        }

        FileController fileController = super.getFile();
        File dir = fileController.getRootDir();
        dir.mkdirs();

    }

    public boolean isStarted() {
        return isStarted;
    }

    public void setCallback(final DownloadBookCallback callback) {
        this.mycallback = callback;
    }

    public void stopDownload() {
        stop();
        if (mycallback != null) {
            mycallback.error(BookDownloader.this);
        }
        AppLog.logDebug(TAG, "tag = " + super.getTag() + "  stopDownload");
    }

    /**
     * Makes the book directory, requests the detail JSON with a blocking execute, stores it, then
     * parses it. An unsuccessful response or empty body leaves json empty and ends with a failure
     * event. If the body is read but the file write throws, json is kept and the download still
     * goes on. Any other exception, including one from writeAndDownload, ends in the outer catch,
     * where the exception message becomes the message.
     */
    private void http_getbook(final String bookid, int userId, String userToken, Retrofit retrofit) {
        AppLog.logDebug(TAG, "http_getbook() bookid = " + bookid);

        File dir = super.getFile().getBookDir(bookid);
        dir.mkdirs();
        if (service == null) {
            init(retrofit);
        }
        try {
            String json = null;
            Call<ResponseBody> xCall = service.booksDetail(userId, userToken, super.getBookid());
            Response<ResponseBody> response = xCall.execute();
            if (response.isSuccessful()) {
                try {
                    if (response.body() != null) {
                        json = response.body().string();
                    }
                    // This runs even when the body was null, so the stored JSON may be null.
                    super.getFile().writeBookJson(String.valueOf(bookid), json);
                } catch (Exception e) {
                    AppLog.logException("201809251828", e.toString(), e);
                }
            }
            if (!TextUtils.isEmpty(json)) {
                //write pages and download resources
                writeAndDownload(json, bookid);
            } else {
                over();
                super.setMessage("json is Empty");
                new DownloadEvent("end", this.bookid, progress, false, message).post(TAG, tag);
                if (mycallback != null) {
                    mycallback.error(BookDownloader.this);
                }
            }
        } catch (Exception e) {
            over();
            super.setMessage(e.getMessage());
            new DownloadEvent("end", this.bookid, progress, false, message).post(TAG, tag);
            if (mycallback != null) {
                mycallback.error(BookDownloader.this);
            }
            AppLog.logException("201810021543", e.toString(), e);
        }
    }

    /**
     * Every finishing path calls this; afterwards DownloadBookManager no longer returns this task
     * for its book id.
     */
    private void over() {
        isStarted = false;
        DownloadBookManager.getInstance().removeTask(super.getBookid());
    }

    /**
     * Stops the base class download context if one exists and posts a failed end event; the
     * callers then notify mycallback themselves.
     */
    private void stop() {
        DownloadContext downloadContext = super.getDownloadContext();
        if (downloadContext != null) {
            downloadContext.stop();
        }
        super.setMessage("下载停止");
        new DownloadEvent("end", bookid, progress, false, message).post(TAG, tag);
    }

    /**
     * Uses the response only when it has data, status 0 and code 200; otherwise the server's
     * message becomes the failure message. Each page yields a PageNo, a PageBaseInfo and its own
     * JSON file, and its resource URLs are added to urlSet.
     */
    private void writeAndDownload(String json, final String bookid) {
        AppLog.logDebug(TAG, "writeAndDownload() bookid = " + bookid);
        BooksDetailBean bean = JSON.parseObject(json, BooksDetailBean.class);

        if (bean.getData() != null && bean.getStatus() == 0 && bean.getCode() == 200) {
            ArrayList<PageNo> list = new ArrayList<>();
            ArrayList<PageBaseInfo> bases = new ArrayList<>();

            ArrayList<KeyValuePair> urlSet = new ArrayList<>();
            for (final BooksDetailBean.DataBean dataBean : bean.getData()) {
                //write page no
                list.add(new PageNo(dataBean.getId(), dataBean.getPageNo()));

                //write page ind json
                PageBaseInfo base = new PageBaseInfo(dataBean.getId(),
                        dataBean.getPageNo(),
                        dataBean.getUrl(), null, null, 0, 0);
                // Text, sound URL and time are copied only when the sentence has both non-empty
                // text and a non-empty URL; otherwise they stay null, null and 0.
                if(dataBean.getSentence() != null 
                        && !TextUtils.isEmpty(dataBean.getSentence().getContent())
                        && !TextUtils.isEmpty(dataBean.getSentence().getUrl())){
                    base.setContent(dataBean.getSentence().getContent());
                    base.setSound(dataBean.getSentence().getUrl());
                    base.setTime(dataBean.getSentence().getTime());
                }
                if (dataBean.getWordList() != null) {
                    base.setWordCount(dataBean.getWordList().size());
                }
                bases.add(base);

                String pageid = String.valueOf(dataBean.getId());
                super.getFile().writePageJson(bookid, pageid, JSON.toJSONString(dataBean));
                TransformModelController.getAllUrl(urlSet, dataBean);
            }

            // Pages arrive in server order; both lists are sorted ascending by pageNo before
            // writing, so pages 3, 1, 2 are stored as 1, 2, 3.
            Collections.sort(list, new Comparator<PageNo>() {
                @Override
                public int compare(PageNo o1, PageNo o2) {
                    return o1.getPageNo() - o2.getPageNo();
                }
            });

            super.getFile().writePageNoList(bookid, JSON.toJSONString(list));

            Collections.sort(bases, new Comparator<PageBaseInfo>() {
                @Override
                public int compare(PageBaseInfo o1, PageBaseInfo o2) {
                    return o1.getPageNo() - o2.getPageNo();
                }
            });

            String bases2 = JSON.toJSONString(bases);
            // mycallback.start receives this same sorted summary JSON.
            downloadFileController.writePageBaseInfo(bookid, bases2);
            if (mycallback != null) {
                mycallback.start(bases2);
            }

            // The counters are reset only when no total is set yet, so a task that already has a
            // total keeps its progress. Otherwise the total becomes the number of collected URLs,
            // so 40 URLs give a total of 40.
            if(super.getTotalCount() == 0){
                super.setProgress(0);
                super.setCurrentCount(0);
                super.setTotalCount(urlSet.size());
            }

            //download
            downloadResouce(urlSet);
        } else {
            over();
            super.setMessage(bean.getMessage());
            new DownloadEvent("end", this.bookid, progress, false, message).post(TAG, tag);

            if (mycallback != null) {
                mycallback.error(BookDownloader.this);
            }
        }
    }

    /**
     * True only when the stored state is exactly "true"; a null, empty or other value means the
     * book must be fetched.
     */
    private boolean exists(String bookid) {
        boolean isexists = false;

        //判断文件是否存在
        String rsp = super.getFile().getBookState(bookid);
        if (!TextUtils.isEmpty(rsp)) {
            isexists = rsp.equals("true");
        }

        return isexists;
    }


    private OkHttpClient createOkHttpClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        File cacheDirectory = super.getFile().getCacheDir();
        // Disk cache of 8 * 1024 * 1024 = 8,388,608 bytes in the controller's cache directory.
        Cache cache = new Cache(cacheDirectory, 8 * 1024 * 1024);
        builder.cache(cache);
        return builder.build();
    }

}
