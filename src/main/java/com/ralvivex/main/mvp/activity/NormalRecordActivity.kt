/*
 * Runs a picture-book reading screen whose launch-URI mode selects recording
 * ("com/ralvivex/main/record" or "task"), replaying one's own work ("playmyself") or listening to
 * another user's ("playother"). onCreate and onNewIntent parse the URI and set the record
 * directories. Then loadBookDetail, loadRecordDetail and setupPageAdapter run in that order to
 * fetch the work, build the pager and, in the play modes, start RecordDirector's timed page
 * turning. The mode, the pages list and the pager's adapter are the state the other methods share.
 * finish() is intercepted once so that uploadAndFinish can save local takes. uploadAll and
 * uploadRecord publish the work and, in task mode, chain the chat message, the task state and
 * sharing.
 */
package com.ralvivex.main.mvp.activity

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.liulishuo.okdownload.OkDownload
import com.ralvivex.main.R
import com.ralvivex.main.adapter.RecordFragmentAdapter
import com.ralvivex.main.app.QCBModuleInit
import com.ralvivex.main.app.Route
import com.ralvivex.main.net.bean.BookInfoBean
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.callback.PageTurnListener
import com.ralvivex.main.callback.CoinDismissListener
import com.ralvivex.main.callback.OnSuccessListener
import com.ralvivex.main.controller.RecordDirector
import com.ralvivex.main.controller.RecordFileController
import com.ralvivex.main.value.IntValue
import com.ralvivex.main.event.PunchEvent
import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.http.BaseObserver
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.chat.GroupChatManager
import com.ralvivex.main.chat.MessageInfoUtil as MessageBuilder
import com.ralvivex.main.m.RecordPageItemModel
import com.ralvivex.main.m.Task
import com.ralvivex.main.mvp.bean.AudioRecordDetailModel
import com.ralvivex.main.mvp.bean.WorkDetails
import com.ralvivex.main.mvp.bean.RecordSoundBean
import com.ralvivex.main.mvp.bean.BasicBookDetailBean
import com.ralvivex.main.mvp.bean.BeanInsertOtherWorkRecord
import com.ralvivex.main.mvp.bean.BaseResponse
import com.ralvivex.main.mvp.bean.BeanInsertPunch
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.mvp.bean.InsertRecordBean
import com.ralvivex.main.mvp.bean.MySimpleBookDetailInfo
import com.ralvivex.main.mvp.bean.ShareRecording
import com.ralvivex.main.mvp.bean.SimpleAudioItemListModel
import com.ralvivex.main.net.bean.BeanAnRecord
import com.ralvivex.main.net.bean.BeanUpRecord
import com.ralvivex.main.speech.record.AnswerRecorder
import com.xs.impl.AudioErrorCallback
import com.ralvivex.main.upload.UpFileController
import com.ralvivex.main.utils.DateUtils
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.view.CustomViewPager
import com.ralvivex.main.view.GetCoinDialog
import com.ralvivex.main.view.PunchTheClockDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.jalmetro.common.animation.FrameAnimationLoader
import com.jalmetro.common.app.GlideApp
import com.jalmetro.common.baseclass.Size
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.sound.SoundPlayer
import com.jalmetro.common.utils.Preference
import com.jalmetro.common.widget.WaveView.WaveLineView
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * This activity is handed to NormalRecordUploadCallback, NormalRecordUrlCallback, PagerHolder and
 * ShareRecordConsumer, which is why many members are public. The companion wraps private methods
 * such as setRecordButton and shareToWx for callers outside the class.
 */
class NormalRecordActivity : BaseActivity() {

    var startPage: Int = 1
    var stepCount: Int = 1
    /**
     * Read from the difficultId query parameter in onCreate only, so onNewIntent keeps the old
     * value. insertPunch sends it with the punch-card request.
     */
    var difficultId: Int = 0
        private set
    private var pendingText: String? = ""
    /**
     * Launch time in milliseconds, taken once in onCreate. In task mode, uploadFileList and
     * uploadRecord format it as the trace start time, so a new intent does not restart the trace.
     */
    private var startTime = 0L

    var playable = false
    /**
     * Cleared by resetRecording after an unusable take. canPlayRecord and isBusy read it, so
     * playback is refused while it is true.
     */
    var recording = false

    /**
     * Defaults to 0 when the query has no bookId. It names the answer and draft directories and is
     * the key for getSimpleBookDetail, the upload body, the punch card and the share requests.
     */
    var bookId = 0
        private set
    /**
     * The work's owner, filled by loadBookDetail. Compared with userId, it decides two things:
     * whether loadRecordDetail also fetches the saved takes, and whether shareWork uses share type
     * 2 (own work) or type 3.
     */
    var ownerId = 0
    var headUrl: String? = ""
    /**
     * Falls back to the text "null" when the query lacks coverUrl. The detail response's cover
     * overwrites it later, or "" when that cover is missing.
     */
    var coverUrl: String = ""

    /**
     * Assigned outside this class. stopPlayback stops it and does nothing while it is null.
     */
    var soundPlayer: SoundPlayer? = null

    /**
     * onCreate replaces it with a scaler built from the screen width against 750. setLabaAnimation
     * and setLoading scale their frame sizes through it.
     */
    var scaler = UiScaler()
    /**
     * Holds the answer, draft and record directory paths that onCreate and onNewIntent set. The
     * adapter's reLoad, hasAllRecorded and the upload methods resolve each page's local take file
     * through it. They pick the draft directory when getParentDirName() is "draftParentDir" and
     * the record directory otherwise.
     */
    private val recordFileController = RecordFileController()
    /**
     * Readied by startRecordingOrRequestPermission, exposed as voiceRecorder, and released in
     * onDestroy.
     */
    private val answerRecorder = AnswerRecorder()
    /**
     * Runs the timed page turning of the play modes. setupPageAdapter gives it one duration per
     * page, onStart and onResume start it, onStop and stopAutoPlay stop it, and the auto button
     * toggles its running flag.
     */
    private var recordDirector = RecordDirector()

    /**
     * Set only from the launch URI's mode parameter. initView, setupPageAdapter and onPageChanged
     * compare it with "com/ralvivex/main/record", "task", "playmyself" and "playother"; a value
     * matching none of these builds no pager.
     */
    var mode = ""
        private set
    var bookName: String = ""
    private var extra = ""
    /**
     * One model per book page. loadRecordDetail rebuilds it, loadSimpleAudioItemList patches it in
     * place and onNewIntent clears it. averageScore, getSharePicUrl and uploadAndFinish read it,
     * while hasAllRecorded and uploadAll read the adapter's myBook instead.
     */
    private val pages = arrayListOf<RecordPageItemModel>()
    /**
     * Read once when the activity object is built, so a later login change does not reach it.
     * Several requests read Preference again instead of using this field.
     */
    private val userId = Preference.getInstance().getUserId()
    /**
     * Guard for the overridden finish(). False means the next finish() tries to save first; true
     * means it closes at once.
     */
    private var finishing = false
    /**
     * Comes from the query and is 0 when absent. 0 means no published work, so
     * insertOtherWorkRecord skips its call and hasSaved is false. uploadRecord replaces it with
     * the server's new record id, or 0 when the response has none.
     */
    var recordId = 0
    private var levelId = 0
    var difficulty = 0
    var groupType = 0
    /**
     * The cover sent in the task chat message; it is read from the query in onCreate only.
     */
    var imageUrl = ""
        private set
    private var contentName = ""
    private var taskId = 0
    /**
     * When true, finish() closes without running uploadAndFinish. setPublishable(false) sets it.
     */
    var saveDisabled = false
    private var groupId = 0
    /**
     * Created in saveShareRecord right before it is shown. Its dismiss listener reads this field,
     * which by then holds that same dialog.
     */
    private lateinit var getCoinDailog1: GetCoinDialog
    /** The coin reward dialog the insert-record coin callbacks open. */
    lateinit var coinDialog: GetCoinDialog
    private lateinit var getCoinDailog2: GetCoinDialog
    /**
     * Passed unchanged as the adapter's display mode in every setupPageAdapter branch.
     */
    private var displayMode = 1
    private var coinCount = 0
    /**
     * The coin amount that both coin dialogs are built with.
     */
    private var coinReward = 0
    var shareState = 0

    // What the evaluation callback (RecordResultListener2) reads and keeps for the current take.
    val logTag: String get() = javaClass.simpleName
    var score = 0
    var recordTime = 0
    val voiceRecorder: AnswerRecorder get() = answerRecorder
    val fileController: RecordFileController get() = recordFileController

    /**
     * resetViews first puts the score badge, wave line, laba images and loading overlay into their
     * idle state, and then the mode picks the controls. Recording modes show the record button and
     * wave line and hide the auto-turn button and avatar. "playother" does the reverse, hides the
     * standard-sound panel and shows the auto-turn icon as on. "playmyself" keeps the layout's own
     * visibilities.
     */
    fun initView() {
        resetViews()
        if (mode == "com/ralvivex/main/record" || mode == "task") {
            findViewById<ImageView>(R.id.auto119).visibility = View.GONE
            findViewById<ImageView>(R.id.head119).visibility = View.GONE
            findViewById<ImageView>(R.id.record119).visibility = View.VISIBLE
            findViewById<WaveLineView>(R.id.waveLineView119).visibility = View.VISIBLE
            findViewById<TextView>(R.id.bookname119).visibility = View.VISIBLE
            findViewById<TextView>(R.id.pageno119).visibility = View.VISIBLE
        } else if (mode == "playother") {
            findViewById<TextView>(R.id.bookname119).visibility = View.VISIBLE
            findViewById<TextView>(R.id.pageno119).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.auto119).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.head119).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.record119).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.standedsound119).visibility = View.GONE
            setAutoIcon(true)
            findViewById<WaveLineView>(R.id.waveLineView119).visibility = View.GONE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The login check runs before setContentView. super.finish() is called directly so that
        // the overridden finish() and its upload attempt are skipped for a screen that never got a
        // pager.
        if (!Preference.getInstance().isLogin()) {
            Route.ToLoginActivity()
            super.finish()
            return
        }
        setContentView(R.layout.activity_normal_record)
        // Registered here, and again in onNewIntent when needed, and unregistered in onDestroy.
        // The IntValue and PunchEvent subscribers run on the main thread.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        scaler = UiScaler.forRatio(resources.displayMetrics.widthPixels, 750)
        startTime = System.currentTimeMillis()
        // Without URI data, every field keeps its default. Fields are parsed in order, and toInt
        // throws on a non-numeric value: fields before it keep their parsed values and the rest
        // keep their defaults. finish() is then requested, but onCreate still continues below.
        // Example: with recordId=x, coverUrl, bookId and mode are set, while recordId, levelId and
        // the later fields stay at their defaults.
        intent.data?.let {
            try {
                coverUrl = it.getQueryParameter("coverUrl") ?: "null"
                bookId = it.getQueryParameter("bookId")?.toInt() ?: 0
                mode = it.getQueryParameter("mode") ?: ""
                recordId = it.getQueryParameter("recordId")?.toInt() ?: 0
                levelId = it.getQueryParameter("levelId")?.toInt() ?: 0
                taskId = it.getQueryParameter("taskId")?.toInt() ?: 0
                groupId = it.getQueryParameter("groupId")?.toInt() ?: 0
                imageUrl = it.getQueryParameter("imageUrl") ?: ""
                contentName = it.getQueryParameter("contentName") ?: ""
                difficultId = it.getQueryParameter("difficultId")?.toInt() ?: 0
            } catch (e: Exception) {
                AppLog.logException("", e.toString(), e)
                finish()
            }
        }
        // The answer and draft directories are keyed by bookId and the record directory by
        // recordId. They are set after parsing and before setupPageAdapter hands
        // recordFileController to the adapter.
        recordFileController.getAnBookDirectory(bookId.toString()).also {
            recordFileController.setAnBookDirPath(it.absolutePath)
        }
        recordFileController.getDraftBookDirectory(bookId.toString()).also {
            recordFileController.setDraftDirPath(it.absolutePath)
        }
        recordFileController.getRecordBookDirectory(recordId.toString()).also {
            recordFileController.setRecordDirPath(it.absolutePath)
        }
        initView()
        setupClose()

        // Opening someone else's work reports a view of it before the details load.
        if (mode == "playother") {
            insertOtherWorkRecord()
        }
        // Starts the chain loadBookDetail, then loadRecordDetail, then setupPageAdapter. The
        // loading overlay shown by resetViews is hidden by setupPageAdapter in the record and
        // "playother" branches.
        loadBookDetail()
    }

    /**
     * Posts a view record for another user's work, built from the record id, the value 2 and the
     * current user. With recordId 0 nothing is sent. Both result callbacks are empty, so success
     * and failure are ignored alike.
     */
    fun insertOtherWorkRecord() {
        val id = recordId
        if (id != 0) {
            val uid = Preference.getInstance().getUserId()
            ApiClient.insertOtherWorkRecord(
                JSON.toJSONString(BeanInsertOtherWorkRecord(id, 2, uid)),
                mCompositeDisposable, {}, {}
            )
        }
    }

    /**
     * Only gestures with exactly one pointer reach the views. Multi-touch events, and a null
     * event, return false without being dispatched, so a second finger cannot affect the pager or
     * the buttons.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return if (event?.pointerCount != 1) false else super.dispatchTouchEvent(event)
    }

    override fun onResume() {
        super.onResume()
        // Any pending OkDownload task is cancelled each time the screen comes to the front.
        OkDownload.with().downloadDispatcher().cancelAll()

        // In "playother", auto-turn is forced back on when the screen returns, even if the user
        // paused it with the auto button. onStart has already called startTask once before this
        // runs.
        if (mode == "playother") {
            setAutoIcon(true)
            recordDirector.setRunning(true)
            recordDirector.startTask()
        }
    }

    override fun onStart() {
        super.onStart()
        // startTask here and stopTask in onStop tie the page turning to visibility. setRunning is
        // not touched, so a paused director stays paused across stop and start.
        recordDirector.startTask()
    }

    override fun onStop() {
        super.onStop()
        recordDirector.stopTask()
    }

    /**
     * Brings the screen to its idle look before any data arrives. The wave line moves off-screen
     * and stops, and the record button goes idle. Both laba images show their first frame, the
     * no-score badge appears and the background hides. The loading overlay runs until
     * setupPageAdapter hides it. As a side effect, setLabaAnimation makes both laba images
     * visible.
     */
    private fun resetViews() {
        setWaveLine(false)
        setRecordButton(false)
        findViewById<ImageView>(R.id.laba119).also {
            setLabaAnimation(false, it)
        }
        findViewById<ImageView>(R.id.slaba119).also {
            setLabaAnimation(false, it)
        }
        updateScoreView("record_noScore")

        setBackgroundVisible(false)
        scaler.applyTextStyle(
            findViewById(R.id.fen119),
            120,
            null,
            Color.parseColor("")
        )
        setLoading(true)
        ViewLayoutBuilder(findViewById<ImageView>(R.id.head119)).apply {
            updateSize(SizeUtils.dp2px(50f), SizeUtils.dp2px(50f))
            setConstraintMargins(0, SizeUtils.dp2px(4f), SizeUtils.dp2px(12f), 0)
            apply()
        }

        // In task mode, rl_preview132 is made visible but moved so its top-left corner sits at the
        // screen's width and height, which puts it out of sight. rl_preview2 is moved the same way
        // in every mode.
        if (mode == "task") {
            findViewById<RelativeLayout>(R.id.rl_preview132).visibility = View.VISIBLE
            val windowWidth = ScreenUtils.getScreenWidth()
            val windowHeight = ScreenUtils.getScreenHeight()
            findViewById<RelativeLayout>(R.id.rl_preview132).x = windowWidth.toFloat()
            findViewById<RelativeLayout>(R.id.rl_preview132).y = windowHeight.toFloat()
        }

        val windowWidth = ScreenUtils.getScreenWidth()
        val windowHeight = ScreenUtils.getScreenHeight()
        findViewById<RelativeLayout>(R.id.rl_preview2).x = windowWidth.toFloat()
        findViewById<RelativeLayout>(R.id.rl_preview2).y = windowHeight.toFloat()
    }

    /**
     * Reuses this instance for a new launch URI. Only coverUrl, bookId, mode, recordId and levelId
     * are re-read; taskId, groupId, imageUrl, contentName and difficultId keep their previous
     * values. The directories are recomputed, the pages and pager views are cleared, and the same
     * load chain as onCreate runs again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
        intent?.data?.let {
            try {
                coverUrl = it.getQueryParameter("coverUrl") ?: "null"
                bookId = it.getQueryParameter("bookId")?.toInt() ?: 0
                mode = it.getQueryParameter("mode") ?: ""
                recordId = it.getQueryParameter("recordId")?.toInt() ?: 0
                levelId = it.getQueryParameter("levelId")?.toInt() ?: 0
            } catch (e: Exception) {
                AppLog.logException("", e.toString(), e)
                finish()
            }
        }

        recordFileController.getAnBookDirectory(bookId.toString()).also {
            recordFileController.setAnBookDirPath(it.absolutePath)
        }
        recordFileController.getDraftBookDirectory(bookId.toString()).also {
            recordFileController.setDraftDirPath(it.absolutePath)
        }
        recordFileController.getRecordBookDirectory(recordId.toString()).also {
            recordFileController.setRecordDirPath(it.absolutePath)
        }
        pages.clear()
        // The old pages' views are dropped before initView and the load chain set a new adapter.
        findViewById<CustomViewPager>(R.id.viewpage119).removeAllViews()
        initView()
        setupClose()

        if (mode == "playother") {
            insertOtherWorkRecord()
        }
        loadBookDetail()
    }

    /**
     * Fetches the work's header by recordId and userId and copies the title, cover, avatar and
     * owner into fields, then calls loadRecordDetail. A missing mData becomes an empty
     * MySimpleBookDetailInfo. Only onSuccess is overridden, so on failure the chain stops here and
     * the loading overlay stays.
     */
    private fun loadBookDetail() {
        val retrofitClient = RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        retrofitClient.build()
        retrofitClient.createService(BookApiService::class.java)
            .getAudioRecordDetailModel(recordId, userId)
            .compose(RxUtils.ioMainTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AudioRecordDetailModel>(mCompositeDisposable) {
                override fun onSuccess(detail: AudioRecordDetailModel) {
                    val data = detail.mData ?: MySimpleBookDetailInfo()
                    bookName = data.title ?: ""
                    coverUrl = data.cover ?: ""
                    headUrl = data.headPortraitUrl
                    ownerId = data.userId
                    loadRecordDetail()
                }
            })
    }

    /**
     * Fetches the book's pages by bookId and rebuilds pages from them. The picture prefers
     * noWordUrl and falls back to url, and isVisible marks pages whose needAudio is 1. For the
     * owner, the saved takes are requested too, but setupPageAdapter runs at once without waiting.
     * The later merge then changes the same model objects in pages.
     */
    private fun loadRecordDetail() {
        val retrofitClient = RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        retrofitClient.build()
        retrofitClient.createService(BookApiService::class.java)
            .getSimpleBookDetail(bookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BasicBookDetailBean>(mCompositeDisposable) {
                override fun onSuccess(data: BasicBookDetailBean) {
                    pages.clear()
                    data.data?.forEach { page ->
                        val model = RecordPageItemModel(page.bookDetailId)
                        model.recordID = recordId
                        model.sound = page.sentenceUrl
                        model.pic = if (page.noWordUrl.isNullOrEmpty()) page.url else page.noWordUrl
                        model.content = page.sentenceContent
                        model.phones = page.specialSentenceContent
                        model.soundTime = page.sentenceTime
                        model.isVisible = page.needAudio == 1
                        pages.add(model)
                    }
                    if (ownerId == userId) {
                        loadSimpleAudioItemList(recordId)
                    }
                    setupPageAdapter()
                }
            })
    }

    /**
     * Copies each saved take's URL (prefixed through ApiClient), score and time onto every page
     * whose pageID equals the take's bookDetailId. Items with no matching page are dropped and
     * pages with no item keep their values. When two items share a bookDetailId, the later one
     * wins.
     */
    fun loadSimpleAudioItemList(id: Int) {
        val retrofitClient = RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        retrofitClient.build()
        retrofitClient.createService(BookApiService::class.java)
            .getSimpleAudioItemList(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RecordSoundBean>(mCompositeDisposable) {
                override fun onSuccess(data: RecordSoundBean) {
                    data.data?.forEach {
                        for (i in pages.indices) {
                            if (it.bookDetailId == pages[i].pageID) {
                                pages[i].apply {
                                    recordSoundUrl = ApiClient.prependUrlPrefix(it.recordUrl)
                                    score = it.score
                                    recordTime = it.recordTime
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Fetches the work details for id and userId and only logs the response.
     */
    fun loadWorkInfo(id: Int) {
        val retrofitClient = RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        retrofitClient.build()
        retrofitClient.createService(BookApiService::class.java)
            .getWorkDetails(id, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponse<WorkDetails>>(mCompositeDisposable) {
                override fun onSuccess(data: BaseResponse<WorkDetails>) {
                    AppLog.logDebug(TAG, data.toString())
                }
            })
    }

    /**
     * Builds a Task from the task fields (cover, name, group and task id) and sends it to the
     * group chat as custom message 144. Once sending completes, it reports the task state.
     * insertPunch reaches this overload, so that path ends in a log line.
     */
    private fun sendTaskMessage() {
        val task = Task()
        task.cover = imageUrl
        task.bookName = contentName
        task.groupId = groupId
        task.taskId = taskId
        val message = MessageBuilder.buildCustomMessage(144, JSON.toJSONString(task))
        GroupChatManager.getInstance().sendMessage(message) {
            submitTaskState()
        }
    }

    /**
     * Sends the same message as the overload above. After sending, it goes on through
     * submitTaskState(bean) to the share list and then to shareWork. uploadRecord uses this
     * overload in task mode.
     */
    private fun sendTaskMessage(bean: InsertRecordBean) {
        val task = Task()
        task.cover = imageUrl
        task.bookName = contentName
        task.groupId = groupId
        task.taskId = taskId
        val message = MessageBuilder.buildCustomMessage(144, JSON.toJSONString(task))
        GroupChatManager.getInstance().sendMessage(message) {
            submitTaskState(bean)
        }
    }

    /**
     * Reports state 1 for the task and the current user. addCall keeps the request with the
     * activity's other calls, and the success handler only logs.
     */
    private fun submitTaskState() {
        addCall(ApiClient.submitTaskState(taskId, 1, Preference.getInstance().getUserId()) {
            AppLog.logDebug(TAG, "task state submitted")
        })
    }

    /**
     * After the state report, queryShareList(true, bean, 2) loads the share settings and then
     * calls shareWork, so publishing in task mode ends in the share flow.
     */
    private fun submitTaskState(bean: InsertRecordBean) {
        addCall(ApiClient.submitTaskState(taskId, 1, Preference.getInstance().getUserId()) {
            queryShareList(true, bean, 2)
        })
    }

    /**
     * Shows the play-mode score badge for the current page, but only when the page has a local
     * take in recordSound. Otherwise return@let leaves just the let block and nothing changes. The
     * badge is sized 66×63 dp at the bottom-end corner, and updateScoreView("play_stop") then
     * applies its own layout and background on top.
     */
    private fun showPlayStopScore() {
        currentPageModel()?.let { curr ->
            if (curr.recordSound.isNullOrEmpty()) {
                return@let
            }
            ViewLayoutBuilder(findViewById<ConstraintLayout>(R.id.score119)).apply {
                updateSize(SizeUtils.dp2px(66f), SizeUtils.dp2px(63f))
                setConstraintAnchors(false, false, true, true)
                setConstraintMargins(
                    0, 0,
                    resources.getDimension(R.dimen.dimen_dp114).toInt(), SizeUtils.dp2px(15f)
                )
                apply()
            }
            findViewById<ConstraintLayout>(R.id.score119).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.score119)
                .setBackgroundResource(R.drawable.no_vip_score)
            findViewById<TextView>(R.id.txt119).text = ""

            updateScoreView("play_stop")
        }
    }

    /**
     * Moves from recording back to the result view. The badge first goes to the no-score state and
     * switches to record_Score only when the current page has a local take. Then the wave line and
     * record button go idle, the standard-sound panel shows, and swiping between pages is allowed
     * again.
     */
    private fun showRecordScore() {
        updateScoreView("record_noScore")
        currentPageModel()?.let { curr ->
            if (curr.recordSound.isNullOrEmpty()) {
                return@let
            }
            findViewById<TextView>(R.id.txt119).text = ""
            updateScoreView("record_Score")
        }

        setWaveLine(false)
        setRecordButton(false)
        findViewById<ConstraintLayout>(R.id.standedsound119).visibility = View.VISIBLE

        findViewById<CustomViewPager>(R.id.viewpage119).isScrollble = true
    }

    /**
     * The recording look: the wave line comes on-screen and animates, and the record button shows
     * its recording icon with its tag set to true. The standard-sound panel and score badge are
     * hidden. Pager swiping is turned off, so a take stays on one page.
     */
    private fun hideRecordPanel() {

        setWaveLine(true)
        setRecordButton(true)
        findViewById<ConstraintLayout>(R.id.standedsound119).visibility = View.INVISIBLE

        updateScoreView("invisible")
        findViewById<CustomViewPager>(R.id.viewpage119).isScrollble = false
    }

    /**
     * Logs an analytics event and calls the overridden finish(), so closing goes through the
     * save-before-close path.
     */
    fun setupClose() {
        findViewById<ImageView>(R.id.close119).setOnClickListener {
            onUmengEvent("book_product_page_close_click")
            finish()
        }
    }

    /**
     * Builds a new RecordFragmentAdapter from pages for the current mode and wires the pager to
     * it. reLoad returns how many pages it loaded. A result of 0 shows a toast, sets finishing so
     * that finish() skips the upload, and returns before the director listener is set. In each
     * branch the page-change listener keeps the overlays in step with the pager.
     */
    fun setupPageAdapter() {
        AppLog.logDebug(TAG, "$mode")
        // 判断是否是录音模式
        if (mode == "com/ralvivex/main/record" || mode == "task") {
            findViewById<TextView>(R.id.bookname119).text = bookName

            // measure(0, 0) measures with an unspecified size spec, which gives a height before
            // the view is laid out; the adapter receives that height.
            findViewById<TextView>(R.id.bookname119).measure(0, 0)
            val pageAdapter = RecordFragmentAdapter(
                supportFragmentManager,
                findViewById<TextView>(R.id.bookname119).measuredHeight,
                displayMode,
                0
            )
            if (pageAdapter.reLoad(mode, recordFileController, pages) == 0) {
                showPositiveToast("")
                finishing = true
                finish()
                return
            }
            findViewById<CustomViewPager>(R.id.viewpage119).adapter = pageAdapter
            findViewById<CustomViewPager>(R.id.viewpage119).clearOnPageChangeListeners()
            findViewById<CustomViewPager>(R.id.viewpage119).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                // While the user drags away from the last book page (bookPageCount - 1) toward the
                // pages after it, the overlays are hidden. When the drag settles back on that page
                // they return, but only if swiping is enabled, that is, while no take is running.
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        if (findViewById<CustomViewPager>(R.id.viewpage119).currentItem == pageAdapter.bookPageCount - 1) {
                            findViewById<TextView>(R.id.bookname119).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.pageno119).visibility = View.INVISIBLE
                            findViewById<ConstraintLayout>(R.id.standedsound119).visibility = View.INVISIBLE
                            findViewById<ConstraintLayout>(R.id.score119).visibility = View.INVISIBLE
                            findViewById<ImageView>(R.id.vip_pop119).visibility = View.INVISIBLE
                            findViewById<ImageView>(R.id.record119).visibility = View.INVISIBLE
                        }
                    } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                        if (findViewById<CustomViewPager>(R.id.viewpage119).currentItem == pageAdapter.bookPageCount - 1) {
                            if (findViewById<CustomViewPager>(R.id.viewpage119).isScrollble) {
                                findViewById<TextView>(R.id.bookname119).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.pageno119).visibility = View.VISIBLE
                                findViewById<ConstraintLayout>(R.id.standedsound119).visibility = View.VISIBLE
                                findViewById<ConstraintLayout>(R.id.score119).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.record119).visibility = View.VISIBLE
                            }
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    onPageChanged(position)
                }

            })

            // The counter starts at the first page. onPageChanged keeps it as i + 1 over
            // bookPageCount, for example "3 / 10" on index 2.
            findViewById<TextView>(R.id.pageno119).text = "1 / ${pageAdapter.bookPageCount}"

            showRecordScore()
            setLoading(false)

            // Click handlers are attached only after the adapter is in place, since they read the
            // current page through currentPageModel.
            setupRecordClicks()
            setupLayoutListener()
        } else if (mode == "playmyself") {
            // The current index is read before the new adapter replaces the old one and restored
            // afterwards, so a rebuild keeps the user's page. This branch passes height rather
            // than measuredHeight, and height is 0 until the name view has been laid out.
            val currentIndex = findViewById<CustomViewPager>(R.id.viewpage119).currentItem
            val pageAdapter = RecordFragmentAdapter(
                supportFragmentManager,
                findViewById<TextView>(R.id.bookname119).height,
                displayMode,
                0
            )

            val count = pageAdapter.reLoad(mode, recordFileController, pages)
            if (count == 0) {
                showPositiveToast("")
                finishing = true
                finish()
                return
            }
            findViewById<CustomViewPager>(R.id.viewpage119).adapter = pageAdapter
            findViewById<CustomViewPager>(R.id.viewpage119).clearOnPageChangeListeners()
            findViewById<CustomViewPager>(R.id.viewpage119).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        if (findViewById<CustomViewPager>(R.id.viewpage119).currentItem == pageAdapter.bookPageCount - 1) {
                            findViewById<ImageView>(R.id.auto119).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.bookname119).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.pageno119).visibility = View.INVISIBLE
                            findViewById<ConstraintLayout>(R.id.score119).visibility = View.INVISIBLE
                            findViewById<ImageView>(R.id.vip_pop119).visibility = View.INVISIBLE
                            findViewById<ImageView>(R.id.head119).visibility = View.INVISIBLE
                        }
                    } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                        if (findViewById<CustomViewPager>(R.id.viewpage119).currentItem == pageAdapter.bookPageCount - 1) {
                            findViewById<ImageView>(R.id.auto119).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.bookname119).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.pageno119).visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.score119).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.head119).visibility = View.VISIBLE
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    onPageChanged(position)
                    recordDirector.jumpToPage(position)
                }

            })
            findViewById<CustomViewPager>(R.id.viewpage119).currentItem = currentIndex

            // One duration per book page comes from its recordTime, plus 1000 for the page after
            // the book. Example: recordTimes 2000, 3500 and 1800 give [2000, 3500, 1800, 1000],
            // and the director starts at currentIndex.
            val steps = arrayListOf<Int>()
            pageAdapter.myBook.forEach {
                steps.add(it.recordTime)
            }
            steps.add(1000)
            recordDirector.init(currentIndex, steps, null)
            recordDirector.setRunning(true)
            recordDirector.startTask()
        } else if (mode == "playother") {
            // The owner's avatar loads into head119, with the default avatar as placeholder.
            GlideImageUtils.loadTransitionWithPlaceholder(
                headUrl,
                findViewById<ImageView>(R.id.head119),
                R.drawable.ic_default_avatar,
                findViewById<ImageView>(R.id.head119)
            )
            findViewById<TextView>(R.id.bookname119).text = bookName

            findViewById<TextView>(R.id.bookname119).measure(0, 0)
            val pageAdapter = RecordFragmentAdapter(
                supportFragmentManager,
                findViewById<TextView>(R.id.bookname119).measuredHeight,
                displayMode,
                0
            )
            if (pageAdapter.reLoad(mode, recordFileController, pages) == 0) {
                showPositiveToast("")
                finishing = true
                finish()
                return
            }
            findViewById<CustomViewPager>(R.id.viewpage119).adapter = pageAdapter
            findViewById<CustomViewPager>(R.id.viewpage119).clearOnPageChangeListeners()
            findViewById<CustomViewPager>(R.id.viewpage119).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        if (findViewById<CustomViewPager>(R.id.viewpage119).currentItem == pageAdapter.bookPageCount - 1) {
                            findViewById<ImageView>(R.id.auto119).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.bookname119).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.pageno119).visibility = View.INVISIBLE
                            findViewById<ConstraintLayout>(R.id.score119).visibility = View.INVISIBLE
                            findViewById<ImageView>(R.id.vip_pop119).visibility = View.INVISIBLE
                            findViewById<ImageView>(R.id.head119).visibility = View.INVISIBLE
                        }
                    } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                        if (findViewById<CustomViewPager>(R.id.viewpage119).currentItem == pageAdapter.bookPageCount - 1) {
                            // Settling back on the last book page redraws its overlays through
                            // onPageChanged, which also decides the badge and avatar by the page's
                            // isVisible.
                            onPageChanged(findViewById<CustomViewPager>(R.id.viewpage119).currentItem)
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // A manual swipe also tells the director which page the user chose.
                override fun onPageSelected(position: Int) {
                    onPageChanged(position)
                    recordDirector.jumpToPage(position)
                }

            })

            // Builds the same timing list as "playmyself", but a null page counts as 1000, and the
            // director starts at page 0 here.
            val steps = arrayListOf<Int>()
            pageAdapter.myBook.forEach {
                steps.add(it?.recordTime ?: 1000)
            }
            steps.add(1000)
            recordDirector.init(0, steps, null)
            recordDirector.setRunning(true)
            recordDirector.startTask()

            showPlayStopScore()
            findViewById<TextView>(R.id.pageno119).text = "1 / ${pageAdapter.bookPageCount}"
            setLoading(false)
            setupRecordClicks()
            setupAutoClick()
        }
        // Set after whichever branch ran; it is not reached when a branch returned for an empty
        // book. Each perform() from the director hands the work to a new PagerHolder built on this
        // activity.
        recordDirector.setListener(object : PageTurnListener {
            override fun perform() {
                PagerHolder(this@NormalRecordActivity).perform()
            }

            fun onPlayToNextPage(nextIndex: Int) {
                findViewById<CustomViewPager>(R.id.viewpage119).currentItem = nextIndex
            }

            fun onPlayFinish() {
                findViewById<CustomViewPager>(R.id.viewpage119).currentItem = 0
                playable = true
                onPageChanged(0)
                if (mode != "playmyself") {
                    recordDirector.stopTask()
                    setAutoIcon(false)
                    setWaveLine(false)
                    showPlayStopScore()
                }
            }

            fun onRecordingStart() {
                recording = true
                hideRecordPanel()
            }

            fun onRecordingStop() {
                recording = false
                showRecordScore()
            }

            fun onPlayStart() {
                updateScoreView("play_stop")
            }

        })
    }

    /**
     * The auto button's tag holds the turning state, and null counts as on because the screen
     * starts with auto-turn running. A tap pauses or resumes the director, and the wave line with
     * it. The button does nothing outside "playother".
     */
    private fun setupAutoClick() {
        findViewById<ImageView>(R.id.auto119).setOnClickListener {
            if (mode == "playother") {
                if (it.tag == null || it.tag == true) {
                    setAutoIcon(false)
                    recordDirector.setRunning(false)
                    it.tag = false
                    setWaveLine(false)
                } else {
                    setAutoIcon(true)
                    recordDirector.setRunning(true)
                    it.tag = true
                    setWaveLine(true)
                }
            }
        }
    }

    private fun setBackgroundVisible(boolean: Boolean) {
        if (boolean) {
            findViewById<ImageView>(R.id.background119).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.showfen119).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.background119).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.showfen119).visibility = View.GONE

        }
    }

    /**
     * Off means moving the wave line to the screen's right edge, out of view, and stopping its
     * animation, rather than changing its visibility.
     */
    private fun setWaveLine(boolean: Boolean) {
        if (boolean) {
            findViewById<WaveLineView>(R.id.waveLineView119).x = 0f
            findViewById<WaveLineView>(R.id.waveLineView119).startAnim()
        } else {
            findViewById<WaveLineView>(R.id.waveLineView119).x =
                resources.displayMetrics.widthPixels.toFloat()
            findViewById<WaveLineView>(R.id.waveLineView119).stopAnim()
        }
    }

    /**
     * The viewIsShow tag stores whether the button is in its recording look. The record click
     * reads it to choose between showRecordScore and hideRecordPanel.
     */
    private fun setRecordButton(boolean: Boolean) {
        if (boolean) {
            findViewById<ImageView>(R.id.record119).setImageResource(R.drawable.icon_recording)
        } else {
            findViewById<ImageView>(R.id.record119).setImageResource(R.drawable.btn_record)
        }
        findViewById<ImageView>(R.id.record119).setTag(R.id.viewIsShow, boolean)
    }

    /**
     * Puts the score badge (score119, its text txt119 and the slaba119 image) into one named
     * state: "record_Score", "invisible", "play_stop", "record_noScore" or "play_playing". Any
     * other string acts like "invisible". Each state sets its own anchors, margins, text colour
     * and background, so callers switch states by name instead of touching the views.
     */
    fun updateScoreView(status: String) {
        when (status) {
            "record_Score" -> {
                findViewById<ConstraintLayout>(R.id.score119).visibility = View.VISIBLE
                ViewLayoutBuilder(findViewById<TextView>(R.id.txt119)).apply {
                    updateSize(0, 0)
                    setConstraintAnchors(true, true, false, false)
                    setConstraintMargins(SizeUtils.dp2px(45f), SizeUtils.dp2px(19f), 0, 0)
                    apply()
                }
                setLabaAnimation(false, findViewById(R.id.slaba119))
                findViewById<ImageView>(R.id.vip_pop119).visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt119).setTextColor(Color.WHITE)
                findViewById<ConstraintLayout>(R.id.score119)
                        .setBackgroundResource(R.drawable.score)
            }
            "invisible" -> {
                findViewById<ConstraintLayout>(R.id.score119).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.vip_pop119).visibility = View.INVISIBLE
                setLabaAnimation(false, findViewById(R.id.slaba119))
            }
            "play_stop" -> {
                ViewLayoutBuilder(findViewById<ConstraintLayout>(R.id.score119)).apply {
                    updateSize(0, 0)
                    setConstraintAnchors(false, false, true, true)
                    setConstraintMargins(
                        0, 0,
                        resources.getDimension(R.dimen.dimen_dp114).toInt(), SizeUtils.dp2px(15f)
                    )
                    apply()
                }
                findViewById<ConstraintLayout>(R.id.score119).visibility = View.VISIBLE
                ViewLayoutBuilder(findViewById<TextView>(R.id.txt119)).apply {
                    updateSize(0, 0)
                    setConstraintAnchors(true, true, false, false)
                    setConstraintMargins(SizeUtils.dp2px(39.5f), SizeUtils.dp2px(19f), 0, 0)
                    apply()
                }
                setLabaAnimation(false, findViewById(R.id.slaba119))
                findViewById<TextView>(R.id.txt119).setTextColor(Color.WHITE)
                findViewById<ConstraintLayout>(R.id.score119)
                        .setBackgroundResource(R.drawable.no_vip_score)
            }
            "record_noScore" -> {
                // The no-score badge uses raw pixel margins of 28 rather than dp. Its final size
                // of 101×62.5 dp comes from the second layout pass below, and slaba119 is hidden
                // directly instead of through setLabaAnimation.
                ViewLayoutBuilder(findViewById<ConstraintLayout>(R.id.score119)).apply {
                    updateSize(0, 0)
                    setConstraintAnchors(false, false, true, true)
                    setConstraintMargins(0, 0, 28, 28)
                    apply()
                }
                findViewById<ConstraintLayout>(R.id.score119).visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt119).text = ""
                findViewById<ImageView>(R.id.slaba119).visibility = View.GONE
                findViewById<TextView>(R.id.txt119).setTextColor(Color.GRAY)
                ViewLayoutBuilder(findViewById<TextView>(R.id.txt119)).apply {
                    updateSize(0, 0)
                    setConstraintAnchors(true, true, true, false)
                    setConstraintMargins(0, SizeUtils.dp2px(19f), 0, 0)
                    apply()
                }
                findViewById<ImageView>(R.id.vip_pop119).visibility = View.GONE
                ViewLayoutBuilder(findViewById<ConstraintLayout>(R.id.score119)).apply {
                    updateSize(SizeUtils.dp2px(101f), SizeUtils.dp2px(62.5f))
                    setConstraintAnchors(false, false, true, true)
                    setConstraintMargins(0, 0, 28, 28)
                    apply()
                }
                findViewById<ConstraintLayout>(R.id.score119)
                        .setBackgroundResource(R.drawable.smart_voice_correction)
            }
            "play_playing" -> {
                ViewLayoutBuilder(findViewById<ConstraintLayout>(R.id.score119)).apply {
                    updateSize(0, 0)
                    setConstraintAnchors(false, false, true, true)
                    setConstraintMargins(0, 0,
                        resources.getDimension(R.dimen.dimen_dp114).toInt(), SizeUtils.dp2px(15f)
                    )
                    apply()
                }
                findViewById<ConstraintLayout>(R.id.score119).visibility = View.VISIBLE
                ViewLayoutBuilder(findViewById<TextView>(R.id.txt119)).apply {
                    updateSize(0, 0)
                    setConstraintAnchors(true, true, false, false)
                    setConstraintMargins(SizeUtils.dp2px(39.5f), SizeUtils.dp2px(19f), 0, 0)
                    apply()
                }
                // This is the only state that starts the slaba119 frame animation.
                setLabaAnimation(true, findViewById(R.id.slaba119))
                findViewById<TextView>(R.id.txt119).setTextColor(Color.WHITE)
                findViewById<ConstraintLayout>(R.id.score119)
                        .setBackgroundResource(R.drawable.score)
            }
            else -> {
                findViewById<ConstraintLayout>(R.id.score119).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.vip_pop119).visibility = View.INVISIBLE
                setLabaAnimation(false, findViewById(R.id.slaba119))
            }
        }
    }

    /**
     * Starts or stops the two-frame animation on board, always making board visible first.
     * Starting reuses an AnimationDrawable already on board. Otherwise it builds one from two
     * frames of 150 each, sized through scaler, and starts it when onFramesReady delivers it.
     * Stopping rewinds to frame 0, or shows the first frame's picture when no animation was ever
     * loaded. Exceptions are logged, not rethrown.
     */
    private fun setLabaAnimation(start: Boolean, board: ImageView) {
        try {
            board.visibility = View.VISIBLE
            if (start) {
                val drawable = board.drawable
                if (drawable is AnimationDrawable) {
                    drawable.start()
                } else {
                    FrameAnimationLoader.loadFramesFromResources(
                            this,
                            arrayListOf(R.drawable.shop_laba01, R.drawable.shop_laba02),
                            Size(scaler.scaleToInt(90f), scaler.scaleToInt(70f)),
                            arrayListOf(150, 150),
                            false,
                            object : FrameAnimationLoader.FrameLoadCallback {
                        override fun processFrame(frame: Drawable, index: Int): Drawable = frame

                                override fun onFramesReady(animationDrawable: AnimationDrawable?) {
                                    board.setImageDrawable(animationDrawable)
                                    animationDrawable?.start()
                                }
                            }
                    )
                }
            } else {
                val drawable = board.drawable
                if (drawable is AnimationDrawable) {
                    drawable.selectDrawable(0)
                    drawable.stop()
                } else {
                    board.setImageResource(R.drawable.shop_laba01)
                }
            }
        } catch (e: java.lang.Exception) {
            AppLog.logException("", e.toString(), e)
        }
    }

    private fun setAutoIcon(boolean: Boolean) {
        if (boolean) {
            findViewById<ImageView>(R.id.auto119).setImageResource(R.drawable.auto_page_turning)
        } else {
            findViewById<ImageView>(R.id.auto119).setImageResource(R.drawable.manual_page_turning)
        }
    }

    /**
     * Tapping the standard-sound panel always switches the badge to the playing state; tapping the
     * badge does so only when the current page has a local take. The RECORD_AUDIO check runs when
     * the handlers are attached. A permission granted later changes the record button only when
     * setupRecordClicks runs again on a later setupPageAdapter.
     */
    private fun setupRecordClicks() {
        findViewById<ConstraintLayout>(R.id.standedsound119).setOnClickListener {
            updateScoreView("play_playing")
        }

        findViewById<ConstraintLayout>(R.id.score119).setOnClickListener {
            currentPageModel()?.let { curr ->
                if (!curr.recordSound.isNullOrEmpty()) {
                    updateScoreView("play_playing")
                }
            }
        }

        // 判断录音权限
        if (com.yanzhenjie.permission.AndPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            findViewById<ImageView>(R.id.record119).setOnClickListener {
                if (it.getTag(R.id.viewIsShow) == true) {
                    showRecordScore()
                } else {
                    hideRecordPanel()
                }
            }
        } else {
            findViewById<ImageView>(R.id.record119).setOnClickListener {
                showNegativeToast("")
            }
        }
    }

    /**
     * The listener removes itself on the standard-sound panel's first global layout, so it runs at
     * most once per call.
     */
    private fun setupLayoutListener() {
        findViewById<ConstraintLayout>(R.id.standedsound119).viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    findViewById<ConstraintLayout>(R.id.standedsound119).viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            })
    }

    /**
     * Shows or hides the full-screen load119 overlay. It is made clickable so that, while visible,
     * it takes the taps meant for the views under it. The first show builds a six-frame animation
     * (180 each, sized through scaler), and later shows restart the existing one. Hiding sets it
     * GONE and stops the animation.
     */
    fun setLoading(open: Boolean) {
        findViewById<ImageView>(R.id.load119).isClickable = true
        val yesOrNot = findViewById<ImageView>(R.id.load119).drawable
        if (open) {
            findViewById<ImageView>(R.id.load119).visibility = View.VISIBLE
            if (yesOrNot is AnimationDrawable) {
                yesOrNot.start()
            } else {
                FrameAnimationLoader.loadFramesFromResources(
                    this,
                    arrayListOf(
                        R.drawable.bear_fresh1,
                        R.drawable.bear_fresh2,
                        R.drawable.bear_fresh3,
                        R.drawable.bear_fresh4,
                        R.drawable.bear_fresh5,
                        R.drawable.bear_fresh6
                    ),
                    Size(scaler.scaleToInt(277f), scaler.scaleToInt(281f)),
                    arrayListOf(180, 180, 180, 180, 180, 180),
                    false,
                    object : FrameAnimationLoader.FrameLoadCallback {
                        override fun processFrame(frame: Drawable, index: Int): Drawable = frame

                        override fun onFramesReady(animationDrawable: AnimationDrawable?) {
                            findViewById<ImageView>(R.id.load119).setImageDrawable(animationDrawable)
                            animationDrawable?.start()
                        }
                    }
                )
            }
        } else {
            findViewById<ImageView>(R.id.load119).visibility = View.GONE
            if (yesOrNot is AnimationDrawable) {
                yesOrNot.stop()
            }
        }
    }

    // 开始点击录制，预防用户没给权限的情况
    fun startRecordingOrRequestPermission() {
        // Both paths end in setupPageAdapter, which builds a new adapter, so each call reloads the
        // pager from pages.
        if (answerRecorder.isReady()) {
            setupPageAdapter()
            return
        }
        // init readies the recorder at once (its ready callback runs inside), so the pages are set
        // up right after it; a recorder error is told as a toast.
        answerRecorder.init(applicationContext, null, AudioErrorCallback { showNegativeToast("$it") })
        setupPageAdapter()
    }

    fun currentPageModel() : RecordPageItemModel? {
        // Returns null when the pager has no RecordFragmentAdapter yet, as before setupPageAdapter
        // has run; otherwise returns the adapter's entry for the current item.
        val currIndex = findViewById<CustomViewPager>(R.id.viewpage119).currentItem

        val adapter = findViewById<CustomViewPager>(R.id.viewpage119).adapter
        return when (adapter) {
            is RecordFragmentAdapter -> {
                adapter.getPageInfo(currIndex)
            }
            else -> {
                null
            }
        }
    }

    fun getBookTaskId(): Int {
        return taskId
    }

    /**
     * 是否所有需要录制的页面都有录音
     */
    fun hasAllRecorded() : Boolean {
        // Pages with isVisible false are skipped. A page passes with a server URL, or with a local
        // take whose file exists. The file is looked up in the draft directory when
        // getParentDirName() is "draftParentDir", else in the record directory. Example: three
        // pages, the second not visible and the third with only a deleted local file, give false.
        // With no adapter the result is true.
        val adapter = findViewById<CustomViewPager>(R.id.viewpage119).adapter
        when (adapter) {
            is RecordFragmentAdapter -> {
                adapter.myBook.forEach {
                    if (!it.isVisible)
                        return@forEach
                    if (it.recordSoundUrl.isNullOrEmpty()) {
                        if (it.recordSound.isNullOrEmpty()) {
                            return false
                        } else {
                            val file = if (recordFileController.getParentDirName() == "draftParentDir") {
                                File(recordFileController.getDraftDirPath(), it.recordSound)
                            } else {
                                File(recordFileController.getRecordDirPath(), it.recordSound)
                            }
                            if (!file.exists())
                                return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * The first call sets finishing and, unless saving is disabled, hands over to uploadAndFinish,
     * which calls finish() again. That second call finds finishing true and really closes. Setting
     * the flag before the handover keeps the two calls from looping.
     */
    override fun finish() {
        if (finishing) {
            super.finish()
        } else {
            finishing = true

            if (!saveDisabled) {
                uploadAndFinish()
            } else {
                super.finish()
            }
        }
    }

    /**
     * Lets a caller make the next finish() close directly (true) or restore the save attempt
     * (false).
     */
    fun setFinishing(finishing: Boolean) {
        this.finishing = finishing
    }

    /**
     * 平均分
     */
    fun averageScore(): Int {
        // Pages scoring 0 count as unscored and are left out, and the sum uses integer division.
        // Example: 80, 0 and 91 give (80 + 91) / 2 = 85. With no scored page the result is 0.
        var validCount = 0
        var score = 0
        pages.forEach {
            if (it.score != 0) {
                validCount++
                score += it.score
            }
        }
        return if (validCount == 0)
            0
        else
            score / validCount
    }

    fun getSharePicUrl(): String? {
        // Prefers the second page's picture and falls back to the first; a book with no pages
        // gives null. The path is prefixed through ApiClient.
        if (pages.size >= 2) {
            return ApiClient.prependUrlPrefix(pages[1].pic)
        }
        if (pages.isNotEmpty()) {
            return ApiClient.prependUrlPrefix(pages[0].pic)
        }
        return null
    }

    fun getPageCount() : Int {
        // Counts all adapter pages, which can be more than getBookPageCount, since onPageChanged
        // treats indexes at or past bookPageCount as the pages after the book.
        val adapter = findViewById<CustomViewPager>(R.id.viewpage119).adapter
        return when (adapter) {
            is RecordFragmentAdapter -> {
                adapter.count
            }
            else -> {
                0
            }
        }
    }

    fun getBookPageCount() : Int {
        val adapter = findViewById<CustomViewPager>(R.id.viewpage119).adapter
        return when (adapter) {
            is RecordFragmentAdapter -> {
                adapter.bookPageCount
            }
            else -> {
                0
            }
        }
    }

    // ---- read by the split-out evaluation and detail callbacks (RecordResultListener2,
    // RecordDetailCallback, RecordShareCallback, SafeExecRunnable)

    /** The pages of the book, as the detail callback fills them. */
    val recordItems: ArrayList<RecordPageItemModel>
        get() = pages

    fun showShareDialog(type: Int) {
        // The type is only logged; every type goes to the same shareWork flow.
        AppLog.logDebug(TAG, "share type = $type")
        shareWork()
    }

    /** Steps done after a task work was saved (RepeatCountTask); the share follows at two. */
    var repeatCount = 0

    /** Steps done after a task was reported (RecordCountRunnable); the share list follows at two. */
    var sendCount = 0

    fun insertPunch() {
        // Sends the punch card for the book, level, user and difficultId. In task mode a "punch"
        // trace step is attached, timed from the trace start saved in Preference until now. On
        // success the task chat message goes out, and that path ends in submitTaskState's log
        // line.
        val punch = BeanInsertPunch(bookId, levelId, Preference.getInstance().getUserId(), difficultId)
        if (mode == "task") {
            val traceDtoBean = BeanInsertPunch.TraceDtoBean()
            traceDtoBean.endTime = DateUtils.formatTime(System.currentTimeMillis())
            traceDtoBean.startTime = Preference.getInstance().getTraceStartTime()
            traceDtoBean.step = "punch"
            traceDtoBean.traceCode = Preference.getInstance().getTraceCode()
            punch.traceDto = traceDtoBean
        }
        RetrofitClient.getInstance().createService(BookApiService::class.java)
            .insertPunchCard(punch)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponse<String>>(mCompositeDisposable) {
                override fun onSuccess(data: BaseResponse<String>) {
                    sendTaskMessage()
                }
            })
    }

    // 获取录音列表
    fun uploadAndFinish() {
        // The save step of finish(). It builds an upload body of type 0, with the punch-card flag
        // set only in task mode. Pages with a server URL are kept by URL, pages whose local take
        // file exists are queued for upload, and pages with neither are skipped. Each path then
        // calls finish(), which closes because finishing is already true.
        val adapter = findViewById<CustomViewPager>(R.id.viewpage119).adapter
        when (adapter) {
            is RecordFragmentAdapter -> {
                val upObject = BeanUpRecord().apply {
                    this.bookId = this@NormalRecordActivity.bookId
                    if (this@NormalRecordActivity.recordId != 0) {
                        this.id = this@NormalRecordActivity.recordId
                    }
                    recordItems = arrayListOf()
                    score = averageScore()                // 设置录音平均分
                    userId = this@NormalRecordActivity.userId
                    type = 0
                    if (mode == "task") {
                        isPunchCard = 1
                    } else {
                        isPunchCard = 0
                    }
                }
                val fileList = arrayListOf<BeanAnRecord>()
                pages.forEach {
                    val sound = it.recordSound
                    val url = it.recordSoundUrl
                    val pageId = it.pageID
                    val score = it.score
                    val recordTime = it.recordTime
                    if (url.isNullOrEmpty()) {
                        if (!sound.isNullOrEmpty()) {
                            val file = if (recordFileController.getParentDirName() == "draftParentDir") {
                                File(recordFileController.getDraftDirPath(), sound)
                            } else {
                                File(recordFileController.getRecordDirPath(), sound)
                            }
                            if (file.exists()) {
                                val record = BeanAnRecord().apply {
                                    bookDetailId = pageId.toString()
                                    this.score = score
                                    this.recordTime = recordTime
                                    this.recordFullPath = file
                                }
                                upObject.recordItems.add(record)
                                fileList.add(record)
                            }
                        }
                    } else {
                        upObject.recordItems.add(BeanAnRecord().apply {
                            bookDetailId = pageId.toString()
                            this.score = score
                            this.recordTime = recordTime
                            this.recordUrl = url
                        })
                    }
                }

                // Only queued local files trigger work. With none, nothing is posted even when
                // server URLs were collected, and the screen just closes.
                if (fileList.size > 0) {
                    if (Preference.getInstance().isDraftMode()) {
                        Preference.getInstance().setDraftSaved(true)
                        Preference.getInstance().setDraftMode(false)
                        Preference.getInstance().setDraftSaved(false)
                        finish()
                    } else {
                        if (Preference.getInstance().isAutoUpload()) {
                            // The upload starts and the screen begins closing at once; the upload
                            // carries on through its callbacks.
                            uploadFileList(0, fileList, upObject)
                            finish()
                        } else {
                            finish()
                        }
                    }
                } else {
                    finish()
                }
            }
            else -> {}
        }
    }

    fun uploadFileList(index: Int, fileList: ArrayList<BeanAnRecord>, upObject: BeanUpRecord) {
        // Uploads fileList one entry per call. For an index inside the list, it uploads that
        // entry's file with a NormalRecordUploadCallback holding the list, the index and upObject,
        // so the next step comes from that callback. Once index reaches the list size, it posts
        // upObject as JSON to insertAudioRecord, adding a publishAudio trace in task mode. Success
        // hides the loading overlay; a failure is dropped.
        if (index < fileList.size) {
            UpFileController(NormalRecordUploadCallback(this, fileList, index, upObject)).uploadFile(fileList[index].recordFullPath ?: File(""))
        } else {
            if (mode == "task") {
                val traceDtoBean = BeanUpRecord.TraceDtoBean()
                traceDtoBean.endTime = DateUtils.formatTime(System.currentTimeMillis())
                traceDtoBean.startTime = DateUtils.formatTime(startTime)
                traceDtoBean.step = "publishAudio"
                traceDtoBean.traceCode = Preference.getInstance().getTraceCode()
                upObject.traceDto = traceDtoBean
            }
            val bookJson = JSON.toJSONString(upObject)
            val body = bookJson.toRequestBody("application/json; charset=utf-8".toMediaType())
            val retrofitClient = RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
            retrofitClient.build()
            retrofitClient.createService(BookApiService::class.java).insertAudioRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setLoading(false)
                }, {})
        }
    }

    @SuppressLint("")
    fun onPageChanged(i: Int) {
        // Redraws the overlays for page i in the current mode. The isDestroyed check stops late
        // callbacks from touching the views of a destroyed screen. In each mode, an index at or
        // past bookPageCount hides the overlays, since those pages follow the book. Record modes
        // then show the take's score badge or the no-score badge. "playmyself" shows the stored
        // score, and "playother" shows the badge and avatar only on visible pages.
        if (isDestroyed) return
        if (mode == "com/ralvivex/main/record" || mode == "task") {
            val adapter = findViewById<CustomViewPager>(R.id.viewpage119).adapter
            when (adapter) {
                is RecordFragmentAdapter -> {
                    if (i >= adapter.bookPageCount) {
                        findViewById<TextView>(R.id.bookname119).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.pageno119).visibility = View.INVISIBLE
                        findViewById<ConstraintLayout>(R.id.standedsound119).visibility = View.INVISIBLE
                        findViewById<ConstraintLayout>(R.id.score119).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.vip_pop119).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.record119).visibility = View.INVISIBLE
                        return
                    }
                    findViewById<TextView>(R.id.bookname119).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.pageno119).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.standedsound119).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.score119).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.record119).visibility = View.VISIBLE

                    currentPageModel()?.let { curr ->
                        if (!curr.recordSound.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.txt119).text = ""
                            updateScoreView("record_Score")
                        } else {
                            updateScoreView("record_noScore")
                        }
                    }

                    findViewById<TextView>(R.id.pageno119).text = "${i + 1} / ${adapter.bookPageCount}"
                }
                else -> return
            }
        } else if (mode == "playmyself") {
            val adapter = findViewById<CustomViewPager>(R.id.viewpage119).adapter
            when (adapter) {
                is RecordFragmentAdapter -> {
                    if (i >= adapter.bookPageCount) {
                        findViewById<ImageView>(R.id.auto119).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.bookname119).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.pageno119).visibility = View.INVISIBLE
                        updateScoreView("invisible")
                        findViewById<ImageView>(R.id.head119).visibility = View.INVISIBLE
                        return
                    }
                    findViewById<ImageView>(R.id.auto119).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.bookname119).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.pageno119).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.head119).visibility = View.VISIBLE

                    updateScoreView("play_stop")
                    // The stored score is shown as plain text, so an unscored page shows 0.
                    currentPageModel()?.let { curr ->
                        findViewById<TextView>(R.id.txt119).text = "${curr.score}"
                    }

                    findViewById<TextView>(R.id.pageno119).text = "${i + 1} / ${adapter.bookPageCount}"

                }
                else -> return
            }

        } else if (mode == "playother") {
            val adapter = findViewById<CustomViewPager>(R.id.viewpage119).adapter
            when (adapter) {
                is RecordFragmentAdapter -> {
                    if (i >= adapter.bookPageCount) {
                        findViewById<ImageView>(R.id.auto119).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.bookname119).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.pageno119).visibility = View.INVISIBLE
                        updateScoreView("invisible")
                        findViewById<ImageView>(R.id.head119).visibility = View.INVISIBLE
                        return
                    }
                    findViewById<ImageView>(R.id.auto119).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.bookname119).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.pageno119).visibility = View.VISIBLE

                    currentPageModel()?.let { curr ->
                        if (curr.isVisible) {
                            // 显示打分界面
                            updateScoreView("play_stop")
                            ViewLayoutBuilder(findViewById<ConstraintLayout>(R.id.score119)).apply {
                                updateSize(SizeUtils.dp2px(66f), SizeUtils.dp2px(63f))
                                setConstraintAnchors(false, false, true, true)
                                setConstraintMargins(
                                    0, 0,
                                    resources.getDimension(R.dimen.dimen_dp114).toInt(), SizeUtils.dp2px(15f)
                                )
                                apply()
                            }
                            findViewById<ConstraintLayout>(R.id.score119).visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.score119)
                                .setBackgroundResource(R.drawable.no_vip_score)
                            findViewById<TextView>(R.id.txt119).text = ""
                            findViewById<ImageView>(R.id.head119).visibility = View.VISIBLE
                        } else {
                            // 隐藏打分界面
                            updateScoreView("invisible")
                            findViewById<ImageView>(R.id.head119).visibility = View.INVISIBLE
                        }
                    }

                    findViewById<TextView>(R.id.pageno119).text = "${i + 1} / ${adapter.bookPageCount}"
                }
                else -> return
            }
        }
    }

    fun stopAutoPlay() {
        // Clears the running flag and stops the task, so, unlike onStop alone, the turning stays
        // paused when the screen returns. The exception is "playother", where onResume sets
        // running again.
        recordDirector.setRunning(false)
        recordDirector.stopTask()
    }

    /**
     * The share card's background is in place (or there is none): the user's reading record fills
     * the card, which is then captured (ShareRecordConsumer); isClick shows the share panel too.
     */
    @SuppressLint("CheckResult")
    fun finishBackgroundLoad(isClick: Boolean) {
        // closeLoading runs first. Errors from the record-info request go to
        // IgnoreThrowableConsumer and are dropped.
        closeLoading()
        RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl).build()
            .createService(BookApiService::class.java)
            .getUserRecordInfo(Preference.getInstance().getUserId())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(ShareRecordConsumer<Any>(this, isClick), IgnoreThrowableConsumer.INSTANCE)
    }

    fun shareWork() {
        onUmengEvent("book_product_share")
        // Owners load share settings of type 2 and everyone else type 3. With isShow false, the
        // follow-up only logs.
        if (ownerId == Preference.getInstance().getUserId()) {
            queryShareList(false, 2)
        } else {
            queryShareList(false, 3)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCoinType(event: IntValue) {
        // Each IntValue posted on EventBus is a share choice. shareRecording receives it, and on
        // success saveShareRecord(true) opens the coin dialog; savePbShare also records it as a
        // share result.
        val value = event.value
        postShareRecording(value)
        savePbShare(value)
    }

    @SuppressLint("CheckResult")
    private fun savePbShare(style: Int) {
        // Style 25 is recorded as share type 1 and any other style as type 2, together with
        // recordId, the value 2 and the user. Both result handlers are empty.
        val shareType = if (style == 25) {
            1
        } else {
            2
        }
        val body =
            BeanSavePbShare(
                recordId,
                2,
                shareType,
                Preference.getInstance().getUserId(), Preference.getInstance().getUserName()
            )
        val retrofitClient = RetrofitClient.getInstance()
        retrofitClient.build()
        retrofitClient.createService(BookApiService::class.java)
            .savePbShareRecordResult(body)
            .compose(RxUtils.ioMainTransformer())
            .subscribe({}, {})
    }

    // 底部打开音频分享
    @SuppressLint("CheckResult")
    private fun postShareRecording(shareType: Int) {
        // Reports the share of this record. On success it saves the share result and opens the
        // coin dialog; a failure is dropped.
        val retrofitClient = RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        retrofitClient.build()
        retrofitClient.createService(BookApiService::class.java)
            .shareRecording(ShareRecording(bookId, shareType, recordId, Preference.getInstance().getUserId()))
            .compose(RxUtils.ioMainTransformer())
            .subscribe({
                saveShareRecord(true)
            }, {})
    }

    @SuppressLint("CheckResult")
    fun shareRecording(shareType: Int) {
        // Sends the same request as postShareRecording; on success it calls
        // saveShareRecord(false).
        val retrofitClient = RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        retrofitClient.build()
        retrofitClient.createService(BookApiService::class.java)
            .shareRecording(ShareRecording(bookId, shareType, recordId, Preference.getInstance().getUserId()))
            .compose(RxUtils.ioMainTransformer())
            .subscribe({
                saveShareRecord(false)
            }, {})
    }

    @SuppressLint("CheckResult")
    fun shareRecording(shareType: Int, bean: InsertRecordBean) {
        // Sends the same request again, but this overload only logs bean on success and opens no
        // dialog.
        val retrofitClient = RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        retrofitClient.build()
        retrofitClient.createService(BookApiService::class.java)
            .shareRecording(ShareRecording(bookId, shareType, recordId, Preference.getInstance().getUserId()))
            .compose(RxUtils.ioMainTransformer())
            .subscribe({
                AppLog.logDebug(TAG, bean.toString())
            }, {})
    }

    // 获得金币
    @SuppressLint("", "CheckResult")
    fun saveShareRecord(isShow: Boolean) {
        // Makes two independent requests. First, a share result with the values 7 and 2 is saved
        // and its outcome ignored. Then the user's record info is fetched and, once it returns, a
        // new coin dialog for coinReward is shown; a failure of that fetch is only logged.
        val body =
            BeanSavePbShare(
                this.recordId,
                7,
                2,
                Preference.getInstance().getUserId(),
                Preference.getInstance().getUserName()
            )
        val shareClient = RetrofitClient.getInstance()
        shareClient.build()
        shareClient.createService(BookApiService::class.java)
            .savePbShareRecordResult(body)
            .compose(RxUtils.ioMainTransformer())
            .subscribe({}, {})

        val retrofitClient = RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        retrofitClient.build()
        retrofitClient.createService(BookApiService::class.java)
            .getUserRecordInfo(Preference.getInstance().getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The dismiss listener reads getCoinDailog1 when it fires, and by then the field
                // holds this dialog.
                getCoinDailog1 = GetCoinDialog(this@NormalRecordActivity, coinReward, CoinDismissListener { getCoinDailog1.dismiss() })
                getCoinDailog1.show()
            }, {
                AppLog.logDebug(TAG, it.toString())
            })
    }

    /** Loads the share settings of a share type, then runs next (a failure is dropped). */
    private fun loadShareSettings(type: Int, beginTime: Int, next: () -> Unit) {
        addCall(ApiClient.queryWorkList(null, type, beginTime, null, object : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {
            override fun OnSuccess(t: GetShareManageByParamsQuery.Data) {
                next()
            }

            override fun onFail(e: Exception) {
            }
        }))
    }

    fun queryCoinWorkList(isShow: Boolean) {
        // Loads share settings of type 7 from begin time 1, then opens a coin dialog; a failed
        // load opens nothing.
        loadShareSettings(7, 1) {
            getCoinDailog2 = GetCoinDialog(this@NormalRecordActivity, coinReward, CoinDismissListener { getCoinDailog2.dismiss() })
            getCoinDailog2.show()
        }
    }

    fun queryShareList(isShow: Boolean, type: Int) {
        // Loads the settings for type and only logs isShow.
        loadShareSettings(type, 0) {
            AppLog.logDebug(TAG, "isShow = $isShow")
        }
    }

    fun queryShareList(isShow: Boolean, bean: InsertRecordBean, type: Int) {
        // Once the settings for type arrive, isShow true starts shareWork. uploadRecord's task
        // chain reaches this with true and type 2.
        loadShareSettings(type, 0) {
            if (isShow) {
                shareWork()
            }
        }
    }

    override fun onDestroy() {
        // Unregisters from EventBus, releases the recorder and stops the page turning.
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        answerRecorder.release()
        recordDirector.stopTask()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getPunch(event: PunchEvent) {

    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the trim level to Glide so that its caches shrink under memory pressure.
        GlideApp.get(this).trimMemory(level)
    }

    fun setPendingText(text: String?) {
        this.pendingText = text
    }

    private fun shareToWx(
        sharePic: Bitmap,
        flag: Int,
        isFirst: Boolean
    ) {
        // Shares sharePic to WeChat as an image, to a chat when flag is 0 and to the timeline
        // otherwise. Without the app installed, PunchTheClockDialog opens instead. The bitmap is
        // recycled right after WXImageObject is made from it, so callers must not draw it
        // afterwards. With isFirst, the request carries the transaction "punch_share", which the
        // WeChat response returns so this share can be told apart.
        if (!QCBModuleInit.MIWXAPI.isWXAppInstalled()) {
            PunchTheClockDialog(this, 1).show()
            return
        }

        val imgObj = WXImageObject(sharePic)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        sharePic.recycle()
        val req = SendMessageToWX.Req()
        req.message = msg
        req.scene = if (flag == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline // 0代表微信朋友，1代表朋友圈
        if (isFirst) {
            req.transaction = "punch_share"
        }
        QCBModuleInit.MIWXAPI.sendReq(req)
    }

    fun setExtra(extra: String) {
        this.extra = extra
    }

    fun uploadAll(commitType: Int, releaseCallback: OnSuccessListener) {
        // Publishes the work with the given commit type. It walks the adapter's myBook and stops
        // with a toast at the first page that has neither a server URL nor an existing local file,
        // whether or not that page needs audio. Server-URL pages are added to upObject at once. A
        // page with a local file starts its own upload through NormalRecordUrlCallback, which
        // receives the item, the list, the expected size and releaseCallback. An abort after
        // uploads have started does not cancel them.
        setLoading(true)
        val adapter = findViewById<CustomViewPager>(R.id.viewpage119).adapter
        when (adapter) {
            is RecordFragmentAdapter -> {
                val docList = adapter.myBook
                val size = docList.size
                val upObject = BeanUpRecord().apply {
                    this.bookId = this@NormalRecordActivity.bookId
                    if (this@NormalRecordActivity.recordId != 0) {
                        this.id = this@NormalRecordActivity.recordId
                    }
                    recordItems = arrayListOf()
                    score = averageScore()                // 设置录音平均分
                    userId = this@NormalRecordActivity.userId
                    type = commitType
                    if (mode == "task") {
                        isPunchCard = 1
                    } else {
                        isPunchCard = 0
                    }
                }

                docList.forEach { item ->
                    val sound = item.recordSound
                    val url = item.recordSoundUrl
                    if (url.isNullOrEmpty()) {
                        if (sound.isNullOrEmpty()) {
                            setLoading(false)
                            showPositiveToast("\u8fd8\u6709\u672a\u5f55\u5236\u7684\u9875\u9762\u54e6~")
                            return
                        } else {
                            val file = if (recordFileController.getParentDirName() == "draftParentDir") {
                                File(recordFileController.getDraftDirPath(), sound)
                            } else {
                                File(recordFileController.getRecordDirPath(), sound)
                            }
                            if (file.exists()) {
                                try {
                                    UpFileController(NormalRecordUrlCallback(this, item, upObject.recordItems, upObject, size, releaseCallback)).uploadFile(file)
                                } catch (e: Exception) {
                                    AppLog.logException("", e.toString(), e)
                                }
                                return@forEach
                            }

                            setLoading(false)
                            showPositiveToast("\u8fd8\u6709\u672a\u5f55\u5236\u7684\u9875\u9762\u54e6~")
                            return
                        }
                    } else {
                        upObject.recordItems.add(BeanAnRecord().apply {
                            this.bookDetailId = item.pageID.toString()
                            this.recordTime = item.recordTime
                            this.recordUrl = url
                            this.score = item.score
                        })
                        // Publishes as soon as the list holds one entry per page. Example: three
                        // pages that all have URLs reach size 3 on the third and publish here.
                        // With one local file, the loop ends with two entries, so the count can
                        // reach size only through that file's callback.
                        if (upObject.recordItems.size == size) {
                            uploadRecord(upObject, releaseCallback)
                            return
                        }
                    }
                }
            }
        }
    }


    // 提交作品
    fun uploadRecord(
        upRecord: BeanUpRecord?,
        releaseCallback: OnSuccessListener
    ) {
        // A null body hides the loading overlay and shows a toast. Otherwise task mode adds a
        // publishAudio trace timed from startTime, and the body is posted as JSON. On success the
        // overlay hides, recordId takes the new id (0 when absent) and releaseCallback runs. In
        // task mode the chain then continues: sendTaskMessage(data), submitTaskState(data),
        // queryShareList(true, data, 2), then shareWork.
        if (upRecord == null) {
            setLoading(false)
            showPositiveToast("")
            return
        }
        if (mode == "task") {
            val traceDtoBean = BeanUpRecord.TraceDtoBean()
            traceDtoBean.endTime = DateUtils.formatTime(System.currentTimeMillis())
            traceDtoBean.startTime = DateUtils.formatTime(startTime)
            traceDtoBean.step = "publishAudio"
            traceDtoBean.traceCode = Preference.getInstance().getTraceCode()
            upRecord.traceDto = traceDtoBean
        }
        val bookJson = JSON.toJSONString(upRecord)
        val body = bookJson.toRequestBody("application/json; charset=utf-8".toMediaType())
        val retrofitClient = RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        retrofitClient.build()
        retrofitClient.createService(BookApiService::class.java).insertAudioRecord(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<InsertRecordBean>(mCompositeDisposable) {
                override fun onSuccess(data: InsertRecordBean) {
                    setLoading(false)
                    recordId = data.data?.recordId ?: 0
                    releaseCallback.onSuccess()
                    if (mode == "task") {
                        sendTaskMessage(data)
                    }
                }
            })
    }

    // ---- what the end page (SimpleRecordEndFragment) and the page fragments (RecordPageFragment) read

    /** The book's detail (VIP, read and record counts), set by the end page when it loads it. */
    var bookInfo: BookInfoBean.DataBean? = null

    /** Set once the end page has published the recording. */
    var recordFinished = false

    /** The recorder's home background picture, when the server gives one. */
    var headBackgroundUrl: String? = null

    /**
     * These book facts read as 0 until the end page sets bookInfo.
     */
    fun bookVipLevel(): Int = bookInfo?.vip ?: 0

    fun recordCount(): Int = bookInfo?.recordQuantity ?: 0

    fun lookCount(): Int = bookInfo?.browserQuantity ?: 0

    fun headBackground(): String? = headBackgroundUrl

    /** The work is published (it has a record id). */
    fun hasSaved(): Boolean = recordId != 0

    /**
     * Playback needs a published work and no take in progress.
     */
    fun canPlayRecord(): Boolean = recordId != 0 && !recording

    fun setPublishable(publishable: Boolean) {
        // Setting publishable to false makes finish() close without saving.
        saveDisabled = !publishable
    }

    /** Opens the published work's page. */
    fun openProduct() {
        Route.ToHomeWorkDetailActivity(this, recordId, ownerId)
    }

    fun isBusy(): Boolean = recording

    fun stopPlayback() {
        soundPlayer?.stop()
    }

    /** Book facts from getBookInfoById (BookInfoCallback). */
    var isVip = 0
    var shareUrl: String? = null
    var draftId = 0

    /** No record yet: the recording starts from the book's own pages. */
    fun createRecord(draftId: Int) {
        // draftId is only stored here; the header and pages then load again through the usual
        // chain.
        this.draftId = draftId
        loadBookDetail()
    }

    fun loadRecord(recordId: Int) {
        // Switches to recordId and reloads the book pages. The record directory set from the old
        // id is not recomputed.
        this.recordId = recordId
        loadRecordDetail()
    }

    /** The share background of the result card has loaded (or failed): sharing goes on. */
    companion object {
        /**
         * coinDialog is lateinit, so asking for it before anything has assigned it throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getCoinDialog(activity: NormalRecordActivity): GetCoinDialog = activity.coinDialog

        @JvmStatic
        fun showNegativeToast(activity: NormalRecordActivity, msg: String) = activity.showNegativeToast(msg)

        @JvmStatic
        fun startRecording(activity: NormalRecordActivity) = activity.startRecordingOrRequestPermission()

        /** A take that could not be used: back to the idle record button and wave line. */
        @JvmStatic
        fun resetRecording(activity: NormalRecordActivity) {
            // Being inside the class, the companion can call the private setRecordButton and
            // setWaveLine. recording is cleared first, so isBusy turns false and canPlayRecord no
            // longer blocks on it.
            activity.recording = false
            activity.setRecordButton(false)
            activity.setWaveLine(false)
        }

        /**
         * Despite its name, this sends the bitmap to WeChat through shareToWx, which recycles the
         * bitmap.
         */
        @JvmStatic
        fun saveShareImage(activity: NormalRecordActivity, bitmap: Bitmap, flag: Int, isFirst: Boolean) =
            activity.shareToWx(bitmap, flag, isFirst)

        @JvmStatic
        fun showErrorToast(activity: NormalRecordActivity, msg: String?) {
            activity.showErrorToast(msg)
        }
    }
}
