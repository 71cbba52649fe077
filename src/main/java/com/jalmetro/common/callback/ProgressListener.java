package com.jalmetro.common.callback;

/** Told how far an upload has got, and when it has finished. */
public interface ProgressListener {
    void onProgress(long progress);

    void onSuccess();
}
