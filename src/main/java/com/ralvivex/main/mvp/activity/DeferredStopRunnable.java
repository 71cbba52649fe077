package com.ralvivex.main.mvp.activity;

/**
 * Runs the parent's onDeferredStop, reached through holder and owner.
 */
final class DeferredStopRunnable implements Runnable {

    final RepeatPreviewCaptureTask holder;

    DeferredStopRunnable(RepeatPreviewCaptureTask holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.owner.parent.onDeferredStop();
    }
}
