/*
 * Shows the internet error string as a negative toast on the practice activity. It then calls the
 * activity's setEnabled(false) and finishes it.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.R;

final class PracticeErrorRunnable implements Runnable {
    final PassAnswerCallback holder;

    PracticeErrorRunnable(PassAnswerCallback passAnswerCallback) {
        this.holder = passAnswerCallback;
    }

    @Override
    public final void run() {
        PracticeActivity.showNegativeToastMessage(this.holder.activity, this.holder.activity.getResources().getString(R.string.internet_error));
        this.holder.activity.setEnabled(false);
        this.holder.activity.finish();
    }
}
