/*
 * Handles one comment-list request for NewsActivity. The refresh flag, fixed when the callback is
 * built, decides two things: whether the results replace or extend the adapter's list, and which
 * SmartRefreshLayout indicator is finished. Because the flag is fixed, each refresh or load-more
 * request needs its own instance. The disposable goes to the base observer.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.CommentListBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.disposables.CompositeDisposable

/**
 * Reloads on refresh and appends on load-more; a failure calls c() for a refresh request and a()
 * for a load-more request.
 */
class CommentListCallback(val activity: NewsActivity,val refresh:Boolean,disposable: CompositeDisposable):BaseApiObserver<CommentListBean>(disposable) {
    override fun onSuccess(bean:CommentListBean?) {
        // With a null bean neither indicator is finished and the list stays as it was.
        if(bean!=null){
            if(refresh) {
                activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                // If newsAdapter is null, the safe call skips the data update, but the refresh
                // indicator has already been finished.
                activity.newsAdapter?.replaceData(bean.data)
            }else{
                activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                activity.newsAdapter?.addData(bean.data)
            }
        }
    }
    /**
     * A failure only finishes the indicator that matches the request type and leaves the list data
     * unchanged.
     */
    override fun onFailure(s: String?, e: Throwable?) {
        if(refresh) {
            activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        }else{
            activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        }
    }
}
