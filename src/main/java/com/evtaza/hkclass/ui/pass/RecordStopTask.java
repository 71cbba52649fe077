/*
 * Runnable posted by StudyResultListener when recording stops; on the handler thread it calls
 * startRecording on the controller's panel view and then turns the record button's click off.
 */
package com.evtaza.hkclass.ui.pass;

import com.evtaza.hkclass.widget.StudyPanelView;

final class RecordStopTask implements Runnable {
    final StudyResultListener owner;

    RecordStopTask(StudyResultListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        StudyPanelView view1 = owner.controller.getPanelView();
        if (view1 != null) {
            view1.startRecording();
        }
        StudyPanelView view2 = owner.controller.getPanelView();
        if (view2 != null) {
            view2.setRecordClick(false);
        }
    }
}
