/*
 * Paged course list for one part: init switches the status bar to light mode and reads the part,
 * and initView builds the top bar and the list, whose items open the course detail route.
 * CourseListRefreshListener drives refresh and load more, and the public pageNo and isLoading
 * fields are visible to it. loadData fetches page pageNo, and its subscriber clears isLoading and
 * stops both spinners when the call ends, on success or on error.
 */
package com.evtaza.hkclass.ui.study

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.evtaza.hkclass.R
import com.evtaza.hkclass.ui.study.adapter.CourseListAdapter
import com.evtaza.hkclass.ui.study.presenter.CourseDetailPresenter
import com.evtaza.hkclass.ui.study.view.CourseDetailView
import com.evtaza.hkclass.ui.study.view.StudyPresenter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.jalmetro.common.base.BaseMvpActivity
import com.jalmetro.common.entry.CourseListPage
import com.jalmetro.common.ext.setup
import com.jalmetro.common.hk.net.BaseStudyApi
import com.jalmetro.common.hk.net.CourseListReq
import com.jalmetro.common.hk.net.HKRetrofitManager
import com.jalmetro.common.hk.net.SchedulerProvider
import com.jalmetro.common.hk.net.observer.BaseSubscriber
import com.jalmetro.common.hk.net.response.ResponseTransformer
import com.jalmetro.common.route.AppRoutes
import kotlinx.android.synthetic.main.activity_course_list.*

@Route(path = "/hk/study/course-list")
class CourseListActivity : BaseMvpActivity<StudyPresenter, CourseDetailView>(), CourseDetailView {

    @JvmField
    @Autowired(name = "params")
    var params: Map<String, Any> = HashMap()
    private lateinit var mPart: String
    override fun initView() {
        // Sizes the spacer view to the status bar height.
        statusBar.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        topbar.addLeftBackImageButton().setOnClickListener(CourseListFinishListener(this))
        topbar.setTitle("课程列表")
        rvCourseList.setup()
        // Tapping a course routes to its detail with its bookLessonId as a string and this list's
        // part.
        mCourseListAdapter = CourseListAdapter {
            AppRoutes.toCourseDetail(it.bookLessonId.toString(), mPart)
        }
        rvCourseList.adapter = mCourseListAdapter
        srl_layout.setOnRefreshLoadMoreListener(CourseListRefreshListener(this))
    }

    // Assigned in initView, so loadData must not run before initView.
    private lateinit var mCourseListAdapter: CourseListAdapter

    // Cleared by the load subscriber when a call ends; nothing here sets it to true.
    var isLoading = false
    // Read by loadData and never changed here; it starts at 1, the page that replaces the list.
    var pageNo = 1

    override fun getLayoutId() = R.layout.activity_course_list

    /** The lessons of this list's part, ten a page: page 1 replaces the list, a further page is added to it. */
    override fun loadData() {
        // Builds the API from the shared Retrofit manager on each call; the request carries mPart,
        // size 10 and the current pageNo, so pageNo 2 asks for records 11 to 20.
        HKRetrofitManager.getInstance().create(BaseStudyApi::class.java)
            .getCourseList(CourseListReq(mPart, 10, pageNo))
            .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(object : BaseSubscriber<CourseListPage>() {
                override fun onNext(t: CourseListPage) {
                    if (pageNo == 1) mCourseListAdapter.setList(t.records) else mCourseListAdapter.addData(t.records)
                }

                // Runs onComplete after the base error handling, so the spinners stop and
                // isLoading clears even on failure.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    onComplete()
                }

                override fun onComplete() {
                    isLoading = false
                    srl_layout.finishRefresh()
                    srl_layout.finishLoadMore()
                }
            })
    }

    override fun parseParams() {
        try {
            // For params {part: "2"} this gives part "2"; a missing key gives "0", and a
            // non-String value toasts and finishes the activity.
            mPart = (params["part"] ?: "0") as String
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showLong("参数异常")
            finish()
        }
    }

    override fun createPresenter(): StudyPresenter = CourseDetailPresenter(this)

    override fun init(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        parseParams()
    }

}
