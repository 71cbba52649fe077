/*
 * Shows a three-column grid of picture books under a header of filter rows, and reloads it as
 * filters and pages change. initView builds the views, the adapter with six placeholder books, a
 * check of the on-disk home cache and the listeners; loadData then calls http, which sends the
 * selected difficulty, sort and state with pageIndex and pageSize to a callback object.
 * homeSelectBean and pageIndex hold the shared filter and paging state. Listener and callback
 * objects receive this fragment and read or change that state through the public accessors near
 * the end. onStart fetches the notice count and version info only while the host's currentIndex is
 * 0.
 */
package com.ralvivex.main.hk

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.graphql.BookSeriesListQuery.GetDifficultyList
import app.graphql.BookSeriesListQuery.GetHomeList
import com.alibaba.fastjson.JSON
import com.ralvivex.main.R
import com.ralvivex.main.adapter.BooksAdapter
import com.ralvivex.main.adapter.SelectItemAdapter
import com.ralvivex.main.adapter.SelectLevelAdapter
import com.ralvivex.main.fragment.lazy.LazyLoadFragment
import com.ralvivex.main.http.ApiManager
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.http.NewBaseResponseMapper
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.m.SelectItemModel
import com.ralvivex.main.mvp.activity.ImageWatchLoader
import com.ralvivex.main.mvp.activity.MainActivity
import com.ralvivex.main.mvp.bean.CacheSeriesModel
import com.ralvivex.main.mvp.bean.HomeBean
import com.ralvivex.main.mvp.bean.HomeSelectBean
import com.ralvivex.main.mvp.bean.UpdateUser2
import com.ralvivex.main.utils.BookListMapper
import com.ralvivex.main.utils.CommonUtils
import com.ralvivex.main.utils.JsonUtils
import com.ralvivex.main.view.imageWatch.CustomDotIndexProvider
import com.ralvivex.main.view.imageWatch.CustomLoadingUIProvider
import com.ralvivex.main.view.imageWatch.ImageWatcherHelper
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.download.FileStore
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.fragment_hk_picture_book.*
import kotlinx.android.synthetic.main.home_header.view.*

class HKPictureBookFragment : LazyLoadFragment() {

    private var imageWatcher: ImageWatcherHelper? = null
    // Assigned in initOtherView; initEmptyData and setListener read it, so they must run after
    // initOtherView or this lateinit access throws.
    private lateinit var booksAllAdapter: BooksAdapter
    // Set true by initCacheData only when the cache file parses to a non-empty list; it can also
    // be set through setHasCache.
    private var hasCache = false
    // Created in initClassBook. http reads its difficulty, sort and state indexes and its
    // difficultyList, so it must exist before the first request.
    private lateinit var homeSelectBean: HomeSelectBean
    // Three columns. getUpDistance casts the recycler's manager to LinearLayoutManager, which
    // works because GridLayoutManager extends it.
    private var gridLayoutManager: GridLayoutManager? = null
    // Dismissed in onDestroy if still showing.
    var dialog1:Dialog?=null
    var dialog2:Dialog?=null

    // Read in onStart and onResume; stays null until onActivityCreated runs.
    private var mainActivity: MainActivity? = null

    private var userId = ""
    private var token = ""

    // Page numbers start at 1. refresh resets it to 1, and callbacks change it through
    // setPageIndex.
    private var pageIndex = 1
    // Sent with every list request, both in http and in httpMore.
    private var pageSize = 48
    // Filled in initOtherView from the saved preference, or with a default page built from the
    // user id when that preference is empty.
    private var lessonUrl = ""

    private var columnCount: Int = 3

    // The request is tracked in mCompositeDisposable. Success stores the count; failure shows the
    // error's text in a toast.
    private fun getNewestNoticeNum() {
        ApiManager.subscribeIntResult(Preference.getInstance().userId,mCompositeDisposable,{
            saveMessageNum(it)
        },{
            showNegativeToast(it.toString())
        })
    }

    /** The count of unread notices, from the last answer. */
    private var messageNum = 0

    private fun saveMessageNum(response: com.ralvivex.main.mvp.bean.BaseResponse<Int>) {
        // A response with null data counts as zero notices.
        messageNum = response.data ?: 0
    }

    // Estimates the scroll offset by assuming every position is as tall as the first visible
    // child. Example: first visible position 4, height 200 px, decorated bottom 150 px gives
    // (4+1)*200-150 = 850 px.
    private fun getUpDistance(): Int {
        val manager = (recycler_all138.layoutManager as LinearLayoutManager)
        //第一个可见的Item
        val firstView = recycler_all138.getChildAt(0)
        //第一个可见的Item的位置
        val firstItem = manager.findFirstVisibleItemPosition()
        //回滚到顶部显示距离
        return (firstItem + 1) * firstView.height - manager.getDecoratedBottom(firstView)
    }

    // Difficulty comes from the saved preference unless difficultyList has entries. In that case
    // the id at index homeSelectBean.difficulty is used, so that index must lie inside the list,
    // and a null id throws at the !! check.
    private fun http() {
        //难度id
        var difficult = Preference.getInstance().difficultyId
        if (this.homeSelectBean.difficultyList != null) {
            if (this.homeSelectBean.difficultyList.size != 0) {
                difficult =
                    this.homeSelectBean.difficultyList[this.homeSelectBean.difficulty].fragments().difficultyModel().id()!!
            }
        }

        //排序id
        val sort = this.homeSelectBean.sort + 1
        //状态id
        val state = this.homeSelectBean.state + 1
        // Sort and state are kept as 0-based row indexes and sent 1-based. Example: the first sort
        // title, at index 0, sends 1. The answer goes to PictureBookListCallback, not back into
        // this method.
        HttpControl.getPictureBookList(difficult, sort, state, pageIndex, pageSize, PictureBookListCallback(this))
    }

    private fun httpMore(flag: Boolean, spanCount: Int, themeId: Int, difficulty: Int, type: Boolean) {
        // flag and type are not part of the request; they are only handed to the callback so it
        // can decide how to apply the result.
        HttpControl.getMorePictureBookList(spanCount, themeId,difficulty,pageIndex,pageSize,MorePictureBookListCallback(this,flag,type))
    }

    @SuppressLint("CheckResult")
    private fun httpVersion() {
        // Because of the safe call, when mCompositeDisposable is null the argument is never
        // evaluated, so no version request is made at all.
        mCompositeDisposable?.add(ApiManager.getAuthApi()
            .getAppVersionInfo(2,110)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(VersionCheckConsumer(this),VersionErrorConsumer()))
    }

    // Converts the home sections into HomeBean objects, serialises them to JSON and writes them as
    // "homecache" in the cache directory, the same name initCacheData reads. A null id or name
    // throws at !!. Optional fields that are null keep HomeBean's defaults.
    private fun initCache(list: List<GetHomeList>) {
        val homeBeanList = mutableListOf<HomeBean>()
        for (i in list.indices) {
            val homeBean = HomeBean()
            homeBean.id = list[i].id!!
            homeBean.name = list[i].name!!
            if (list[i].bookListId != null) {
                homeBean.bookListId = list[i].bookListId!!
            }
            if (list[i].seriesId != null) {
                homeBean.seriesId = list[i].seriesId!!
            }
            if (list[i].showType != null) {
                homeBean.showType = list[i].showType!!
            }
            if (list[i].sort != null) {
                homeBean.sort = list[i].sort!!
            }

            //是否是系列
            if (list[i].pbBookSeriesDtoList != null && (list[i].pbBookSeriesDtoList?.size ?: 0) > 0) {
                val seriesModelList = mutableListOf<CacheSeriesModel>()
                val seriesModels = list[i].pbBookSeriesDtoList

                // until binds tighter than ?:, so this walks seriesModels.indices; the fallback
                // range is never used because the list was checked as non-null and non-empty
                // above.
                for (j in seriesModels?.indices ?: 0 until (seriesModels?.size ?: 0)) {
                    val seriesModel = CacheSeriesModel()
                    // A string template turns a missing value into the text "null", so a missing
                    // cover is stored as that text rather than as null.
                    seriesModel.currentCover = "${seriesModels?.get(j)?.fragments()?.bookSeriesModel?.currentCover()}"
                    seriesModel.cover =  "${seriesModels?.get(j)?.fragments()?.bookSeriesModel?.cover()}"
                    // A series without an id throws here and aborts the whole cache write.
                    seriesModel.seriesId =  seriesModels?.get(j)?.fragments()?.bookSeriesModel?.id()!!
                    seriesModelList.add(seriesModel)
                }
                homeBean.pbBookSeriesDtoList.addAll(seriesModelList)
            }
            if (list[i].pbBookListDtoList != null && (list[i].pbBookListDtoList?.size ?: 0) > 0) {
                val listPbBookListDto = BookListMapper.toBookListModels(list[i].pbBookListDtoList)
                homeBean.pbBookListDtoList.addAll(listPbBookListDto)
            }
            if (list[i].booksDtoList != null && (list[i].booksDtoList?.size ?: 0) > 0) {
                val listBooksDto = CommonUtils.toBooksModels4(list[i].booksDtoList)
                homeBean.booksDtoList.addAll(listBooksDto)
            }
            homeBeanList.add(homeBean)
        }
        val jsonString = JsonUtils.toJsonString(homeBeanList)
        val file = MyFileControl().cacheDir
        FileStore.writeText(file.absolutePath, "homecache", jsonString)
    }

    // Only records whether a usable cache exists; the parsed beans are not shown here. The null
    // check covers a missing file or text that does not parse into a list.
    private fun initCacheData() {
        val file = MyFileControl().cacheDir
        val cache = FileStore.readText(file.absolutePath, "homecache")
        val cacheHomeData = JSON.parseArray(cache, HomeBean::class.java)
        if (cacheHomeData != null && cacheHomeData.size > 0) {
            hasCache = true
        }
    }

    private fun initEmptyData() {
        CommonUtils.createEmptyBookLists(6)
        // Six placeholder books fill the grid until the first answer replaces them.
        val books = CommonUtils.createEmptyBooks(6)
        booksAllAdapter.replaceData(books)
    }

    private fun setListener() {

        // Pull-to-refresh is handled on the outer layout, while load-more is handled on smart139;
        // initOtherView turns load-more off on the outer one.
        smartRefreshLayout138.setOnRefreshListener(PictureBookRefreshListener(this))

        smart139.setOnLoadMoreListener(LoadMoreListener(this))

        filling_to_top138.setOnClickListener(BackToTopClickListener(this))

        booksAllAdapter.setOnItemChildClickListener(BookItemChildClickListener(this))

    }

    /**
     * 设置标题
     */
    @SuppressLint("SetTextI18n")
    private fun setModelTitle(nameIndex: Int, type: Int, rv: RecyclerView, titles: List<GetDifficultyList>) {
        // Builds one horizontal row of difficulty titles and marks the selected one. The same list
        // object is filled and then given to the adapter and the click listener, so all three
        // share it.
        val list = ArrayList<SelectItemModel>()
        val selectAdapter1 = SelectLevelAdapter(list)
        selectAdapter1.addChildClickViewIds(R.id.title173)
        rv.adapter = selectAdapter1
        rv.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // nameIndex is 1-based here. It resets to 1 when nameIndex exceeds the size: with
        // 4 titles, 5 and above reset.
        var nameIndex = nameIndex
        //下标超出范围时重置为1
        if (nameIndex > titles.size) {
            // Both the level and the level id are reset to 1 in preferences, so the next start
            // begins from the first level again.
            Preference.getInstance().setSelectedLevel(1)
            Preference.getInstance().setSelectedLevelId( 1)
            nameIndex = 1
        }
        var select = false
        for (i in titles.indices) {
            // nameIndex is 1-based, so row i is selected when i equals nameIndex-1. Example:
            // nameIndex 2 selects row 1.
            select = i == nameIndex - 1

            val stringAge: SelectItemModel = SelectItemModel()
            stringAge.setSel(select)
            stringAge.setName(titles[i].fragments().difficultyModel().name())
            stringAge.setPosition(i)
            list.add(stringAge)

        }
        selectAdapter1.replaceData(list)
        // Only type 1 updates homeSelectBean.difficultyList, which http uses to look up the
        // difficulty id.
        if (type == 1) {
            homeSelectBean.difficultyList.clear()
            homeSelectBean.difficultyList.addAll(titles)
        }
        // The listener gets the row, its list and its adapter so it can change the selection flags
        // and scroll the row.
        selectAdapter1.setOnItemChildClickListener(DifficultyClickListener(this, type, rv, list, selectAdapter1))
    }

    //设置标题
    private fun setTitle(nameIndex: Int, type: Int, rv: RecyclerView, vararg titles: String?) {
        // Unlike setModelTitle, nameIndex here is 0-based and is not range-checked; an index past
        // the end simply leaves no row selected.
        val list = java.util.ArrayList<SelectItemModel>()
        var select = false
        val selectAdapter1 = SelectItemAdapter(list)
        selectAdapter1.addChildClickViewIds(R.id.title173)
        rv.adapter = selectAdapter1
        rv.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        for (i in titles.indices) {
            select = i == nameIndex
            val stringAge: SelectItemModel = SelectItemModel()
            stringAge.setSel(select)
            stringAge.setName(titles[i])
            stringAge.setPosition(i)
            list.add(stringAge)
        }
        selectAdapter1.replaceData(list)
        // Type 2 fills stateList, type 3 fills sortList, and every other type fills themeList.
        if (type == 2) {
            homeSelectBean.stateList.clear()
            homeSelectBean.stateList.addAll(list)
        } else if (type == 3) {
            homeSelectBean.sortList.clear()
            homeSelectBean.sortList.addAll(list)
        } else {
            homeSelectBean.themeList.clear()
            homeSelectBean.themeList.addAll(list)
        }
        selectAdapter1.setOnItemChildClickListener(SelectItemClickListener(this, type, rv, list, selectAdapter1))
    }

    private fun smoothScrollToPosition(recyclerView: RecyclerView, adapter: SelectItemAdapter, pos: Int) {
        // Keeps one neighbour, or two when more than five rows are attached, visible on each side
        // of pos. Example: pos 6 with 8 items and 8 attached rows gives start 4 and end 7, clamped
        // from 8.
        val itemCount = if (recyclerView.childCount > 5) 2 else 1
        var startP: Int
        var endP: Int
        startP = pos - itemCount
        endP = pos + itemCount
        if (startP < 0) {
            startP = 0
        }
        if (endP >= adapter.itemCount) {
            endP = adapter.itemCount - 1
        }

        // An empty adapter clamps end to -1, so start 0 is greater than end and nothing scrolls.
        if (startP > endP) return


        val holder1 = recyclerView.getChildViewHolder(recyclerView.getChildAt(0))
        val tagData1 = holder1.itemView.getTag(R.id.viewHolderModel)
        // Only children tagged with a SelectItemModel are checked. If the first shown item lies
        // after start, the row scrolls back to start.
        if (tagData1 is SelectItemModel) {
            AppLog.logDebug("show", "StartItem (${tagData1.position}) $startP - $endP")
            if (tagData1.position > startP) {
                AppLog.logDebug("show", "StartItem smoothScrollToPosition ($startP)")
                recyclerView.smoothScrollToPosition(startP)
            }
        }

        val holder2 = recyclerView.getChildViewHolder(recyclerView.getChildAt(recyclerView.childCount - 1))
        val tagData2 = holder2.itemView.getTag(R.id.viewHolderModel)
        if (tagData2 is SelectItemModel) {
            AppLog.logDebug("show", "EndItem (${tagData2.position}) $startP - $endP")
            // If the last shown item lies before end, the row scrolls forward to end. Both scrolls
            // can be issued in one call.
            if (tagData2.position < endP) {
                AppLog.logDebug("show", "EndItem smoothScrollToPosition ($endP)")
                recyclerView.smoothScrollToPosition(endP)
            }
        }
    }

    // Same range rule as smoothScrollToPosition, for the difficulty row's adapter; its children
    // are also expected to carry SelectItemModel tags.
    private fun smoothScrollToPosition1(recyclerView: RecyclerView, adapter: SelectLevelAdapter, pos: Int) {
        val itemCount = if (recyclerView.childCount > 5) 2 else 1
        var startP: Int
        var endP: Int
        startP = pos - itemCount
        endP = pos + itemCount
        if (startP < 0) {
            startP = 0
        }
        if (endP >= adapter.itemCount) {
            endP = adapter.itemCount - 1
        }

        if (startP > endP) return


        val holder1 = recyclerView.getChildViewHolder(recyclerView.getChildAt(0))
        val tagData1 = holder1.itemView.getTag(R.id.viewHolderModel)
        if (tagData1 is SelectItemModel) {
            AppLog.logDebug("show", "StartItem (${tagData1.position}) $startP - $endP")
            if (tagData1.position > startP) {
                AppLog.logDebug("show", "StartItem smoothScrollToPosition ($startP)")
                recyclerView.smoothScrollToPosition(startP)
            }
        }

        val holder2 = recyclerView.getChildViewHolder(recyclerView.getChildAt(recyclerView.childCount - 1))
        val tagData2 = holder2.itemView.getTag(R.id.viewHolderModel)
        if (tagData2 is SelectItemModel) {
            AppLog.logDebug("show", "EndItem (${tagData2.position}) $startP - $endP")
            if (tagData2.position < endP) {
                AppLog.logDebug("show", "EndItem smoothScrollToPosition ($endP)")
                recyclerView.smoothScrollToPosition(endP)
            }
        }
    }

    private fun updateChannel() {
        // Reconfigures the instance returned by getInstance with HttpControl.baseUrl and rebuilds
        // it before creating the service. The user is updated with the saved user id, null and an
        // empty string.
        val retrofit = RetrofitManager.getInstance()
        retrofit.setBaseUrl(HttpControl.baseUrl)
        retrofit.build()
        val api = retrofit.create(BookApiService::class.java)
        api.updateUserInfoV2(UpdateUser2(Preference.getInstance().userId, null, ""))
                .map(NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(UpdateUserObserver(this, activity, mCompositeDisposable))
    }

    //initView初始化数据
    fun initClassBook() {
        // Must run before http, since it creates the lateinit homeSelectBean.
        homeSelectBean = HomeSelectBean()
        recycler_all138.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The check skips the work once the fragment has no activity or its activity is
                // destroyed, so the view is not touched then.
                if (activity != null && !(activity?.isDestroyed == true)) {
                    // The back-to-top button shows once the estimated offset passes 120 dp and
                    // hides again below it.
                    if (getUpDistance() > com.blankj.utilcode.util.SizeUtils.dp2px(120f)) {
                        filling_to_top138.visibility = View.VISIBLE
                    } else {
                        filling_to_top138.visibility = View.INVISIBLE
                    }
                }
            }
        })
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_hk_picture_book
    }

    fun initOtherView() {
        imageWatcher = ImageWatcherHelper.with(activity, ImageWatchLoader())
            .setIndexProvider(CustomDotIndexProvider())
            .setLoadingUIProvider(CustomLoadingUIProvider())
        // Load-more is turned off on the outer layout even though auto load-more is on; paging
        // goes through smart139 instead.
        smartRefreshLayout138.setEnableAutoLoadMore(true)
        smartRefreshLayout138.setEnableLoadMore(false)
        smart139.setEnableHeaderTranslationContent(false)
        smart139.setEnableOverScrollDrag(false)
        //更新渠道
        updateChannel()
        //初始化适配器列表
        booksAllAdapter = BooksAdapter()
        booksAllAdapter.addChildClickViewIds(R.id.rl_row_home_picture_book)
        gridLayoutManager = GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
        // Inflated with no parent because the adapter attaches it as a header.
        val inflatea = layoutInflater.inflate(R.layout.home_header, null)
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.home_empty_view, null)
        booksAllAdapter.addHeaderView(inflatea)
        booksAllAdapter.setEmptyView(emptyView)
        // Keeps the header with its filter rows visible while the empty view is shown, so filters
        // stay usable when no books match.
        booksAllAdapter.headerWithEmptyEnable = true

        // Sort row, type 3, with the first title selected; this also fills
        // homeSelectBean.sortList.
        setTitle(0, 3, inflatea.paixulist171, "推荐", "最新", "最热", "免费")

        recycler_all138.layoutManager = gridLayoutManager
        recycler_all138.adapter = booksAllAdapter
        recycler_all138.isNestedScrollingEnabled = true
        recycler_all138.setHasFixedSize(false)
        //课程网页
        lessonUrl = if (Preference.getInstance().lessonUrl == "") {
            "https://m.bookapp.example/pay-lesson/home.html?userId=${Preference.getInstance().userId}&source=0"
        } else {
            Preference.getInstance().lessonUrl
        }

    }

    override fun initData() {

    }

    // The order matters: homeSelectBean, then the adapter, and only then the placeholder data and
    // the listeners that use the adapter.
    override fun initView() {
        //初始化book数据
        initClassBook()
        //初始其它view
        initOtherView()
        //初始化大图之前的空数据
        initEmptyData()
        //读取首页缓存
        initCacheData()
        //设置监听其他
        setListener()
    }

    override fun loadData() {
        // Requests the current page with the filters held in homeSelectBean.
        http()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A host that is not a MainActivity throws ClassCastException here; a null activity leaves
        // the field null.
        mainActivity = activity as MainActivity?
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dialog1?.isShowing == true) {
            dialog1?.dismiss()
        }
        if (dialog2?.isShowing == true) {
            dialog2?.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        mainActivity?.currentIndex?.let {
        }

    }

    override fun onStart() {
        super.onStart()
        // With no mainActivity the comparison is null == 0, which is false, so nothing is fetched.
        if (mainActivity?.currentIndex == 0 ) {
            //获取通告信息，并且保存
            getNewestNoticeNum()
            httpVersion()
        }
    }

    // Accessors for the listener and callback classes of this fragment, which live in their own
    // files and cannot reach its private state otherwise.
    fun getHomeSelectBean(): HomeSelectBean = homeSelectBean

    fun getBooksAdapter(): BooksAdapter = booksAllAdapter

    fun getPageIndex(): Int = pageIndex

    // Callbacks use this to move to the next page after loading more.
    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    fun getLessonUrl(): String = lessonUrl

    fun setLessonUrl(url: String) {
        lessonUrl = url
    }

    fun setHasCache(cache: Boolean) {
        hasCache = cache
    }

    // flag and type go only to the callback, as in httpMore.
    fun callHttpMore(flag: Boolean, spanCount: Int, themeId: Int, difficulty: Int, type: Boolean) =
        httpMore(flag, spanCount, themeId, difficulty, type)

    fun callOnUmengEvent(eventId: String) = com.ralvivex.main.base.BaseActivity.onUmengEvent(eventId)

    fun callShowNegativeToast(message: String) = showNegativeToast(message)

    fun callSmoothScrollToPosition(recyclerView: RecyclerView, adapter: SelectItemAdapter, pos: Int) =
        smoothScrollToPosition(recyclerView, adapter, pos)

    fun callSmoothScrollToPosition1(recyclerView: RecyclerView, adapter: SelectLevelAdapter, pos: Int) =
        smoothScrollToPosition1(recyclerView, adapter, pos)

    fun callSetModelTitle(nameIndex: Int, type: Int, rv: RecyclerView, titles: List<GetDifficultyList>) =
        setModelTitle(nameIndex, type, rv, titles)

    // Lets a callback write a freshly loaded home list to the disk cache.
    fun callInitCache(list: List<GetHomeList>) = initCache(list)

    /** The header holds the filter rows, which change size when their titles are replaced. */
    fun callUpdateHeader() {
        // The safe call does nothing when the adapter has no header layout.
        booksAllAdapter.headerLayout?.requestLayout()
    }

    /** Pull-to-refresh: page 1 again, with the notice count. */
    fun refresh() {
        // Must be reset before http reads pageIndex, or the refresh would fetch the page last
        // loaded.
        pageIndex = 1
        http()
        getNewestNoticeNum()
    }

    companion object
}
