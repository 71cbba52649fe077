/*
 * Lists review courses in a refreshable RecyclerView. initData requests one page of "REVIEW"
 * courses, and CourseListSubscriber receives the result. Tapping an item either routes to its
 * detail screen or calls requestCourseDetail, whose result goes to ReviewDetailSubscriber together
 * with the tapped view. initView must run before any scrolling, because it attaches the scroll
 * listener that onDestroyView later removes.
 */
package com.ralvivex.main.hk

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.jalmetro.common.base.BaseFragment
import com.jalmetro.common.entry.CourseListPage
import com.jalmetro.common.hk.net.BaseStudyApi
import com.jalmetro.common.hk.net.CourseDetailReq
import com.jalmetro.common.hk.net.CourseListReq
import com.jalmetro.common.hk.net.HKRetrofitManager
import com.jalmetro.common.hk.net.RxManager
import com.jalmetro.common.hk.net.SchedulerProvider
import com.jalmetro.common.hk.net.response.ResponseTransformer
import com.jalmetro.common.route.AppRoutes

class HkLessonReviewFragment: BaseFragment() {

    /**
     * This is the page requested by initData, starting at 1. It is internal, so other classes in
     * the module can change it between requests.
     */
    internal var pageIndex = 1
    internal var courseList: MutableList<CourseListPage.CourseEntity> = mutableListOf()
    lateinit var lessonAdapter: HKLessonAdapter

    /**
     * When a scroll begins, this ends any refresh or load-more animation still running, so the
     * header or footer does not stay shown while the user scrolls.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {
            super.onScrollStateChanged(recyclerView, newState)
            // Dragging and settling both count; only the idle state is ignored.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout)
                when (refreshLayout.state) {
                    RefreshState.Loading -> refreshLayout.finishLoadMore()
                    RefreshState.Refreshing -> refreshLayout.finishRefresh()
                    else -> {}
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_base_lesson

    override fun initData() {
        // 复习
        val req = CourseListReq("REVIEW", 10, pageIndex)
        HKRetrofitManager.getInstance().create(BaseStudyApi::class.java)
            .getCourseList(req)
            .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(CourseListSubscriber(this))
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The view still exists during onDestroyView, so requireView succeeds here. Removing the
        // listener keeps it from outliving the view.
        requireView().findViewById<RecyclerView>(R.id.rv_lesson).removeOnScrollListener(scrollListener)
        // This clears RxManager, whose subscriptions are shared, not only this fragment's.
        RxManager.getInstance().clear()
    }
    override fun initView(itemView: View) {
        // RefreshLoadListener receives this fragment and handles both pull-to-refresh and
        // load-more.
        requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).setOnRefreshLoadMoreListener(RefreshLoadListener(this))
        requireView().findViewById<RecyclerView>(R.id.rv_lesson).layoutManager = LinearLayoutManager(requireContext())
        // The first lambda routes to the detail screen using bookLessonId as a string. The second
        // is the detail-request callback.
        lessonAdapter = HKLessonAdapter("REVIEW", {
            AppRoutes.toCourseDetail(it.bookLessonId.toString(), "REVIEW")
        }, this::requestCourseDetail).apply {
            // item_study_empty is shown while the adapter holds no courses.
            setEmptyView(R.layout.item_study_empty)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_lesson).adapter = lessonAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_lesson).addOnScrollListener(scrollListener)
    }

    private fun requestCourseDetail(view: View, courseEntity: CourseListPage.CourseEntity) {
        // Disabled before the request so repeated taps cannot send it twice; the view goes to
        // ReviewDetailSubscriber and is not re-enabled here.
        view.isEnabled = false
        // The detail request reuses the lesson id and the "REVIEW" type from the list.
        val req = CourseDetailReq(courseEntity.bookLessonId.toString(), "REVIEW")
        HKRetrofitManager.getInstance().create(BaseStudyApi::class.java)
            .getCourseDetail(req)
            .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(ReviewDetailSubscriber(this, view, courseEntity))
    }
}
