/*
 * Downloads one book, shows a loading view with its percentage, then plays the book in a
 * ReadBookFragment with a horizontal page-preview strip that stays in sync with the pager.
 * onCreate reads the extras and builds screenFitFactory from the shorter screen side, then
 * initView adds the fragment. Next it registers with EventBus and starts the download through
 * loadBookWithPermission and loadBook. DownloadEvents move the shared progress field; a successful
 * "end" runs initPreview, which calls playBook, and the matching BookPlayReadyEvent hides the
 * loading view. The auto or manual page-turn mode is kept as an "autoplay" value in a per-user
 * file store and read back on the next visit.
 */
package com.ralvivex.main.shop.view

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.liulishuo.okdownload.OkDownload
import com.luck.picture.lib.tools.ScreenUtils
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.callback.CoinDismissListener
import com.ralvivex.main.help.HelpOverlay
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.mvp.bean.SharePictureBook
import com.ralvivex.main.shop.adapter.PreReadAdapter
import com.ralvivex.main.value.IntValue
import com.dorratra.reader.control.CoordinatesConversion
import com.dorratra.reader.control.music.BackgroundMusicSoundPlayManager
import com.dorratra.reader.fragment.ReadBookFragment
import com.dorratra.reader.get.ReaderHelp
import com.dorratra.reader.model.BookPlayReadyEvent
import com.dorratra.reader.model.DownloadEvent
import com.dorratra.reader.model.NewUserHelpMessage
import com.dorratra.reader.permission.PermissionManger
import com.tencent.bugly.crashreport.CrashReport
import com.yanzhenjie.permission.AndPermission
import com.jalmetro.common.animation.FrameAnimationLoader
import com.jalmetro.common.app.FileController
import com.jalmetro.common.baseclass.Size
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.download.FileStore
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.thread.ThreadPools
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.shop_activity_readbook.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReadBookActivity : BaseActivity() {

    /**
     * Read from the "bookid" extra; DownloadEvents for any other book id are ignored by
     * onMessageEvent.
     */
    internal var bookId = 0
    /**
     * Download percentage shared by the event handlers and the loading view; it only rises, and
     * 100 marks a finished download.
     */
    @JvmField
    var progress = 0
    /**
     * Number of automatic retries made after a failed download; it is not reset, so only the first
     * failure is retried without the user.
     */
    private var retryCount = 0

    /**
     * Set in onCreate before initView runs, because applyLayoutScale and updateLoadingView read it
     * and a lateinit read before assignment throws.
     */
    internal lateinit var screenFitFactory: UiScaler
    /**
     * From the "isPunch" extra; together with progress == 1 it decides whether onReadEnd sends the
     * local broadcast.
     */
    private var isPunch = false
    private var endReached = 0  //是否到了停留页
    /**
     * Created with the activity and added once in initView; playBook, the click handlers and the
     * event handlers all drive this same instance.
     */
    internal val bookFragment = ReadBookFragment()
    private var bookPath = ""
    /**
     * Created at most once, either by the global layout listener or by newUserHelp; both return
     * early when it is already set, so the help steps start only once.
     */
    private var newUserHelper: HelpOverlay? = null

    /**
     * Order matters: the book path must reach fileController, and the views must be built, before
     * EventBus registration and the download start, so that events arriving from the download task
     * find a ready UI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            setContentView(R.layout.shop_activity_readbook)
            hideSystemUI()
            bookId = intent.extras?.getInt("bookid") ?: 0
            coverUrl = intent.extras?.getString("cover") ?: ""
            bookPath = intent.extras?.getString("path") ?: ""
            isPunch = intent.extras?.getBoolean("isPunch") ?: false
            val widthP = ScreenUtils.getScreenWidth(this)
            val heightP = ScreenUtils.getScreenHeight(this)
            // The shorter side is passed with 750 in either orientation; for example, a 1920x1080
            // screen gives forRatio(1080, 750).
            screenFitFactory = if (widthP > heightP) {
                UiScaler.forRatio(heightP, 750)
            } else {
                UiScaler.forRatio(widthP, 750)
            }
            // Gives the shared fileController the book path; initPreview later passes this same
            // instance to playBook and PreReadAdapter.
            fileController.setBookPath(bookPath)
            CrashReport.putUserData(this, "lastReadBookId", bookId.toString())
            CrashReport.putUserData(this, "lastReadBookPath", bookPath)

            initView()

            EventBus.getDefault().register(this)
            addClickListener()
            loadBookWithPermission(false)
        } catch (e: Exception) {
            AppLog.logException("201901101140", e.toString(), e)
        }
    }

    /**
     * Releases in reverse of onCreate: stops receiving events, stops the fragment's playback and
     * clears the shared background music player.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        bookFragment.stop()
        BackgroundMusicSoundPlayManager.getBackroundInstance().clear()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // root104 is hidden in portrait and shown in landscape, so the reader is visible only in
        // landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //准备竖屏
            root104.visibility = View.GONE

        } else {
            //准备横屏
            root104.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        AppLog.logDebug(
            TAG,
            "sceen = {w=" + resources.displayMetrics.widthPixels + ",h=" + resources.displayMetrics.heightPixels + "}"
        )
        // Background music follows the activity's visibility: resumed here and paused in onPause.
        BackgroundMusicSoundPlayManager.getBackroundInstance().resume()

    }

    override fun onPause() {
        super.onPause()
        BackgroundMusicSoundPlayManager.getBackroundInstance().pause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

    }

    override fun onNavigationBarStatusChanged() {
        hideSystemUI()
    }

    /**
     * A property initializer, so it already exists when onCreate runs even though it is declared
     * below it.
     */
    private val fileController = MyFileControl()

    /**
     * Shows the loading view before submitting the download task, so the user sees the current
     * percentage right away; a failure to submit is only logged.
     */
    fun loadBook() {
        updateLoadingView(true, progress)
        try {
            ThreadPools.getSmallFixedPool().execute(BookDownloadTask(this))
        } catch (ex: Exception) {
            AppLog.logException(TAG, ex.toString(), ex)
        }
    }

    /**
     * Runs 500 ms after a successful download. The local FileController here is used only to find
     * the user's directory; playback uses the fileController field, which holds the book path.
     */
    private fun initPreview() {
        try {
            val fileController: FileController = MyFileControl()
            val fileUrl = fileController.getUserDir(Preference.getInstance().userId)
            val autoplay = FileStore.readValue(fileUrl.absolutePath, "autoplay")
            var permission: PermissionManger
            // Any stored value other than the exact string "true", including a missing one, gives
            // PermissionManger(0).
            if (autoplay != null && autoplay.isNotEmpty() && autoplay == "true") {
                permission = PermissionManger(1)
            } else {
                permission = PermissionManger(0)
            }
            playBook(this.fileController, 0, permission)
            modebutton104.visibility = View.VISIBLE
            mode104.visibility = View.VISIBLE
            // Tapping a preview item moves the pager without animation, and onPageSelected in
            // playBook moves the preview selection back, so the two stay in step both ways.
            yulan104.adapter = PreReadAdapter(this.fileController, 0, screenFitFactory, object : PreReadAdapter.OnPosSelectedListener {
                override fun selectPos(position: Int) {
                    bookFragment.setCurrentItem(position, false)
                }
            })
            val mLayoutManager = LinearLayoutManager(this)
            mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            yulan104.layoutManager = mLayoutManager
        } catch (e: Exception) {
            AppLog.logException("201812011056", e.toString(), e)
        }

    }

    /**
     * Has no effect once the fragment has started, so a repeated initPreview cannot reinstall
     * listeners or restart playback.
     */
    fun playBook(
        bookFileControl: MyFileControl, mode: Int,
        permission: PermissionManger
    ) {
        if (bookFragment.isStarted) return
        bookFragment.readEndListener = object : ReadBookFragment.ReadEndListener {
            override fun onReadEnd() {
                // The broadcast fires only for punch reads and only while progress is exactly 1,
                // not after a download has set it to 100.
                if (isPunch && progress == 1) {
                    LocalBroadcastManager.getInstance(this@ReadBookActivity).sendBroadcast(Intent("bizi").putExtra("happy", 1))
                }
            }

            override fun onOnceReadEnd() {
                newUserHelper?.showStepTwo(root104)
            }

            override fun onFinalTouchEnd() {
                newUserHelper?.end()
                // Stores 2 when the last help touch ends; onProgressChange shows step four only
                // while the stored value is still 0.
                Preference.getInstance().setShowYinDao(2)
            }

            override fun onCoinChoose() {
                newUserHelper?.showStepThree(root104)
            }

            override fun onProgressChange(currentPage: Int) {
                // Step four appears only on page 21 and only for a user whose stored value is 0.
                if (currentPage == 21 && Preference.getInstance().showYinDao() == 0) {
                    newUserHelper?.showStepFour()
                }

            }
        }

        AppLog.logDebug(TAG, "bookPlayer.play() " + bookFragment.myName)
        CrashReport.putUserData(this, "player playing", bookPath)
        // The page listener keeps the preview strip selected and scrolled to the current page, and
        // it hides the navigation controls on the last page.
        bookFragment.play(permission, mode, bookFileControl, object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(pos: Int) {
                try {
                    (yulan104?.adapter as PreReadAdapter?)?.setSelectPos(pos)
                    yulan104.scrollToPosition(pos)
                    // count is the last page index; with 12 pages it is 11, and with no adapter
                    // the fallback 1 gives 0.
                    val count = (bookFragment.adpter?.count?:1) - 1
                    AppLog.logDebug(TAG,"onPageSelected pos = $pos count = $count")
                    if (pos == count) {
                        back104.visibility = View.INVISIBLE
                        endReached = 1
                        modebutton104.visibility = View.INVISIBLE
                        mode104.visibility = View.INVISIBLE
                    } else {
                        back104.visibility = View.VISIBLE
                        modebutton104.visibility = View.VISIBLE
                        mode104.visibility = View.VISIBLE
                    }
                } catch (e:Exception){
                    AppLog.logException("201812011057",e.toString(),e)
                }
            }
        })
        // Both start times are reset to the same moment and the word list is cleared when playback
        // begins.
        ReaderHelp.getInstance().startTime = System.currentTimeMillis()
        ReaderHelp.getInstance().oldStartTime = System.currentTimeMillis()
        ReaderHelp.getInstance().clearWord()
    }

    /**
     * 下载事件发布
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(downloadEvent: DownloadEvent) {
        // Events for other books are dropped, so several downloads can share the bus.
        if (downloadEvent.bookId != bookId) return
        when (downloadEvent.type) {
            "end" -> {
                AppLog.logDebug(TAG, "收到 $downloadEvent")
                // On success the bar is set to 100 and the preview waits 500 ms; failures are
                // retried once automatically, and later failures show an error state that the user
                // can tap to retry.
                if (downloadEvent.isSuccess) {
                    progress = 100
                    updateLoadingView(true, progress)
                    root104.postDelayed({
                        initPreview()
                    }, 500)
                } else {
                    if (retryCount >= 1) {
                        // The toast appears only when the failure carries a non-empty message.
                        if (downloadEvent.message?.isNotEmpty() == true) Toast.makeText(this, downloadEvent.message, Toast.LENGTH_SHORT).show()
                        updateLoadingView(true, -1)
                        loading104.setOnClickListener {
                            // Pending downloads are cancelled before a new load so the new task
                            // does not run alongside the old one.
                            OkDownload.with().downloadDispatcher().cancelAll()
                            loadBookWithPermission(false)
                        }
                    } else {
                        OkDownload.with().downloadDispatcher().cancelAll()
                        loadBookWithPermission(false)
                        retryCount++
                    }
                }
            }
            "progress" -> {
                // Only 1 to 99 is accepted and progress never goes down; with events 30 then 25,
                // the bar stays at 30. Only values 1 and 99 are logged.
                if (downloadEvent.progress in 1..99) {
                    if (downloadEvent.progress > progress) progress = downloadEvent.progress
                    updateLoadingView(true, progress)
                    if (progress !in 2..98) AppLog.logDebug(TAG, "收到 $downloadEvent")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBookPlayReady(event: BookPlayReadyEvent) {
        // The name is checked so that a ready event from another player cannot hide this loading
        // view.
        if (event.playerName == bookFragment.myName) {
            updateLoadingView(false, progress)
        }
    }

    /**
     * Mode change waiting for dealPendingAction: 1 means auto, 2 means manual, and 0 means none.
     */
    internal var pendingAction = 0

    private fun addClickListener() {
        back104.setOnClickListener {
            finish()
        }
        mode104.isClickable = true

        // Does nothing after the book has ended. Mode 1 switches to manual and stops the director;
        // mode 0 copies the current page into the director before startAuto so auto play continues
        // from where the reader is. Each switch is also saved to the autoplay store and updates
        // the switch icon.
        changmode104.setOnClickListener {
            if (!bookFragment.isEnd){
                when (bookFragment.permission.myMode) {
                    1->{
                        bookFragment.permission.change(0)
                        bookFragment.director.isAuto = bookFragment.permission.isAutoPlay
                        bookFragment.director.isLoop = bookFragment.permission.isLoopAutoPlay
                        bookFragment.director.stop()
                        val fileController: FileController = MyFileControl()
                        val fileUrl = fileController.getUserDir(userId)
                        FileStore.writeValue(fileUrl.absolutePath, "autoplay","false")
                        screenFitFactory.setCompoundDrawable(changmode104,
                            R.drawable.guan,
                            120, 45, 0)

                    }
                    0->{
                        bookFragment.permission.change(1)
                        bookFragment.director.isAuto = bookFragment.permission.isAutoPlay
                        bookFragment.director.isLoop = bookFragment.permission.isLoopAutoPlay
                        bookFragment.director.currentPage=bookFragment.currentpage
                        bookFragment.director.startAuto()
                        val fileController: FileController = MyFileControl()
                        val fileUrl = fileController.getUserDir(userId)
                        FileStore.writeValue(fileUrl.absolutePath, "autoplay","true")
                        screenFitFactory.setCompoundDrawable(changmode104,
                            R.drawable.kai,
                            120, 45, 0)
                    }
                }
            }

        }
        // The tag flips between 0 and 1 on every tap, and the image changes with it.
        modebutton104.setTag(R.id.value0, 0)//状态标记 0为显示 缩小 1为隐藏 放大
        modebutton104.setOnClickListener {
            if (modebutton104.getTag(R.id.value0) == 0) {
                modebutton104.setImageResource(R.drawable.shop_read_modebutton2)
                modebutton104.setTag(R.id.value0, 1)
            } else {
                modebutton104.setImageResource(R.drawable.shop_read_modebutton)
                modebutton104.setTag(R.id.value0, 0)
            }
        }
    }

    /**
     * Sends a share request with the book, the func value and the user id; the result goes to
     * CoinRewardCallback, which is given mCompositeDisposable.
     */
    fun QueryCoin(func: Int) {
        val httpService = RetrofitClient.getInstance().apply {
            setBaseUrl(ApiClient.baseUrl)
            buildUnsafeRetrofit()
        }.createService(BookApiService::class.java)
        httpService.sharePictureBook(SharePictureBook(bookId, func, Preference.getInstance().userId))
            .compose(RxUtils.ioMainTransformer())
            .subscribe(CoinRewardCallback(this,mCompositeDisposable))
    }

    /**
     * Same request as QueryCoin, but the result goes to CoinRewardWithBookCallback, which also
     * receives the dismiss listener.
     */
    fun QueryCoinWithHoner(func: Int,onCoinDismissListener:CoinDismissListener) {
        val httpService = RetrofitClient.getInstance().apply {
            setBaseUrl(ApiClient.baseUrl)
            buildUnsafeRetrofit()
        }.createService(BookApiService::class.java)
        httpService.sharePictureBook(SharePictureBook(bookId, func, Preference.getInstance().userId))
            .compose(RxUtils.ioMainTransformer())
            .subscribe(CoinRewardWithBookCallback(this,onCoinDismissListener,mCompositeDisposable))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCoinType(coinType: IntValue) {

        // A value of 25 maps to type 1, and every other value maps to type 2.
        var type = 0
        if (coinType.value == 25) {
            type = 1
        } else {
            type = 2
        }
        // Saves the share record first and then calls QueryCoin with the unmapped value; for
        // example, 25 sends type 1 in the record and func 25 in the coin query.
        val param = BeanSavePbShare(bookId, 1, type, Preference.getInstance().userId, Preference.getInstance().token)
        // Unlike QueryCoin, this does not call setBaseUrl before building the service.
        val httpService = RetrofitClient.getInstance().apply {
            buildUnsafeRetrofit()
        }.createService(BookApiService::class.java)
        httpService.savePbShareRecordResult(param)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(ReadBookSubscriber(this,this,mCompositeDisposable))
        QueryCoin(coinType.value)

    }

    /**
     * Read once when the activity is constructed; dealPendingAction reads the user id again from
     * Preference instead.
     */
    private val userId = Preference.getInstance().userId
    fun initView() {
        root104.keepScreenOn = true
        updateLoadingView(true, progress)
        // Appends to the player name that onBookPlayReady compares against myName.
        bookFragment.director.playerName = bookFragment.director.playerName + " ReadBookActivity"
        bookFragment.coverURL = coverUrl
        var sw = resources.displayMetrics.widthPixels
        var sh = resources.displayMetrics.heightPixels
        // sw is made the longer side and sh the shorter; for example, a 1080x1920 portrait screen
        // gives sw=1920, sh=1080, a scale of 1080/750 = 1.44 and a centre of (960, 540).
        if (sw < sh) {
            sw = resources.displayMetrics.heightPixels
            sh = resources.displayMetrics.widthPixels
        }
        bookFragment.conversion = CoordinatesConversion(
            sh / 750.0f, PointF(0.50f * sw, 0.5f * sh),
            sw, sh
        )
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragmentroot104, bookFragment, "BookFragment")
        // commitAllowingStateLoss lets the fragment be added even if the state has already been
        // saved.
        transaction.commitAllowingStateLoss()
        applyLayoutScale()
        // This listener runs on every layout pass but acts only while no helper exists and only
        // when root104 is at least 500 px shorter than its root view.
        root104?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val heightDisplay = root104?.rootView?.height?:0
                val heightDifferent = heightDisplay - root104.height
                if (null != newUserHelper || heightDifferent < 500) {
                    return
                }
                AppLog.logDebug(TAG,"全局布局 $heightDifferent 屏幕高度 $heightDisplay")
                newUserHelper = HelpOverlay()
                val r = Rect()
                window.decorView.getWindowVisibleDisplayFrame(r)
                // If root104 is null here, the listener returns before showing anything, and the
                // helper stays created, so later passes also return early.
                val snapshot =  newUserHelper?.captureRegionAt(
                    false,
                    root104?:return,r.left,R.drawable.read_repeat)
                AppLog.logDebug(TAG,"新手帮助 ${snapshot?.size}")

                newUserHelper?.showReadStep(root104,snapshot, bookFragment.conversion?.sceenFitFactory,r.left)
            }

        })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newUserHelp(newUserHelp: NewUserHelpMessage){
        // An event without a view, or one that arrives after a helper exists, is ignored. The
        // snapshot is taken around the event's view, while the steps are shown over root104.
        val view = newUserHelp.view?:return
        if (null!= newUserHelper) return
        newUserHelper = HelpOverlay()
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)
        val snapshot =  newUserHelper?.captureRegionAt(
            false,
            view,r.left,R.drawable.read_repeat)
        AppLog.logDebug(TAG,"新手帮助 ${snapshot?.size}")

        newUserHelper?.showReadStep(root104,snapshot, bookFragment.conversion?.sceenFitFactory,r.left)
    }

    /**
     * Applies a queued page mode change: 1 switches to auto play, 2 to manual.
     */
    fun getScreenFitFactory(): UiScaler = screenFitFactory

    /**
     * Does nothing when the fragment is already in the requested mode; in every case pendingAction
     * is reset to 0. Unlike the changmode104 click, it does not change the switch's icon.
     */
    fun dealPendingAction() {
        when (pendingAction) {
            1 -> {
                if (bookFragment.permission.myMode != 1) {
                    bookFragment.permission.change(1)
                    bookFragment.director.isAuto = bookFragment.permission.isAutoPlay
                    bookFragment.director.isLoop = bookFragment.permission.isLoopAutoPlay
                    bookFragment.director.currentPage = bookFragment.currentpage
                    bookFragment.director.startAuto()
                    val fileController: FileController = MyFileControl()
                    val fileUrl = fileController.getUserDir(Preference.getInstance().userId)
                    FileStore.writeValue(fileUrl.absolutePath, "autoplay", "true")
                }
            }
            2 -> if (bookFragment.permission.myMode != 0) {
                bookFragment.permission.change(0)
                bookFragment.director.isAuto = bookFragment.permission.isAutoPlay
                bookFragment.director.isLoop = bookFragment.permission.isLoopAutoPlay
                bookFragment.director.stop()
                val fileController: FileController = MyFileControl()
                val fileUrl = fileController.getUserDir(Preference.getInstance().userId)
                FileStore.writeValue(fileUrl.absolutePath, "autoplay", "false")
            }
        }
        pendingAction = 0
    }

    private var coverUrl: String? = null
    /**
     * With checkPermission false the download starts at once; otherwise it starts only after both
     * storage permissions are present or granted, and a denial shows a toast.
     */
    fun loadBookWithPermission(checkPermission: Boolean) {
        AppLog.logDebug(TAG, "http() ")

        if (checkPermission) {
            if (AndPermission.hasPermissions(
                    this,
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                loadBook()
            } else {
                AndPermission.with(this).runtime().permission(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ).onGranted {
                    loadBook()
                }.onDenied {
                    showNegativeToast("您需要赋予「读写存储」权限,否则将无法完成当前操作")
                }.start()
            }
        } else {
            loadBook()
        }
    }

    /**
     * Shows either the loading state or the playing state. pro below 0 shows the retry image and
     * makes loading104 retry on tap; 0 to 99 shows the percentage; 100 or more changes neither set
     * of views.
     */
    fun updateLoadingView(isLoading: Boolean, pro: Int) {
        val drawable = xiaoxiong104.drawable
        if (isLoading) {
            xiaoxiong104.visibility = View.VISIBLE
            // The first time, the frames are loaded in the background and onFramesReady calls this
            // method again, which then finds an AnimationDrawable and starts it.
            if (drawable is AnimationDrawable) {
                drawable.start()
            } else {
                // Six frames at 180 ms each make one pass of about 1080 ms, scaled to 181x140
                // design units.
                val imageList = ArrayList<Int>()
                imageList.add(R.drawable.read6)
                imageList.add(R.drawable.read5)
                imageList.add(R.drawable.read4)
                imageList.add(R.drawable.read3)
                imageList.add(R.drawable.read2)
                imageList.add(R.drawable.read1)
                val timeList = ArrayList<Int>()
                timeList.add(180)
                timeList.add(180)
                timeList.add(180)
                timeList.add(180)
                timeList.add(180)
                timeList.add(180)
                FrameAnimationLoader.loadFramesFromResources(
                    this,
                    imageList,
                    Size(
                        screenFitFactory.scaleToInt(181f),
                        screenFitFactory.scaleToInt(140f)
                    ),
                    timeList,
                    false, object : FrameAnimationLoader.FrameLoadCallback {
                        // Returns each frame unchanged.
                        override fun processFrame(frame: android.graphics.drawable.Drawable?, index: Int): android.graphics.drawable.Drawable? = frame

                        override fun onFramesReady(frameAnimation: AnimationDrawable?) {
                            xiaoxiong104.setImageDrawable(frameAnimation)
                            updateLoadingView(true, progress)
                        }
                    })
            }
            if (pro < 0) {
                //错误
                replay104.visibility = View.VISIBLE
                replay104.setImageResource(R.drawable.load_replay)
                progress104.visibility = View.GONE
                load104.visibility = View.GONE
                val anim = load104.drawable as AnimationDrawable
                anim.stop()
                // The retry cancels all downloads, restarts loading and shows the loading state at
                // the last known progress.
                loading104.setOnClickListener {
                    OkDownload.with().downloadDispatcher().cancelAll()
                    loadBookWithPermission(false)
                    updateLoadingView(true, progress)
                }
            } else if (pro in 0..99) {
                replay104.visibility = View.GONE
                progress104.visibility = View.VISIBLE
                load104.visibility = View.VISIBLE
                val anim = load104.drawable as AnimationDrawable
                anim.start()
                protext104.text = pro.toString() + "%"
            }
        } else {
            // Clearing the image drops the frame animation, so the next loading state reloads the
            // frames.
            loading104.visibility = View.GONE
            val anim = load104.drawable as AnimationDrawable
            anim.stop()

            xiaoxiong104.setImageDrawable(null)
        }
    }

    /**
     * Gives a view the same 0 by 750 size that applyLayoutScale gives hide104, and also makes it
     * non-clickable.
     */
    fun hideViewScaled(hide104: View, factory: UiScaler) {
        val layout = ViewLayoutBuilder(hide104)
        layout.setScaler(factory)
        hide104.isClickable = false
        layout.updateSize(0, 750)
        layout.apply()
    }

    /**
     * Sizes, paddings and margins are in design units that screenFitFactory scales to the screen,
     * so it must be set before this runs.
     */
    fun applyLayoutScale() {
        var cl: ViewLayoutBuilder<*> = ViewLayoutBuilder(hide104)
        cl.setScaler(screenFitFactory)
        cl.updateSize(0, 750)
        cl.apply()

        cl = ViewLayoutBuilder(mode104)
        cl.setScaler(screenFitFactory)
        cl.updateSize(0, 198)
        cl.apply()
        mode104.background = ColorDrawable(Color.parseColor("#E1FFFFFF"))

        cl = ViewLayoutBuilder(yulan104)
        cl.setScaler(screenFitFactory)
        cl.updateSize(0, 0)
        cl.setPadding(40, 0, 139, 0)
        cl.apply()

        cl = ViewLayoutBuilder(modebutton104)
        cl.setScaler(screenFitFactory)
        cl.updateSize(110, 64)
        cl.setConstraintMargins(0, 0, 83, 0)
        cl.apply()
        modebutton104.setImageResource(R.drawable.shop_read_modebutton)

        cl = ViewLayoutBuilder(left104)
        cl.setScaler(screenFitFactory)
        cl.updateSize(40, 0)
        cl.setPadding(11, 0, 11, 0)
        cl.apply()
        left104.setImageResource(R.drawable.shop_read_left)
        //mode

        cl = ViewLayoutBuilder(changmode104)
        cl.setScaler(screenFitFactory)
        cl.updateSize(238, 0)
        cl.setPadding(0, 51, 0, 62)
        cl.apply()
        screenFitFactory.setTextSize(changmode104, 28)
        changmode104.text = "自动翻页"
        val fileController: FileController = MyFileControl()
        val fileUrl = fileController.getUserDir(Preference.getInstance().userId)
        val autoplay = FileStore.readValue(fileUrl.absolutePath, "autoplay")
        // The initial switch icon matches the stored autoplay value, the same value initPreview
        // uses to choose the starting mode.
        if (autoplay != null && autoplay.isNotEmpty() && autoplay == "true") {
            screenFitFactory.setCompoundDrawable(changmode104, R.drawable.kai, 120, 45, 0)
        } else {
            screenFitFactory.setCompoundDrawable(changmode104, R.drawable.guan, 120, 45, 0)
        }
        val changmode104Bg = GradientDrawable()
        changmode104Bg.setColor(Color.WHITE)
        // The eight radii are x and y pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so only the two left corners are rounded.
        changmode104Bg.cornerRadii = floatArrayOf(
            screenFitFactory.scaleValue(99f), screenFitFactory.scaleValue(99f),
            0f, 0f, 0f, 0f, screenFitFactory.scaleValue(99f), screenFitFactory.scaleValue(99f)
        )
        changmode104.background = changmode104Bg
        cl = ViewLayoutBuilder(xiaoxiong104)
        cl.setScaler(screenFitFactory)
        cl.updateSize(181, 140)
        cl.setConstraintMargins(0, 244, 0, 0)
        cl.apply()

        cl = ViewLayoutBuilder(load104)
        cl.setScaler(screenFitFactory)
        cl.updateSize(307, 85)
        cl.setLinearMargins(0, 0, 0, 0)
        cl.apply()

        cl = ViewLayoutBuilder(protext104)
        cl.setScaler(screenFitFactory)
        cl.updateSize(0, 0)
        cl.setLinearMargins(7, 0, 0, 0)
        cl.apply()
        protext104.paint.isFakeBoldText = true
        // Text size 45 on top of the fake bold paint set just above.
        screenFitFactory.applyTextStyle(protext104, 45, null, 0)

        cl = ViewLayoutBuilder(replay104)
        cl.setScaler(screenFitFactory)
        cl.updateSize(244, 41)
        cl.apply()

    }
}
