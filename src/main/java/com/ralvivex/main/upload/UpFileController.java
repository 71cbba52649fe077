/*
 * Uploads a file in two stages. A token is requested from the API on an IO thread and delivered on
 * the main thread to a token consumer, which calls uploadToQiniu to build the upload configuration
 * and start the put; QiniuCompletionHandler then passes the result to a callback. uploadFile uses
 * the callback given at construction and no key, while uploadFileWithKey carries its own key and
 * callback through every stage.
 */
package com.ralvivex.main.upload;

import io.reactivex.schedulers.Schedulers;

import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.utils.DateUtils;
import com.ralvivex.main.utils.LogUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.jalmetro.common.log.AppLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * 上传文件
 */
public class UpFileController {
    /**
     * Read by uploadWithToken and TokenErrorConsumer; stays null under the no-argument
     * constructor.
     */
    UploadCallback callback;
    public UpFileController(){
    }
    public UpFileController(UploadCallback callback) {
        this.callback = callback;
    }

    /**
     * 上传文件到七牛
     */
    public void uploadFile(final File file) {
        final String path = file.getAbsolutePath();
        requestToken(new FileTokenConsumer(this, file), new TokenErrorConsumer(this, path));
    }

    public void uploadFileWithKey(File file, String key, UploadCallback callback) {
        final String path = file.getAbsolutePath();
        requestToken(new KeyedTokenConsumer(this, key, file, callback), new KeyedTokenErrorConsumer(this, path, callback));
    }

    public void uploadWithToken(File file, String token) {
        uploadToQiniu(file, token, null, callback);
    }

    public void uploadToQiniu(final File file, final String token, String key, final UploadCallback callback) {
        final String path = file.getAbsolutePath();
        AppLog.writeFileLog("上传", "UpFileController", "开始上传文件：" + path);
        LogUtils.logToXlog(DateUtils.format(System.currentTimeMillis()) + "开始上传文件：" + path);
        //创建七牛上传的配置
        Configuration.Builder builder = new Configuration.Builder()
                //连接超时
                .connectTimeout(30)
                //启用https安全链接
                .useHttps(true)
                //服务器响应超时
                .responseTimeout(60)
                .zone(FixedZone.zone0);
        // The setting app.backend.url, when set, takes the upload host's place: that server's qiniu/upload.
        String backend = System.getProperty("app.backend.url");
        if (backend != null && !backend.isEmpty()) {
            builder.useHttps(backend.startsWith("https:"))
                    .zone(new FixedZone(new String[]{backend.replaceFirst("^https?://", "") + "qiniu/upload"}));
        }
        Configuration config = builder.build();
        UploadManager uploadManager = new UploadManager(config);
        try {
            uploadManager.put(file, key, token, new QiniuCompletionHandler(this, path, callback), null);
        } catch (Exception e) {
            // Only an exception thrown by put itself reaches this point; it is logged, and the
            // callback is not told about it.
            e.printStackTrace();
            LogUtils.logToXlog("----上传七牛云发生Exception----"+e.getMessage());
        }
    }

    /**
     * Both consumers run on the main thread because of observeOn, so uploadToQiniu is also called
     * from there.
     */
    public void requestToken(Consumer<String> valueAction, Consumer<Throwable> throwable) {
        ApiClient.getDefaultApiService().getUploadToken()
            .map(new TokenDataMapper(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())  //在主线程显示最终结果
            .subscribe(valueAction, throwable);
    }

}
