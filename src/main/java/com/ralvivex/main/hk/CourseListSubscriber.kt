/*
 * Puts one page of course records into HkLessonReviewFragment's courseList and lessonAdapter and
 * settles its refresh layout. Each request needs a new subscriber, made while the fragment has a
 * view, because the constructor reads the refresh state. onNext and onError act on that saved
 * state. onComplete instead closes whatever indicator the layout shows at that time.
 */
package com.ralvivex.main.hk

import com.ralvivex.main.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.jalmetro.common.entry.CourseListPage
import com.jalmetro.common.hk.net.observer.BaseSubscriber

/**
 * 订阅
 */
class CourseListSubscriber(private val fragment: HkLessonReviewFragment) : BaseSubscriber<CourseListPage>() {

    // Taken at the request, because a scroll ends the refresh or load-more before the page arrives.
    private val requestState = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).state

    /**
     * Handling depends on the layout's state when the page was asked for. Refreshing and None
     * replace courseList, Loading appends to it, and any other state drops the page. requireView
     * throws if the fragment has no view.
     */
    public override fun onNext(t: CourseListPage) {
        when (requestState) {
            RefreshState.Refreshing -> {
                // An empty page empties courseList and the adapter and shows the empty view.
                fragment.courseList.clear()
                if (t.records.isEmpty()) {
                    fragment.lessonAdapter.setList(fragment.courseList)
                    fragment.lessonAdapter.setEmptyView(R.layout.home_empty_view)
                } else {
                    fragment.courseList.addAll(t.records)
                    fragment.lessonAdapter.setList(fragment.courseList)
                    // A non-empty refresh lifts any earlier no-more-data mark so load-more works
                    // again.
                    fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).setNoMoreData(false)
                }
            }
            RefreshState.Loading -> {
                if (t.records.isEmpty()) {
                    // An empty load-more ends paging and leaves courseList as it was.
                    fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishLoadMoreWithNoMoreData()
                    fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).setNoMoreData(true)
                } else {
                    fragment.courseList.addAll(t.records)
                    fragment.lessonAdapter.setList(fragment.courseList)
                    fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).setNoMoreData(false)
                }
            }
            RefreshState.None -> {
                // With no gesture running, an empty page keeps the current items and only sets the
                // empty view. A non-empty page replaces them.
                if (t.records.isEmpty()) {
                    fragment.lessonAdapter.setEmptyView(R.layout.home_empty_view)
                } else {
                    fragment.courseList.clear()
                    fragment.courseList.addAll(t.records)
                    fragment.lessonAdapter.setList(fragment.courseList)
                }
            }
            else -> {
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        when (requestState) {
            RefreshState.Refreshing -> fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishRefresh()
            RefreshState.Loading -> {
                // Steps back the page the load-more advanced to and keeps it at least 1: pageIndex
                // 3 becomes 2, while 1 stays 1.
                if (fragment.pageIndex > 1) {
                    fragment.pageIndex -= 1
                }
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishLoadMore()
            }
            else -> {
            }
        }
    }

    override fun onComplete() {
        super.onComplete()
        // Reads the current state, not requestState, so any indicator still showing when the
        // stream ends is closed here.
        when (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).state) {
            RefreshState.Refreshing -> fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishRefresh()
            RefreshState.Loading -> fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srf_layout).finishLoadMore()
            else -> {

            }
        }
    }
}
