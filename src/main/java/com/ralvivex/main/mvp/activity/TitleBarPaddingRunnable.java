package com.ralvivex.main.mvp.activity;

/**
 * Pushes the work details title bar below the transparent status bar, once it is laid out.
 */
class TitleBarPaddingRunnable implements Runnable {
    final WorkDetailsActivity activity;
    final int statusBarHeight;

    TitleBarPaddingRunnable(WorkDetailsActivity activity, int statusBarHeight) {
        this.activity = activity;
        this.statusBarHeight = statusBarHeight;
    }

    @Override
    public void run() {
        activity.mTitleBar.setPadding(activity.mTitleBar.getPaddingLeft(), statusBarHeight,
                activity.mTitleBar.getPaddingRight(), activity.mTitleBar.getPaddingBottom());
    }
}
