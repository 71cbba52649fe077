/*
 * Plays one animated picture book. onCreate reads the intent extras, attaches
 * AnimatorBookPlayerFragment and registers on EventBus. loadBook then either plays at once, when
 * the book folder reports it is downloaded, or starts a download task. That task's
 * BookDownloadEvent messages drive the loading overlay and, on success, play. With study info
 * present, reaching the last page saves a study record once, and the server callback leads to
 * studyEndDialog with the coins earned. The auto page-turn choice is kept per user under the key
 * "autoplay" and read back by play and layoutViews; the listener classes created here call back
 * into the public methods.
 */
package com.ralvivex.main.mvp.activity

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.ralvivex.bookplayer.control.PermissionManger
import com.ralvivex.bookplayer.download.BookDownloadTaskRegistry
import com.ralvivex.bookplayer.download.BookDownloadEvent
import com.ralvivex.bookplayer.fragment.AnimatorBookPlayerFragment
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.callback.CoinDismissListener
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.NewBaseResponseMapper
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean
import com.ralvivex.main.mvp.bean.BookStudyRecordParams
import com.ralvivex.main.mvp.bean.SharePictureBook
import com.ralvivex.main.utils.DateUtils
import com.ralvivex.main.utils.VipUtils
import com.yanzhenjie.permission.AndPermission
import com.jalmetro.common.animation.FrameAnimationLoader
import com.jalmetro.common.baseclass.Size
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.download.FileStore
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.thread.ThreadPools
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.shop_activity_readbook.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

/**
 * Reads an animated picture book ("bookid", its folder "path", "cover"): the book is fetched when
 * it is not on the device yet, then played page by page by the animated book player with a
 * preview strip and an auto page-turn switch. Opened as a study step ("position", "studyType",
 * "booKStudyInfoBean"), finishing the book records the step and leads to the next one.
 */
class ReadAnimatorBookActivity : BaseActivity() {
    /**
     * Read from "bookid" and 0 when missing; it filters download events and goes into every
     * request below.
     */
    var bookId = 0
    /**
     * Index into studyInfo.basicStep; saveStudyRecord uses it to pick the step that gets recorded.
     */
    var position = 0
    var studyType: String? = null
    var studyInfo: BooKStudyInfoBean? = null
    /**
     * Captured once when the screen opens and sent as the start time of the study record; the end
     * time is taken when the record is saved.
     */
    var readStartTime: String = ""
    var readStartMillis: Long = 0L
    var isPunch = false
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing when the screen goes away.
     */
    var goodJobDialog: Dialog? = null
    /** 0: as stored by the user, 1: auto page turn on, 2: off; applied by toggleAutoPlay. */
    internal var autoPlayMode = 0
        private set
    /**
     * Set in onCreate before layoutViews and updateLoading run, both of which read it.
     */
    lateinit var screenFit: UiScaler
    /**
     * Created with the activity, so toggleAutoPlay can reach its permission and director before or
     * after play.
     */
    val bookPlayerFragment = AnimatorBookPlayerFragment()
    private var coverUrl: String? = null
    /**
     * The highest download percent shown so far; progress events only raise it, and a successful
     * end sets it to 100.
     */
    private var progress = 0
    /**
     * Counts automatic reloads after a failed download; only one is made before the error state is
     * shown.
     */
    private var retryCount = 0
    /**
     * Page changes can select the last page repeatedly, so this flag lets saveStudyRecord run only
     * once per screen.
     */
    private var studyRecorded = false
    private val fileController = MyFileControl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shop_activity_readbook)
        hideSystemUI()
        bookId = intent.getIntExtra("bookid", 0)
        coverUrl = intent.getStringExtra("cover")
        // Uses the "path" extra when given, otherwise the book directory that fileController
        // derives from the bookId.
        fileController.setBookPath(intent.getStringExtra("path") ?: fileController.getBookDir("$bookId").absolutePath)
        position = intent.getIntExtra("position", 0)
        studyType = intent.getStringExtra("studyType")
        studyInfo = intent.getSerializableExtra("booKStudyInfoBean") as BooKStudyInfoBean?
        isPunch = intent.getBooleanExtra("isPunch", false)
        readStartTime = DateUtils.formatDateTime(System.currentTimeMillis())
        readStartMillis = System.currentTimeMillis()
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        // Scales against a 750-unit design width using the shorter screen side, so portrait and
        // landscape give the same factor.
        screenFit = UiScaler.forRatio(Math.min(width, height), 750)

        bookPlayerFragment.setCoverURL(coverUrl)
        bookPlayerFragment.setPlayerListener(EndPageFactory(this, bookPlayerFragment.myName, "", bookId, 0, WeakReference(UiScaler())))
        // commitAllowingStateLoss lets the fragment be added even if the activity state was
        // already saved.
        supportFragmentManager.beginTransaction().add(R.id.fragmentroot104, bookPlayerFragment, "BookFragment").commitAllowingStateLoss()
        root104.keepScreenOn = true
        root104.viewTreeObserver.addOnGlobalLayoutListener(ReadAnimatorLayoutListener(this))
        back104.setOnClickListener(BackButtonClickListener(this))
        // The toggle listener reads this tag, so it must start at 0 before the listener is set.
        modebutton104.setTag(R.id.value0, 0)
        modebutton104.setOnClickListener(ToggleHideViewClickListener(this))
        changmode104.setOnClickListener(ReadAnimatorModeClickListener(this))
        layoutViews()
        // Registration pairs with the unregister in onDestroy; without it, onMessageEvent would
        // never receive download events.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The player and the dialog are stopped after unregistering, so no late event can restart
        // playback on a destroyed screen.
        bookPlayerFragment.stop()
        goodJobDialog?.dismiss()
    }

    /** With check, asks for storage first (a refusal closes the screen); then loads the book. */
    fun checkStoragePermission(check: Boolean) {
        // When check is false, or both storage permissions are already granted, the book loads
        // straight away without a prompt.
        if (check && !AndPermission.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            AndPermission.with(this).runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(ReadAnimatorPermissionAction<List<String>>(this))
                .onDenied(StoragePermissionDeniedAction<List<String>>(this))
                .start()
        } else {
            loadBook()
        }
    }

    /** Plays the book when it is on the device, else fetches it; DownloadEvent reports back. */
    fun loadBook() {
        updateLoading(true, progress)
        // The download state comes back as a string; any value other than "true" (including null)
        // starts a fetch.
        if (fileController.isBookDownloaded("$bookId") == "true") {
            play()
            return
        }
        // The registry hands out the download task for this bookId, and it runs on the small fixed
        // pool; completion comes back through onMessageEvent.
        ThreadPools.getSmallFixedPool().execute(DelayedBookLoadRunnable(BookDownloadTaskRegistry.getInstance().getOrCreate(bookId, fileController)))
    }

    /**
     * Delivered on the main thread, because every branch below touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BookDownloadEvent) {
        // Events for other books share the bus and are ignored here.
        if (event.bookId != bookId) return
        when (event.type) {
            "end" -> if (event.isSuccess) {
                progress = 100
                updateLoading(true, progress)
                play()
            } else if (retryCount < 1) {
                retryCount++
                loadBook()
            } else {
                if (event.message?.isNotEmpty() == true) showToastOn(event.message)
                // A negative percent switches the overlay to the replay icon, and the overlay
                // becomes clickable so the user can retry by hand.
                updateLoading(true, -1)
                loading104.isClickable = true
                loading104.setOnClickListener(ReadAnimatorLoadingClickListener(this))
            }
            "progress" -> if (event.progress in 1..99 && event.progress > progress) {
                // Only values from 1 to 99 that exceed the shown value are taken, so the bar never
                // moves back. For example, after 40 a report of 35 is ignored; 100 is only set by
                // a successful end.
                progress = event.progress
                updateLoading(true, progress)
            }
        }
    }

    private fun storedAutoPlay(): Boolean {
        // The setting lives in the current user's directory, so each user keeps their own auto
        // page-turn choice.
        val autoPlay = FileStore.readValue(fileController.getUserDir(Preference.getInstance().userId).absolutePath, "autoplay")
        return autoPlay == "true"
    }

    private fun play() {
        // Mode 1 turns pages automatically; the same value goes to PermissionManger and
        // PreviewDirectorListener so both start in the same state.
        val mode = if (storedAutoPlay()) 1 else 0
        bookPlayerFragment.play(PermissionManger(mode), 0, fileController, object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(pos: Int) {
                // Keeps the strip scrolled to the page the pager shows.
                yulan104.scrollToPosition(pos)
                // With no adapter the count is 0 and last becomes -1, so no page can match it.
                val last = (bookPlayerFragment.adpter?.count ?: 0) - 1
                if (pos == last && studyInfo != null && !studyRecorded) {
                    studyRecorded = true
                    saveStudyRecord()
                }
            }
        }, PreviewDirectorListener(this, fileController, mode))
        // The overlay is hidden as soon as playback has been handed to the fragment.
        updateLoading(false, progress)
    }

    fun updateLoading(isLoading: Boolean, pro: Int) {
        // false hides the overlay and stops its animation; true shows it with either a percent or,
        // for a negative pro, the replay state.
        if (!isLoading) {
            loading104.visibility = View.GONE
            (load104.drawable as? AnimationDrawable)?.stop()
            // Dropping the drawable releases the loaded frames; the next loading call reloads
            // them.
            xiaoxiong104.setImageDrawable(null)
            return
        }
        loading104.visibility = View.VISIBLE
        // Frames are loaded only when no animation is attached yet: six frames at 180 ms each, one
        // cycle every 1080 ms, sized 181 by 140 design units.
        if (xiaoxiong104.drawable !is AnimationDrawable) {
            FrameAnimationLoader.loadFramesFromResources(this,
                arrayListOf(R.drawable.read6, R.drawable.read5, R.drawable.read4, R.drawable.read3, R.drawable.read2, R.drawable.read1),
                Size(screenFit.scaleToInt(181f), screenFit.scaleToInt(140f)),
                arrayListOf(180, 180, 180, 180, 180, 180), false, ReadAnimatorBookDrawableListener(this))
        }
        if (pro < 0) {
            replay104.visibility = View.VISIBLE
            replay104.setImageResource(R.drawable.load_replay)
            progress104.visibility = View.GONE
        } else {
            replay104.visibility = View.GONE
            progress104.visibility = View.VISIBLE
            protext104.text = "$pro%"
        }
    }

    override fun hideLoading() {
        closeLoading()
    }

    /** Lays the preview and mode views out for the current scale. */
    fun layoutViews() {
        // Each size is given in 750-wide design units and converted through screenFit.
        ViewLayoutBuilder(hide104).run { setScaler(screenFit); updateSize(0, 750); apply() }
        ViewLayoutBuilder(mode104).run { setScaler(screenFit); updateSize(0, 198); apply() }
        ViewLayoutBuilder(yulan104).run { setScaler(screenFit); updateSize(0, 0); setPadding(40, 0, 139, 0); apply() }
        ViewLayoutBuilder(modebutton104).run { setScaler(screenFit); updateSize(110, 64); setConstraintMargins(0, 0, 83, 0); apply() }
        ViewLayoutBuilder(changmode104).run { setScaler(screenFit); updateSize(238, 0); setPadding(0, 51, 0, 62); apply() }
        changmode104.text = "自动翻页"
        // The switch icon shows the stored setting (kai when on, guan when off) each time the
        // layout is applied.
        screenFit.setCompoundDrawable(changmode104, if (storedAutoPlay()) R.drawable.kai else R.drawable.guan, 120, 45, 0)
    }

    /**
     * Sets the view to 0 by 750 design units and makes it unclickable; a null factory falls back
     * to screenFit.
     */
    fun animateHideView(view: View, factory: UiScaler?) {
        val layout = ViewLayoutBuilder(view)
        layout.setScaler(factory ?: screenFit)
        view.isClickable = false
        layout.updateSize(0, 750)
        layout.apply()
    }

    fun setAutoPlayMode(mode: Int) {
        autoPlayMode = mode
    }

    /** Applies the chosen page-turn mode to the player (on: turning from the page shown; off: stopped) and keeps it for the next book. */
    fun toggleAutoPlay() {
        // 0 means no pending choice. Because the mode is reset to 0 at the end, a second call does
        // nothing until a listener sets a mode again.
        if (autoPlayMode == 0) return
        val auto = autoPlayMode == 1
        bookPlayerFragment.permission.setMode(if (auto) 1 else 0)
        bookPlayerFragment.director?.setAutoPlay(auto)
        // Turning on first jumps the director to the current page and then starts it, so automatic
        // turning continues from the page shown.
        if (auto) bookPlayerFragment.director?.run { turnPage(bookPlayerFragment.currentpage); start() }
        else bookPlayerFragment.director?.stop()
        // Stored as "true" or "false", which storedAutoPlay compares against "true" on the next
        // book.
        FileStore.writeValue(fileController.getUserDir(Preference.getInstance().userId).absolutePath, "autoplay", auto.toString())
        autoPlayMode = 0
    }

    fun showToastOn(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** The last page reached while studying: records the step, then ReadAnimatorBookCallback goes on. */
    fun saveStudyRecord() {
        // Plain reading without study info sends nothing.
        val info = studyInfo ?: return
        // position must be a valid index into basicStep; an out-of-range value throws here, before
        // any request is made.
        val step = info.basicStep[position]
        showLoading()
        // The parameters carry book, user, step id and module, the study type, the start time from
        // onCreate, and the current time as the end.
        RetrofitClient.getInstance().apply { setBaseUrl(ApiClient.baseUrl) }
            .createService(BookApiService::class.java)
            .saveBookStudyRecord(BookStudyRecordParams(bookId, Preference.getInstance().userId, step.id, studyType, step.module, readStartTime, DateUtils.formatDateTime(System.currentTimeMillis())))
            .map(NewBaseResponseMapper<Any>())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(ReadAnimatorBookCallback(this, this, mCompositeDisposable))
    }

    /** The study step is done: the coins it earned, and the way on to the next step. */
    fun studyEndDialog(coinNum: Int) {
        // Zero coins shows a daily-limit toast instead of the coin sound; the dialog still opens
        // with "+0".
        if (coinNum == 0) {
            showNegativeToast("今日趣金币已达上限")
        } else {
            // create can return null, in which case no sound plays; releasing on completion frees
            // the player after one play.
            MediaPlayer.create(this, R.raw.gold)?.apply {
                setOnCompletionListener { it.release() }
                start()
            }
        }
        val dialog = Dialog(this)
        val contentView = LayoutInflater.from(this).inflate(R.layout.layout_good_job, null)
        dialog.setContentView(contentView)
        // Not cancelable, so only the tv_ok button (ReadAnimatorNextClickListener) leaves the
        // dialog.
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawable(null)
        // VIP users see tv_double and no iv_bear; everyone else sees the reverse.
        val vip = VipUtils.isVip(Preference.getInstance().vipStatus)
        contentView.findViewById<TextView>(R.id.tv_double).visibility = if (vip) View.VISIBLE else View.GONE
        contentView.findViewById<ImageView>(R.id.iv_bear).visibility = if (vip) View.GONE else View.VISIBLE
        contentView.findViewById<TextView>(R.id.tv_coin_num10).text = "+$coinNum"
        contentView.findViewById<View>(R.id.tv_ok).setOnClickListener(ReadAnimatorNextClickListener(this))
        goodJobDialog = dialog
        dialog.show()
    }

    /**
     * Sends SharePictureBook with func as the coin type, and CoinCallback handles the reply.
     */
    fun QueryCoin(func: Int) {
        RetrofitClient.getInstance().apply {
            setBaseUrl(ApiClient.baseUrl)
            buildUnsafeRetrofit()
        }.createService(BookApiService::class.java)
            .sharePictureBook(SharePictureBook(bookId, func, Preference.getInstance().userId))
            .compose(RxUtils.ioMainTransformer())
            .subscribe(CoinCallback(this, mCompositeDisposable))
    }

    /**
     * The same request as QueryCoin, but the reply goes to CoinRewardCallback together with the
     * caller's dismiss listener.
     */
    fun QueryCoinWithHoner(func: Int, onCoinDismissListener: CoinDismissListener) {
        RetrofitClient.getInstance().apply {
            setBaseUrl(ApiClient.baseUrl)
            buildUnsafeRetrofit()
        }.createService(BookApiService::class.java)
            .sharePictureBook(SharePictureBook(bookId, func, Preference.getInstance().userId))
            .compose(RxUtils.ioMainTransformer())
            .subscribe(CoinRewardCallback(this, onCoinDismissListener, mCompositeDisposable))
    }
}
