package com.ralvivex.main.mvp.activity

import android.content.Context
import android.view.View
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.BookCloudBean
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_network_disk.*

/**
 * One page of the cloud book lists. clear (a refresh from page 1) replaces the list, otherwise the
 * page is added; an empty first page shows the empty view, an empty later page ends loading more.
 */
class NetWorkDiskListCallback(
    private val activity: NetWorkDiskActivity,
    private val clear: Boolean,
    context: Context,
    d: CompositeDisposable
) : ProgressApiObserver<List<BookCloudBean>>(context, d) {

    override fun onSuccess(list: List<BookCloudBean>?) {
        if (activity.isDestroyed) {
            return
        }
        val books = list ?: emptyList()
        if (clear) {
            activity.adapter?.setList(books)
            activity.setEmptyVisibility(if (books.isEmpty()) View.VISIBLE else View.GONE)
            activity.smart143.setNoMoreData(false)
            activity.smart143.finishRefresh()
        } else {
            if (books.isEmpty()) {
                activity.smart143.finishLoadMoreWithNoMoreData()
            } else {
                activity.adapter?.addData(books)
                activity.smart143.finishLoadMore()
            }
        }
    }

    override fun onFailure(msg: String?, source: String?, e: Throwable?) {
        if (activity.isDestroyed) {
            return
        }
        activity.smart143.finishRefresh()
        activity.smart143.finishLoadMore()
    }
}
