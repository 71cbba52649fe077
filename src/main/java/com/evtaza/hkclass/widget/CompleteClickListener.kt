/*
 * Forwards each click to the panel's listener as onNextClick; dropped when none is set.
 */
package com.evtaza.hkclass.widget

import android.view.View

internal class CompleteClickListener(private val panel: StudyPanelView) : View.OnClickListener {
    override fun onClick(v: View) {
        // Submits the answers.
        panel.studyPanelClickListener?.onNextClick()
    }
}
