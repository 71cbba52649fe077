/*
 * Shows one book's detail page and its download state, with the book chosen by bookId from a
 * deep-link query or from the ARouter params map. onCreate restores the Parcelable model, and
 * initFromIntent fills its gaps, sizes the views, installs listeners and requests the book info.
 * Helper callbacks such as BookInfoCallback and CoinIncreaseObserver are handed this activity and
 * mCompositeDisposable. Download status comes from checkLocalBook and from EventBus events
 * filtered by bookId. Each of these drives the pair updateDownloadState (look) and
 * updateDownloadButton (listeners). All requests go through the shared RetrofitClient instance.
 */
package com.ralvivex.main.shop.view

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralvivex.bookplayer.download.BookDownloadEvent
import com.ralvivex.main.R
import com.ralvivex.main.mvp.activity.EmptyStringResponseConsumer2
import com.ralvivex.main.mvp.activity.NoopThrowableConsumer
import com.ralvivex.main.adapter.RecBookAdapter
import com.ralvivex.main.app.BookDownloadManager
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.NewBaseResponseMapper
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanFindWord
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.mvp.bean.SharePictureBook
import com.ralvivex.main.shop.m.BookDetailActivityModel
import com.ralvivex.main.value.IntCount
import com.ralvivex.main.value.IntValue
import com.ralvivex.main.view.EnjoyDialog
import com.dorratra.reader.model.DownloadEvent
import com.dorratra.reader.model.MemoryData
import com.tencent.bugly.crashreport.CrashReport
import com.xs.utils.NetWorkUtil
import com.jalmetro.common.animation.FrameAnimationLoader
import com.jalmetro.common.app.FileController
import com.jalmetro.common.baseclass.Size
import com.jalmetro.common.control.DebugControl
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference
import com.jalmetro.common.widget.CustomToast
import kotlinx.android.synthetic.main.shop_activity_bookdetail.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/bear/bookdetail")
class BookDetailActivity : BaseActivity() {
    /**
     * Parceled under "myModel" in onSaveInstanceState and restored in onCreate before
     * initFromIntent. initFromIntent only creates a new model when this is null, so restored
     * values are the starting point.
     */
    var model: BookDetailActivityModel? = null
    var isLoading = false
    /**
     * Highest percentage seen for the current book, and only ever raised by progress events. The
     * progress bar's clip level is drawn from this field rather than from the event value.
     */
    var downloadProgress: Int = 0
    /**
     * While true, getCoinType drops coin events. onResume sets it back to false through
     * setStopped.
     */
    private var stopped = false
    var recAdapter: RecBookAdapter? = null
    var vip = false
    var enjoyDialog: EnjoyDialog? = null
    @JvmField
    val userId = Preference.getInstance().userId
    private var sortKey: String = ""
    /**
     * A single Intent reused by setLoveResult, so each call overwrites the extras set by the
     * previous one.
     */
    private val resultIntent = Intent()
    var pendingText: String = ""
    var statusHeight: Int = 0
    /**
     * Assigned in initFromIntent before initView runs. Any sizing done before that point would hit
     * an uninitialized lateinit.
     */
    private lateinit var screenFit: UiScaler


    /**
     * Set by the generated Autowired injector from the "params" extra. It stays empty when no such
     * extra was sent, and deep-link values are then read from the URI query instead.
     */
    @JvmField @Autowired(name = "params")
    var params: Map<String, Any> = HashMap()


    private fun initFromIntent() {
        if (model == null) model = BookDetailActivityModel()

        statusHeight = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()

        // Uses the shorter screen side with 750 either way. For example, both 1080×1920 portrait
        // and 1920×1080 landscape pass 1080.
        if (resources.displayMetrics.widthPixels < resources.displayMetrics.heightPixels) {
            screenFit = UiScaler.forRatio(resources.displayMetrics.widthPixels, 750)
        } else {
            screenFit = UiScaler.forRatio(resources.displayMetrics.heightPixels, 750)
        }

        // Link values come first. cover and bookId are taken from the URI whenever it has data,
        // while bookListId and type are taken only while still 0, so non-zero restored values are
        // kept.
        intent.data?.apply {
            try {
                model?.cover = getQueryParameter("cover")
                // A missing bookId becomes 0. A non-numeric one such as "?bookId=abc" throws
                // NumberFormatException, which is caught below; by then cover is already set, and
                // the remaining link fields are left for the params fallback.
                val bookId = getQueryParameter("bookId")?.toInt() ?: 0
                model?.bookId = bookId
                if (model?.bookListId == 0) model?.bookListId = getQueryParameter("bookListId")?.toInt() ?: 0
                if (model?.type == 0) model?.type = getQueryParameter("type")?.toInt() ?: 0
                CrashReport.putUserData(this@BookDetailActivity, "lastBookDetailId", bookId.toString())
            } catch (e: Exception) {
                AppLog.logException("", e.toString(), e)
            }
        }
        // Params only fill gaps: each key is used when the field is still 0 or empty. A key
        // holding another type throws ClassCastException, which onCreate catches but onNewIntent
        // does not.
        if (model?.bookId == 0) {
            model?.bookId = (params["bookId"] ?: 0) as Int
        }
        if (model?.cover.isNullOrEmpty()) {
            model?.cover = (params["cover"] ?: "") as String
        }
        if (model?.bookListId == 0) {
            model?.bookListId = (params["bookListId"] ?: 0) as Int
        }

        if (model?.type == 0) {
            model?.type = (params["type"] ?: 0) as Int
        }
        addLog("bookDetailActivityCreate bookId = ${model?.bookId}")

        // Unlike the fields above, these two always come from params and become "" when absent.
        model?.difficultSort = (params["difficultSort"] ?: "") as String
        model?.mode = (params["mode"] ?: "") as String

        Log.i("aaaaaaa", "BookDetailActivitybookId-->${model?.bookId}type${model?.type}difficultSort${model?.difficultSort}mode${model?.mode}")

        // 调试模式覆盖
        if (DebugControl.isEnabled()) {
            // Runs after both the link and params, so it takes precedence over them.
            model?.bookId = DebugControl.getBookId()
        }

        // initView starts the loading animation before loadBookDetail, and loadBookDetail finishes
        // the activity if bookId is still 0. Rerunning this on onNewIntent replaces the adapter
        // and every listener.
        initView()
        initRecyclerView()
        loadBookDetail(true)
        addClickListener()
        initAppBarListener()
    }

    fun downloadBook() {
        // Falls back to bookId 0 and bookType 1. Progress and completion come back through
        // DownloadCallback, not as a return value.
        BookDownloadManager.getInstance().downloadBook(model?.bookId?:0,model?.bookType?:1,model?.bookVersion.toString(),DownloadCallback())
    }

    private fun initRecyclerView() {
        recAdapter = RecBookAdapter()
        // Horizontal list whose item clicks go to BookItemClickListener, which holds this
        // activity.
        recycler139.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recycler139.isNestedScrollingEnabled = false
        recycler139.adapter = recAdapter
        recAdapter?.setOnItemClickListener(BookItemClickListener(this))
    }

    private fun adaptLayoutSizes() {
        // Sizes are handed to ViewLayoutBuilder together with screenFit, so this must run after
        // initFromIntent assigns it.
        with(ViewLayoutBuilder(back105)) { setScaler(screenFit); updateSize(22, 44); apply() }

        var navigationBarHeight = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        var statusBarHeight = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()

        rl_preview.x = navigationBarHeight.toFloat()
        rl_preview.y = statusBarHeight.toFloat()

        with(ViewLayoutBuilder(yuanjiao105)) { setScaler(screenFit); updateSize(0, 180); setConstraintMargins(0, 0, 0, 0); apply() }

        with(ViewLayoutBuilder(shape105)) { setScaler(screenFit); updateSize(44, 44); apply() }
        with(ViewLayoutBuilder(love105)) { setScaler(screenFit); updateSize(44, 44); apply() }
        with(ViewLayoutBuilder(sp105)) { setScaler(screenFit); updateSize(0, 20); setConstraintMargins(0, 44, 0, 0); apply() }
    }

    private fun initAppBarListener() {
        appbar.addOnOffsetChangedListener(AppBarOffsetListener(this))
    }

    /**
     * Only rebinds click listeners. Callers set the matching look with updateDownloadState, and
     * unknown keys change nothing.
     */
    private fun updateDownloadButton(click: String) {
        when (click) {
            "continueDownload" -> {
                download105.setOnClickListener(DownloadProgressClickListener(this))
            }
            "download" -> {
                // When offline, a toast is shown and any listener already on download105 stays in
                // place.
                if (!NetWorkUtil.getInstance().isConnected(this)) {
                    CustomToast.getInstance().showNoContextText("", 1)
                }else{
                    download105.setOnClickListener(DownloadClickListener(this))
                }
            }
            "end" -> {
                see105.setOnClickListener(BookReadClickListener(this))
                val downloadURI = "qqabc://base/bookdetail?" +
                        "bookId=" + (model?.bookId ?: 0) +
                        "&cover=" + model?.cover
                story105.setOnClickListener(BookRecordClickListener(this, downloadURI))
                say105.setOnClickListener(SayClickListener(this))
            }
        }
    }

    fun addClickListener() {
        // Every listener except ShapeClickListener and HornClickListener holds this activity. The
        // call repeats on each onNewIntent, replacing the earlier listeners.
        back105.setOnClickListener(BackClickListener(this))
        iv_close.setOnClickListener(CloseClickListener(this))
        backbutton105.setOnClickListener(BackButtonClickListener(this))

        rl_shrink.setOnClickListener(ExpandDescriptionListener(this))
        rl_expand.setOnClickListener(CollapseDescriptionListener(this))

        love105.setOnClickListener(FavoriteClickListener(this))
        shape105.setOnClickListener(ShapeClickListener())
        horn123.setOnClickListener(HornClickListener())

    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCoinType(intValue: IntValue) {
        // A coin amount of 25 maps to share type 1, and any other amount to 2. Two independent
        // requests follow: the share record, whose result and errors are discarded, and the coin
        // report, handled by CoinIncreaseObserver.
        if (stopped) return
        val coin = intValue.value
        val type = when (coin) { 25 -> { 1 } else -> { 2 } }
        val share = BeanSavePbShare(
            model?.bookId ?: 0, 1, type, Preference.getInstance().userId, Preference.getInstance().token
        )
        val retrofit = RetrofitClient.getInstance()
        // This first request builds without setting a base URL on the shared client, while the
        // second one sets ApiClient.baseUrl first.
        retrofit.buildUnsafeRetrofit()
        retrofit.createService(BookApiService::class.java)
            .savePbShareRecordResult(share)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(EmptyStringResponseConsumer2.INSTANCE, NoopThrowableConsumer.INSTANCE)

        val retrofit2 = RetrofitClient.getInstance()
        retrofit2.setBaseUrl(ApiClient.baseUrl)
        retrofit2.buildUnsafeRetrofit()
        retrofit2.createService(BookApiService::class.java)
            .sharePictureBook(SharePictureBook(model?.bookId?:0,coin,
                Preference.getInstance().userId))
            .compose(RxUtils.ioMainTransformer())
            .subscribe(CoinIncreaseObserver(this,mCompositeDisposable))
    }

    fun initView() {
        adaptLayoutSizes()
        shape105.visibility = View.GONE
        // Shows the loading overlay. setLoadingVisible(false) is the only call in this activity
        // that hides it.
        setLoadingVisible(true)
    }

    fun setSortKey(key: String) {
        sortKey = key
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not-logged-in users are routed to login and the activity is finished.
        if (!Preference.getInstance().isLogin()) { com.ralvivex.main.app.Route.ToLoginActivity(); this@BookDetailActivity.finish() }

        setContentView(R.layout.shop_activity_bookdetail)

        // 状态栏适配：确保 toolbar 高度正确
        transparentStatusBar(true)
        // Replaces only the top padding with the status bar height and keeps the other three
        // paddings.
        toolbar.setPadding(toolbar.paddingLeft, com.qmuiteam.qmui.util.QMUIStatusBarHelper.getStatusbarHeight(this as Context),
            toolbar.paddingRight, toolbar.paddingBottom)

        // Also re-checked in onStart and removed only in onDestroy, so events still arrive between
        // onStop and onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        try {
            // Must precede initFromIntent so the restored model is used. Any exception during
            // setup is logged and swallowed, and the activity stays open.
            model = savedInstanceState?.getParcelable("myModel")
            initFromIntent()
        } catch (e: Exception) {
            AppLog.logException("", e.toString(), e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
        // Clears the shared MemoryData singleton on every destroy, including recreation after a
        // configuration change.
        MemoryData.getInstance().clear()
        // Dismissing a showing dialog before the window goes away avoids a leaked-window error.
        enjoyDialog?.takeIf { it.isShowing }?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFindWords(num: IntCount) {
        recordFindWord(num.count)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownloadEvent) {
        // Events for other books are ignored; a null model compares against 0.
        if (event.bookId != (model?.bookId ?: 0)) return
        when (event.type) {
            "end" -> {
                AppLog.logDebug(TAG, "" + event)
                // On success, shows the finished state with its buttons. On failure, shows the
                // event message if it is non-empty and returns to the plain download state.
                if (event.isSuccess) {
                    updateDownloadState("end", -1)
                    updateDownloadButton("end")
                } else {
                    if (event.message != null && event.message.isNotEmpty()) {
                        Toast.makeText(this@BookDetailActivity, event.message, Toast.LENGTH_SHORT).show()
                    }
                    updateDownloadState("start", -1)
                    updateDownloadButton("download")
                }
            }
            "progress" -> {
                // Only 1–99 are used, and only when higher than before. For example, events 10, 8,
                // 30 draw 10 and then 30, and logging happens only at 1 or 99.
                if (event.progress in 1..99) {
                    if (event.progress > downloadProgress) {
                        downloadProgress = event.progress
                        updateDownloadState("progress", downloadProgress)
                    }
                    if (downloadProgress < 2 || downloadProgress > 98)
                        AppLog.logDebug(TAG, "" + event)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first because initFromIntent reads intent.data. The existing model
        // is kept, so bookListId and type change only where they are 0.
        setIntent(intent)
        initFromIntent()
        appbar.setExpanded(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with isFirst false. On first launch it follows the isFirst true
        // load from onCreate, so two requests go out.
        loadBookDetail(false)
        setStopped(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key that onCreate reads back.
        outState.putParcelable("myModel", model)
    }

    override fun onStart() {
        super.onStart()
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
    }

    fun isVip() = vip
    fun getCover(): String? = model?.cover
    fun getBookId(): Int? = model?.bookId
    fun getTraceReadId(): Int? = model?.traceReadId

    /**
     * Scales the existing alpha and keeps the RGB values. For example, alpha 255 with factor 0.5
     * gives 127.5, which toInt truncates to 127.
     */
    fun applyAlpha(colorInt: Int, alpha: Float): Int {
        val red = Color.red(colorInt)
        val green = Color.green(colorInt)
        val blue = Color.blue(colorInt)
        val alpha1 = (Color.alpha(colorInt) * alpha).toInt()
        return Color.argb(alpha1, red, green, blue)
    }

    /**
     * Alphas are reset to 1 for any value. Only 0 and 1 change icons: in 0 the love icon depends
     * on love105's tag equalling "success", while 1 always shows icon_dislike.
     */
    fun setTopBarTheme(resNum: Int) {
        back105.alpha = 1f
        love105.alpha = 1f
        shape105.alpha = 1f

        when (resNum) {
            0 -> {
                back105.setImageResource(R.drawable.back_gray)
                bookname105.setTextColor(Color.parseColor(""))
                bookname106.setTextColor(Color.parseColor(""))
                if (love105.getTag() == "success") {
                    love105.setImageResource(R.drawable.icon_like)
                }else{
                    love105.setImageResource(R.drawable.love_gray)
                }
                shape105.setImageResource(R.drawable.share_gray)
            }
            1 -> {
                back105.setImageResource(R.drawable.back)
                love105.setImageResource(R.drawable.icon_dislike)
                shape105.setImageResource(R.drawable.icon_share)
            }
        }
    }

    private fun loadBookDetail(isFirst: Boolean) {
        val bookId = model?.bookId ?: 0
        // A bookId of 0 (including a null model) ends the activity instead of sending a request.
        if (bookId == 0) { finish(); return }
        val retrofit = RetrofitClient.getInstance()
        retrofit.buildUnsafeRetrofit()
        retrofit.createService(BookApiService::class.java)
            .getBookInfoById(bookId, userId)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(BookInfoCallback(this, isFirst, bookId, mCompositeDisposable))
    }

    fun requestBookRecord(position: Int) {
        ApiClient.queryCourseInfo(position, BookListCallback(this))
    }

    fun setLoveResult(value: Boolean) {
        resultIntent.putExtra("love", value)
        resultIntent.putExtra("bookId", getBookId() ?: 0)
        // Result code 101 carries the like state and bookId back to the caller.
        setResult(101, resultIntent)
    }

    fun setStopped(stopped: Boolean) {
        this.stopped = stopped
    }

    /**
     * Turns local files and download progress into one of four reasons, then applies the matching
     * state and button pair. The directory is created first so the later checks have a place to
     * look.
     */
    fun checkLocalBook(book_id: Int) {
        var reason = ""
        val fc: FileController = MyFileControl()
        val dir = fc.getBookDir("$book_id")
        fc.ensureDirectory(dir.absolutePath)
        val downloaded = fc.isBookDownloaded("$book_id")
        // The flag is a string, and only exactly "true" counts as downloaded.
        if (downloaded == "true") {
            // A stored version different from model.bookVersion clears the flag, so the next check
            // treats the book as not downloaded.
            if (fc.getBookDownloadVersion("$book_id") != (model?.bookVersion.toString())) {
                fc.setBookDownloaded("$book_id", "false")
                reason = "UpBook"
            } else {
                reason = "HasBook"
            }
        } else {
            // Progress is looked up by model.bookId (-1 when the model is missing) rather than by
            // book_id. A value of 0 or more means a partial download exists to resume.
            val progress = BookDownloadManager.getInstance().getBookDownloadProgress(model?.bookId?:-1)
            reason = if (progress >= 0) {
                "ContinueDownload"
            }else{
                "NoBook"
            }
        }

        when (reason) {
            "NoBook" -> {
                updateDownloadState("start", -1)
                updateDownloadButton("download")
            }
            "HasBook" -> {
                updateDownloadState("end", -1)
                updateDownloadButton("end")
            }
            "UpBook" -> {
                updateDownloadState("", -1)
                updateDownloadButton("download")
            }
            "ContinueDownload" -> {
                updateDownloadState("continue", -1)
                updateDownloadButton("continueDownload")
            }
        }
    }

    private fun recordFindWord(times: Int) {
        val currentUserId = Preference.getInstance().userId
        val request = BeanFindWord(times, currentUserId)

        val retrofit = RetrofitClient.getInstance()
        retrofit.setBaseUrl(ApiClient.baseUrl)
        retrofit.buildUnsafeRetrofit()
        // Threads are set directly here: the request runs on io and the result reaches
        // HonorRecordCallback on the main thread.
        retrofit.createService(BookApiService::class.java).updateFindWordQuantity(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HonorRecordCallback(this,mCompositeDisposable))
    }

    fun showTags(tagNames:List<String>) {
        tagFlowLayout.adapter = CurrencyTagAdapter(this, tagNames, tagNames)
    }

    fun postTraceRecord(bookId: Int, sort: String, startType: Int) {
        val retrofit = RetrofitClient.getInstance()
        retrofit.setBaseUrl(ApiClient.baseUrl)
        retrofit.buildUnsafeRetrofit()
        retrofit.createService(BookApiService::class.java)
            .getBookStudyInfo(Preference.getInstance().userId, bookId, sort)
            .map(NewBaseResponseMapper())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(BookStudyInfoSubscriber(this, bookId, startType, this, mCompositeDisposable))
    }

    fun setLoadingVisible(visible: Boolean) {
        // Set to clickable in both the show and hide branches.
        load105.isClickable = true
        val d = load105.drawable
        if (visible) {
            fl_load.visibility = View.VISIBLE
            if (d is android.graphics.drawable.AnimationDrawable) {
                d.start()
            } else {
                // Six frames, bear_fresh6 down to bear_fresh1, each shown for 180 ms, so one pass
                // takes 1080 ms. The 277×281 frame size is scaled by screenFit, and
                // LoadingCallback receives the loaded frames.
                val ids = arrayListOf<Int>(
                    R.drawable.bear_fresh6, R.drawable.bear_fresh5, R.drawable.bear_fresh4,
                    R.drawable.bear_fresh3, R.drawable.bear_fresh2, R.drawable.bear_fresh1
                )
                val durations = arrayListOf<Int>(180, 180, 180, 180, 180, 180)
                FrameAnimationLoader.loadFramesFromResources(
                    this,
                    ids,
                    Size(screenFit.scaleToInt(277f), screenFit.scaleToInt(281f)),
                    durations,
                    false,
                    LoadingCallback(this)
                )
            }
        } else {
            fl_load.visibility = View.GONE
            // Only an AnimationDrawable already on load105 is stopped.
            if (d is android.graphics.drawable.AnimationDrawable) {
                d.stop()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BookDownloadEvent) {
        // Same filter as the DownloadEvent handler.
        if (event.bookId != (model?.bookId ?: 0)) return
        when (event.type) {
            "end" -> {
                AppLog.logDebug(TAG, "" + event)
                if (event.isSuccess) {
                    updateDownloadState("end", -1)
                    updateDownloadButton("end")
                } else {
                    if (event.message != null && event.message.isNotEmpty()) {
                        Toast.makeText(this@BookDetailActivity, event.message, Toast.LENGTH_SHORT).show()
                    }
                    updateDownloadState("start", -1)
                    updateDownloadButton("download")
                }
            }
            "progress" -> {
                // Here the accepted range is 1–98, and progress is never logged.
                if (event.progress in 1..98 && event.progress > downloadProgress) {
                    downloadProgress = event.progress
                    updateDownloadState("progress", downloadProgress)
                }
            }
        }
    }

    @SuppressLint("")
    fun updateDownloadState(text: String, progress: Int) {
        when(text){
            "start" -> {
                // Re-enables the click that the "progress" state turns off.
                download105.isClickable = true
                downloadtext105.visibility = View.VISIBLE
                with(ViewLayoutBuilder(downloadtext105)) {
                    setScaler(screenFit); updateSize(0, 0); setConstraintMargins(0,145,0,0); apply()
                }
                downloadtext105.setText("")
                download105.visibility = View.VISIBLE
                if (vip) {
                    vip_book105.visibility = View.VISIBLE
                } else {
                    vip_book105.visibility = View.GONE
                }
                with(ViewLayoutBuilder(download105)) {
                    setScaler(screenFit)
                    updateSize(150, 150)
                    setConstraintMargins(0, 21, 0, 0)
                    apply()
                }
                download105.setImageResource(R.drawable.shop_downloadstart)
                download105.background = null

                see105.visibility = View.GONE
                say105.visibility = View.GONE
                story105.visibility = View.GONE
            }
            "continue" -> {
                downloadtext105.visibility = View.VISIBLE
                with(ViewLayoutBuilder(downloadtext105)) {
                    setScaler(screenFit); updateSize(0, 0); setConstraintMargins(0,145,0,0); apply()
                }
                downloadtext105.setText("")
                download105.visibility = View.VISIBLE
                // Unlike "start" and "up", shows the vip badge whatever vip holds.
                vip_book105.visibility = View.VISIBLE
                with(ViewLayoutBuilder(download105)) {
                    setScaler(screenFit)
                    updateSize(150, 150)
                    setConstraintMargins(0, 21, 0, 0)
                    apply()
                }
                download105.setImageResource(R.drawable.shop_downloadstart)
                download105.background = null

                see105.visibility = View.GONE
                say105.visibility = View.GONE
                story105.visibility = View.GONE
            }
            "up" -> {
                downloadtext105.visibility = View.VISIBLE
                with(ViewLayoutBuilder(downloadtext105)) {
                    setScaler(screenFit); updateSize(0, 0); setConstraintMargins(0,145,0,0); apply()
                }
                downloadtext105.setText("")
                download105.visibility = View.VISIBLE

                if (vip) { vip_book105.visibility = View.VISIBLE }
                else { vip_book105.visibility = View.GONE }

                with(ViewLayoutBuilder(download105)) {
                    setScaler(screenFit)
                    updateSize(150, 150)
                    setConstraintMargins(0, 21, 0, 0)
                    apply()
                }
                download105.setImageResource(R.drawable.shop_downloadstart)
                download105.background = null

                see105.visibility = View.GONE
                say105.visibility = View.GONE
                story105.visibility = View.GONE
            }
            "end" -> {
                download105.isClickable = true
                downloadtext105.visibility = View.INVISIBLE
                download105.visibility = View.INVISIBLE
                vip_book105.visibility = View.GONE

                see105.visibility = View.VISIBLE
                // say105 is hidden only when isNeedAudio is exactly 0. A null model gives null ==
                // 0, which is false, so it is shown.
                if (model?.isNeedAudio == 0){
                    say105.visibility = View.GONE
                }else{

                    say105.visibility = View.VISIBLE
                }
            }
            "progress" -> {
                download105.isClickable = false
                downloadtext105.visibility = View.VISIBLE
                with(ViewLayoutBuilder(downloadtext105)) {
                    setScaler(screenFit); updateSize(0, 0); setConstraintMargins(0,144,0,0); apply()
                }
                // The text uses the progress argument, while the bar level below uses the
                // downloadProgress field.
                downloadtext105.text =  "正在飞速下载中(" + progress + "%)..."
                download105.visibility = View.VISIBLE
                vip_book105.visibility = View.GONE

                with(ViewLayoutBuilder(download105)) {
                    setScaler(screenFit)
                    updateSize(700, 17)
                    setConstraintMargins(0, 88, 0, 0)
                    apply()
                }

                val backgroundDrawable = download105.background
                // An existing GradientDrawable is recoloured, so repeated progress events reuse
                // one background. The first event creates it with a corner radius scaled from 9.
                if (backgroundDrawable is GradientDrawable) {
                    backgroundDrawable.setColor(Color.parseColor(""))
                } else {
                    val shape = GradientDrawable()
                    shape.setColor(Color.parseColor(""))
                    shape.cornerRadius = screenFit.scaleValue(9f)
                    download105.background = shape
                }

                val current = download105.getDrawable()
                // Drawable levels run from 0 to 10000, so downloadProgress 37 gives 3700,
                // revealing 37% of the width from the start edge. The clip built on the first
                // event is reused until another state swaps the image.
                if (current is ClipDrawable) {
                    current.setLevel(downloadProgress * 100)
                } else {
                    val progress = GradientDrawable()
                    progress.setColor(Color.parseColor(""))
                    progress.cornerRadius = screenFit.scaleValue(9f)

                    val clip = ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL)
                    clip.setLevel(downloadProgress * 100)

                    download105.setImageDrawable(clip)
                }

                see105.visibility = View.GONE
                say105.visibility = View.GONE
                story105.visibility = View.GONE
            }
        }
    }
}
