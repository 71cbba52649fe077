/*
 * Forwards each click to the panel's listener as onCompleteClick(false); dropped when none is set.
 */
package com.evtaza.hkclass.widget

import android.view.View

internal class NextClickListener(private val panel: StudyPanelView) : View.OnClickListener {
    override fun onClick(v: View) {
        // Advances to the next subject.
        panel.studyPanelClickListener?.onCompleteClick(false)
    }
}
