/*
 * Forwards a click to the panel's listener with the listen-original view; with no listener the
 * click is ignored.
 */
package com.evtaza.hkclass.widget

import android.view.View

import com.evtaza.hkclass.R

internal class ListenOriginalClickListener(private val panel: StudyPanelView) : View.OnClickListener {
    override fun onClick(v: View) {
        panel.studyPanelClickListener?.onListenOriginalClick(panel.findViewById(R.id.mIvListenOriginalSound))
    }
}
