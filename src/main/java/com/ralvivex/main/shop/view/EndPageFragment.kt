/*
 * Builds and fills an end-of-reading page: it sizes its views from a scale that it copies from the
 * host, shows the reading time, a word count and book details, and reports reading time to the
 * server. The host calls bindArguments first to pass in the cover, ids, punch state and scale.
 * onViewCreated then fits the scale to the screen, runs layoutViews and starts initData. Each
 * later switch to visible (setUserVisibleHint, once created) stores the punch record, reloads
 * data, wires the click listeners and, while shouldReport is true, posts the elapsed time through
 * http2. Network results return on the main thread to helper observers and consumers that are
 * handed this fragment.
 */
package com.ralvivex.main.shop.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSON
import com.ralvivex.bookplayer.control.PageDirector
import com.ralvivex.bookplayer.b.PlayTracker
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.fragment.HorShareHonerDialog
import com.ralvivex.main.fragment.ShareTransverseDialog
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.mvp.bean.PunchModel
import com.ralvivex.main.net.bean.BeanInsertReadRecord
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.utils.JsonUtils
import com.ralvivex.main.view.ReaderHonerHorDialog
import com.ralvivex.main.view.ViewTouchUtils
import com.dorratra.reader.get.ReaderHelp
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EndPageFragment : BaseFragment() {
    /**
     * Set to true each time the page becomes visible and to false when it is hidden. No shown
     * method reads it.
     */
    private var shownFlag = false
    /**
     * Internal so the helper listeners and consumers can read it. It feeds the book info request,
     * the read-record report and the stored punch record.
     */
    internal var bookId = 0
    private var playerControl: PageDirector? = null
    /**
     * True when bindArguments passes it in, or when setUserVisibleHint finds a stored punch
     * record.
     */
    private var punched = false
    fun getDialog(): ReaderHonerHorDialog? {
        return honorDialog
    }

    /**
     * Dismissed in onDestroy if it is still showing. Nothing shown here creates it.
     */
    var honorDialog: ReaderHonerHorDialog? = null
    var shareHonorDialog: HorShareHonerDialog? = null
    /**
     * Checked on each switch to visible. While it is true, http2 posts a read-time record.
     */
    internal var shouldReport = true //是否需要上报读绘本
    var shareDialog: ShareTransverseDialog? = null

    /**
     * This fragment owns its own scaler. bindArguments copies the host's float scale into it, so
     * shrinking it in onViewCreated does not change the host's scaler.
     */
    internal var screenFitFactory: UiScaler = UiScaler()
    private var coverUrl = ""
    /**
     * Starts from the stored preference in init and is replaced by bindArguments. http2 and
     * initData send this field.
     */
    private var userId = 0//用户ID
    var playerName = ""

    internal var fromType = "1"

    internal var recordId = ""
    /**
     * Copied from the stored punch record when the page becomes visible, and stays 0 if none is
     * stored.
     */
    private var difficultyId = 0

    fun getBookId(): Int = bookId

    fun getCoverUrl(): String = coverUrl

    fun getDifficultyId(): Int = difficultyId

    fun isPunched(): Boolean = punched

    fun getPlayerControl(): PageDirector? = playerControl

    fun getUserId(): Int = userId

    fun setShouldReport(shouldReport: Boolean) {
        this.shouldReport = shouldReport
    }

    /**
     * Queries the record info for the userId stored in Preference, not for the userId field that
     * bindArguments may have changed. The result goes to KeepReadShareObserver together with the
     * fragment's composite disposable.
     */
    internal fun getUserRecordInfo() {
        val retrofitClient = RetrofitManager.getInstance()
        // The base URL is set before the Retrofit instance is built, so the service created next
        // points at HttpControl.baseUrl.
        retrofitClient.setBaseUrl(HttpControl.baseUrl)
        retrofitClient.buildUnsafeRetrofit()
        retrofitClient.createService(BookApiService::class.java)
            .getUserRecordInfo(Preference.getInstance().userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(KeepReadShareObserver(this, mCompositeDisposable))
    }

    /**
     * Runs at construction, so userId has a value even if bindArguments is never called.
     */
    init {
        userId = Preference.getInstance().userId
    }

    internal var shareContent = ""

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent, so it is not attached here and its root's XML
        // layout params get no parent to apply to. That is why the InflateParams lint warning is
        // suppressed.
        return inflater.inflate(R.layout.shop_fragment_endpage, null)
    }

    /**
     * Dismisses any dialog that is still showing, so no dialog window outlives the fragment. The
     * share dialog is checked with isVisible rather than isShowing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (honorDialog != null && honorDialog!!.isShowing) {
            if (honorDialog != null) honorDialog!!.dismiss()
        }
        if (shareHonorDialog != null && shareHonorDialog!!.isShowing) {
            if (shareHonorDialog != null) shareHonorDialog!!.dismiss()
        }
        if (shareDialog != null && shareDialog!!.isVisible) {
            if (null != shareDialog) shareDialog!!.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 1254 is the design width of the content card. Example: at scale 1.0 the card is 1254 px.
        // On a 1200 px screen with dp2px(50) = 150, ratio = (1254 + 150) / 1200 ≈ 1.17, the scale
        // becomes ≈ 0.855 and the card ≈ 1072 px, which leaves room at the sides.
        val width = screenFitFactory.scaleToInt(1254f)
        if (width < ScreenUtils.getScreenWidth()) {
            layoutViews()
        } else {
            val ratio = (width + SizeUtils.dp2px(50f)) / ScreenUtils.getScreenWidth().toDouble()
            screenFitFactory.setScale((screenFitFactory.scale / ratio).toFloat())
            layoutViews()
        }

        // Runs after layoutViews, so the time and word TextViews exist when initData writes to
        // them.
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reports the milliseconds since ReaderHelp.oldStartTime and moves that mark to now, so the
     * next report covers only the new interval. The mark is reset even when nothing is sent.
     * Example: a mark 90 s old sends 90000 as the time.
     */
    private fun http2() {
        val nowtime = System.currentTimeMillis()
        val readerHelp = ReaderHelp.getInstance()
        val times = nowtime - readerHelp.oldStartTime;
        ReaderHelp.getInstance().oldStartTime = System.currentTimeMillis()

        // Nothing is sent unless a reading start time was recorded and some time has passed.
        // CoinQueryConsumer handles success and ErrorLogConsumer handles errors.
        if (ReaderHelp.getInstance().startTime > 0 && times > 0) {
            HttpControl.insertReadRecord(
                BeanInsertReadRecord(
                    bookId,
                    1,
                    0,
                    times.toInt(),
                    "",
                    1,
                    userId
                ), mCompositeDisposable,
                CoinQueryConsumer(this),
                ErrorLogConsumer
            )
        }
    }

    /**
     * Acts only once the base class has set created. A call before that just records the flag, so
     * the first setup comes from onViewCreated instead.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        this.isVisibleToUser = isVisibleToUser
        if (created) {
            if (isVisibleToUser) {
                val infoText = Preference.getInstance().punchInfo
                // A non-empty stored punch record is parsed, stamped with this bookId and isFinish
                // = false, then written back. The page is then marked punched and takes the
                // record's difficultyId.
                if (infoText.length > 0) {
                    addLog("EndPageFragment:打卡读绘本成功")
                    val punchModelTemp = JSON.parseObject(
                        infoText,
                        PunchModel::class.java
                    )
                    punchModelTemp.bookId = bookId
                    punchModelTemp.isFinish = false
                    Preference.getInstance().punchInfo =
                        JsonUtils.toJsonString(punchModelTemp)
                    punched = true
                    difficultyId = punchModelTemp.difficultyId
                }
                shownFlag = true
                // initView only calls initData again, so every switch to visible runs initData,
                // and its book info request, twice.
                initData()
                initView()
                addClickListener()
                if (shouldReport) {
                    http2()
                }
            } else {
                shownFlag = false
            }
        }
    }

    /**
     * Each listener is handed this fragment. share107 gets a listener even though layoutViews sets
     * it to GONE. It must run while the view exists, because requireView throws otherwise.
     */
    fun addClickListener() {
        requireView().findViewById<ImageView>(R.id.share107).setOnClickListener(likeWork(this))
        requireView().findViewById<ImageView>(R.id.cover107).setOnClickListener(ReplayClickListener(this))
        requireView().findViewById<ImageView>(R.id.recordbook107).setOnClickListener(ReadRecordClickListener(this))
        requireView().findViewById<ImageView>(R.id.back107).setOnClickListener(FinishClickListener(this))
        requireView().findViewById<ImageView>(R.id.love107).setOnClickListener(CollectClickListener(this))
    }

    /**
     * Requests the work list with fixed arguments. ShareDialogCallback receives the result with
     * this fragment.
     */
    fun http_releaseCount() {
        HttpControl.queryWorkList(
            null,
            1, 0, null,
            ShareDialogCallback(this)
        )
    }

    /**
     * Each ViewLayoutBuilder takes sizes and margins in design units and scales them through
     * screenFitFactory. That is why this must run after onViewCreated has settled the scale.
     */
    private fun layoutViews() {
        requireView().findViewById<ImageView>(R.id.bg107).setImageResource(R.drawable.shop_endpage)

        // 布局2：设置顶部的返回按钮
        val params1 = ViewLayoutBuilder(requireView().findViewById<ImageView>(R.id.back107))
        params1.setScaler(screenFitFactory)
        params1.updateSize(78, 78) //宽度、高度。
        params1.setConstraintMargins(36, 50, 0, 0)
        params1.apply()

        // 布局3：设置顶部的
        var params2: ViewLayoutBuilder<*> = ViewLayoutBuilder(requireView().findViewById<ImageView>(R.id.love107))
        params2.setScaler(screenFitFactory)
        params2.updateSize(78, 78) //宽度、高度。
        params2.setConstraintMargins(0, 50, 21, 0)
        params2.apply()
        // The share button is hidden but still sized and placed below, so showing it again needs
        // only a visibility change.
        requireView().findViewById<ImageView>(R.id.share107).visibility = View.GONE //分享按钮去掉

        // 布局4：设置分享图标的 位置信息
        params2 = ViewLayoutBuilder(requireView().findViewById<ImageView>(R.id.share107))
        params2.setScaler(screenFitFactory)
        params2.updateSize(78, 78) //宽度、高度。
        params2.setConstraintMargins(0, 50, 36, 0)
        params2.apply()

        // 布局5：设置标题呢
        params2 = ViewLayoutBuilder(requireView().findViewById<TextView>(R.id.bookname107))
        params2.setScaler(screenFitFactory)
        params2.updateSize(0, 0) //宽度、高度。
        params2.setConstraintMargins(0, 64, 0, 0)

        params2.apply()

        //字体加粗
        var paint = requireView().findViewById<TextView>(R.id.bookname107).paint
        paint.isFakeBoldText = true //设置加粗
        screenFitFactory.setTextSize(requireView().findViewById<TextView>(R.id.bookname107), 44) //设置字体大小

//设置结束页面内容总的布局信息
        var params: ViewLayoutBuilder<*> = ViewLayoutBuilder(requireView().findViewById<ConstraintLayout>(R.id.layout107))
        params.setScaler(screenFitFactory)
        params.updateSize(1254, 540) //宽度、高度。

        params.apply()
        // White card background whose corner radius scales with the layout, for example a radius
        // of 20 at scale 0.855 gives about 17 px. The elevation of 3 set below is in raw pixels
        // and is not scaled.
        val drawable = GradientDrawable()
        drawable.setColor(Color.WHITE)
        drawable.setCornerRadius(
            screenFitFactory.scaleValue(20f)
        )
        requireView().findViewById<ConstraintLayout>(R.id.layout107)
            .setBackground(drawable) //设置背景
        requireView().findViewById<ConstraintLayout>(R.id.layout107).elevation = 3f //设置阴影

        //封面
        params = ViewLayoutBuilder(requireView().findViewById<ImageView>(R.id.cover107))
        params.setScaler(screenFitFactory)
        params.updateSize(254, 320) //宽度、高度。
        params.setConstraintMargins(59, 143, 0, 0)
        params.setPadding(22, 20, 22, 20)

        params.apply()

        // 布局9：封面上的VIP图标
        params = ViewLayoutBuilder(requireView().findViewById<ImageView>(R.id.vip_book))
        params.setScaler(screenFitFactory)
        params.updateSize(44, 50) //宽度、高度。
        params.setConstraintMargins(105, 158, 0, 0)
        params.setPadding(0, 0, 0, 0)

        params.apply()
        // The frame image is set as the cover's background, and the padding set above keeps the
        // loaded cover inside that frame.
        requireView().findViewById<ImageView>(R.id.cover107)
            .setBackgroundResource(R.drawable.shop_read_bookbg)
        if (coverUrl.isNotEmpty()) {
            // Loads coverUrl into cover107 with a 10 dp rounded corner and ic_default_cover as the
            // placeholder image.
            GlideImageUtils.loadRoundedWithDiskStrategy(
                coverUrl,
                requireView().findViewById(R.id.cover107),
                R.drawable.ic_default_cover,
                SizeUtils.dp2px(10f),
                requireView().findViewById(R.id.cover107)
            )
        } else {
            GlideImageUtils.loadRoundedWithDiskStrategy(
                coverUrl,
                requireView().findViewById(R.id.cover107),
                R.drawable.ic_default_cover,
                SizeUtils.dp2px(10f),
                requireView().findViewById(R.id.cover107)
            )
        }
        // covertop107 has a fixed width of 25 and a height of 0, with a vertical padding of 20. It
        // shows the book-top image over the cover's left edge.
        params = ViewLayoutBuilder(requireView().findViewById<ImageView>(R.id.covertop107))
        params.setScaler(screenFitFactory)
        params.updateSize(25, 0) //宽度、高度。
        params.setConstraintMargins(22, 0, 0, 0)
        params.setPadding(0, 20, 0, 20)

        params.apply()
        requireView().findViewById<ImageView>(R.id.covertop107)
            .setImageResource(R.drawable.shop_read_booktop)

        //难度标示符
        // 布局10：内页第一页封面的上面分级的内容
// 布局10：难度标示的大小和位置
        params = ViewLayoutBuilder(requireView().findViewById<TextView>(R.id.difficulty107))
        params.setScaler(screenFitFactory)
        params.updateSize(40, 44) //宽度、高度。
        params.setConstraintMargins(0, 0, 22, 33)
        params.apply()
        val drawable2 = GradientDrawable()
        // GradientDrawable takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left. The left two corners are rounded by a scaled 10 and the right two stay
        // square.
        drawable2.cornerRadii = floatArrayOf(
            screenFitFactory.scaleValue(10f),
            screenFitFactory.scaleValue(10f),
            0f,
            0f,
            0f,
            0f,
            screenFitFactory.scaleValue(10f),
            screenFitFactory.scaleValue(10f)
        )
        drawable2.setColor(Color.parseColor(""))
        val textView = requireView().findViewById<TextView>(R.id.difficulty107)
        textView.background = drawable2

        params = ViewLayoutBuilder(requireView().findViewById<TextView>(R.id.text107))
        params.setScaler(screenFitFactory)
        params.updateSize(0, 0) //宽度、高度。
        params.setConstraintMargins(0, 0, 0, 10)
        params.apply()

//字体加粗
        screenFitFactory.setTextSize(requireView().findViewById<TextView>(R.id.text107), 44) //设置字体大小
        paint = requireView().findViewById<TextView>(R.id.text107).paint
        paint.isFakeBoldText = true

        // 布局 12：重新阅读按钮
        params = ViewLayoutBuilder(requireView().findViewById<ImageView>(R.id.replay107))
        params.setScaler(screenFitFactory)
        params.updateSize(58, 58) //宽度、高度
        params.apply()

        params = ViewLayoutBuilder(requireView().findViewById<ImageView>(R.id.recordbook107))
        params.setScaler(screenFitFactory)
        params.updateSize(328, 104) //宽度、高度
        params.setConstraintMargins(0, 0, 64, 0)
        params.apply()
        requireView().findViewById<ImageView>(R.id.recordbook107)
            .setImageResource(R.drawable.shop_readbook_record)


        //字体加粗
        paint = requireView().findViewById<TextView>(R.id.wordtitile107).paint
        paint.isFakeBoldText = true
        screenFitFactory.setTextSize(requireView().findViewById<TextView>(R.id.wordtitile107), 28)
        params = ViewLayoutBuilder(requireView().findViewById<TextView>(R.id.wordtitile107))
        params.setScaler(screenFitFactory)
        params.updateSize(0, 0) //宽度、高度。
        params.setConstraintMargins(100, 0, 0, 0)
        params.apply()


        params = ViewLayoutBuilder(requireView().findViewById<ScrollView>(R.id.wordscroll107))
        params.setScaler(screenFitFactory)
        params.updateSize(0, 0) //宽度、高度。
        params.setConstraintMargins(0, 10, 0, 10)

        params.apply()


        //字体加粗
        screenFitFactory.setTextSize(requireView().findViewById<TextView>(R.id.timetitle107), 28)
        paint = requireView().findViewById<TextView>(R.id.timetitle107).paint
        paint.isFakeBoldText = true
        screenFitFactory.setTextSize(requireView().findViewById<TextView>(R.id.time107), 28)
        paint = requireView().findViewById<TextView>(R.id.time107).paint
        paint.isFakeBoldText = true
        screenFitFactory.setTextSize(requireView().findViewById<TextView>(R.id.otherwordtitile107), 28)
        paint = requireView().findViewById<TextView>(R.id.otherwordtitile107).paint
        paint.isFakeBoldText = true
        screenFitFactory.setTextSize(requireView().findViewById<TextView>(R.id.otherword107), 28)
        paint = requireView().findViewById<TextView>(R.id.otherword107).paint
        paint.isFakeBoldText = true

        // Widens the back button's touch area by 10 on each side, so a tap slightly outside the
        // small icon still counts.
        ViewTouchUtils.expandViewTouchDelegate(
            requireView().findViewById(R.id.back107),
            10,
            10,
            10,
            10
        )

        val M_iLocalScreenW = ScreenUtils.getScreenWidth()
        val M_iLocalScreenH = ScreenUtils.getScreenHeight()

        // Moves rl_preview to the screen's bottom-right corner coordinates, which places it
        // outside the visible area.
        requireView().findViewById<RelativeLayout>(R.id.rl_preview).x = M_iLocalScreenW.toFloat()
        requireView().findViewById<RelativeLayout>(R.id.rl_preview).y = M_iLocalScreenH.toFloat()
    }

    /**
     * The Rx subscription result is not kept, which is why CheckResult is suppressed. Any
     * exception, including requireView failing when there is no view, is logged and not rethrown.
     */
    @SuppressLint("CheckResult", "")
    fun initData() {
        try {
            if (ReaderHelp.getInstance().startTime > 0) {
                // Elapsed time since ReaderHelp.startTime, shown as minutes and zero-padded
                // seconds. Example: 125000 ms gives 125 s, so min = 2, sec = 5 and the text is
                // "2:05". Minutes are not padded. "01:00" is shown when no start time exists.
                val nowTime = System.currentTimeMillis() - ReaderHelp.getInstance().startTime
                val totalSeconds = nowTime / 1000
                val sec = totalSeconds % 60
                val min = totalSeconds / 60
                if (sec < 10) {
                    requireView().findViewById<TextView>(R.id.time107).text =
                        min.toString() + ":0" + sec
                } else {
                    requireView().findViewById<TextView>(R.id.time107).text = "$min:$sec"
                }
            } else {
                requireView().findViewById<TextView>(R.id.time107).text = "01:00"
            }

            // Shows the larger of ReaderHelp's word count and PlayTracker's count.
            var word: Int =
                if (ReaderHelp.getInstance().words > PlayTracker.getInstance().count()) ReaderHelp.getInstance().words else PlayTracker.getInstance().count()
            requireView().findViewById<TextView>(R.id.otherword107).text =
                word.toString()

            val retrofitClient = RetrofitManager.getInstance()
            retrofitClient.setBaseUrl(HttpControl.baseUrl)
            retrofitClient.buildUnsafeRetrofit()
            // The response is mapped by BookInfoDataMapper on the io thread. BookInfoConsumer
            // receives the book info and LoveErrorConsumer receives failures, both on the main
            // thread.
            retrofitClient.createService(BookApiService::class.java).getBookInfoById(bookId, userId)
                .map(BookInfoDataMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( BookInfoConsumer(this),LoveErrorConsumer(this))

        } catch (e: Exception) {
            AppLog.logException("", e.toString(), e)
        }
    }

    fun initView() {
        initData()
    }

    /**
     * Must be called before onViewCreated, because layoutViews reads coverUrl and onViewCreated
     * adjusts the scale copied here. Only the scale value is taken from sceenFitFactory; the
     * object itself is not kept.
     */
    fun bindArguments(
        coverURL: String,
        bookId: Int,
        userId: Int,
        punched: Boolean,
        sceenFitFactory: UiScaler,
        playerControl: PageDirector?
    ) {
        coverUrl = coverURL
        this.bookId = bookId
        this.userId = userId
        screenFitFactory.setScale(sceenFitFactory.getScale())
        this.playerControl = playerControl
        this.punched = punched
    }
}
