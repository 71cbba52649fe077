/*
 * Runs a dubbing session over a book's pages. onCreate sets the scaler, a main-thread Handler, the
 * fixed score ranges and the buttons, then asks for the book. Callback classes fill pageModels and
 * call startRecordFlow, which sets the pager adapter, the play controller and, in record or task
 * mode, the voice recorder. The passed flag decides whether the current page may be swiped away,
 * and a score above the first range's end sets it. release uploads each page's local recording or
 * reuses its URL, with per-page messages going through the Handler, and uploadWithCallback sends
 * the record once. When local recordings exist and dubbing is not finished, finish saves them as a
 * draft before closing.
 */
package com.ralvivex.main.mvp.activity

import android.Manifest
import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.ralvivex.main.R
import com.ralvivex.main.adapter.RecordFragmentAdapter
import com.ralvivex.main.base.BaseRecordActivity
import com.ralvivex.main.callback.OnSuccessListener
import com.ralvivex.main.controller.RecordDirector
import com.ralvivex.main.controller.RecordFileController
import com.ralvivex.main.event.PunchEvent
import com.ralvivex.main.fragment.RecordPageFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.intface.ReleaseCallback
import com.ralvivex.main.m.RecordPageItemModel
import com.ralvivex.main.mvp.bean.BeanInsertPunch
import com.ralvivex.main.mvp.bean.InsertRecordBean
import com.ralvivex.main.mvp.bean.ScoreLeverBean
import com.ralvivex.main.mvp.bean.ShareRecording
import com.ralvivex.main.net.bean.BeanAnRecord
import com.ralvivex.main.net.bean.BeanUpRecord
import com.ralvivex.main.speech.record.AnswerRecorder
import com.ralvivex.main.upload.UpFileController
import com.ralvivex.main.utils.LogUtils
import com.ralvivex.main.view.CustomViewPager
import com.ralvivex.main.view.GetCoinDialog
import com.ralvivex.main.view.dialog.SmartDialog2
import com.jalmetro.common.animation.FrameAnimationLoader
import com.jalmetro.common.baseclass.Size
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.sound.SoundPlayer
import com.jalmetro.common.utils.Preference
import com.yanzhenjie.permission.AndPermission
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_normal_record.*
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.lang.ref.WeakReference

/**
 * The dubbing screen (qqabc://base/record, qqabc://base/bear/record): the book's pages in a pager,
 * each page played, recorded, scored by the voice evaluator and kept as a draft on disk; the
 * recordings are uploaded and published as a work, or saved as a draft when the screen closes.
 * The intent parameters and the book's folders are read by BaseRecordActivity.
 */
class RecordActivity : BaseRecordActivity() {

    /**
     * Tag for AppLog in logMessage.
     */
    private val tag = "RecordActivity"

    /** The pages of the book, filled by RecordBookCallback / RecordSoundCallback. */
    val pageModels = ArrayList<RecordPageItemModel>()

    /** Score ranges; the first range's end is the failing limit. */
    val scoreLevels = ArrayList<ScoreLeverBean>()

    /**
     * Replaced in onCreate by a scaler based on the screen width against 750 design units.
     */
    var screenFitter: UiScaler = UiScaler()
    /**
     * Built on the main looper, so upload messages are handled on the UI thread; onDestroy removes
     * all pending ones.
     */
    var handler: Handler? = null
    /**
     * The record being published: release sets it and uploadWithCallback clears it, so a later
     * call finds null and returns.
     */
    var upRecord: BeanUpRecord? = null

    @JvmField
    internal var soundPlayer: SoundPlayer? = null
    /**
     * Only initialised in record or task mode by startRecordFlow; onDestroy releases it in every
     * mode.
     */
    var voiceRecorder = AnswerRecorder()
    var dubLevel: Double = Preference.getInstance().getDubLevel()

    /** The page and record button may be used (no sample or recording playing). */
    @JvmField
    var isReadyToRecord = true
    var isAllowPageTurn = true

    /** A recording is running. */
    var loading = false
    /**
     * currentScore and lastScore are also read and written through the companion accessors.
     * showScoreFeedback judges a page by lastScore.
     */
    var currentScore = 0
    var startTimestamp = 0L
    /**
     * Failed attempts on the current page; onPageChanged resets it to 0 for each page.
     */
    var retryCount = 0
    var unitCount = 0
    var lastScore = 0
    /** Length of the last evaluated recording, in ms. */
    var pagePosition = 0

    // Filled from the work's details (AudioRecordDetailObserver)
    var avatarUrl: String? = null
    var pendingSound: String? = null
    var shareUserId = 0
    var pageIndex = 0
    var displayMode = 0

    /**
     * Whether the current page may be left: set per page in onPageChanged and again after each
     * scored recording.
     */
    private var passed = false
    /**
     * Once true, finish closes straight away, so the draft save runs at most once.
     */
    private var finishing = false
    private var recording = false
    private var recordState = ""
    private var bookName = ""
    private var dubbingCount = 0
    /**
     * Filled by setPageHeight, whose argument is named bookType, and passed as the adapter's third
     * argument in startRecordFlow.
     */
    private var pageHeight = 0
    private var recordPath = ""
    /**
     * When true, finish closes without saving a draft.
     */
    private var dubbingFinished = false
    private var firstCoinDialog: GetCoinDialog? = null
    private var secondCoinDialog: GetCoinDialog? = null
    private var fragmentRef: WeakReference<RecordPageFragment>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_normal_record)
        // Design width of 750 units against the real screen width.
        screenFitter = UiScaler.forRatio(resources.displayMetrics.widthPixels, 750)
        // Messages such as what=100 from release are handled by RecordUploadHandler.
        handler = Handler(Looper.getMainLooper(), RecordUploadHandler(this))
        // The order matters: score ranges and views exist before the book request, whose callbacks
        // fill the pages.
        initScoreLevels()
        initView()
        requestBookInfo()
    }

    private fun initScoreLevels() {
        scoreLevels.clear()
        // Five ranges ending at 59, 79, 89, 95 and 100; only the first end is used here, so 60
        // passes and 59 fails.
        for (end in intArrayOf(59, 79, 89, 95, 100)) {
            val bean = ScoreLeverBean()
            bean.end = end
            scoreLevels.add(bean)
        }
    }

    private fun initView() {
        setLoadAnimation(true)
        // Record and task modes show the record and sample buttons and hide the auto-turn button;
        // every other mode does the reverse.
        val recordMode = mode == "com/ralvivex/main/record" || mode == "task"
        auto119.visibility = if (recordMode) View.GONE else View.VISIBLE
        record119.visibility = if (recordMode) View.VISIBLE else View.GONE
        standedsound119.visibility = if (recordMode) View.VISIBLE else View.GONE
        close119.setOnClickListener(RecordBackClickListener(this))
        auto119.setOnClickListener(RecordModeClickListener(this))
        standedsound119.setOnClickListener(RecordPlayClickListener(this))
        score119.setOnClickListener(RecordedSoundPlayClickListener(this))
        // The permission is checked once here, and without RECORD_AUDIO the record button gets the
        // permission listener instead.
        if (AndPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            record119.setOnClickListener(RecordClickListener(this))
        } else {
            record119.setOnClickListener(RecordPermissionClickListener(this))
        }
        // A fresh FloatRef holder is shared with the swipe listener for its own use.
        viewpage119.setOnTouchListener(RecordSwipeListener(this, kotlin.jvm.internal.Ref.FloatRef()))
    }

    /** Asks for the book; RecordBookInfoCallback goes on with the pages or the recorded work. */
    private fun requestBookInfo() {
        logMessage("recordActivity:请求绘本信息getBookInfoById bookId = $bookId")
        service().getBookInfoById(bookId, Preference.getInstance().getUserId())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(RecordBookInfoCallback(this, mCompositeDisposable))
    }

    private fun service(): BookApiService {
        // Each call sets the base URL on the shared RetrofitClient, rebuilds it and creates a new
        // service.
        val retrofitClient = RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        retrofitClient.build()
        return retrofitClient.createService(BookApiService::class.java)
    }

    /** The pages of a book not recorded yet. */
    fun requestStudyRecord(bookId: Int) {
        service().getSimpleBookDetailInfo(bookId)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(RecordBookCallback(this, mCompositeDisposable))
    }

    /** The pages and recordings of an existing work. */
    fun requestTaskAward(recordId: Int) {
        service().getSimpleAudioItemList(recordId)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(RecordSoundCallback(this, mCompositeDisposable))
    }

    /** The details of the work (owner, share state) before the pages are shown. */
    fun invokeRequestRecordList() {
        service().getAudioRecordDetailModel(recordId, Preference.getInstance().getUserId())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(AudioRecordDetailObserver(this, mCompositeDisposable))
    }

    /** Shows the pages once they are known. */
    fun startRecordFlow() {
        // The adapter receives the book name's measured height, pageHeight and 1.
        val pageAdapter = RecordFragmentAdapter(supportFragmentManager, bookname119.measuredHeight, pageHeight, 1)
        // reLoad gives the number of pages; with 0 the screen toasts and closes.
        if (pageAdapter.reLoad(mode, file, pageModels) == 0) {
            invokePositiveToast("绘本页面为空")
            // Set before finish, so the override closes at once instead of trying to save a draft.
            finishing = true
            finish()
            return
        }
        bookname119.text = bookName
        viewpage119.adapter = pageAdapter
        // Cleared first so a repeated startRecordFlow does not stack page listeners.
        viewpage119.clearOnPageChangeListeners()
        viewpage119.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onPageChanged(position)
            }
        })
        pageno119.text = "1 / ${pageAdapter.bookPageCount}"
        val durations = ArrayList<Int>()
        // One duration per model in page order, giving the play controller each page's length.
        pageModels.forEach { durations.add(it.soundTime) }
        playController.init(0, durations, RecordCallbackListener(this))
        // In playother mode automatic page turning starts immediately.
        if (mode == "playother") {
            setAutoPageIconState(true)
            playController.setRunning(true)
            playController.startTask()
        }
        // Only record and task modes set up the recorder and the help overlay.
        if (mode == "com/ralvivex/main/record" || mode == "task") {
            voiceRecorder.init(this, RecordResultListener(this), null)
            standedsound119.viewTreeObserver.addOnGlobalLayoutListener(RecordHelpOverlayLayoutListener(this))
        }
        // The pager does not report its first page, so page 0 is handled directly to set passed
        // and the swipe lock.
        onPageChanged(0)
        setLoadAnimation(false)
    }

    private fun onPageChanged(position: Int) {
        // Before the adapter is set there is nothing to update.
        val adapter = viewpage119.adapter as? RecordFragmentAdapter ?: return
        playController.jumpToPage(position)
        retryCount = 0
        val model = adapter.getPageInfo(position)
        // A page counts as passed when it has no model, is hidden, or already has a local
        // recording name or a URL. A new visible page with neither is locked.
        passed = model == null || !model.isVisible || !model.recordSound.isNullOrEmpty() || !model.recordSoundUrl.isNullOrEmpty()
        // Positions at or beyond bookPageCount leave the label as it is; otherwise, for example,
        // position 2 of 12 shows "3 / 12".
        if (position < adapter.bookPageCount) {
            pageno119.text = "${position + 1} / ${adapter.bookPageCount}"
        }
        // playother pages can always be swiped, whatever the passed state.
        setPageScrollable(passed || mode == "playother")
    }

    fun logMessage(message: String) {
        AppLog.logDebug(tag, message)
        LogUtils.logToXlog(message)
    }

    fun showNegativeToast2(message: String) {
        showNegativeToast(message)
    }

    fun invokePositiveToast(message: String?) {
        showPositiveToast(message ?: "")
    }

    fun invokeUmengEvent(eventId: String) {
        onUmengEvent(eventId)
    }

    /**
     * These accessors let the listener and callback classes reach the activity's private state.
     */
    fun getRecordId(): Int = recordId

    fun setRecordId(id: Int) {
        recordId = id
    }

    fun getMode(): String = mode

    fun setBookName(name: String?) {
        bookName = name ?: ""
    }

    fun getBookName(): String = bookName

    fun setCoverUrl(url: String?) {
        coverUrl = url ?: ""
    }

    fun getCoverUrl(): String = coverUrl

    fun setDubbingCount(count: Int) {
        dubbingCount = count
    }

    /**
     * Stores the value given as bookType into pageHeight.
     */
    fun setPageHeight(bookType: Int) {
        pageHeight = bookType
    }

    fun setRecordPath(path: String) {
        recordPath = path
    }

    fun setDubbingFinished(finished: Boolean) {
        dubbingFinished = finished
    }

    fun isPassed(): Boolean = passed

    fun setPassed(passed: Boolean) {
        this.passed = passed
    }

    fun isLoading(): Boolean = loading

    fun setRecording(recording: Boolean) {
        this.recording = recording
    }

    fun setReadyToRecord(ready: Boolean) {
        isReadyToRecord = ready
    }

    fun setRecordState(state: String) {
        recordState = state
        logMessage("recordState = $state")
    }

    fun setFinishing(finishing: Boolean) {
        this.finishing = finishing
    }

    fun getSoundPlayer(): SoundPlayer? = soundPlayer

    fun setSoundPlayer(player: SoundPlayer?) {
        soundPlayer = player
    }

    fun getFragmentRef(): WeakReference<RecordPageFragment>? = fragmentRef

    fun setFragmentRef(ref: WeakReference<RecordPageFragment>?) {
        fragmentRef = ref
    }

    fun getFirstCoinDialog(): GetCoinDialog? = firstCoinDialog

    fun setFirstCoinDialog(dialog: GetCoinDialog?) {
        firstCoinDialog = dialog
    }

    fun getSecondCoinDialog(): GetCoinDialog? = secondCoinDialog

    fun setSecondCoinDialog(dialog: GetCoinDialog?) {
        secondCoinDialog = dialog
    }

    val currentPageModel: RecordPageItemModel?
        get() {
            // Returns null until the adapter is set or when the adapter is of another type.
            val adapter = viewpage119.adapter
            return if (adapter is RecordFragmentAdapter) adapter.getPageInfo(viewpage119.currentItem) else null
        }

    fun setPageScrollable(scrollable: Boolean) {
        // Looks the pager up by id each time and toggles its swiping through isScrollble.
        findViewById<CustomViewPager>(R.id.viewpage119).isScrollble = scrollable
    }

    /**
     * 1/2: the sample's horn starts/stops, 3/4: the own recording's horn starts/stops,
     * 6: the sample ended and the page waits for the recording.
     */
    fun playPageAnimation(type: Int) {
        // Types not listed, such as 5, do nothing.
        when (type) {
            1 -> setHornAnimation(laba119, true)
            2 -> setHornAnimation(laba119, false)
            3 -> setHornAnimation(slaba119, true)
            4 -> setHornAnimation(slaba119, false)
            6 -> {
                setHornAnimation(laba119, false)
                setRecordAnimation(true)
            }
        }
    }

    private fun setHornAnimation(view: ImageView, start: Boolean) {
        val drawable = view.drawable
        if (drawable is AnimationDrawable) {
            // Stopping also resets to frame 0, so the horn shows its resting image.
            if (start) drawable.start() else {
                drawable.stop()
                drawable.selectDrawable(0)
            }
        }
    }

    /** Lets the record button pulse (true) or stand still. */
    fun setRecordAnimation(start: Boolean) {
        if (start) {
            // Scales from 1 to 1.1 around the centre for 600 ms each way, reversing until
            // clearAnimation stops it.
            val pulse = ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            pulse.duration = 600
            pulse.repeatMode = Animation.REVERSE
            pulse.repeatCount = Animation.INFINITE
            record119.startAnimation(pulse)
        } else {
            record119.clearAnimation()
        }
    }

    fun setAutoPageIconState(auto: Boolean) {
        auto119.setImageResource(if (auto) R.drawable.auto_page_turning else R.drawable.manual_page_turning)
    }

    /** The bear loading animation over the pages. */
    fun setLoadAnimation(open: Boolean) {
        val drawable = load119.drawable
        if (open) {
            load119.visibility = View.VISIBLE
            // An already loaded animation is restarted; otherwise six frames of 180 ms at 277 by
            // 281 design units are loaded, and RecordImageCallback receives them.
            if (drawable is AnimationDrawable) {
                drawable.start()
            } else {
                FrameAnimationLoader.loadFramesFromResources(
                    this,
                    arrayListOf(R.drawable.bear_fresh1, R.drawable.bear_fresh2, R.drawable.bear_fresh3,
                        R.drawable.bear_fresh4, R.drawable.bear_fresh5, R.drawable.bear_fresh6),
                    Size(screenFitter.scaleToInt(277f), screenFitter.scaleToInt(281f)),
                    arrayListOf(180, 180, 180, 180, 180, 180),
                    false,
                    RecordImageCallback(this)
                )
            }
        } else {
            load119.visibility = View.GONE
            if (drawable is AnimationDrawable) {
                drawable.stop()
            }
        }
    }

    /** The upload overlay (load120 with its progress text) while a work is published. */
    fun setLoadingOverlay(open: Boolean) {
        // Unlike setLoadAnimation, this overlay reloads its frames every time it opens.
        val overlay = findViewById<ImageView>(R.id.load120)
        findViewById<TextView>(R.id.tv_progress).visibility = if (open) View.VISIBLE else View.GONE
        if (open) {
            overlay.visibility = View.VISIBLE
            FrameAnimationLoader.loadFramesFromResources(
                this,
                arrayListOf(R.drawable.bear_fresh1, R.drawable.bear_fresh2, R.drawable.bear_fresh3,
                    R.drawable.bear_fresh4, R.drawable.bear_fresh5, R.drawable.bear_fresh6),
                Size(screenFitter.scaleToInt(277f), screenFitter.scaleToInt(281f)),
                arrayListOf(180, 180, 180, 180, 180, 180),
                false,
                RecordLoadingAnimationCallback(this)
            )
        } else {
            overlay.visibility = View.GONE
            (overlay.drawable as? AnimationDrawable)?.stop()
        }
    }

    /** Shows the record button idle again once a recording was started. */
    fun invokeResetRecordingUi() {
        record119.setImageResource(R.drawable.icon_recording)
        // The tag follows the button: true with the recording icon, and false again in
        // showRecordedState.
        record119.setTag(R.id.viewIsShow, true)
        standedsound119.visibility = View.INVISIBLE
        // Swiping stays locked while a recording runs.
        setPageScrollable(false)
    }

    /** The recording ended: the buttons come back. */
    fun showRecordedState() {
        loading = false
        record119.setImageResource(R.drawable.btn_record)
        record119.setTag(R.id.viewIsShow, false)
        standedsound119.visibility = View.VISIBLE
    }

    /** Shows the last score over the page, then hides it (RecordAnimationListener). */
    fun showScoreFeedback() {
        val model = currentPageModel ?: return
        // Recordings with recordTime below 300 are ignored: no score is shown and no retry is
        // counted.
        if (model.recordTime < 300) return
        // With the first end at 59, a score of 60 passes and 59 fails.
        passed = lastScore > scoreLevels[0].end
        if (!passed) {
            retryCount++
        }
        fen119.text = lastScore.toString()
        background119.visibility = View.VISIBLE
        showfen119.visibility = View.VISIBLE
        val animation = ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 500
        animation.setAnimationListener(RecordAnimationListener(this))
        showfen119.startAnimation(animation)
        // The third failure on the same page offers a skip; any later failure offers it again,
        // since retryCount only resets on page change.
        if (!passed && retryCount >= 3) {
            showTipDialog(false)
        }
    }

    /** Runs after the score is hidden: a passed page may be left. */
    fun afterScoreHidden() {
        setPageScrollable(passed)
        // In auto mode, a passed page lets the controller go on turning.
        if (passed && playController.isRunning) {
            playController.startTask()
        }
    }

    /** The evaluator is ready: the pager may be used. */
    fun startViewPager() {
        setPageScrollable(passed)
        isReadyToRecord = true
    }

    /**
     * Tells that the page must be recorded before turning it (swipe = true), or that the page
     * failed three times and may be skipped.
     */
    fun showTipDialog(swipe: Boolean) {
        if (swipe) {
            SmartDialog2.with(this, "提示", "请先完成本页的录音哦~")
                .setPositive("知道了", RecordDialogListener(this))
                .show()
        } else {
            SmartDialog2.with(this, "提示", "本页已经读了好几次了，要跳过这一页吗？")
                .setNegative("再读一次", RecordDialogListener(this))
                .setPositive("跳过", RecordDialogRetryListener(this))
                .show()
        }
    }

    /** Publishes the work: each page's recording is uploaded, then the record (uploadWithCallback). */
    fun release(listener: OnSuccessListener) {
        // Without the adapter nothing is uploaded and the listener is never called.
        val adapter = viewpage119.adapter as? RecordFragmentAdapter ?: return
        setLoadingOverlay(true)
        val record = buildUpRecord()
        // Type 1 replaces buildUpRecord's 0 for publishing; the draft path in finish keeps 0.
        record.type = 1
        upRecord = record
        val callback = ReleaseListener(listener)
        adapter.myBook.forEachIndexed { index, model ->
            val sound = localSound(model)
            // Only pages with a local file and no URL are uploaded; the others reuse their URL,
            // which may be empty, as an item straight away.
            if (model.recordSoundUrl.isNullOrEmpty() && sound != null) {
                UpFileController(RecordUploadCallback(this, model, record.recordItems, index, callback, sound.name))
                    .uploadFile(sound)
            } else {
                val item = BeanAnRecord()
                item.bookDetailId = model.pageID.toString()
                item.recordTime = model.recordTime
                item.recordUrl = model.recordSoundUrl ?: ""
                item.score = model.score
                record.recordItems.add(item)
                // what=100, arg1 is the 1-based page number and obj is the callback. With no
                // handler, only this page is skipped and the loop goes on.
                val message = handler?.obtainMessage(100, index + 1, 0, callback) ?: return@forEachIndexed
                handler?.sendMessage(message)
            }
        }
    }

    /** Handed with each page upload; tells the caller once the work is published. */
    private class ReleaseListener(val listener: OnSuccessListener) : OnSuccessListener, ReleaseCallback {
        /**
         * Forwards to the caller's listener.
         */
        override fun onSuccess() {
            listener.onSuccess()
        }
    }

    /** Every shown page has its recording (on disk or uploaded). */
    fun hasAllRecorded(): Boolean = pageModels.all { !it.isVisible || localSound(it) != null || !it.recordSoundUrl.isNullOrEmpty() }

    private fun localSound(model: RecordPageItemModel): File? {
        val name = model.recordSound
        if (name.isNullOrEmpty()) return null
        // The folder is chosen by the parent directory name "draftParentDir" (draft folder or
        // record folder); a missing file gives null.
        val sound = if (file.getParentDirName() == "draftParentDir") File(file.getDraftDir(), name) else File(file.getRecordDir(), name)
        return if (sound.exists()) sound else null
    }

    private fun buildUpRecord(): BeanUpRecord {
        val record = BeanUpRecord()
        record.bookId = bookId
        // recordId 0 means a new work, so id is left unset.
        if (recordId != 0) {
            record.id = recordId
        }
        record.recordItems = arrayListOf()
        record.score = averageScore()
        record.userId = Preference.getInstance().getUserId()
        record.type = 0
        // isPunchCard is 1 only in task mode.
        record.isPunchCard = if (mode == "task") 1 else 0
        return record
    }

    private fun averageScore(): Int {
        var count = 0
        var sum = 0
        pageModels.forEach {
            // Only visible pages with a positive score count, with integer division: scores 81, 0
            // and 70 give (81+70)/2 = 75, and no scored page gives 0.
            if (it.isVisible && it.score > 0) {
                count++
                sum += it.score
            }
        }
        return if (count == 0) 0 else sum / count
    }

    /** One page of the work is uploaded. */
    fun invokeUploadRecords(page: Int, callback: ReleaseCallback) {
        // Only logs the page; publishing happens in uploadWithCallback.
        logMessage("recordActivity 上传第${page}页 $callback")
    }

    /**
     * All pages are uploaded: the work is published (RecordPublishCallback), once: page messages that the handler
     * takes after the last upload find no record to send again.
     */
    fun uploadWithCallback(record: BeanUpRecord?, callback: ReleaseCallback) {
        if (record == null) return
        // Cleared before the request, so handler messages that arrive after the last upload find
        // null.
        upRecord = null
        // The record is sent as UTF-8 JSON produced by fastjson.
        service().insertAudioRecord(JSON.toJSONString(record).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RecordPublishCallback(this, callback as OnSuccessListener, mCompositeDisposable))
    }

    /** Saves the work as a draft; RecordDraftSavedConsumer tells the user. */
    fun uploadRecordToServer(record: BeanUpRecord?) {
        if (record == null) return
        // Success and failure go to separate consumers that report to the user.
        ApiClient.insertRecord(JSON.toJSONString(record), mCompositeDisposable, RecordDraftSavedConsumer(this), RecordErrorConsumer<Any>(this))
    }

    override fun finish() {
        // When finishing is already set, or in any mode other than record or task, the screen
        // closes without saving.
        if (finishing || !(mode == "com/ralvivex/main/record" || mode == "task")) {
            super.finish()
            return
        }
        val record = buildUpRecord()
        var local = false
        pageModels.forEach {
            val sound = localSound(it)
            // Pages with a local file or a URL become items; local is true if at least one file is
            // on disk.
            if (sound != null || !it.recordSoundUrl.isNullOrEmpty()) {
                val item = BeanAnRecord()
                item.bookDetailId = it.pageID.toString()
                item.recordTime = it.recordTime
                item.score = it.score
                item.recordUrl = it.recordSoundUrl ?: ""
                record.recordItems.add(item)
                if (sound != null) local = true
            }
        }
        // With nothing on disk, or dubbing marked finished, there is nothing to keep and the
        // screen closes.
        if (!local || dubbingFinished) {
            finishing = true
            super.finish()
            return
        }
        // The recordings on disk are kept as a draft before the screen closes (UpRecordCallback).
        finishing = true
        // finishing is set first, so a later finish call closes directly instead of sending again.
        service().insertAudioRecord(JSON.toJSONString(record).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .map { if (it.data != null && it.data.recordId != 0) 1 else 0 }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpRecordCallback(this, record, mCompositeDisposable))
    }

    /** Records the check-in of a task's book; then the task is reported. */
    fun insertPunchCard() {
        // Carries bookId, levelId, the user id and difficultId.
        val punch = BeanInsertPunch(bookId, levelId, Preference.getInstance().getUserId(), difficultId)
        service().insertPunchCard(punch)
            .compose(RxUtils.ioMainTransformer())
            .subscribe({
                logMessage("recordActivity:打卡成功")
                // Only a successful check-in goes on to the task status; a failure is only logged.
                invokeRequestTaskStatus(this)
            }, {
                logMessage("recordActivity:打卡失败 ${it.message}")
            })
    }

    /** The published work's coins: saveCoinRecord with the given coin type (CoinRewardConsumer). */
    fun shareRecordingByBean(coinType: Int, bean: InsertRecordBean?) {
        logMessage("recordActivity:请求获取用户发布作品后的趣金币 ${bean?.data?.recordId}")
        service().shareRecording(ShareRecording(bookId, coinType, recordId, Preference.getInstance().getUserId()))
            .compose(RxUtils.ioMainTransformer())
            .subscribe(CoinRewardConsumer<Any>(this), RecordErrorConsumer<Any>(this))
    }

    /** Shares the work's card: the managed share texts first, then the coins (RecordShareTextCallback). */
    fun uploadInsertRecord(isInsertOrUpdate: Boolean, bean: InsertRecordBean, type: Int) {
        setLoadAnimation(true)
        // type is passed to the query, and isInsertOrUpdate and bean go to the callback; addCall
        // keeps the call.
        addCall(ApiClient.queryGroupFilterList(null, type, 0, RecordShareTextCallback(this, isInsertOrUpdate, bean)))
    }

    /** The coins for a published work without a name (CoinResponseConsumer). */
    fun requestShareCard(finishFlag: Boolean, coinType: Int) {
        logMessage("recordActivity:开始请求httpReleaseCount $finishFlag")
        service().shareRecording(ShareRecording(bookId, coinType, recordId, Preference.getInstance().getUserId()))
            .compose(RxUtils.ioMainTransformer())
            .subscribe(CoinResponseConsumer<Any>(this), RecordErrorConsumer<Any>(this))
    }

    /** The reader's punch figures for the share card (RecordShareConsumer). */
    fun requestShareReadInfo(finishFlag: Boolean) {
        logMessage("recordActivity 请求用户的阅读信息 finish = $finishFlag")
        service().getUserRecordInfo(Preference.getInstance().getUserId())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(RecordShareConsumer<Any>(this), RecordErrorConsumer<Any>(this))
    }

    /** Marks the group task as done; the task is then sent to the group (RecordResponseCallback). */
    fun sendInsertRecord(bean: InsertRecordBean) {
        logMessage("recordActivity:任务作品 ${bean.data?.recordId}")
        invokeSendTaskToIm(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPunch(event: PunchEvent) {
        logMessage("recordActivity:打卡 $event")
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only single-pointer events reach the views; multi-touch and null events are dropped with
        // false.
        return if (ev?.pointerCount != 1) false else super.dispatchTouchEvent(ev)
    }

    override fun onStop() {
        super.onStop()
        // Automatic page turning stops whenever the screen is no longer visible.
        playController.stopTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending upload messages are dropped so the handler no longer reaches a destroyed
        // activity.
        handler?.removeCallbacksAndMessages(null)
        soundPlayer?.clear()
        voiceRecorder.release()
    }

    /**
     * Static entry points for Java callers that hold the activity.
     */
    companion object {
        @JvmStatic
        fun invokePositiveToast(activity: RecordActivity, message: String?) {
            activity.invokePositiveToast(message)
        }

        @JvmStatic
        fun showNegativeToast2(activity: RecordActivity, message: String) {
            activity.showNegativeToast2(message)
        }

        @JvmStatic
        fun getFirstCoinDialog(activity: RecordActivity): Dialog? = activity.firstCoinDialog

        @JvmStatic
        fun getPageController(activity: RecordActivity): RecordDirector = activity.playController

        @JvmStatic
        fun getFileController(activity: RecordActivity): RecordFileController = activity.file

        @JvmStatic
        fun getVoiceRecorder(activity: RecordActivity): AnswerRecorder = activity.voiceRecorder

        @JvmStatic
        fun getCurrentScore(activity: RecordActivity): Int = activity.currentScore

        @JvmStatic
        fun setCurrentScore(activity: RecordActivity, score: Int) {
            activity.currentScore = score
        }

        @JvmStatic
        fun getLastScore(activity: RecordActivity): Int = activity.lastScore

        @JvmStatic
        fun setLastScore(activity: RecordActivity, score: Int) {
            activity.lastScore = score
        }

        @JvmStatic
        fun getPagePosition(activity: RecordActivity): Int = activity.pagePosition

        @JvmStatic
        fun setPagePosition(activity: RecordActivity, position: Int) {
            activity.pagePosition = position
        }

        /** A group task's work: the task record is updated (InsertRecordCallback), then shared. */
        @JvmStatic
        fun saveInsertRecord(activity: RecordActivity, bean: InsertRecordBean?) {
            if (bean == null) return
            // A null bean sends nothing; otherwise taskId, 1 and recordId go to queryPayRecord.
            activity.addCall(ApiClient.queryPayRecord(activity.taskId, 1, activity.recordId, InsertRecordCallback(activity, bean)))
        }

        /** A group task without a work name: only the task record is updated (RecordResponseCallback). */
        @JvmStatic
        fun invokeRequestTaskStatus(activity: RecordActivity) {
            activity.addCall(ApiClient.queryPayRecord(activity.taskId, 1, activity.recordId, RecordResponseCallback(activity)))
        }

        /** Tells the task's group that the work is done, then shows the share card. */
        @JvmStatic
        fun invokeSendTaskToIm(activity: RecordActivity) {
            activity.logMessage("recordActivity:任务完成 taskId = ${activity.taskId} groupId = ${activity.groupId}")
            // The share texts are requested with type 29, and RecordPunchShareImageCallback
            // continues.
            activity.addCall(ApiClient.queryGroupFilterList(null, 29, 0, RecordPunchShareImageCallback(activity, true)))
        }
    }
}
