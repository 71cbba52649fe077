/*
 * Runnable that calls joinVideos on the fragment it was built with, so that call can be handed off
 * as a task.
 */
package com.evtaza.hkclass.ui.pass;

final class FragmentRunnable implements Runnable {
    FragmentRunnable(PassVideoRecordFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.joinVideos();
    }

    private final PassVideoRecordFragment fragment;
}
