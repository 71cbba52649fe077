/*
 * An activity that shows one book list as a three-column grid under a collapsing app bar. onCreate
 * reads bookListId and type from the launching URI. Type 0 takes the public path: loadBooks and
 * loadComments run, and the share button is hidden. Any other type takes the private path:
 * loadPrivateBooks and loadBookListInfo run, and the share button is shown. The adapter must exist
 * before initView, because initView attaches it to the RecyclerView. App bar offset changes drive
 * updateAppBarOffset, which resizes a spacer, swaps icon sets and fades in the title. EventBus
 * registration in onCreate is paired with unregistering in onDestroy.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.ralvivex.main.R
import com.ralvivex.main.adapter.BookListLeveBookItemAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.event.CoinTypeEvent
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.mvp.bean.BookListItemModel
import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.BookDetailVipDialog
import com.ralvivex.main.view.ShareBookListDialog
import com.ralvivex.main.view.Loading
import com.jalmetro.common.app.GlideApp
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.utils.Preference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BookListDetailActivity : BaseActivity() {
    /**
     * Used as the share title in the share click handler; nothing in this class assigns it.
     */
    var title: String = ""
    /**
     * Parsed from the URI query in onCreate; stays 0 when the parameter is absent or fails to
     * parse.
     */
    var bookListId: Int =0
    var adapter: BookListLeveBookItemAdapter? = null

    /**
     * Set true when the bar scrolls past the cover and false only back at offset 0, so each icon
     * swap runs once per transition.
     */
    var collapsed: Boolean = false
    /**
     * Last spacer fraction applied, so the spacer is relaid out only when the fraction changes.
     */
    private var collapseFraction: Float = 0f
    /**
     * Last title alpha applied, so alpha is not reset on every offset event with the same value.
     */
    private var titleAlpha: Float = 0f
    var type: Int = 0 //0-公共, 其他-私人收藏
    /**
     * Picks which cloud icon nets105 shows, in both the collapsed and the expanded icon sets.
     */
    var cloudSaved: Boolean = false

    /**
     * The id used in the share URL for private lists; on the public path onCreate sets it to
     * bookListId.
     */
    var  savedBookListId: Int =0

    fun loadBookListInfo(){
        // The disk list's detail: title, cover, whether it is shared, and the list it was saved
        // from (savedBookListId, the id its share names).
        ApiClient.queryBookCloudListDetail(bookListId, BookCloudListDetailCallback(this))
    }

    fun setPlayListeners() {
        // One listener instance serves both the play icon and the play text.
        val playClickListener = BookListDetailPlayClickListener(this)
        findViewById<ImageView>(R.id.play175).setOnClickListener(playClickListener)
        findViewById<TextView>(R.id.player175).setOnClickListener(playClickListener)
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCoinType(event: CoinTypeEvent){
        if ("1" == Preference.getInstance().getCoinType()){
            vipDialog = BookDetailVipDialog(this, "开通VIP即可免费畅读全网10000+绘本")
            vipDialog?.show()
        }
    }

    var vipDialog: BookDetailVipDialog? = null

    fun initView() {
        // Three columns; the span lookup below lets title rows take a whole line.
        val gridLayoutManager = GridLayoutManager(this, 3)
        //对行的处理
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                //i 代表的是所有的item的索引，从0开始
                var type: Int? = adapter?.getItemViewType(i)
                // TITLE rows span all 3 columns and every other row spans 1; a null adapter also
                // gives 1. For example, items [TITLE, book, book, book] lay out as the title
                // alone, then three books on one row.
                return if (type != null && type == BookListItemModel.TITLE) 3 else 1
            }
        })


        findViewById<ImageView>(R.id.back1000).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.title1000).setTextColor(Color.BLACK)
        findViewById<TextView>(R.id.title1000).setTextSize(TypedValue.COMPLEX_UNIT_DIP,16f)

        // The title starts invisible; updateAppBarOffset fades it in once the cover has scrolled
        // away.
        findViewById<TextView>(R.id.title1000).alpha = 0f

        findViewById<TextView>(R.id.menu1000).visibility = View.GONE

        findViewById<RecyclerView>(R.id.recyclerView175).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView175).isNestedScrollingEnabled = true
        findViewById<RecyclerView>(R.id.recyclerView175).adapter = adapter

        // AppBarLayout reports 0 when fully expanded and a negative offset as it collapses; each
        // change is applied and logged.
        findViewById<AppBarLayout>(R.id.appbar175).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            updateAppBarOffset(verticalOffset)
            addLog("bookListLog:bookListTitle: verticalOffset = $verticalOffset")
        })

        findViewById<ImageView>(R.id.shape105).setOnClickListener{
            val content = WeChatShare.ShareContent()

            var desc = "";
            var targetUrl = ""
            var focusTitle = ""
            var shareBookListId = 0
            // onCreate hides this button on the public path, so in practice it shares a private
            // list under savedBookListId. The type 0 branch shares bookListId itself.
            if (type == 0) {
                desc = "妈妈，我帮宝宝建立了绘本列表，一起来听吧"
                focusTitle = "共享书单"
                targetUrl = "https://share.example/booklist?bookListId=" + bookListId;
                shareBookListId = bookListId

            }else {
                desc = "每天坚持听绘本，孩子的英语怎么会不进步呢"
                focusTitle = "阅读天数"
                targetUrl = "https://share.example/booklist?bookListId=" + savedBookListId;
                shareBookListId = savedBookListId
            }

            content.apply {
                this.title = this@BookListDetailActivity.title
                description = desc
                url = targetUrl
            }

            shareBookListDialog(content, desc, focusTitle, shareBookListId)

        }

        findViewById<ImageView>(R.id.nets105).setOnClickListener(BookListMoveClick(this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar(true)
        setContentView(R.layout.activity_book_list_detail)

        // If parsing throws, the exception is logged and the fields keep what was set before it.
        // For "bookListId=12&type=x", bookListId becomes 12 but type stays 0, so the public path
        // is taken.
        var intent = getIntent();
        var data = intent.getData()
        if (data != null) {
            try {
                var bookListIdStr = data.getQueryParameter("bookListId");
                bookListId = if (bookListIdStr == null) 0 else bookListIdStr.toInt()
                var typeStr = data.getQueryParameter("type");
                type = if (typeStr == null) 0 else typeStr.toInt()

            } catch (ex: Exception) {
                AppLog.error("", ex.toString(), ex)
            }
        }

        // The adapter's mode follows type: 1 for public lists, 3 for private ones.
        if (type == 0) {
            adapter = BookListLeveBookItemAdapter(bookListId, 1)
        } else {
            adapter = BookListLeveBookItemAdapter(bookListId, 3)
        }

        initView()

        try {
            if (type == 0) { //0-公共
                loadBooks()
                loadComments()
                // Public lists are shared under their own id.
                this.savedBookListId = this.bookListId
                (findViewById<ImageView>(R.id.shape105)).visibility = View.GONE;
                (findViewById<ImageView>(R.id.nets105)).visibility = View.VISIBLE;
            } else { //私有
                loadPrivateBooks()
                loadBookListInfo()

                (findViewById<ImageView>(R.id.shape105)).visibility = View.VISIBLE;
                (findViewById<ImageView>(R.id.nets105)).visibility = View.VISIBLE;
            }
        }catch (ex: Exception) {
            AppLog.error("", ex.toString(), ex)
        }

        setPlayListeners()
        (EventBus.getDefault()).register(this)
    }

    /**
     * Removes the EventBus subscription and closes the VIP dialog if it is still showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (vipDialog != null) {
            if (vipDialog?.isShowing ?: false) {
                vipDialog?.dismiss()
            }
        }
    }

    /**
     * Passes the memory-trim level on to Glide so it can shrink its image caches.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        GlideApp.get(this).trimMemory(level)
    }

    fun loadBooks(){
        ApiClient.queryBooksByBookListId(bookListId, BooksByBookListCallback(this))
    }

    fun loadComments(){
        // A public list shows its detail (title, cover, cloud state) above the books; the
        // adapter has no comment rows.
        ApiClient.queryBookListDetail(bookListId, BookListDetailCallback(this))
    }

    fun loadPrivateBooks(){
        ApiClient.queryBooksByCloudBookListId(bookListId, CloudBookListBooksCallback(this))
    }

    /**
     * Spacer height = |offset| / scrollable height × 50 + 20 dp. For an offset of -150 and a
     * height of 300, the fraction is 0.5 and the spacer is 45 dp.
     */
    fun updateAppBarOffset(verticalOffset: Int) {
        val currentOffset = 1.0f * Math.abs(verticalOffset)
        var fraction = currentOffset / findViewById<ConstraintLayout>(R.id.scrollable175).height
        if (fraction != collapseFraction) {
            collapseFraction = fraction
            val viewLayoutBuilder = ViewLayoutBuilder(findViewById<View>(R.id.sp175))
            viewLayoutBuilder.setSize(0, SizeUtils.dp2px(fraction * 50 + 20))
            viewLayoutBuilder.apply()
        }

        // Collapsed icons apply once |offset| reaches the cover height; expanded icons return only
        // at exactly 0. Offsets in between keep whichever set was shown last.
        if (Math.abs(verticalOffset) >= findViewById<SimpleDraweeView>(R.id.cover175).height && !collapsed) {
            (findViewById<ImageView>(R.id.back1000)).setImageResource(R.drawable.yellow_back);
            collapsed = true
            (findViewById<ImageView>(R.id.shape105)).setImageResource(R.drawable.shape_black);
            if (cloudSaved) {
                (findViewById<ImageView>(R.id.nets105)).setImageResource(R.drawable.zhuancunwangpan_black);
            }else {
                (findViewById<ImageView>(R.id.nets105)).setImageResource(R.drawable.remover_book_cloud_black);
            }
        } else if (Math.abs(verticalOffset) == 0 && collapsed) {
            (findViewById<ImageView>(R.id.back1000)).setImageResource(R.drawable.back);
            (findViewById<ImageView>(R.id.back1000)).alpha = 1f
            (findViewById<TextView>(R.id.title1000)).alpha = 0f
            collapsed = false

            (findViewById<ImageView>(R.id.shape105)).setImageResource(R.drawable.ic_share_book_list);
            if (cloudSaved) {
                (findViewById<ImageView>(R.id.nets105)).setImageResource(R.drawable.zhuanbuwangpan);
            }else {
                (findViewById<ImageView>(R.id.nets105)).setImageResource(R.drawable.remove_book_cloud);
            }
        }

        // The alpha rises from 0 to 1 across the band between the cover height and the scrollable
        // height. With a cover of 200, a height of 300 and an offset of -250, it is (250-200)/100
        // = 0.5. Negative values are ignored here; the reset branch above sets the title alpha
        // back to 0.
        val alpha = (Math.abs(verticalOffset) - findViewById<SimpleDraweeView>(R.id.cover175).height) / 1f / (findViewById<ConstraintLayout>(R.id.scrollable175).height - findViewById<SimpleDraweeView>(R.id.cover175).height)
        if (alpha > 0 && alpha != titleAlpha) {
            titleAlpha = alpha
            (findViewById<ImageView>(R.id.back1000)).alpha = alpha
            (findViewById<TextView>(R.id.title1000)).alpha = alpha
        }

    }

    fun shareBookListDialog(content: WeChatShare.ShareContent, desc: String, focusTitle: String, shareBookListId: Int) {
        // desc is the text of the timeline share; QQ uses the default share image.
        val dialog = ShareBookListDialog(this, ShareBookListListener(this, content, "", desc, shareBookListId))
        dialog.show()
        // setCount is called after show.
        dialog.setCount(true, true, true, true)
    }

    /**
     * Posts a share record with the current user id and name. Both subscribe callbacks are empty,
     * so the result and any error are ignored.
     */
    fun submitShare(bookId: Int, whereShared: Int, shareType: Int) {
        val beanSavePbShare = BeanSavePbShare(shareType, bookId, whereShared,
            Preference.getInstance().getUserId(), Preference.getInstance().getUserName())

        val retrofitManager = RetrofitManager.getInstance()
        retrofitManager.buildUnsafeRetrofit()
        retrofitManager.createService(BookApiService::class.java)
            .savePbShareRecordResult(beanSavePbShare)
            .compose(RxUtils.ioMainTransformer())
            .subscribe({ }, { })
    }


    companion object {
        @JvmStatic
        fun writeLog(activity: BookListDetailActivity, msg: String) {
            activity.addLog(msg)
        }

        @JvmStatic
        fun showLoadingDialog(activity: BookListDetailActivity) {
            activity.showLoading()
        }

        /** Shows the loading dialog, which the back key closes only when cancelable is true. */
        @JvmStatic
        fun showLoadingState(activity: BookListDetailActivity, cancelable: Boolean) {
            Loading.showLoadingDialog(activity, "", cancelable)
        }

        @JvmStatic
        fun dismissLoading(activity: BookListDetailActivity) {
            activity.dismissLoading()
        }

        @JvmStatic
        fun showErrorToast(activity: BookListDetailActivity, msg: String) {
            activity.showErrorToast(msg)
        }

        @JvmStatic
        fun showSuccessToast(activity: BookListDetailActivity, msg: String) {
            activity.showSuccessToast(msg)
        }
    }
}
