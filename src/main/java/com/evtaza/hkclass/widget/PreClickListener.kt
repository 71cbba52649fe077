package com.evtaza.hkclass.widget

import android.view.View

internal class PreClickListener(private val panel: StudyPanelView) : View.OnClickListener {
    override fun onClick(v: View) {
        // Steps back one subject: the handler reads true as a step back.
        panel.studyPanelClickListener?.onCompleteClick(true)
    }
}
