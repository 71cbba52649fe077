/*
 * Shows one day's sentence lesson: it plays the lesson video in the inherited player view, fills
 * in the sentence text and completion count, and loads a list of users and a page of past
 * sentences from the auth API. onCreate checks login, sets the layout and calls handleIntent.
 * handleIntent either reads a URI's dateStr query and fetches that day's sentence, or binds a
 * serialized DaySentenceInfoBean extra, then always calls play() and bindListeners(). Every
 * request runs through RxUtils.ioMainTransformer and hands its result to a consumer object that
 * holds this activity, which is why the paging, list and sentence fields are public. onNewIntent
 * repeats handleIntent, and onDestroy detaches and stops any download.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R
import com.ralvivex.main.adapter.HistoryCourseAdapter
import com.ralvivex.main.adapter.SentenceUserAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.controller.VideoFileController
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApiManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.DaySentenceInfoBean
import com.ralvivex.main.mvp.bean.HistoryDaySentenceBean
import com.jalmetro.common.animation.FrameAnimationLoader
import com.jalmetro.common.baseclass.Size
import com.jalmetro.common.download.DownloadTask2
import com.jalmetro.common.download.KeyValuePair
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.thread.ThreadPools
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_daily_sentence.*
import java.util.ArrayList
import java.util.Calendar

class EveryDayLessonActivity : VideoExoplayerActivity() {

    /**
     * Both adapters stay null until initRecyclerViews runs, which builds new ones on every call.
     */
    var sentenceUserAdapter: SentenceUserAdapter? = null
    var historyCourseAdapter: HistoryCourseAdapter? = null

    var daySentenceInfo: DaySentenceInfoBean? = null

    private var recordTime: Long = 0

    private var downloader: DownloadTask2? = null

    /**
     * Sent as the page number with pageSize 4 to listHistoryDaySentence; resetLesson puts it back
     * to 1.
     */
    var pageIndex = 1
    private var pageSize = 4

    /**
     * HistoryCourseAdapter is built on this same list object, so clearing or filling it changes
     * the grid's data.
     */
    var historyList = ArrayList<HistoryDaySentenceBean.DataBean?>()

    // Set by the day-sentence callback: the shown sentence's id, whether it has loaded, and where
    // the video was when a new day's sentence took over.
    var sentenceId = 0
    var sentenceLoaded = false
    var playPosition: Long = 0


    /**
     * The URL that play() parses; bindSentence fills it with the prefixed video URL, and it is
     * empty until then.
     */
    var currentUrl: String = ""

    /**
     * Supplies videoDir, the folder that prepareDownload hands to the download task.
     */
    private val videoFileController = VideoFileController()

    /**
     * Runs at the end of every handleIntent, so each new intent replaces the previous listeners;
     * every listener is given this activity.
     */
    private fun bindListeners() {
        to_finish128.setOnClickListener(EveryDayLessonPermissionClickListener(this))

        back.setOnClickListener(EveryDayLessonFinishClickListener(this))
        share128.setOnClickListener(EveryDayLessonShareClickListener(this))

        tv_more_sentence.setOnClickListener(MoreSentenceClickListener(this))

        smartRefreshLayout128.setOnRefreshListener(EveryDayRefreshListener(this))
        smartRefreshLayout128.setOnLoadMoreListener(EveryDayLoadMoreListener(this))

    }

    //显示作品列表
    private fun initRecyclerViews() {
        sentenceUserAdapter = SentenceUserAdapter()
        // Horizontal user list with nested scrolling off, so it moves with the outer page instead
        // of scrolling on its own.
        rv_recent_read128.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_recent_read128.isNestedScrollingEnabled = false

        rv_recent_read128.adapter = sentenceUserAdapter

        sentenceUserAdapter?.setOnItemClickListener(EveryDayLessonItemClickListener(this))

        historyCourseAdapter = HistoryCourseAdapter(this, historyList)
        // Two-column grid over historyList.
        rv_history_read128.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        rv_history_read128.adapter = historyCourseAdapter
        rv_history_read128.isNestedScrollingEnabled = false


        historyCourseAdapter?.setOnItemClickListener(HistorySentenceItemClickListener(this))

    }

    /**
     * The task id is the sentence id as text: id 57 gives "57", and no loaded sentence gives "0".
     * Both URL pairs use the same string as key and value, and the list goes with this activity to
     * a runnable on the small fixed thread pool, off the main thread.
     */
    private fun prepareDownload() {
        val strId = "" + (daySentenceInfo?.data?.id ?: 0)

        downloader = DownloadTask2(strId, EveryDayLessonDownloadListener(this))
        downloader?.file?.setDirectory(videoFileController.videoDir.absolutePath)

        val list = ArrayList<KeyValuePair>()
        list.add(KeyValuePair(daySentenceInfo?.data?.videoUrl2,daySentenceInfo?.data?.videoUrl2))
        list.add(KeyValuePair(daySentenceInfo?.data?.videoUrl3,daySentenceInfo?.data?.videoUrl3))

        ThreadPools.getSmallFixedPool().execute(EveryDayLessonCancelRunnable(this, list))
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preference = Preference.getInstance()
        // finish() only schedules the close, so setContentView and handleIntent below still run in
        // this pass.
        if (!preference.isLogin()) {
            Route.ToLoginActivity()
            finish()
        }

        // Must come before handleIntent, which reads the synthetic views of this layout.
        setContentView(R.layout.activity_daily_sentence)
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared before stopping so the download no longer reports to this
        // destroyed activity.
        downloader?.callback = null
        downloader?.downloadContext?.stop()
        downloader = null
    }

    /**
     * Left empty so the base class's system-UI hiding is not applied on this screen.
     */
    override fun hideSystemUI() {}

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        newIntent?.let {
            handleIntent(it)
        }
    }

    /**
     * Uses whatever currentUrl holds when called; on the URI path the sentence request has only
     * just started, so the value is the one held before its response.
     */
    private fun play() {
        this.preparePlayer(player128, this.buildMediaSource(Uri.parse(currentUrl), true),
                EmptyPlayerEventListener())
    }

    /**
     * Asks for page 1 of 10 users for the given sentence id, and failures go to
     * IgnoreErrorConsumer.
     */
    private fun loadHistoryPage(todayId: Int) {
        ApiManager.getAuthApi()
                .listThisDaySentenceUser(1, 10, todayId)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(ReplaceDataConsumer<Any>(this), IgnoreErrorConsumer.INSTANCE)
    }

    fun loadSentenceByDate(showDialog: Boolean) {
        val currentDate = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1 (2 becomes 3); parts get no leading zero.
        val format = "${currentDate.get(Calendar.YEAR)}-${currentDate.get(Calendar.MONTH) + 1}-${currentDate.get(Calendar.DAY_OF_MONTH)}"

        ApiManager.getAuthApi()
                .listHistoryDaySentence(pageIndex, pageSize, format)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(HistorySentenceConsumer<Any>(this, showDialog), HistorySentenceErrorConsumer.INSTANCE)
    }

    private fun bindSentence(intent: Intent) {
        // The cast yields null when the extra is absent, and then nothing below runs.
        daySentenceInfo = intent.getSerializableExtra("daySentenceBean") as DaySentenceInfoBean?
        daySentenceInfo?.let { daySentenceInfo ->
            currentUrl = ""
            getPlayer()?.stop()

            historyList.clear()

            share128.visibility = View.VISIBLE

            currentUrl = ApiClient.prependUrlPrefix(daySentenceInfo.data?.videoUrl)

            // Only a non-zero id sets the text and starts the two requests; the count and lists
            // are still set up otherwise.
            if ((daySentenceInfo.data?.id ?: 0) != 0) {

                val tagText = "【${daySentenceInfo.data?.labelName}】${daySentenceInfo.data?.description}"
                tv_content128.text = tagText

                // The id cannot be null here because the check above saw a non-zero value.
                loadHistoryPage(daySentenceInfo.data?.id!!)
                loadSentenceByDate(true)
            }

            // String concatenation turns a null count into the text "null".
            val strCount = "" + daySentenceInfo.data?.completeQuantity + ""
            val ss = SpannableString(strCount)
            val personColor = Color.parseColor("")
            val span2 = ForegroundColorSpan(personColor)
            // The span starts at offset 2 and ends 2 past the count's character length: a count of
            // 123 gives end 5.
            ss.setSpan(span2, 2, daySentenceInfo.data?.completeQuantity.toString().length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_people_finsh128.text = ss

            // Creates fresh adapters each time a sentence is bound.
            initRecyclerViews()
        }
    }

    // Static forms for the Java listeners.
    companion object {
        @JvmStatic
        fun getDownloadTask(activity: EveryDayLessonActivity) = activity.downloader

        /** The history list: a refresh replaces it from the current page, otherwise the page is appended. */
        @JvmStatic
        fun refreshData(activity: EveryDayLessonActivity, refresh: Boolean) = activity.loadSentenceByDate(refresh)

        /** Recording the day's sentence starts by downloading its videos. */
        @JvmStatic
        fun startRecording(activity: EveryDayLessonActivity) = activity.prepareDownload()
    }

    /** Leaving the screen: the video stops before it closes. */
    fun prepareExit() {
        getPlayer()?.stop()
    }

    /** Before a fresh lesson screen opens: the video stops and the loaded sentence and history are dropped. */
    fun resetLesson() {
        getPlayer()?.stop()
        daySentenceInfo = null
        historyList.clear()
        // Page 1 again, so the next loadSentenceByDate asks for the first page.
        pageIndex = 1
    }

    fun openRecordPage( dailySentenceUrl : String, title: String, todayId: Int, timestamp: Long, type: Int) {
        // Route takes the arguments in a different order than this method: title, URL, timestamp,
        // type, id.
        Route.ToEveryDayLessonRecordActivity(this, title, dailySentenceUrl, timestamp, type, todayId)
    }

    fun handleIntent(intent: Intent) {
        val data: Uri? = intent.data
        if (data != null) {
            try {
                // A URI without dateStr requests the empty date; any exception here is logged, and
                // play and bindListeners still run.
                val date = data.getQueryParameter("dateStr") ?: ""
                loadDateSentence(date, false)
                initRecyclerViews()
            } catch (e: Exception) {
                AppLog.e("", e.toString(), e)
            }
        } else {
            bindSentence(intent)
        }

        play()
        bindListeners()
    }

    @SuppressLint("")
    fun loadDateSentence(dateStr: String,showDialog: Boolean) {
        // showDialog goes to DaySentenceCallback, and errors reach a consumer that holds this
        // activity.
        ApiManager.getAuthApi()
                .getDaySentenceInfo(dateStr)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(DaySentenceCallback<Any>(this,showDialog), DaySentenceErrorConsumer(this))
    }

    fun showLoading2(show: Boolean, progress: Int) {
        // On show, the bear image restarts if it is already an AnimationDrawable; otherwise its
        // six frames are loaded at 180x164 dp, converted to pixels.
        val drawable = xiaoxiong104.drawable
        if (show) {
            rl_loading128.visibility = View.VISIBLE
            xiaoxiong104.visibility = View.VISIBLE
            if (drawable is AnimationDrawable) {
                drawable.start()
            } else {
                val src = ArrayList<Int>()
                src.add(R.drawable.bear1)
                src.add(R.drawable.bear2)
                src.add(R.drawable.bear3)
                src.add(R.drawable.bear4)
                src.add(R.drawable.bear5)
                src.add(R.drawable.bear6)
                val round = ArrayList<Int>()
                // One value per frame, in the same order as src.
                round.add(180)
                round.add(180)
                round.add(180)
                round.add(180)
                round.add(180)
                round.add(180)
                FrameAnimationLoader.loadFramesFromResources(this,
                        src,
                        Size(SizeUtils.dp2px(180f), SizeUtils.dp2px(164f)),
                        round,
                        false,
                        EveryDayLessonAnimationCallback(this))
            }
            // Only 0 to 99 shows the percentage; 100 or a negative value leaves the progress views
            // as they were.
            if (progress in 0..99) {
                progress104.visibility = View.VISIBLE
                load104.visibility = View.VISIBLE
                (load104.drawable as AnimationDrawable).start()
                protext104.text = progress.toString() + "%"
            }
        } else {
            rl_loading128.visibility = View.GONE
            (load104.drawable as AnimationDrawable).stop()
            // Clearing the image means the next show loads the frames again.
            xiaoxiong104.setImageDrawable(null)
        }
    }


}
