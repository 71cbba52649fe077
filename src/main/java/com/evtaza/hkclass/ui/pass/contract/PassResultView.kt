/*
 * Declares the MVP view callbacks for pass data, submission results, unit test reports, course
 * detail and loaded strings. Each has an empty default body, so implementers override only the
 * callbacks they need.
 */
package com.evtaza.hkclass.ui.pass.contract

import com.evtaza.hkclass.entrity.PassEntity
import com.evtaza.hkclass.entrity.PassResultEntity
import com.evtaza.hkclass.entrity.UnitTestReportEntity
import com.jalmetro.common.entry.CourseDetailEntity
import com.jalmetro.common.hk.net.SubmitPassResultReq
import com.jalmetro.common.mvp.MvpView

interface PassResultView : MvpView {
    fun onPassLoaded(result: PassEntity) {
    }

    fun onPassResult(result: PassResultEntity, resultList: Collection<SubmitPassResultReq.PassResult>) {
    }

    fun onUnitTestReport(result: UnitTestReportEntity) {
    }

    fun onCourseDetail(result: CourseDetailEntity) {
    }

    fun onStringsLoaded(result: List<String>) {
    }
}
