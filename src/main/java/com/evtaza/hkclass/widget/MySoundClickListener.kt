/*
 * Forwards a click to the panel's listener with the my-sound view.
 */
package com.evtaza.hkclass.widget

import android.view.View

import com.evtaza.hkclass.R

internal class MySoundClickListener(private val panel: StudyPanelView) : View.OnClickListener {
    override fun onClick(v: View) {
        // Clicks are dropped until setMySoundEnabled(true) has been called.
        if (panel.isMySoundEnabled()) {
            panel.studyPanelClickListener?.onMySoundClick(panel.findViewById(R.id.ivMySound))
        }
    }
}
