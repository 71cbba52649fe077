/*
 * Copies the wheel's newly selected entry into the fragment's selectedTime, so index must lie
 * within timeList.
 */
package com.evtaza.hkclass.ui.pass.report

import com.contrarywind.listener.OnItemSelectedListener

internal class WheelItemSelectedListener(private val fragment: ReportSubmitTimeDialogFragment) : OnItemSelectedListener {

    override fun onItemSelected(index: Int) {
        fragment.selectedTime = fragment.timeList?.get(index)!!
    }
}
