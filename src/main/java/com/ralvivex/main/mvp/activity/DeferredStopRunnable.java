package com.ralvivex.main.mvp.activity;

/**
 * Posted by the share capture 2000 ms after the card was sent: a running pass test stops.
 */
final class DeferredStopRunnable implements Runnable {

    final RepeatPreviewCaptureTask holder;

    DeferredStopRunnable(RepeatPreviewCaptureTask holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        PbPassTestActivity.setStop(true);
    }
}
