/*
 * Callbacks that the user presenter's subscribers use to push teacher, order and leave results to
 * a screen. Every method has an empty default body, so a screen overrides only the callbacks it
 * needs.
 */
package com.evtaza.hkclass.ui.user.contract

import com.evtaza.hkclass.entrity.AllOrderEntity
import com.evtaza.hkclass.entrity.LeaveRecordPage
import com.evtaza.hkclass.entrity.TeacherEvaluateEntity
import com.evtaza.hkclass.entrity.TeacherHomepageEntity
import com.jalmetro.common.mvp.MvpView

interface UserView2 : MvpView {
    /*教师评价*/
    fun showTeacherEvaluate(data: TeacherEvaluateEntity) {}
    /*教师主页*/
    fun showTeacherHomepage(data: TeacherHomepageEntity) {}
    /*学生所有订单*/
    fun showAllOrders(result: List<AllOrderEntity>) {}
    /*学生请假记录*/
    fun showLeaveRecords(records: List<LeaveRecordPage.LeaveRecordEntity>) {}
    /*学生请假提交*/
    fun showSubmitSuccess(result: String) {}
    /**
     * Receives the error's message text from LeaveSubmitSubscriber. This is "null" when the error
     * carries no message.
     */
    fun showSubmitError(message: String) {}

    fun showAllOrdersError() {}
    fun showLeaveRecordsError() {}
    fun syncRating() {}
}
