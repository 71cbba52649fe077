/*
 * Forwards a click to the panel's listener with the horn view, and does nothing when no listener
 * is set.
 */
package com.evtaza.hkclass.widget

import android.view.View

import com.evtaza.hkclass.R

internal class HornClickListener(private val panel: StudyPanelView) : View.OnClickListener {
    override fun onClick(v: View) {
        panel.studyPanelClickListener?.onHornClick(panel.findViewById(R.id.iv_horn))
    }
}
