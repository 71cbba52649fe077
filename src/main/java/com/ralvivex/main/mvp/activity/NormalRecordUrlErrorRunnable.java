package com.ralvivex.main.mvp.activity;

final class NormalRecordUrlErrorRunnable implements Runnable {
    final NormalRecordUrlCallback holder;
    final String message;

    @Override
    public final void run() {
        // The upload's loading view closes before the error is reported.
        this.holder.getOwner().setLoading(false);
        String str = this.message;
        // A null message falls back to a fixed network-error text.
        NormalRecordActivity.showErrorToast(this.holder.getOwner(), str == null ? "网络错误" : str);
    }

    NormalRecordUrlErrorRunnable(NormalRecordUrlCallback normalRecordUrlCallback, String str) {
        this.holder = normalRecordUrlCallback;
        this.message = str;
    }
}
