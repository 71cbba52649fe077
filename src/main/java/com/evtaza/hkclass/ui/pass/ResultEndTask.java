/*
 * Runs the end-of-evaluation step on the handler thread: code 40092 shows the message as a long
 * toast and returns early.
 */
package com.evtaza.hkclass.ui.pass;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.evtaza.hkclass.widget.StudyPanelView;

final class ResultEndTask implements Runnable {
    final StudyResultListener owner;
    final Integer code;
    final String message;

    ResultEndTask(StudyResultListener owner, Integer code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        // The two tests reduce to code == 40092; null, 0 and every other code fall through,
        // re-enable record clicks and log the message.
        if ((this.code == null || this.code.intValue() != 0) &&
                (this.code != null && this.code.intValue() == 40092)) {
            ToastUtils.showLong(this.message);
            return;
        }

        StudyPanelView view = owner.controller.getPanelView();
        if (view != null) {
            view.setRecordClick(true);
        }
        Log.d("StudyViewController", "onEnd: " + this.message);
    }
}
