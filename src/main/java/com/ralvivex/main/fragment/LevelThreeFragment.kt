/*
 * Lists picture books fetched from listBooks with the fixed value 3 in a three-column grid, and
 * routes a tapped book to the task-publishing screen labelled "Level 3". Setup in
 * onActivityCreated creates the adapter and grid, loads the first page and hooks load-more to
 * advance pageNo and call httpBooks. The callbacks of httpBooks either swap in or append the
 * returned page and close the refresh layout's spinner or footer. The hosting activity has to be
 * SelectBookActivity, because its mode and groupId are read on every request and click.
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

class LevelThreeFragment : BaseFragment(),OnItemClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_level, container, false)
    }

    // One-based page counter. Load-more raises it before requesting and the error path lowers it
    // again, so after a failed request for page 2 it is back to 1 and the next scroll repeats page
    // 2.
    private var pageNo: Int = 1
    // 21 books make seven full rows of three.
    private var pageSize: Int = 21

    private var mHomePictureBookList: List<PictureBook?>? = null
    private var mHomePictureBookAdapter: HomePictureBookAdapter? = null

    // A refresh with non-null data replaces the adapter's contents and clears the no-more-data
    // flag. Load-more appends the page, and only a null data field marks the end of the list.
    private fun httpBooks(isRefresh: Boolean) {
        val selectBookActivity = activity as SelectBookActivity
        ApiManager.getAuthApi()
                .listBooks(Preference.getInstance().userId,
                        Preference.getInstance().token,
                        3,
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
                    // Only load-more moved pageNo forward, so only it is rolled back. Either
                    // failure shows the network error toast.
                    if(!isRefresh){
                        pageNo-=1
                        smartRefreshLayout135.finishLoadMore()
                    }
                    showNegativeToast(resources.getString(R.string.internet_error))
                })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mHomePictureBookList = ArrayList<PictureBook?>()
        // The empty list is the adapter's starting data; later pages arrive through replaceData
        // and addData.
        mHomePictureBookAdapter = HomePictureBookAdapter(R.layout.rpw_select_picture_book,mHomePictureBookList)
        mHomePictureBookAdapter?.setOnItemClickListener(this)
        // Span count 3, orientation 1 (vertical), not reversed.
        rv_level.layoutManager = GridLayoutManager(activity,3, 1, false)
        rv_level.adapter = mHomePictureBookAdapter
        rv_level.isNestedScrollingEnabled = false
        // The first page is requested only after the adapter is attached, so the callbacks find it
        // through the null-safe call.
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
        // Mode 1 uses the book's traceReadId as its identifier, and any other mode uses id.
        val bookid = if(mode == 1) pictureBookBean.traceReadId else pictureBookBean.id
        Route.ToPublishTaskActivity(activity, bookcover,bookname,mode,selectBookActivity.groupId,bookid,"Level 3",pictureBookBean.vip)
    }
}
