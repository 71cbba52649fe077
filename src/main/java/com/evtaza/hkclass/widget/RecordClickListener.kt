/*
 * Asks the panel's listener to start or stop recording and passes the current recording state; the
 * panel toggles only when the callback reports success.
 */
package com.evtaza.hkclass.widget

import android.view.View

internal class RecordClickListener(private val panel: StudyPanelView) : View.OnClickListener {
    override fun onClick(v: View) {
        panel.studyPanelClickListener?.onRecordClick(panel.isRecording()) { success ->
            if (success) {
                panel.toggleRecording()
            }
        }
    }
}
