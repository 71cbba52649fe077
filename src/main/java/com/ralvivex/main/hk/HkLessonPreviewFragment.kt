/*
 * Loads and shows the preview course list. initData requests one page of PREVIEW courses through
 * the study API and hands the result to HkLessonPreviewSubscriber, and a LeaveChangedEvent
 * triggers the same request again. initView registers for events, wires pull-to-refresh, and
 * builds an HKLessonAdapter whose button callback opens course detail and whose more callback
 * fetches detail for the tapped row. onDestroyView undoes the event registration and scroll
 * listener and clears the shared RxManager.
 */
package com.ralvivex.main.hk

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.jalmetro.common.base.BaseFragment
import com.jalmetro.common.event.LeaveChangedEvent
import com.jalmetro.common.entry.CourseListPage
import com.jalmetro.common.hk.net.BaseStudyApi
import com.jalmetro.common.hk.net.CourseDetailReq
import com.jalmetro.common.hk.net.CourseListReq
import com.jalmetro.common.hk.net.HKRetrofitManager
import com.jalmetro.common.hk.net.RxManager
import com.jalmetro.common.hk.net.SchedulerProvider
import com.jalmetro.common.hk.net.response.ResponseTransformer
import com.jalmetro.common.route.AppRoutes
import kotlinx.android.synthetic.main.fragment_base_lesson.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HkLessonPreviewFragment : BaseFragment() {
    lateinit var lessonAdapter: HKLessonAdapter
    /**
     * Starts at 1 and is sent as the page number of every list request; it and courseList are
     * internal so other classes in this module can change them.
     */
    internal var page = 1
    internal var courseList = ArrayList<CourseListPage.CourseEntity>()

    override fun getLayoutId(): Int = R.layout.fragment_base_lesson

    override fun initData() {
        // Requests 10 PREVIEW courses for the current page; the first load uses page 1.
        val req = CourseListReq(
            type = "PREVIEW",
            size = 10,
            page = page
        )
        HKRetrofitManager.getInstance()
            .create(BaseStudyApi::class.java)
            .getCourseList(req)
            .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(HkLessonPreviewSubscriber(this@HkLessonPreviewFragment))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register call in initView, so the fragment can register again when its
        // view is recreated; EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().unregister(this)
        RxManager.getInstance().clear()
        rv_lesson.removeOnScrollListener(onScrollListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStudentLeaveEvent(event: LeaveChangedEvent) {
        // Events can arrive after the fragment is detached; isAdded skips the request in that
        // case.
        if (isAdded) {
            initData()
        }
    }

    override fun initView(itemView: View) {
        EventBus.getDefault().register(this)
        srf_layout.setOnRefreshListener(RefreshListener(this@HkLessonPreviewFragment))
        rv_lesson.layoutManager = LinearLayoutManager(requireContext())
        lessonAdapter = HKLessonAdapter(
            lessonType = "PREVIEW",
            onButtonClickListener = { data ->
                AppRoutes.toCourseDetail(data.bookLessonId.toString(), "PREVIEW")
            },
            onMoreClickListener = { view, data ->
                requestCourseDetail(view, data)
            }
        )
        lessonAdapter.setEmptyView(R.layout.home_empty_view)
        rv_lesson.adapter = lessonAdapter
        rv_lesson.addOnScrollListener(onScrollListener)
    }

    private fun requestCourseDetail(view: View, entity: CourseListPage.CourseEntity) {
        // Disabled so repeated taps on the same view do not start more detail requests while this
        // one runs; the view and entity are handed to CoursePreviewSubscriber along with the
        // response.
        view.isEnabled = false
        val req = CourseDetailReq(
            courseId = entity.bookLessonId.toString(),
            lessonType = "PREVIEW"
        )
        HKRetrofitManager
            .getInstance()
            .create(BaseStudyApi::class.java)
            .getCourseDetail(req)
            .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(CoursePreviewSubscriber(this@HkLessonPreviewFragment, view, entity))
    }

    private val onScrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Any scroll start ends a pending load-more or refresh on srf_layout, e.g. a Loading
            // state is finished as soon as the user drags the list; the idle state does nothing.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                when(srf_layout.state) {
                    RefreshState.Loading -> srf_layout.finishLoadMore()
                    RefreshState.Refreshing -> srf_layout.finishRefresh()
                    else -> {  }
                }
            }
        }
    }
}
