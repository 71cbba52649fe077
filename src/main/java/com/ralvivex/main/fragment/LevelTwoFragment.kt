/*
 * Displays picture books from listBooks, requested with the fixed value 2, in a three-column grid,
 * and sends a tapped book to the task-publishing screen labelled "Level 2". onActivityCreated
 * wires the adapter and grid, fetches page one and sets load-more to increment pageNo and call
 * httpBooks. Each response either replaces or extends the adapter's data, and the refresh layout's
 * header or footer is then closed. The host is cast to SelectBookActivity on each request and
 * click, and its mode selects both the query and the book identifier.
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

class LevelTwoFragment : BaseFragment() ,OnItemClickListener {
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_level, container, false)
    }

    // Page to fetch next, starting at 1. It goes up before each load-more and back down if that
    // request fails, so a failed fetch of page 5 leaves it at 4 and the next scroll retries page
    // 5.
    private var pageNo: Int = 1
    // Seven rows of three columns per page.
    private var pageSize: Int = 21

    private var mHomePictureBookList: List<PictureBook?>? = null
    private var mHomePictureBookAdapter: HomePictureBookAdapter? = null

    // With isRefresh, a non-null page replaces the adapter data and re-enables load-more.
    // Otherwise a null page shows the no-more-data footer, and any non-null page, even an empty
    // one, is appended.
    private fun httpBooks(isRefresh: Boolean) {
        val selectBookActivity = activity as SelectBookActivity
        ApiManager.getAuthApi()
                .listBooks(Preference.getInstance().userId,
                        Preference.getInstance().token,
                        2,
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
                    // The counter is undone only for load-more, and the footer is closed as
                    // failed.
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
        // The adapter begins with an empty list; pages are added later through replaceData and
        // addData.
        mHomePictureBookAdapter = HomePictureBookAdapter(R.layout.rpw_select_picture_book,mHomePictureBookList)
        mHomePictureBookAdapter?.setOnItemClickListener(this)
        // Three spans, orientation 1 (vertical), no reverse layout.
        rv_level.layoutManager = GridLayoutManager(activity,3, 1, false)
        rv_level.adapter = mHomePictureBookAdapter
        rv_level.isNestedScrollingEnabled = false
        // This call comes after the adapter is set, so the null-safe adapter calls in the
        // callbacks receive the first page.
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
        val pictureBookBean: PictureBook = adapter.getItem(i) as PictureBook
        var bookcover = pictureBookBean.cover
        var bookname = pictureBookBean.name
        val selectBookActivity = activity as SelectBookActivity
        val mode = selectBookActivity.mode
        // Mode 1 passes traceReadId as the book id, and any other mode passes id.
        val bookid = if(mode == 1) pictureBookBean.traceReadId else pictureBookBean.id
        Route.ToPublishTaskActivity(activity, bookcover,bookname,mode,selectBookActivity.groupId,bookid,"Level 2",pictureBookBean.vip)
    }
}
