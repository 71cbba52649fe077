/*
 * Declares one no-argument callback, onProgressCanceled, for implementers to react to
 * cancellation.
 */
package com.jalmetro.common.hk.net.observer;

public interface ProgressCancelListener {
    void onProgressCanceled();
}
