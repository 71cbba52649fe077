/*
 * Shows the user's cloud book lists in a paged RecyclerView with pull-to-refresh and load-more,
 * and lets each row be opened or shared. requestBookList sends the current pageIndex, a page size
 * of 10 and a clear flag to NetWorkDiskListCallback. pageIndex is public, so other classes can set
 * the page before calling it. Sharing starts with a share-info request that carries the row's id,
 * cover and position. showShareDialog and submitShare are public so that other classes can carry
 * the flow on to the dialog and the saved share record.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.NetWorkDiskAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.mvp.bean.BookCloudQueryBean
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.ShareBookListDialog
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_network_disk.*

/**
 * 描述 网盘
 */
class NetWorkDiskActivity : BaseActivity(), OnItemChildClickListener {
    //页码
    var pageIndex: Int = 1
    //每页数量
    private var pageSize: Int = 10
    //adapter
    var adapter: NetWorkDiskAdapter? = null

    fun requestBookList(clear: Boolean) {
        val subscriber = NetWorkDiskListCallback(this, clear, this, mCompositeDisposable)
        ApiClient.getCloudBookList(subscriber, BookCloudQueryBean("", "cloudBookList", pageIndex, pageSize))
    }

    private fun initView() {
        adapter = NetWorkDiskAdapter()
        // Only these two child views report clicks to onItemChildClick: the share area and the row
        // root.
        adapter!!.addChildClickViewIds(R.id.rl_share143,R.id.root)
        recyclerView143.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        recyclerView143.adapter = adapter
        adapter!!.setOnItemChildClickListener(this)
        smart143.setOnRefreshListener(NetWorkDiskRefreshListener(this))
        smart143.setOnLoadMoreListener(NetWorkDiskLoadMoreListener(this))

        select143.setOnClickListener(SelectClickListener(this))
        back.setOnClickListener(BackClickListener(this))
        search_bar134.setOnClickListener(DiskSearchClickListener(this))
    }

    fun setEmptyVisibility(flag: Int) {
        // Skipped once the activity is destroyed, so a late call does not touch its views. flag is
        // passed straight to View visibility, such as View.GONE.
        if (!isDestroyed){
            rl_empty.visibility = flag
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_disk)

        initView()
        pageIndex = 1
        requestBookList(true)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = this.adapter?.getItem(position)
        // A position with no item yields id 0 and an empty cover URL instead of failing.
        val bookListId = item?.getId() ?: 0

        val imgUrl = item?.getShareCover() ?: ""

        if (view.id == R.id.rl_share143) {
            // Rapid repeated taps on share are dropped, so the burst sends only one share-info
            // request.
            if (ClickThrottle.isRapidClick()){
                return
            } else {
                ApiClient.requestShareInfo(
                null,
                12, 0,
                BookShareCallback(
                            this,
                            bookListId,
                    imgUrl,
                    position
                )
            )
            }
        } else if (view.id == R.id.root){
            Route.ToBookListDetailActivity(this, bookListId, 1)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen, including right after onCreate, so the list
        // is requested again from page 1 each time it becomes visible.
        pageIndex = 1
        requestBookList(true)
    }

    fun showShareDialog(
        shareContent: WeChatShare.ShareContent?,
        coverUrl: String?,
        bookListName: String?,
        bookListId: Int
    ) {
        // Null arguments become an empty ShareContent and empty strings, so the listener always
        // receives non-null values.
        val dialog = ShareBookListDialog(this,
            NetWorkDiskShareListener(
                this,
                shareContent ?: WeChatShare.ShareContent(), bookListName ?: "", coverUrl ?: "", bookListId
            )
        )
        dialog.show()
        dialog.setCount(true, true, true, true)
    }

    /**
     * 保存分享的记录
     */
    fun submitShare(shareWay: Int, poundage: Int, bookListId: Int) {
        // The saved record pairs the list id, share way and poundage with the user id and OS type
        // read from stored preferences.
        val userId = Preference.getInstance().getUserId()
        val OSType = Preference.getInstance().getOSType()

        val beanSavePbShare =
            BeanSavePbShare(
                bookListId,
                shareWay,
                poundage,
                userId,
                OSType
            )

        ApiClient.savePbShare(
            NetWorkDiskCallback(
                this,
                this,
                this.mCompositeDisposable
            ),
            beanSavePbShare
        )
    }
}
