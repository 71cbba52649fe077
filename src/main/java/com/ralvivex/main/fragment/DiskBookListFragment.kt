/*
 * Shows a paged, searchable list of cloud book lists in a RecyclerView inside a pull-to-refresh
 * layout, and lets the user open a list or share it. pageNo and searchContent are shared between
 * the refresh and load-more listeners and http, which sends them to ApiClient.queryBookCloudList
 * and then replaces or appends adapter data. onActivityCreated only wires the adapter and
 * listeners, so the list is filled only when http runs. A share tap fetches the share settings,
 * loads the cover as a 150x150 bitmap, and then opens a dialog offering QQ, Qzone, WeChat and
 * Moments; the two WeChat paths also post a share record through maidian.
 */
package com.ralvivex.main.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.NetWorkDiskAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.mvp.bean.BookCloudBean
import com.ralvivex.main.mvp.bean.BookCloudQueryBean
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.ShareBookListDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.connect.share.QQShare
import com.tencent.connect.share.QzoneShare
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.jalmetro.common.app.GlideApp
import com.jalmetro.common.utils.Preference
import app.graphql.GetShareManageByParamsQuery

/**
 * The fragment is itself the adapter's child-click listener, so taps on the registered child views
 * of a row arrive in onItemChildClick.
 */
class DiskBookListFragment : BaseFragment(), OnItemChildClickListener {

    /**
     * One-based page to request next. Refresh resets it to 1, load-more raises it before the
     * request, and a failed load-more lowers it again. For example, with pages 1 and 2 loaded,
     * load-more asks for 3, and a failure sets it back to 2.
     */
    private var pageNo = 1
    /**
     * Each request asks for 10 items; it is never changed here.
     */
    private var pageSize = 10

    /**
     * The last name passed to http. Refresh and load-more reuse it, so paging stays within the
     * same search.
     */
    private var searchContent = ""

    /**
     * Null until onActivityCreated runs, which is why the callbacks in http reach it with safe
     * calls.
     */
    internal var mAdapter: NetWorkDiskAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(com.ralvivex.main.R.layout.fragment_book_list_disk, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mAdapter = NetWorkDiskAdapter()
        // Only these two child ids are routed to onItemChildClick: root opens the detail screen
        // and rl_share143 starts sharing.
        mAdapter!!.addChildClickViewIds(com.ralvivex.main.R.id.rl_share143, com.ralvivex.main.R.id.root)

        // activity!! throws if the fragment is not attached at this point.
        requireView().findViewById<RecyclerView>(com.ralvivex.main.R.id.recyclerView).layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(com.ralvivex.main.R.id.recyclerView).adapter = mAdapter
        mAdapter!!.setOnItemChildClickListener(this)
        var emptyView = LayoutInflater.from(activity).inflate(com.ralvivex.main.R.layout.search_empty_view, null)
        // The adapter shows this view whenever its data is empty, for example after a refresh
        // returns an empty list.
        mAdapter!!.setEmptyView(emptyView)

        setListener()
    }

    private fun setListener() {
        // Both listeners read searchContent when they fire, not when they are registered.
        requireView().findViewById<SmartRefreshLayout>(com.ralvivex.main.R.id.smartRefreshLayout).apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    http(true, searchContent)
                }
            })
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The increment comes before the call because http builds the query from
                    // pageNo at call time.
                    pageNo++
                    http(false, searchContent)
                }

            })
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A missing item gives id 0 and an empty cover, and the
        // tap is still handled with those values.
        val id = mAdapter?.getItem(position)?.id ?: 0
        val shareCover = mAdapter?.getItem(position)?.shareCover ?: ""
        if (view.id == com.ralvivex.main.R.id.root) {
            Route.ToBookListDetailActivity(activity, id, 1)
        } else if (view.id == com.ralvivex.main.R.id.rl_share143) {
            // The labelled return inside run leaves onItemChildClick entirely, so a throttled tap
            // sends no request.
            run {
                if (ClickThrottle.isRapidClick()) {
                    return@onItemChildClick
                }

                // Each field read below may be null, because every step of the chain is a safe
                // call.
                ApiClient.queryShareManage(null, 12, 0, object : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {

                    override fun OnSuccess(data: GetShareManageByParamsQuery.Data) {
                        val title = data.shareManageByParams2?.fragments?.shareManageModel?.title
                        val bewrite = data.shareManageByParams2?.fragments?.shareManageModel?.bewrite
                        val url = data.shareManageByParams2?.fragments?.shareManageModel?.url
                        val friendTitle = data.shareManageByParams2?.fragments?.shareManageModel?.friendTitle
                        // Worked example: url "u", id 7 and userId 42 give
                        // "u?bookListId=7&userId=42".
                        val shareBaseUrl = "$url?bookListId=$id&userId=${Preference.getInstance().userId}"
                        // Either Glide callback opens the dialog, so it appears only once the
                        // cover has either loaded or failed.
                        GlideApp.with(this@DiskBookListFragment).asBitmap().load(ApiClient.prependUrlPrefix(shareCover)).override(150, 150).into(object : SimpleTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)

                                // When the cover cannot load, the default avatar drawable is
                                // decoded and used as the thumbnail instead.
                                val shareMessage = WeChatShare.ShareContent(0, shareBaseUrl, "", BitmapFactory.decodeResource(resources, com.ralvivex.main.R.drawable.ic_default_avatar), title, bewrite)
                                // The id passed on is the one captured when the item was tapped.
                                showShareDialog(shareMessage, friendTitle, shareCover, id)
                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val shareMessage = WeChatShare.ShareContent(0, shareBaseUrl, "", resource, title, bewrite)
                                showShareDialog(shareMessage, friendTitle, shareCover, id)
                            }
                        })
                    }

                    override fun onFail(e: Exception) {
                        // On failure a toast is shown and no dialog opens.
                        showNegativeToast("网络不给力，请稍后再试")
                    }
                })

            }
        }
    }

    /**
     * All five callbacks return true. Sharing uses the shareMessage, friendTitle, shareCover and
     * id captured at the time of the tap.
     */
    internal fun showShareDialog(shareMessage: WeChatShare.ShareContent, friendTitle: String?, shareCover: String, id: Int) {
        ShareBookListDialog(activity!!, object : ShareBookListDialog.ClickCallbackAdapter() {
            override fun QqshareListener(dialog: ShareBookListDialog): Boolean {
                val mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity)
                val bundle = Bundle()
                bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
                bundle.putString(QQShare.SHARE_TO_QQ_TITLE, shareMessage.title)
                //分享的消息摘要
                bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareMessage.description)
                //分享的消息跳转URL
                bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareMessage.url)
                // QQ gets the prefixed cover URL, or the fixed image URL when the item has no
                // cover.
                if (shareCover.isNotEmpty()) {
                    //分享的图片URL
                    bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, ApiClient.prependUrlPrefix(shareCover))
                } else {
                    //分享的图片URL
                    bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "https://imgs.picturebooks.example/cloudShare.png")
                }
                mTencent.shareToQQ(activity, bundle, object : IUiListener {
                    override fun onComplete(p0: Any?) {
                    }

                    override fun onError(p0: UiError?) {
                    }

                    override fun onCancel() {
                    }
                })
                return true
            }

            // Qzone takes its title from friendTitle, while QQ uses shareMessage.title.
            override fun QqzoneListener(dialog: ShareBookListDialog): Boolean {
                val mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity)
                val bundle = Bundle()
                //这条分享消息被好友点击后的跳转URL。
                bundle.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, shareMessage.url)
                //分享的标题。
                bundle.putString(QzoneShare.SHARE_TO_QQ_TITLE, friendTitle)
                //分享的消息摘要
                bundle.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, shareMessage.description)

                // Qzone expects a list of image URLs, so the single chosen URL is wrapped in a
                // one-element ArrayList.
                if (shareCover.isNotEmpty()) {
                    ArrayList<String>().apply {
                        add(ApiClient.prependUrlPrefix(shareCover))
                    }.let { imgList->
                        bundle.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imgList)
                    }
                } else {
                    ArrayList<String>().apply {
                        add("https://imgs.picturebooks.example/cloudShare.png")
                    }.let { imgList->
                        bundle.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imgList)
                    }
                }

                mTencent.shareToQzone(activity, bundle, object : IUiListener {
                    override fun onComplete(p0: Any?) {
                    }

                    override fun onError(p0: UiError?) {
                    }

                    override fun onCancel() {
                    }
                })
                return true
            }

            // Moments records the share, switches the title to friendTitle, and sends with scene
            // 1. The plain WeChat path uses scene 0 and keeps the original title.
            override fun CircleListener(dialog: ShareBookListDialog): Boolean {
                maidian(12, 1, id)
                shareMessage.title = friendTitle
                WeChatShare.share(1, shareMessage)
                return true
            }

            override fun WxListener(dialog: ShareBookListDialog): Boolean {
                maidian(12, 1, id)
                WeChatShare.share(0, shareMessage)
                return true
            }

            override fun outsideClickListener(): Boolean {
                return true
            }
        }).let { dialog ->
            dialog.show()
            // setCount is called after show.
            dialog.setCount(true, true, true, true)
        }
    }

    /**
     * Loads one page of cloud book lists for name. isRefresh decides whether the result replaces
     * the list or is appended to it.
     */
    fun http(isRefresh: Boolean, name: String) {
        // A refresh always restarts from page 1, even when http is called directly from outside
        // the listeners.
        isRefresh.apply {
            if (this) {
                pageNo = 1
            }
        }
        searchContent = name
        // The query object is built at this call, so it carries pageNo and searchContent as they
        // stand now. The observer is tied to the activity and to the fragment's
        // mCompositeDisposable.
        ApiClient.queryBookCloudList(object : ProgressApiObserver<List<BookCloudBean>>(activity, mCompositeDisposable) {
            override fun onSuccess(o: List<BookCloudBean>?) {
                // A null list changes nothing, and neither finishRefresh nor finishLoadMore is
                // called in that case.
                o?.let {
                    if (isRefresh) {
                        // A refresh replaces all rows and clears any earlier no-more-data state so
                        // that load-more works again.
                        mAdapter?.replaceData(it)
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(false)

                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    } else {
                        // An empty page on load-more marks the end of the list. pageNo keeps the
                        // number of that empty page.
                        if (it.isEmpty()) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
                        } else {
                            mAdapter?.addData(it)
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                    }
                }
            }

            override fun onFailure(code: String?, msg: String?, t: Throwable?) {
                if (isRefresh) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                } else {
                    // The rollback makes the next load-more ask for the same page again. The guard
                    // keeps pageNo at 1 or above.
                    if (pageNo > 1) {
                        pageNo--
                    }
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                }
            }

        }, BookCloudQueryBean(searchContent, "cloudBookList", pageNo, pageSize))
    }


    /**
     * Posts a share record for list id with the user id and name from Preference. Both WeChat
     * paths call it with type 12 and mode 1. The success and error lambdas are empty.
     */
    fun maidian(type: Int, mode: Int, id: Int) {
        val userId = Preference.getInstance().userId
        val userName = Preference.getInstance().userName
        val share = BeanSavePbShare(id, type, mode, userId, userName)
        val retrofitClient = RetrofitClient.getInstance()
        // buildUnsafeRetrofit is called on the singleton before createService builds the service
        // from it.
        retrofitClient.buildUnsafeRetrofit()
        retrofitClient
                .createService(BookApiService::class.java)
                .savePbShareRecordResult(share)
                .compose(RxUtils.ioMainTransformer())
                .subscribe({ r ->

                }) { e -> }
    }

}
