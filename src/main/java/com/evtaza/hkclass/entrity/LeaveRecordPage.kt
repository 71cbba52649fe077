/*
 * Wraps one page of leave records as a list of nested rows, extending PageResp.
 */
package com.evtaza.hkclass.entrity

import com.jalmetro.common.entry.PageResp

/**
 * 请假记录
 */
data class LeaveRecordPage(
    val records: List<LeaveRecordEntity>
) : PageResp() {
    /**
     * Course time is kept as a plain String, not parsed.
     */
    data class LeaveRecordEntity(
        val id: Long,
        val courseName: String,
        val leaveType: String,
        val teacherName: String,
        val courseTime: String,
    )
}
