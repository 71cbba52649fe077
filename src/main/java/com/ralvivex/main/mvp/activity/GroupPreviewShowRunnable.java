/*
 * Runnable that marks the GroupPreviewImageActivity as ready by calling setReady(true); it holds
 * no other state.
 */
package com.ralvivex.main.mvp.activity;

final class GroupPreviewShowRunnable implements Runnable {
    final GroupPreviewImageActivity activity;

    GroupPreviewShowRunnable(GroupPreviewImageActivity groupPreviewImageActivity) {
        this.activity = groupPreviewImageActivity;
    }

    @Override
    public final void run() {
        this.activity.setReady(true);
    }
}
