/*
 * Starts an asynchronous OkHttp GET and hands the response to DownloadCallback, which saves it as
 * name inside path.
 */
package com.ralvivex.main.upload;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class FileDownloader {
    public void download(String url, String path, String name, DownloadListener2 l) {
        // A url that does not start with "http" fails at once through the listener, and no request
        // is made; both http and https pass this check.
        if (!url.startsWith("http")) {
            l.onFail(new Exception("没有http头"));
            return;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        new OkHttpClient().newCall(request).enqueue(new DownloadCallback(FileDownloader.this, l, path, name));
    }

     public interface DownloadListener2 {
         void onProgress(int progress);

         void onSuccess(File file);

         void onFail(Exception e);
    }

     /**
      * A listener whose methods all do nothing, for callers that need none of the events.
      */
     public static class NoOpDownloadListener implements DownloadListener2 {
         @Override
         public void onProgress(int progress) {

         }

         @Override
         public void onSuccess(File file) {

         }

         @Override
         public void onFail(Exception e) {

         }
     }
}
