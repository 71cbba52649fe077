/*
 * Saves an OkHttp response body as a file inside a directory and reports progress, success or
 * failure to a FileDownloader.DownloadListener2. Callbacks arrive on the OkHttp thread that ran
 * the call.
 */
package com.ralvivex.main.upload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DownloadCallback implements Callback {

    final FileDownloader downloader;
    final FileDownloader.DownloadListener2 listener;
    /**
     * Holds the target directory, not the request URL; FileDownloader passes its path argument
     * here.
     */
    final String url;
    final String fileName;

    DownloadCallback(FileDownloader downloader, FileDownloader.DownloadListener2 listener, String url, String fileName) {
        this.downloader = downloader;
        this.listener = listener;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onFail(e);
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        File filePath = new File(url);
        // Missing directories are created. If mkdirs fails, the FileOutputStream below throws, and
        // the error reaches onFail.
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        File file = new File(filePath, fileName);
        try {
            long total = 0;
            is = response.body().byteStream();
            // Any status outside 2xx becomes an IOException, so the listener gets onFail and no
            // file is opened.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected HTTP status " + response.code());
            }
            total = response.body().contentLength();
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // contentLength is -1 when the size is unknown, and progress is then skipped.
                // Example: 1024 of 4096 bytes gives 1024/4096*100 = 25.
                if (total > 0) {
                    listener.onProgress((int) (sum * 1.0f / total * 100));
                }
            }
            fos.flush();

            // onSuccess runs after flush but before the streams are closed in finally.
            listener.onSuccess(file);
        } catch (Exception e) {
            listener.onFail(e);
        } finally {
            try {
                if (is != null) is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }
    }
}
