/*
 * Plays a report detail's audio through the hosting UnitTestReportActivity when tapped. An empty
 * audio value or "0" does nothing, and so does any other host context.
 */
package com.evtaza.hkclass.ui.pass.adapter

import android.view.View
import com.evtaza.hkclass.entrity.UnitTestReportEntity
import com.evtaza.hkclass.ui.pass.report.UnitTestReportActivity

internal class DetailAudioClickListener(
    private val adapter: UnitTestDetailAdapter,
    private val module: UnitTestReportEntity.ReportDetail.DetailModule
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (module.audio.isNotEmpty() && module.audio != "0") {
            if (adapter.context is UnitTestReportActivity) {
                (adapter.context as UnitTestReportActivity).playAudio(
                    module.audio
                )
            }
        }
    }
}
