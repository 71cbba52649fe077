/*
 * Shows another-users recordings list for one book in a RecyclerView and lets the user open, play,
 * like or collect each row. onViewCreated builds the adapter and requests page 1 through initData,
 * whose result replaces or appends the adapter data and toggles the empty-state image. Child-view
 * taps are routed by view id in onItemChildClick, where the like button starts a chain of requests
 * (saveLike, saveCollect, cancelLikeAndCollect, cancelCollect). Each step of that chain patches
 * the tapped item's likeId, favoriteId or likeTimes and redraws that row. Page loading and the
 * play and open taps cast the host activity to BookDetailActivity, so the fragment must live
 * inside one.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.http.ResponseMapper
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.Collect
import com.ralvivex.main.mvp.bean.DeleteLikeBean
import com.ralvivex.main.mvp.bean.SaveLike
import com.ralvivex.main.net.bean.ListHotNewAudioRecordBean
import com.ralvivex.main.shop.adapter.BookDetailRankAdapter
import com.ralvivex.main.shop.view.BookDetailActivity
import com.ralvivex.main.utils.ClickThrottle
import com.jalmetro.common.utils.Preference

import kotlinx.android.synthetic.main.fragment_dubbing_list.view.*

/**
 * des:绘本详情 - 聆听他人
 */
class DubbingListFragment : BaseFragment(),OnItemChildClickListener {
    // Position of the last row opened through play or content, -1 until such a tap happens.
    private var clickItem = -1
    var mAdapter : BookDetailRankAdapter? = null
    // Rows asked for per request. pageIndex is the 1-based page number sent with it.
    private var pageSize = 20
    private var pageIndex = 1
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dubbing_list,container,false)
    }

    override fun onResume() {
        super.onResume()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = BookDetailRankAdapter()
        // Only these child ids of a row are forwarded to onItemChildClick, so a new tappable view
        // must be added here as well.
        mAdapter?.addChildClickViewIds(R.id.rl_content, R.id.ll_play,R.id.ll_like)
        requireView().dubbingRecyclerView125.layoutManager  = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        requireView().dubbingRecyclerView125.adapter = mAdapter
        mAdapter?.setOnItemChildClickListener(this@DubbingListFragment)
        requireView().dubbingRecyclerView125.setHasFixedSize(false)
        requireView().dubbingRecyclerView125.isNestedScrollingEnabled = true
        // Pull-to-refresh and load-more both start switched off on smart119, so by default only
        // the first page is requested.
        requireView().smart119.setEnableRefresh(false)
        requireView().smart119.setEnableLoadMore(false)
        // Resetting to 1 makes the first request after the view is built ask for page 1, even if
        // the fragment kept an advanced value from an earlier view.
        pageIndex = 1
        initData(true)
        // pageIndex is advanced before initData(false), so the request carries the next page and
        // its rows are appended instead of replacing the list.
        requireView().smart119.setOnLoadMoreListener {
            if(activity!=null && activity?.isDestroyed == false){
                if(requireView().dubbingRecyclerView125!= null){
                    requireView().dubbingRecyclerView125.stopScroll()
                    pageIndex++
                    initData(false)
                }
            }
        }
    }
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A tap that ClickThrottle reports as rapid is dropped entirely, for every button.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        if (view.id == R.id.ll_play) {
            clickItem = position
            // The cast requires the host to be BookDetailActivity, and setStopped(true) is called
            // on it before leaving for the next screen.
            val detailActivity = activity as BookDetailActivity
            detailActivity.setStopped(true)
            val bean = mAdapter?.getItem(position)
            // A missing bookId, id or isShowScore is sent to the route as 0, while cover may pass
            // through as null.
            val bookid = bean?.bookId ?: 0
            val cover = bean?.cover
            val id = bean?.id  ?: 0
            val isShowScore= bean?.isShowScore?:0
            Route.ToOtherRecordActivity(detailActivity, bookid, cover, id, "playother", 0,isShowScore)



        }else if (view.id == R.id.rl_content) {
            clickItem = position
            val detailActivity = activity as BookDetailActivity
            detailActivity.setStopped(true)
            val bean = mAdapter?.getItem(position)
            val otherHomeWorkId= bean?.id
            val otherId = bean?.userId
            Route.ToHomeWorkDetailActivity(detailActivity, otherHomeWorkId, otherId)
        }else if (view.id == R.id.ll_like) {
            // Like button states, traced with likeTimes 5. With likeId 0 and favoriteId 0,
            // saveLike then saveCollect run, leaving both ids set and likeTimes 6. With both ids
            // set, cancelLikeAndCollect then cancelCollect run, giving likeTimes 5. With only
            // likeId set, saveCollect runs alone.
            val bean = mAdapter?.getItem(position)
            if (bean != null) {
                if(bean.likeId == 0){
                    saveLike(bean,position)
                }else{
                    //已点赞：已收藏则取消点赞和收藏，否则收藏
                    if(bean.favoriteId>0){
                        cancelLikeAndCollect(bean,position)
                    }else{
                        saveCollect(bean,position)
                    }
                }
            }
        }
    }
    /**
     * 取消点赞
     */
    private fun cancelLikeAndCollect(
        model: ListHotNewAudioRecordBean.DataBean,
        position: Int
    ) {
        // The shared client is configured with HttpControl.baseUrl before createService is called.
        // The same preparation opens every request method in this class.
        RetrofitManager.getInstance().apply {
            this.setBaseUrl(HttpControl.baseUrl)
            this.buildUnsafeRetrofit()
        }
        val apiService = RetrofitManager.getInstance().createService(BookApiService::class.java)
        // The request body needs a non-null model.id. With a null id this yields null, and the !!
        // below throws before any request is sent.
        val deletePbLikeRecordNew = model.id?.let {
            DeleteLikeBean(
                it,model.likeId.toString(),2,
                Preference.getInstance().userId,Preference.getInstance().token
            )
        }
        apiService.deletePbLikeRecordNew(deletePbLikeRecordNew!!)
            .map(ResponseMapper())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(object : BaseApiObserver<Int>(mCompositeDisposable) {
                override fun onSuccess(t: Int?) {
                    // The count drops by one on either path. Without a favorite, the drop is done
                    // here. With a favorite, only likeId is cleared here and cancelCollect
                    // performs the single decrement, for example 6 to 5.
                    if(model.favoriteId == 0){
                        // likeTimes is read with 0 as the default and the pre-decremented value is
                        // written back, so 6 becomes 5 and a missing item gives -1, which is
                        // discarded.
                        var likeCount = mAdapter?.getItem(position)?.let { it.likeTimes }?:0
                       mAdapter?.getItem(position)?.let { it.likeId = 0}
                        mAdapter?.getItem(position)?.likeTimes
                        mAdapter?.getItem(position)?.likeTimes = --likeCount
                        mAdapter?.notifyItemChanged(position)
                    }else{
                        mAdapter?.getItem(position)?.let { it.likeId = 0}
                        cancelCollect(model,position)
                    }
                }

                override fun onFailure(msg: String, e: Throwable) {
                    showNegativeToast(msg)
                }
            })
    }
    /**
     * 取消收藏
     */
    private fun cancelCollect(
        model: ListHotNewAudioRecordBean.DataBean,
        position: Int
    ) {
        RetrofitManager.getInstance().apply {
            this.setBaseUrl(HttpControl.baseUrl)
            this.buildUnsafeRetrofit()
        }
        val apiService = RetrofitManager.getInstance().createService(BookApiService::class.java)
        // As in cancelLikeAndCollect, a null model.id makes the !! at the request throw before
        // anything is sent.
        val cancelCollect = model.id?.toString()?.let {
            Collect(
                it,
                Preference.getInstance().userId,2
            )
        }
        apiService.deletePbFavoriteRecord(cancelCollect!!)
            .map(ResponseMapper())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(object : BaseApiObserver<Int>(mCompositeDisposable) {
                override fun onSuccess(integer: Int?) {
                    // Clearing favoriteId makes the next tap on this row take the saveCollect path
                    // if likeId is still set. likeTimes drops by one and the row is redrawn.
                    var likeCount = mAdapter?.getItem(position)?.let { it.likeTimes }?:0
                    mAdapter?.getItem(position)?.let { it.favoriteId = 0 }
                    mAdapter?.getItem(position)?.likeTimes
                    mAdapter?.getItem(position)?.likeTimes = --likeCount
                    mAdapter?.notifyItemChanged(position)
                }
                override fun onFailure(msg: String, e: Throwable) {
                    showNegativeToast(msg)
                }
            })
    }
    /**
     * 收藏录音
     */
    private fun saveCollect(
        model: ListHotNewAudioRecordBean.DataBean,
        position: Int
    ) {
        RetrofitManager.getInstance().apply {
            this.setBaseUrl(HttpControl.baseUrl)
            this.buildUnsafeRetrofit()
        }
        val apiService = RetrofitManager.getInstance().createService(BookApiService::class.java)
        val collect = model.id?.toString()?.let {
            Collect(
                it,
                Preference.getInstance().userId,2
            )
        }
        apiService.savePbFavoriteRecord(collect!!)
            .map(ResponseMapper())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(object : BaseApiObserver<Int>(mCompositeDisposable) {
                // The returned value is stored as favoriteId, so a later tap sees favoriteId > 0
                // and goes to cancelLikeAndCollect. A null result makes the !! throw.
                override fun onSuccess(favoriteId: Int?) {
                    var likeCount = mAdapter?.getItem(position)?.let { it.likeTimes }?:0
                    mAdapter?.getItem(position)?.let { it.favoriteId = favoriteId!!}
                    mAdapter?.getItem(position)?.likeTimes
                    mAdapter?.getItem(position)?.likeTimes = ++likeCount
                    mAdapter?.notifyItemChanged(position)
                }

                override fun onFailure(msg: String, e: Throwable) {
                    showNegativeToast(msg)
                }

            })
    }
    /**
     * 点赞
     */
    private fun saveLike(
        model: ListHotNewAudioRecordBean.DataBean,
        position: Int
    ) {
        RetrofitManager.getInstance().apply {
            this.setBaseUrl(HttpControl.baseUrl)
            this.buildUnsafeRetrofit()
        }
        val apiService = RetrofitManager.getInstance().createService(BookApiService::class.java)
        // Here a null model.id skips the request entirely, with no error and no UI change.
        model.id?.let {
            SaveLike(
                it, 2,
                Preference.getInstance().userId,Preference.getInstance().token
            )
        }
            ?.let {
                apiService.savePbLikeRecord(it)
                    .map(ResponseMapper())
                    .compose(RxUtils.ioMainTransformer())
                    .subscribe(object : BaseApiObserver<Int>(mCompositeDisposable) {
                        override fun onSuccess(favoriteId: Int?) {
                            // If the item is not yet favorited, saveCollect is chained and
                            // performs the +1 and the redraw. Otherwise the +1 happens here, so
                            // one like tap raises likeTimes by exactly one.
                            if (model.favoriteId == 0){
                                mAdapter?.getItem(position)?.let { it.likeId = favoriteId!! }
                                saveCollect(model,position)
                            }else{
                                var likeCount = mAdapter?.getItem(position)?.let { it.likeTimes }?:0
                                mAdapter?.getItem(position)?.let { it.likeId = favoriteId!!}
                                mAdapter?.getItem(position)?.likeTimes
                                mAdapter?.getItem(position)?.likeTimes = ++likeCount
                                mAdapter?.notifyItemChanged(position)
                            }

                        }
                        override fun onFailure(msg: String, e: Throwable) {
                            showNegativeToast(msg)
                        }
                    })
            }
    }
    // With isFresh true the response replaces the adapter data and updates the empty image. With
    // false it is appended and the load-more state of smart119 is finished.
    private fun initData(isFresh:Boolean){
        val detailActivity = activity as BookDetailActivity
        RetrofitManager.getInstance().apply {
            this.setBaseUrl(HttpControl.baseUrl)
            this.buildUnsafeRetrofit()
        }
        val apiService = RetrofitManager.getInstance().createService(BookApiService::class.java)
        // The book id comes from the host activity's model and falls back to 0 when that model or
        // its bookId is null.
        apiService.listHotNewAudioRecord(Preference.getInstance().userId,
            detailActivity.model?.bookId?:0,10,pageSize,pageIndex)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(object : BaseApiObserver<ListHotNewAudioRecordBean>(mCompositeDisposable){
                override fun onSuccess(bean: ListHotNewAudioRecordBean?) {
                    // Results arriving after the host activity is destroyed are ignored.
                    if(!detailActivity.isDestroyed && requireView().iv_no_data!= null){
                        // A null or empty data list on a fresh load clears the rows and shows
                        // iv_no_data. On an appended page it calls finishLoadMoreWithNoMoreData,
                        // which ends the paging.
                        if(bean!= null && bean.data!= null && bean.data.size!=0){
                            if(isFresh){
                                requireView().iv_no_data.visibility = View.GONE
                                mAdapter?.replaceData(bean.data)
                            }else{
                                // Ends the load-more indicator before the new rows are added
                                // behind the existing ones.
                                requireView().smart119.finishLoadMore()
                                mAdapter?.addData(bean.data)
                            }
                        }else{
                            if(isFresh){
                                val list  = arrayListOf<ListHotNewAudioRecordBean.DataBean>()
                                mAdapter?.replaceData(list)
                                requireView().iv_no_data.visibility = View.VISIBLE
                            }else{
                                requireView().smart119.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }

                // On a failed request, iv_no_data is shown while any rows already in the adapter
                // are kept.
                override fun onFailure(msg: String, e: Throwable) {
                    if(!detailActivity.isDestroyed && requireView().iv_no_data!= null){
                        requireView().iv_no_data.visibility = View.VISIBLE
                    }
                }
            })
    }
    // Sets the top margin of the empty image to navigatorHeight when it exceeds 40, and to 40
    // otherwise. For example, 120 gives 120 and 30 gives 40.
    fun setNoData(navigatorHeight:Int){
        // Any exception here is caught and ignored and the margin stays as it was. This includes
        // requireView throwing when no view exists, or layoutParams that are not
        // RelativeLayout.LayoutParams.
        try {
            if(activity!=null&& activity?.isDestroyed == false && requireView().iv_no_data!= null){
                if(navigatorHeight>40){
                    var layoutParams = requireView().iv_no_data.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.setMargins(0,navigatorHeight,0,0)
                    requireView().iv_no_data.layoutParams = layoutParams
                }else{
                    var layoutParams = requireView().iv_no_data.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.setMargins(0,40,0,0)
                    requireView().iv_no_data.layoutParams = layoutParams
                }
            }
        }catch (e: Exception){

        }

    }
}
