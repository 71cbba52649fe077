/*
 * Shows a paged, three-column grid of level 4 picture books for SelectBookActivity and opens the
 * publish-task screen when one is tapped. onActivityCreated builds the adapter over an empty list,
 * requests page 1 as a refresh, and hooks load-more to advance pageNo and append the next page.
 * httpBooks is the single request path: its isRefresh flag decides whether results replace or
 * extend the adapter data and which refresh-layout call ends the spinner. Both httpBooks and
 * onItemClick cast the host activity to SelectBookActivity, so any other host throws
 * ClassCastException.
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
import java.util.ArrayList

class LevelFourFragment : BaseFragment(), OnItemClickListener {
    private var mHomePictureBookList: List<PictureBook>? = null
    /**
     * 绘本列表适配器
     */
    private var mHomePictureBookAdapter: HomePictureBookAdapter?= null

    /**
     * Current page, starting at 1; load-more increments it before the request and a failed
     * load-more decrements it, so after page 2 fails it is back to 1 and the next pull asks for
     * page 2 again.
     */
    private var pageNo = 1
    /**
     * 21 items per page fill seven rows of the three-column grid.
     */
    private var pageSize = 21

    private fun httpBooks(isRefresh: Boolean){
        val activity = getActivity() as SelectBookActivity
        // The level is fixed at 4, the role is sent as a string and the activity's mode is passed
        // through.
        ApiManager.getAuthApi().listBooks(Preference.getInstance().getUserId(), Preference.getInstance().getUserRole().toString(), 4, pageNo, pageSize, activity.mode)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(
                        {
                            if (isRefresh) {
                                // A null data field on refresh keeps the current list; otherwise
                                // the list is replaced and load-more is enabled again.
                                if (it.data != null) {
                                    mHomePictureBookAdapter?.replaceData(it.data)
                                    smartRefreshLayout135.setNoMoreData(false)
                                }
                                smartRefreshLayout135.finishRefresh()
                            } else {
                                // Only a null data field ends paging; a non-null list, even an
                                // empty one, is appended and load-more stays available.
                                if (it.data == null) {
                                    smartRefreshLayout135.finishLoadMoreWithNoMoreData()
                                } else {
                                    smartRefreshLayout135.finishLoadMore()
                                    mHomePictureBookAdapter?.addData(it.data)
                                }
                            }
                        },
                        {
                            showNegativeToast(resources.getString(R.string.internet_error))
                            if (isRefresh) {
                                smartRefreshLayout135.finishRefresh()
                            } else {
                                pageNo--
                                smartRefreshLayout135.finishLoadMore()
                            }
                        })
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Starts empty; the first rows arrive from httpBooks(true) below.
        mHomePictureBookList = ArrayList()
        mHomePictureBookAdapter = HomePictureBookAdapter(R.layout.rpw_select_picture_book, mHomePictureBookList)
        mHomePictureBookAdapter?.setOnItemClickListener(this)
        rv_level.layoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        rv_level.adapter = mHomePictureBookAdapter
        rv_level.isNestedScrollingEnabled = false

        httpBooks(true)


        // Pulling down only ends the refresh indicator; it neither resets pageNo nor requests
        // data.
        smartRefreshLayout135.setOnRefreshListener {
            smartRefreshLayout135.finishRefresh()
        }

        smartRefreshLayout135.setOnLoadMoreListener {
            pageNo++
            httpBooks(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated against container without attaching; the fragment manager attaches the returned
        // view.
        return inflater.inflate(R.layout.fragment_level, container, false)
    }


    /**
     * 选择绘本-（跳转发布作业）
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pictureBook = adapter.getItem(position) as PictureBook
        val bitUrl = pictureBook.cover
        val name = pictureBook.name
        val activity = getActivity() as SelectBookActivity
        // Mode 1 sends the book's traceReadId; any other mode sends its id.
        val id: Int = if (activity.mode == 1) pictureBook.traceReadId else pictureBook.id
        // The fixed "Level 4" label, the activity's groupId and the book's vip value go along with
        // cover and name.
        Route.ToPublishTaskActivity(getActivity(), bitUrl, name, activity.mode, activity.groupId, id, "Level 4", pictureBook.vip)
    }
}
