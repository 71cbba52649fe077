/*
 * Runs a daily reading check-in screen. It shows a calendar of past check-ins, today's assigned
 * book at a chosen difficulty, read/record/speak buttons, and a check-in image that can be shared
 * to WeChat. onStart loads check-in history for the shown month and the month before, plus the
 * streak days; each month change loads the month before the new one. Server replies are handled by
 * separate consumer, callback and listener classes that call back into this activity's public
 * methods and companion helpers. Book-download progress arrives as EventBus events, filtered by
 * bookId, and showDownload2 renders it. showPunchInfo sets bookId, bookType, bookVersion and
 * difficultyId, which the download, study and picker code later read.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.ralvivex.bookplayer.download.BookDownloadEvent
import com.ralvivex.main.AdvertManager
import com.ralvivex.main.R
import com.ralvivex.main.app.BookDownloadManager
import com.ralvivex.main.app.QCBModuleInit
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApiManager
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.mvp.bean.PunchInfoBean
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.utils.ImageUrlUtils
import com.ralvivex.main.utils.JsonUtils
import com.ralvivex.main.utils.LogUtils
import com.youth.banner.Banner
import com.ralvivex.main.view.picker.WheelView
import com.ralvivex.main.view.picker.picker.OptionPicker
import com.ralvivex.main.view.punch.punchSdk.Calendar
import com.ralvivex.main.view.punch.punchSdk.CalendarLayout
import com.ralvivex.main.view.punch.punchSdk.CalendarView
import com.dorratra.reader.model.DownloadEvent
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.jalmetro.common.app.FileController
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference
import com.jalmetro.common.widget.CustomToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PunchCardActivity : BaseActivity(), CalendarView.OnCalendarSelectListener,
    CalendarView.OnYearChangeListener, CalendarLayout.CalendarStateChangeListener,
    CalendarView.OnMonthChangeListener, View.OnClickListener {

    /**
     * Year and month shown by the calendar; initPreData2 treats month as 1–12, with 1 rolling back
     * to December of the previous year.
     */
    private var year = 0
    private var month = 0
    /**
     * Id of today's book, set by showPunchInfo; download events carrying any other id are ignored.
     */
    var bookId = 0
    /**
     * Only 1 counts as "read finished" in updateStudyState; null and every other value give the
     * not-finished buttons.
     */
    private var studyComplete = 0
    /**
     * Parsed from the book's traceReadId string; a value above 0 shows the speak button, and a
     * missing or non-numeric value becomes 0 and hides it.
     */
    var traceReadId = 0
    /**
     * Parallel to difficultyIdArray: the name at index i belongs to the id at index i. Both are
     * lateinit and filled through the companion setters.
     */
    private lateinit var difficultyArray: Array<String?>
    var difficultyLoaded = false
    lateinit var difficultyIdArray: Array<Int?>
    var loading = false
    var readFinished = false
    /**
     * Reset to 0 every time onStart runs; otherwise read and written only through the public
     * accessors.
     */
    private var selectedIndex = 0
    private var punchShared = false
    /**
     * Kept as a field so onDestroy can dismiss a picker that is still showing.
     */
    private var difficultyPicker: OptionPicker? = null
    var downloading = false
    /**
     * Calendar marks keyed by string, exposed through getSchemes for the classes that handle
     * history replies.
     */
    private val schemes = HashMap<String?, Calendar>()
    /**
     * Taken from the "LevelId" intent extra in initData; defaults to 1 when the extra is absent.
     */
    var levelId = 1
    var coverUrl = ""
    /**
     * Starts at 1 and is replaced by the server's value in showPunchInfo or by the user's pick in
     * onDifficultySelected.
     */
    var difficultyId = 1
    /**
     * Stays -1 until showPunchInfo loads a book; -1 falls into showDownload2's "unsupported type"
     * branch.
     */
    private var bookType = -1 // 绘本类型
    private var bookVersion = -1  // 绘本版本

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logPunch("<开始> onCreate")
        // A logged-out user is sent to login, and finish() is called.
        if (!Preference.getInstance().isLogin()) {
            Route.ToLoginActivity()
            finish()
        }
        // The layout must be set before initView, initData and setListener, because all three look
        // up views by id.
        setContentView(R.layout.activity_punch_card)
        transparentStatusBar(true)
        initView()
        initData()
        setListener()
        // Registers both onMessageEvent overloads; onDestroy must unregister, or EventBus keeps a
        // reference to the destroyed activity.
        EventBus.getDefault().register(this)
        logPunch("<结束> onCreate")
        // Loads the advert banner for position "2" into the banner views of this layout.
        loadAdvertising("2")
    }

    override fun onDestroy() {
        super.onDestroy()
        logPunch("<开始> onDestroy")
        difficultyPicker?.dismiss()
        EventBus.getDefault().unregister(this)
        logPunch("<结束> onDestroy")
    }

    /**
     * Delivered on the main thread, so it can touch views. Only events for the current bookId are
     * handled; "end" either opens the book or shows the error text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownloadEvent) {
        logPunch("<开始> onMessageEvent(${JSON.toJSONString(event)})")
        if (event.bookId != this.bookId) {
            return
        }
        when (event.type) {
            "progress" -> {
                // Only 1–99 updates the label, so 0 and 100 never overwrite it; completion is
                // handled by the separate "end" event.
                if ((1 <= event.progress) && (99 >= event.progress)) {
                    showDownload2("progress", event.progress)
                }
            }
            "end" -> {
                if (event.isSuccess) {
                    showDownload2("end", -1)
                } else {
                    val message = event.message
                    if (!message.isNullOrEmpty()) {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    }
                    showDownload2("error", -1)
                }
            }
        }
    }

    /**
     * State 0 shows the up arrow and any other state shows the down arrow; the ?.run skips the
     * update if the arrow view is not in the layout.
     */
    override fun CalendarStateChange(state: Int) {
        logPunch("<开始> CalendarStateChange($state)")
        findViewById<ImageView>(R.id.arrow132)?.run {
            if (state == 0) {
                this.setImageResource(R.drawable.arrow_cal_top)
            } else {
                this.setImageResource(R.drawable.arrow_cal_bottom)
            }
        }
    }

    override fun onCalendarOutOfRange(calendar: com.ralvivex.main.view.punch.punchSdk.Calendar) {
    }

    @SuppressLint("SetTextI18n")
    override fun onCalendarSelect(calendar: com.ralvivex.main.view.punch.punchSdk.Calendar, isClick: Boolean) {
    }

    override fun onClick(v: View) {

    }

    override fun onYearChange(year: Int) {
    }

    /**
     * Updates the header, stores the new month, then loads the month before it. For example,
     * moving to month 3 of year Y requests "Y-02".
     */
    @SuppressLint("SetTextI18n")
    override fun onMonthChange(year: Int, month: Int) {
        logPunch("<开始> onMonthChange($year,$month)")
        findViewById<TextView>(R.id.selectMonth132).text = "$year" + "年" + "$month" + "月"
        this.year = year
        this.month = month
        initPreData2()
    }

    /**
     * Runs each time the screen becomes visible, so coming back from the study screen refreshes
     * the history and streak. The current month is read from the CalendarView, not from saved
     * state.
     */
    override fun onStart() {
        super.onStart()
        logPunch("<开始> onStart")
        selectedIndex = 0
        year = findViewById<CalendarView>(R.id.calendarView).curYear
        month = findViewById<CalendarView>(R.id.calendarView).curMonth
        findViewById<TextView>(R.id.selectMonth132).text = "$year" + "年" + "$month" + "月"
        // Pads the month to two digits for the yyyy-MM format: month 7 gives "Y-07", and month 11
        // gives "Y-11".
        initCalendarData2(if (month < 10) "$year-0$month" else "$year-$month")
        initPreData2()
        initKeepDays(true)
        logPunch("<结束> onStart")
    }

    /**
     * 加载用户头像数据
     */
    private fun initData() {
        logPunch("<开始> initData")
        levelId = intent.getIntExtra("LevelId", 1)
        GlideImageUtils.loadTransitionWithPlaceholder(Preference.getInstance().avatar,
            findViewById(R.id.iv_punch_head132), R.drawable.ic_default_avatar,
            findViewById(R.id.iv_punch_head132))
        findViewById<TextView>(R.id.tv_userName132).text = Preference.getInstance().userName
        logPunch("<结束> initData")
    }

    /**
     * 初始化上月个日历数据
     */
    private fun initPreData2() {
        logPunch("<开始> initPreData()")
        when {
            month == 1 -> {
                initCalendarData2("${year - 1}-12")
            }
            month - 1 < 10 -> {
                initCalendarData2("$year-0${month - 1}")
            }
            else -> {
                initCalendarData2("$year-${month - 1}")
            }
        }
    }

    /**
     * The reply goes to PunchUserCallback, which receives this activity and its composite
     * disposable.
     */
    fun loadUserData() {
        ApiClient.queryPunchUserInfo(PunchUserCallback(this,this,mCompositeDisposable))
    }

    /**
     * 获取绘本打卡数据
     */
    fun initPunchInfo() {
        // The book and check-in state for today come back through PunchCardSubscriber, which is
        // given the same activity and disposable.
        logPunch("<开始> initPunchInfo")
        ApiClient.queryPunchCardInfo(PunchCardSubscriber(this, this, mCompositeDisposable))
    }

    /**
     * 选择打卡难度
     */
    private fun showDifficultyPicker() {
        // Precondition: both difficulty arrays must already be set through the companion setters,
        // because they are lateinit. The method returns early if the activity is destroyed or the
        // name list is empty.
        logPunch("<开始> showDifficultyPicker")
        if (isDestroyed) {
            return
        }
        if (difficultyArray.isEmpty()) {
            return
        }

        // An expanded calendar is collapsed before the picker opens.
        if (findViewById<CalendarLayout>(R.id.calendarLayout).isExpand) {
            findViewById<CalendarLayout>(R.id.calendarLayout).shrink(240)
        }
        // Finds the current difficulty's position in the id list; the same position is used to
        // preselect the name, and it is handed to the pick listener.
        val difficultyIndex = difficultyIdArray.indexOf(difficultyId)
        difficultyPicker = OptionPicker(this, difficultyArray)
        difficultyPicker?.setCancelTextColor(resources.getColor(R.color.blackAssist))
        difficultyPicker?.setSubmitTextColor(ContextCompat.getColor(this, R.color.greenAssist))
        difficultyPicker?.setCancelTextSize(18)
        difficultyPicker?.setSubmitTextSize(18)
        difficultyPicker?.setTopBackgroundColor(Color.WHITE)
        difficultyPicker?.setPressedTextColor(ContextCompat.getColor(this, R.color.contentText))
        difficultyPicker?.setLineSpaceMultiplier(2.0f)
        difficultyPicker?.setTopLineColor(Color.WHITE)
        difficultyPicker?.setAnimationStyle(R.style.BottomDialogAnimation)
        difficultyPicker?.setOffset(3)
        difficultyPicker?.setSelectedItem(difficultyArray[difficultyIndex].toString())
        difficultyPicker?.setTextSizeAutoFit(false)
        difficultyPicker?.setTextColor(ContextCompat.getColor(this, R.color.blackPrimary))
        //  分割线
        val divideConfig = WheelView.DividerConfig(0.0f)
        divideConfig.setColor(ContextCompat.getColor(this, R.color.split))
        difficultyPicker?.setDividerConfig(divideConfig)
        difficultyPicker?.setOnOptionPickListener(PunchCardOptionPickListener(this, difficultyIndex))
        difficultyPicker?.show()
    }

    /**
     * 改变一下
     */
    @SuppressLint("CheckResult")
    private fun changeAnother() {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        logPunch("<开始> changeAnother（$selectedIndex, $difficultyId）")
        ApiClient.queryChangeAnother(PunchCardCallback(this, this, mCompositeDisposable, true), difficultyId.toString())
    }

    /**
     * Puts the calendar in multi-select mode and routes its select, month, year and
     * expand/collapse callbacks to this activity.
     */
    private fun initView() {
        logPunch("<开始> initView")
        findViewById<CalendarView>(R.id.calendarView).setSelectMultiMode()
        findViewById<CalendarView>(R.id.calendarView).setOnCalendarSelectListener(this)
        findViewById<CalendarView>(R.id.calendarView).setOnMonthChangeListener(this)
        findViewById<CalendarView>(R.id.calendarView).setOnYearChangeListener(this)
        findViewById<CalendarLayout>(R.id.calendarLayout).setCalendarStateChangeListener(this)
        findViewById<RelativeLayout>(R.id.rl_preview132).visibility = View.VISIBLE
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        // The preview panel is made visible but moved so its top-left corner sits at the screen's
        // width and height, which places it past the bottom-right edge.
        findViewById<RelativeLayout>(R.id.rl_preview132).x = screenWidth.toFloat()
        findViewById<RelativeLayout>(R.id.rl_preview132).y = screenHeight.toFloat()
    }

    private fun setListener() {
        logPunch("<开始> setListener")
        // Each control gets its own listener object holding this activity; those listeners reach
        // private behaviour through the companion accessors.
        findViewById<RelativeLayout>(R.id.rl_back132).setOnClickListener(PunchCardFinishListener(this))
        findViewById<RelativeLayout>(R.id.punch_left132).setOnClickListener(PunchCardPrevListener(this))
        findViewById<RelativeLayout>(R.id.punch_right132).setOnClickListener(PunchCardNextListener(this))
        findViewById<TextView>(R.id.tv_difficluty132).setOnClickListener(PunchCardChangeDifficultyListener(this))
        findViewById<TextView>(R.id.change_another132).setOnClickListener(PunchCardClickListener(this))
        findViewById<ImageView>(R.id.iv_read_book132).setOnClickListener(PunchReadBookListener(this))
        findViewById<ImageView>(R.id.iv_speakbook).setOnClickListener(PunchSpeakBookListener(this))
        findViewById<ImageView>(R.id.iv_record_book132).setOnClickListener(PunchCardRecordListener(this))
        findViewById<TextView>(R.id.share132).setOnClickListener(PunchShareListener(this))
        findViewById<TextView>(R.id.tv_anvance).setOnClickListener(PunchAdvanceListener(this))
        findViewById<TextView>(R.id.tv_anvance1).setOnClickListener(PunchAdvanceSecondListener(this))
        findViewById<RelativeLayout>(R.id.rl_to_top132).setOnClickListener(PunchScrollTopListener(this))
    }

    fun getSchemes(): HashMap<String?, Calendar> {
        return schemes
    }

    fun getPunchShared(): Boolean {
        return punchShared
    }

    fun setPunchShared(isShared: Boolean) {
        punchShared = isShared
    }

    fun getDifficultyText(): String {
        // Looks up difficultyId's position in the id array and returns the name at that position.
        // For ids [1,2,3] and names [A,B,C], difficultyId 2 gives index 1 and returns "B"; a null
        // name gives "".
        if (!::difficultyArray.isInitialized) return "" // the level list is loaded when the picker first opens
        return difficultyArray[difficultyIdArray.indexOf(difficultyId)] ?: ""
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun loadBookCover(url: String) {
        // Requests a 60×80 crop of the cover through ImageUrlUtils before handing the URL to the
        // Fresco view.
        findViewById<SimpleDraweeView>(R.id.iv_book_cover132).setImageURI(ImageUrlUtils.cropUrl(url, 60, 80))
    }

    fun loadAdvertising(position: String) {
        AdvertManager.showBanner(this, position, findViewById<Banner>(R.id.advertising_Banner),
            findViewById<ConstraintLayout>(R.id.cl_advertising), mCompositeDisposable, findViewById<TextView>(R.id.advertising_close))
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    fun getUserRecordInfo(animate: Boolean) {
        logPunch("<开始> getUserRecordInfo($animate)")
        logPunch("【开始】 ---》》 getUserRecordInfo 接口")
        val instance = RetrofitClient.getInstance()
        instance.setBaseUrl(ApiClient.baseUrl)
        instance.buildUnsafeRetrofit()
        val bookApiService = instance.createService(BookApiService::class.java)
        // With ?.add, if mCompositeDisposable is null the argument is never evaluated, so no
        // request is made at all.
        mCompositeDisposable?.add(bookApiService.getUserRecordInfo(Preference.getInstance().userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PunchRecordConsumer(this, animate), PunchCardErrorConsumer(this, animate)))
    }

    /**
     * 初始化日历数据，handDate 格式为 yyyy-MM
     */
    @SuppressLint("CheckResult")
    private fun initCalendarData2(handDate: String) {
        // Requests check-in history for one yyyy-MM month for the logged-in user. The result goes
        // to PunchHistoryConsumer, and failures go to PunchHistoryErrorConsumer.
        logPunch("<开始> initCalendarData($handDate)")
        logPunch("【开始】 ---》》 getPunchHistory 接口")
        val apiService = ApiManager.getAuthApi()
        mCompositeDisposable?.add(apiService.getPunchHistory(handDate, Preference.getInstance().userId)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(PunchHistoryConsumer(this), PunchHistoryErrorConsumer(this)))
    }

    private fun initKeepDays(animate: Boolean) {
        logPunch("<开始> initKeepDays")
        logPunch("【开始】 ---》》 getVipUserPunchDays 接口")
        // Fetches the streak count; PunchKeepDayCallback receives the animate flag together with
        // this activity and the disposable.
        ApiClient.queryVipPunchDays(PunchKeepDayCallback(this, animate, this, mCompositeDisposable))
    }

    fun logPunch(log: String?) {
        // Null or empty messages are skipped; everything else goes to the file log under a fixed
        // check-in tag.
        if (log.isNullOrEmpty()) {
            return
        }
        AppLog.writeFileLog("<打卡> --> ", "PunchCardActivity", log)
    }

    fun httpPunchShare2(isTodayShare: Boolean) {
        logPunch("<开始> httpPunchShare($isTodayShare)")
        // The share image is loaded by PunchCardImageCallback, which is told whether this is
        // today's share. The same 7 is also sent as the share type in shareToWeChat's record.
        ApiClient.queryPunchShare(null, 7, 1, null, PunchCardImageCallback(this, isTodayShare))
    }

    /**
     * 去读绘本
     */
    fun openBookStudy() {
        // Throttled like changeAnother. The version is passed as text, so an unloaded book sends
        // "-1", and "punch" marks the entry point.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        Route.ToBookStudyActivity(this, bookId, bookType, bookVersion.toString(), "punch")
    }

    fun updateSpeakVisibility() {
        if (traceReadId > 0) {
            findViewById<ImageView>(R.id.iv_speakbook).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_speakbook).visibility = View.GONE
        }
    }

    /**
     * Has three outcomes. If already checked in today, it shows the done panel, the coin reward
     * and the share views, then returns before any book field is touched. If there is no book at
     * this difficulty, it shows the empty state. Otherwise it fills in the book. Any exception is
     * only logged, which can leave the views partly updated.
     */
    fun showPunchInfo(it: PunchInfoBean) {
        try {
            findViewById<LinearLayout>(R.id.punch_book_empty_wrap).visibility = View.GONE
            findViewById<CardView>(R.id.cardView).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.action_wrap).visibility = View.VISIBLE
            findViewById<TextView>(R.id.change_another132).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_book_name132).visibility = View.GONE
            if (it.isTodayPunched == 1) {
                logPunch("PunchCardActivity: 请求打卡信息成功 已打卡 打卡绘本：${JsonUtils.toJsonString(it)}")
                findViewById<ConstraintLayout>(R.id.rl_no_punch132).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_punched132).visibility = View.VISIBLE
                showShareViews()
                val text = "获得：趣金币x${it.todayCoinQuantity}"
                val spannable = SpannableString(text)
                // Greys characters 0–2, the label in front of the coin text; the rest of the line
                // keeps the view's own colour.
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#808080")),
                    0,
                    3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val coinTextView = findViewById<TextView>(R.id.tv_getCoin_num132)
                coinTextView.setText(spannable)
                // Loads the share image right away, since sharing is only offered after today's
                // check-in.
                httpPunchShare2(false)
                return
            }
            // Set before getDifficultyText so the label shows the server's difficulty rather than
            // the previous one.
            difficultyId = it.difficultyId
            findViewById<TextView>(R.id.tv_difficluty132).setText(getDifficultyText())
            // A null or 0 value becomes 0; any other value is kept as is, and updateStudyState
            // then decides between 1 and everything else.
            studyComplete = if (it.isPunchStudyComplete != null && it.isPunchStudyComplete != 0) it.isPunchStudyComplete else 0
            updateStudyState(studyComplete)
            // Any hasBook value other than 1 is treated as "no book at this difficulty"; the card
            // is made INVISIBLE rather than GONE, so it keeps its space.
            if (it.hasBook != 1) {
                //当前难度下没有绘本
                findViewById<ConstraintLayout>(R.id.rl_no_punch132).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.punch_book_empty_wrap).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_punched132).visibility = View.GONE
                findViewById<CardView>(R.id.cardView).visibility = View.INVISIBLE
                findViewById<ConstraintLayout>(R.id.action_wrap).visibility = View.GONE
                findViewById<TextView>(R.id.change_another132).visibility = View.GONE
                return
            } else {
                logPunch("PunchCardActivity: 请求打卡信息成功 未打卡 这难度有书：${JsonUtils.toJsonString(it)}")
                findViewById<ConstraintLayout>(R.id.rl_no_punch132).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_punched132).visibility = View.GONE
                findViewById<TextView>(R.id.tv_book_name132).visibility = View.VISIBLE
                // bookId, cover, type and version are all taken from the same bookInfo, so later
                // downloads and the study screen refer to this book.
                loadBookCover(it.bookInfo.cover)
                bookId = it.bookInfo.id
                coverUrl = it.bookInfo.cover
                findViewById<TextView>(R.id.tv_book_name132).setText(if (!it.bookInfo.name.isNullOrEmpty()) it.bookInfo.name else "")
                bookType = it.bookInfo.bookType
                bookVersion = it.bookInfo.bookVersion
                traceReadId = it.bookInfo.traceReadId?.toIntOrNull() ?: 0
                // A null or non-positive vip value hides the VIP badge.
                findViewById<ImageView>(R.id.vip_book).visibility =
                    if (it.bookInfo.vip != null && it.bookInfo.vip > 0) View.VISIBLE else View.GONE
                updateSpeakVisibility()
            }
        } catch (e: Exception) {
            AppLog.logDebug("PunchCardActivity", e.message)
        }
    }

    /**
     * The index refers to both parallel arrays; a null id falls back to 1. The label is updated
     * before a new book at the chosen difficulty is requested.
     */
    fun onDifficultySelected(index: Int) {
        difficultyId = difficultyIdArray[index] ?: 1
        logPunch("PunchCardActivity:选择难度,已读绘本" + difficultyArray[index])
        findViewById<TextView>(
            R.id.tv_difficluty132).text = difficultyArray[index]
        changeAnother()
    }

    /**
     * 根据是否已读完绘本，切换读、录、说按钮的状态
     */
    private fun updateStudyState(state: Int) {
        if (state == 1) {
            findViewById<ImageView>(R.id.punch_to_record).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.point_me_to_start132).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_read_book132).setImageResource(R.drawable.punch_read_book_finish)
            findViewById<ImageView>(R.id.iv_record_book132).setImageResource(R.drawable.punch_record_selected)
            findViewById<ImageView>(R.id.iv_speakbook).setImageResource(R.drawable.speak_book_enable)
            readFinished = true
            findViewById<ImageView>(R.id.iv_record_book132).isClickable = true
            findViewById<ImageView>(R.id.iv_speakbook).isClickable = true
        } else {
            findViewById<ImageView>(R.id.punch_to_record).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.point_me_to_start132).visibility = View.VISIBLE
            findViewById<TextView>(R.id.point_me_to_start132).text = "点我开始"
            findViewById<ImageView>(R.id.iv_read_book132).setImageResource(R.drawable.punch_read_book_selected)
            findViewById<ImageView>(R.id.iv_record_book132).setImageResource(R.drawable.punch_record_unselected)
            findViewById<ImageView>(R.id.iv_speakbook).setImageResource(R.drawable.speak_book_disable)
            readFinished = false
            findViewById<ImageView>(R.id.iv_record_book132).isClickable = false
            findViewById<ImageView>(R.id.iv_speakbook).isClickable = false
        }
    }

    private fun showShareViews() {
        findViewById<RelativeLayout>(R.id.rl_share132).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_punch_foot).visibility = View.VISIBLE
    }

    /**
     * EventBus dispatches on the parameter type, so this overload is a separate subscription from
     * the DownloadEvent one. It handles events the same way and also logs failures.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BookDownloadEvent) {
        logPunch("<开始> onMessageEvent(${JSON.toJSONString(event)})")
        if (event.bookId != this.bookId) {
            return
        }
        when (event.type) {
            "progress" -> {
                if ((1 <= event.progress) && (99 >= event.progress)) {
                    showDownload2("progress", event.progress)
                }
            }
            "end" -> {
                if (event.isSuccess) {
                    showDownload2("end", -1)
                } else {
                    val message = event.message
                    if (!message.isNullOrEmpty()) {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    }
                    showDownload2("error", -1)
                    logPunch("下载绘本失败bookId = ${this.bookId}reason:$message")
                }
            }
        }
    }

    /**
     * 返回 true 表示绘本已下载且版本可用，否则开始下载并返回 false
     */
    private fun downloadBook2(bookId: Int, version: Int, bookType: Int): Boolean {
        logPunch("<开始> download($bookId,$version,$bookType)")
        logPunch("开始下载绘本：bookId = $bookId")
        var downloadBook = false
        var isDownload = false
        val iFileController: FileController = MyFileControl()
        val file = iFileController.getAnBookDirectory(bookId.toString())
        // Ensures the book's directory exists before its download state and version are read.
        iFileController.createDirectory(file.absolutePath)
        val downloadState = iFileController.getDownloadState(bookId.toString())
        if (downloadState == "true") {
            // 已下载
            val version2 = iFileController.getBookVersion(bookId.toString())
            if (version2 == version.toString()) {
                // 可用版本
            } else {
                // 修改为未下载状态
                iFileController.setDownloadState(bookId.toString(), "false")
                downloadBook = true
            }
        } else {
            // 未下载
            downloadBook = true
        }

        if (downloadBook) {
            val downloadProgress = BookDownloadManager.getInstance().getBookDownloadProgress(bookId)
            // A negative progress means no download is running, so only then is the label reset to
            // 0%; a running download keeps its current text.
            if (downloadProgress < 0) {
                // 没有在下载中
                findViewById<TextView>(R.id.point_me_to_start132).text = "加载中0%"
            }
            BookDownloadManager.getInstance().downloadBook(bookId, bookType, version.toString(), DownloadProgressCallback())
        } else {
            isDownload = true
        }
        return isDownload
    }

    @SuppressLint("CheckResult")
    fun shareToWeChat(bitmap: Bitmap, scene: Int) {
        // First records the share on the server, sending scene+1 as the type (scene 0 is stored as
        // 1). That request ignores both the result and errors and is not added to the disposable.
        // It is sent even when WeChat turns out not to be installed.
        logPunch("<开始> shareToWeChat($bitmap,$scene)")
        // 请求后台，记录分享图片的类型
        val beanSavePbShare = BeanSavePbShare(7, scene + 1, Preference.getInstance().userId, Preference.getInstance().userName)
        val instance = RetrofitClient.getInstance()
        instance.buildUnsafeRetrofit()
        instance.createService(BookApiService::class.java)
            .savePbShareRecordResult(beanSavePbShare)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(IgnoreResponseConsumer<Any>(), IgnoreErrorConsumer2.INSTANCE)

        // When WeChat is missing, the method returns here and the bitmap is not recycled.
        if (!QCBModuleInit.mIWXAPI.isWXAppInstalled) {
            CustomToast.getInstance().showText(this@PunchCardActivity, "您还未安装微信客户端", Toast.LENGTH_LONG)
            return
        }

        val imageObject = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        // The bitmap is recycled as soon as the image object is built, so callers must not use it
        // after this call.
        bitmap.recycle()

        val req = SendMessageToWX.Req()
        req.message = msg
        // Scene 0 sends to a chat session; any other value posts to the timeline.
        req.scene = if (scene == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        // The WeChat SDK returns this transaction string in its response to the request.
        req.transaction = "punch_shared"
        QCBModuleInit.mIWXAPI.sendReq(req)
    }

    /**
     * Builds a calendar mark for one day with the given colour and text, then adds a second scheme
     * with a fixed colour tagged "before".
     */
    fun createSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String?): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        calendar.addScheme(-0xff7800, "before")
        return calendar
    }

    @SuppressLint("SetTextI18n")
    fun showDownload2(status: String, progress: Int) {
        logPunch("<开始> showDownload($status,$progress)")
        when (status) {
            "progress" -> {
                findViewById<TextView>(R.id.point_me_to_start132).text = "加载中${progress}%"
            }
            "error" -> {
                findViewById<TextView>(R.id.point_me_to_start132).text = "下载失败，请重试"
            }
            "end" -> {
                LogUtils.logTest("------end------")
                // 判断绘本类型
                when (bookType) {
                    // Only book types 1–3 open the study screen; any other type, including the
                    // initial -1, shows a toast naming the type. The label is reset in both cases.
                    1, 2, 3 -> {
                        openBookStudy()
                    }
                    else -> ToastUtils.showLong("没有此类型书籍($bookType)，请更新应用")
                }
                findViewById<TextView>(R.id.point_me_to_start132).text = "点我开始"
            }
        }
    }

    companion object {
        @JvmStatic
        fun accessGetUserRecordInfo(activity: PunchCardActivity, animate: Boolean) = activity.getUserRecordInfo(animate)

        @JvmStatic
        fun accessShowNegativeToast(activity: PunchCardActivity, msg: String) = activity.showNegativeToast(msg)

        @JvmStatic
        fun accessShowDifficultyPicker(activity: PunchCardActivity) = activity.showDifficultyPicker()

        @JvmStatic
        fun accessChangeAnother(activity: PunchCardActivity) = activity.changeAnother()

        // The difficulty list's loader (DifficultyLoadObserver) fills the picker's names and ids
        // through these, then opens the picker.
        @JvmStatic
        fun setDifficultyLoaded(activity: PunchCardActivity, loaded: Boolean) {
            // Only sets the flag; nothing in this activity reads it.
            activity.difficultyLoaded = loaded
        }

        @JvmStatic
        fun setDifficultyNames(activity: PunchCardActivity, names: Array<String?>) {
            // Names must be in the same order as the ids given to setDifficultyIds, because
            // lookups pair them by index.
            activity.difficultyArray = names
        }

        @JvmStatic
        fun getDifficultyNames(activity: PunchCardActivity) = activity.difficultyArray

        @JvmStatic
        fun setDifficultyIds(activity: PunchCardActivity, ids: Array<Int?>) {
            activity.difficultyIdArray = ids
        }

        @JvmStatic
        fun getDifficultyIds(activity: PunchCardActivity) = activity.difficultyIdArray

        @JvmStatic
        fun onDifficultiesLoaded(activity: PunchCardActivity) = activity.showDifficultyPicker()
    }
}
