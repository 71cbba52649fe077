/*
 * Shows a three-column grid of picture books that listBooks returns page by page for the fixed
 * value 1, and opens the task-publishing screen for a tapped book. onActivityCreated builds the
 * adapter and grid, requests the first page and wires the load-more listener. That listener bumps
 * pageNo and calls httpBooks, which then replaces or appends adapter data and closes the refresh
 * layout's header or footer. The host must be SelectBookActivity, whose mode is read on every
 * request and click.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.HomePictureBookAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApiManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.activity.SelectBookActivity
import com.ralvivex.main.mvp.bean.PictureBook
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.fragment_level.*

class LevelOneFragment : BaseFragment(),OnItemClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_level, container, false)
    }

    // Next page to request. Load-more increments it before the call and a failed load-more
    // decrements it, so a failure on page 4 returns it to 3 and the next scroll asks for page 4
    // again.
    private var pageNo: Int = 1
    // 21 items fill exactly seven rows of the three-column grid.
    private var pageSize: Int = 21

    private var mHomePictureBookList: List<PictureBook?>? = null
    private var mHomePictureBookAdapter: HomePictureBookAdapter? = null

    // When isRefresh is true, the returned page replaces the list; when false, it is appended.
    // Only a null data field ends paging, so a non-null empty page is appended like any other.
    private fun httpBooks(isRefresh: Boolean) {
        val selectBookActivity = activity as SelectBookActivity
        ApiManager.getAuthApi()
                .listBooks(Preference.getInstance().userId,
                        Preference.getInstance().token,
                        1,
                        pageNo,
                        pageSize,
                        selectBookActivity.mode
                )
                .compose(RxUtils.ioMainTransformer())
                .subscribe({ result ->
                    if(isRefresh){
                        if(result.data!=null){
                            mHomePictureBookAdapter?.replaceData(result.data)
                            smartRefreshLayout135.setNoMoreData(false)
                        }
                        smartRefreshLayout135.finishRefresh()
                    }else{
                        if(result.data==null){
                            smartRefreshLayout135.finishLoadMoreWithNoMoreData()
                        }else{
                            smartRefreshLayout135.finishLoadMore()
                            mHomePictureBookAdapter?.addData(result.data)
                        }
                    }

                }, {
                    // Rolling back only for load-more keeps pageNo matched to the last page
                    // actually added.
                    if(!isRefresh){
                        pageNo-=1
                        smartRefreshLayout135.finishLoadMore(false)
                    }
                    showNegativeToast(resources.getString(R.string.internet_error))
                })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mHomePictureBookList = ArrayList<PictureBook?>()
        // The adapter starts on an empty list and is filled afterwards only through replaceData
        // and addData.
        mHomePictureBookAdapter = HomePictureBookAdapter(R.layout.rpw_select_picture_book,mHomePictureBookList)
        mHomePictureBookAdapter?.setOnItemClickListener(this)
        // Three columns, orientation 1 (vertical), not reversed.
        rv_level.layoutManager = GridLayoutManager(activity,3, 1, false)
        rv_level.adapter = mHomePictureBookAdapter
        rv_level.isNestedScrollingEnabled = false
        // The adapter must already be assigned here, because the callbacks reach it through a
        // null-safe call and would silently drop the page otherwise.
        httpBooks(true)

        smartRefreshLayout135.setOnRefreshListener {
            smartRefreshLayout135.finishRefresh()
        }
        smartRefreshLayout135.setOnLoadMoreListener {
            pageNo+=1
            httpBooks(false)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val pictureBookBean = adapter.getItem(i) as PictureBook
        var bookcover = pictureBookBean.cover
        var bookname = pictureBookBean.name
        val selectBookActivity = activity as SelectBookActivity
        val mode = selectBookActivity.mode
        // In mode 1 a book is identified by traceReadId; every other mode uses id.
        val bookid = if(mode == 1) pictureBookBean.traceReadId else pictureBookBean.id
        Route.ToPublishTaskActivity(activity, bookcover,bookname,mode,selectBookActivity.groupId,bookid,"Level 1",pictureBookBean.vip)
    }
}
