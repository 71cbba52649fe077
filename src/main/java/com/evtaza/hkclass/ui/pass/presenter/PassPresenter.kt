/*
 * Connects the pass screen's requests to PassRepository: each PassView method builds a request
 * object and hands it to the model with a subscriber that forwards the result to the attached
 * PassResultView. The method names do not describe their requests: showStatus loads the unit test
 * log, showMessage loads course detail, showDialog loads pass detail and showToast loads the unit
 * test report. Results reach the view only while one is attached, since every subscriber reads
 * passView, which may be null.
 */
package com.evtaza.hkclass.ui.pass.presenter

import android.content.Context
import com.evtaza.hkclass.ui.pass.contract.PassApiService
import com.evtaza.hkclass.ui.pass.contract.PassResultView
import com.evtaza.hkclass.ui.pass.contract.PassView
import com.evtaza.hkclass.ui.pass.model.PassRepository
import com.jalmetro.common.hk.net.CourseDetailReq
import com.jalmetro.common.hk.net.PassDetailReq
import com.jalmetro.common.hk.net.SubmitPassResultReq
import com.jalmetro.common.hk.net.UnitTestReq
import com.jalmetro.common.mvp.BasePresenter2

class PassPresenter(private val context: Context) : BasePresenter2<PassResultView, PassApiService>(),
    PassView {

    // View access for the request subscribers of this package
    internal val passView: PassResultView?
        get() = view

    override fun showStatus(unitId: Int, createTime: String) {
        val req = UnitTestReq(unitId, createTime)
        model.getUnitTestLog(req, UnitTestOptionsSubscriber(this))
    }

    override fun showMessage(courseId: String, part: String) {
        val req = CourseDetailReq(courseId, part)
        model.getCourseDetail(req, CourseDetailSubscriber(this))
    }

    override fun showDialog(mBookLessonId: String, mCategory: String, mPart: String) {
        val req = PassDetailReq(mBookLessonId, mCategory, mPart)
        model.getPassDetail(req, PassDetailSubscriber(this))
    }

    override fun createModel(): PassApiService {
        return PassRepository()
    }

    override fun uploadResult(
        bookLessonId: String,
        category: String,
        resultList: Collection<SubmitPassResultReq.PassResult>,
        part: String,
        time: Long
    ) {
        val req = SubmitPassResultReq(bookLessonId, category, resultList, part, time)
        // Shows a non-cancelable loading dialog with the message 提交中 while submitting; resultList
        // is kept so the view gets it back alongside the server's result.
        model.submitPassResult(req, SubmitResultSubscriber(this, resultList, context, true, false, "提交中"))
    }

    override fun showToast(unitId: Int, createTime: String) {
        val req = UnitTestReq(unitId, createTime)
        model.getUnitTestReport(req, UnitTestReportSubscriber(this))
    }

}
