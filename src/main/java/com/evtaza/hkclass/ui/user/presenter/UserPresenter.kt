/*
 * Turns the UserView request methods into typed requests. Each request goes to the
 * UserDataPresenter model with a fresh subscriber bound to this presenter, and those subscribers
 * push results to the attached UserView2. createModel also creates the model's API, so calls made
 * through model find userApi set. Subscribers read the view through getView when results arrive,
 * so a detached view makes results vanish instead of failing.
 */
package com.evtaza.hkclass.ui.user.presenter

import android.content.Context
import com.evtaza.hkclass.entrity.PageReq
import com.evtaza.hkclass.ui.user.contract.UserDataPresenter
import com.evtaza.hkclass.ui.user.contract.UserView
import com.evtaza.hkclass.ui.user.contract.UserView2
import com.evtaza.hkclass.ui.user.model.UserModelImpl
import com.jalmetro.common.hk.net.StudentLeaveReq
import com.jalmetro.common.hk.net.TeacherEvaluateReq
import com.jalmetro.common.hk.net.TeacherHomepageReq
import com.jalmetro.common.mvp.BasePresenter2

class UserPresenter(private val context: Context) : BasePresenter2<UserView2, UserDataPresenter>(), UserView {
    companion object {
        // Gives the subscribers access to the currently attached view, which may be null
        fun getView(presenter: UserPresenter): UserView2? {
            return presenter.view
        }
    }

    override fun showStatus(pageIndex: Int) {
        // Both list requests pass the same fixed 10 with the caller's pageIndex. Changing it here
        // does not change showTotalCount.
        val req = PageReq(10, pageIndex)
        model.loadLeaveRecords(req, LeaveRecordSubscriber(this))
    }

    override fun showTotalCount(pageIndex: Int) {
        val req = PageReq(10, pageIndex)
        model.loadOrders(req, AllOrdersSubscriber(this))
    }

    override fun createModel(): UserDataPresenter {
        val presenter = UserModelImpl()
        presenter.createApi()
        return presenter
    }

    override fun showErrorMessage(mBookLessonId: String, mTeacherId: String) {
        val req = TeacherEvaluateReq(mBookLessonId, mTeacherId)
        model.submitEvaluation(req, TeacherEvaluateSubscriber(this))
    }

    override fun showEvaluationResult(
        isFullDay: Boolean,
        leaveType: Int,
        isUrgent: Boolean,
        fileUrl: String,
        remark: String
    ) {
        val req = StudentLeaveReq(isFullDay, leaveType, isUrgent, fileUrl, remark)
        model.submitLeave(req, LeaveSubmitSubscriber(this))
    }

    override fun showPageIndex(pageIndex: Int) {
        val req = TeacherHomepageReq(pageIndex)
        model.loadTeacherHomepage(req, TeacherHomepageSubscriber(this))
    }
}
