package com.ralvivex.main.hk

import com.ralvivex.main.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.jalmetro.common.entry.CourseListPage
import com.jalmetro.common.hk.net.observer.BaseSubscriber

/**
 * Fills the fragment's course list from one result page; what happens depends on the refresh
 * layout's state when the page was asked for.
 */
class HkLessonPreviewSubscriber(private val activity: HkLessonPreviewFragment):BaseSubscriber<CourseListPage>() {
    // Taken at the request, because a scroll ends the refresh or load-more before the page arrives.
    private val requestState = activity.view!!.findViewById<SmartRefreshLayout>(R.id.srf_layout).state

    override fun onNext(t: CourseListPage) {
        // The view!! calls below throw if the fragment's view is already gone when the result is
        // delivered.
        when(requestState){
            RefreshState.None ->{
                // Initial load: an empty page shows the empty view and leaves courseList as it
                // was.
                if(t.records.isEmpty()){
                    activity.lessonAdapter.setEmptyView(R.layout.home_empty_view)
                }else{
                    activity.courseList.clear()
                    activity.courseList.addAll(t.records)
                    activity.lessonAdapter.setList(activity.courseList)
                }
            }
            RefreshState.Refreshing ->{
                // Cleared before the empty check, so a refresh never keeps old rows in courseList
                // even when the new page is empty.
                activity.courseList.clear()
                if(t.records.isEmpty()){
                    activity.lessonAdapter.setList(activity.courseList)
                    activity.lessonAdapter.setEmptyView(R.layout.home_empty_view)
                }else{
                    activity.courseList.addAll(t.records)
                    activity.lessonAdapter.setList(activity.courseList)
                    activity.view!!.findViewById<SmartRefreshLayout>(R.id.srf_layout).setNoMoreData(false)
                }

            }
            RefreshState.Loading ->{
                if(t.records.isEmpty()){
                    activity.view!!.findViewById<SmartRefreshLayout>(R.id.srf_layout)
                            .finishLoadMoreWithNoMoreData()
                    activity.view!!.findViewById<SmartRefreshLayout>(R.id.srf_layout)
                            .setNoMoreData(true)
                }else{
                    // Load-more appends to the rows already shown instead of replacing them.
                    activity.courseList.addAll(t.records)
                    activity.lessonAdapter.setList(activity.courseList)
                    activity.view!!.findViewById<SmartRefreshLayout>(R.id.srf_layout).setNoMoreData(false)
                }
            }
            else ->{
            }
        }
    }

    override fun onComplete() {
        super.onComplete()
        // Only refresh and load-more states are closed here; any other state needs no call.
        when(activity.view!!.findViewById<SmartRefreshLayout>(R.id.srf_layout).state){
            RefreshState.Refreshing ->{
                activity.view!!.findViewById<SmartRefreshLayout>(R.id.srf_layout).finishRefresh()
            }
            RefreshState.Loading ->{
                activity.view!!.findViewById<SmartRefreshLayout>(R.id.srf_layout).finishLoadMore()
            }
            else ->{
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        when(requestState){
            RefreshState.Refreshing ->{
                activity.view!!.findViewById<SmartRefreshLayout>(R.id.srf_layout).finishRefresh()
            }
            RefreshState.Loading ->{
                // The failed page was not loaded, so step back to it
                if(activity.page>1){
                    activity.page--
                }
                activity.view!!.findViewById<SmartRefreshLayout>(R.id.srf_layout).finishLoadMore()
            }
            else ->{
            }
        }
    }
}
