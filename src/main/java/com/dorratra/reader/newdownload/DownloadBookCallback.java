/*
 * Listener for one book download: start receives the sorted page summary JSON, and the other
 * methods receive the downloader itself.
 */
package com.dorratra.reader.newdownload;

public interface DownloadBookCallback {
    void start(String json);
    void progress(BookDownloader downloadTask);
    void error(BookDownloader downloadTask);
    void end(BookDownloader downloadTask);
    void canle(BookDownloader downloadTask);
}
