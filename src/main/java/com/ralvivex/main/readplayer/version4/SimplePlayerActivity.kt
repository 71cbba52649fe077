/*
 * Runs one picture-book reading step inside a multi-step book study whose step list, position and
 * book id arrive through the intent. initView shows a jump overlay, and a Handler hides it two
 * seconds later and installs the page-turn plugins. The play-mode button switches between
 * automatic and manual turning by replacing the TurnByModePlusLoader. When onPageEnd runs, a study
 * record is posted. On success, a step that is not the last gets a coin record and a completion
 * dialog whose OK button routes to the next step by module name; the last step opens the end
 * screen.
 */
package com.ralvivex.main.readplayer.version4

import android.app.Dialog
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.datacache.JsonUtils
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.http.NewBaseResponseMapper
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean
import com.ralvivex.main.mvp.bean.BookStudyRecordParams
import com.ralvivex.main.mvp.bean.Coin
import com.ralvivex.main.mvp.bean.CoinQueryBean
import com.ralvivex.main.readplayer.version4.pictruebook.V4ReaderDirecter
import com.ralvivex.main.readplayer.version4.pictruebook.plus.LightReadPlusLoader
import com.ralvivex.main.readplayer.version4.pictruebook.plus.TurnByModePlusLoader
import com.ralvivex.main.readplayer.version4.view.AudioControllView
import com.ralvivex.main.readplayer.version4.view.LyricView
import com.ralvivex.main.readplayer.version4.view.PlayListView
import com.ralvivex.main.utils.DateUtils
import com.ralvivex.main.utils.LogUtils
import com.ralvivex.main.utils.ResourceUriUtils
import com.ralvivex.main.utils.VipUtils
import com.jalmetro.childrenclickreader.widget.ReadViewPager
import com.jalmetro.common.sound.SoundPoolPlayer
import com.jalmetro.common.utils.Preference
import java.lang.ref.WeakReference

class SimplePlayerActivity : PlayerBaseActivity() {
    private var bookId: Int = 0
    private var position: Int = 0
    /**
     * Jump overlay shown on entry and hidden by the Handler's message 2; its visibility decides
     * whether the plugins get installed.
     */
    private var inV4Jump: View? = null
    private var dialog: Dialog? = null
    private var moduleId: Int = 0
    /**
     * Ordered study steps; position indexes into it, and position < size - 1 is the test for
     * whether a following step exists.
     */
    private var baselist: List<BooKStudyInfoBean.BasicStepBean>? = null
    private var booKStudyInfoBean: BooKStudyInfoBean? = null
    private var studyType: String? = null
    private var startTime: String? = null
    /**
     * Holds the start time in epoch millis until onPageEnd replaces it with the elapsed duration.
     */
    private var useTime: Long = 0
    private var endTime: String? = null
    private var ivJump: ImageView? = null
    /**
     * Drives the delayed overlay-to-plugins sequence; its pending messages are cleared in
     * onDestroy.
     */
    private var handler: Handler? = null

    /**
     * Hides the audio controller, lyric view and audio settings, so this screen only turns pages.
     * It also reads the study context from the intent and schedules the plugin setup.
     */
    override fun initView() {
        inV4Jump = findViewById(R.id.in_v4_jump)
        ivJump = inV4Jump?.findViewById(R.id.iv_jump)
        inV4Jump?.visibility = View.VISIBLE
        ivJump?.setImageResource(R.drawable.ic_jump_huibenyuedu)
        inV4Jump?.findViewById<SimpleDraweeView>(R.id.iv_bg21)?.setImageURI(ResourceUriUtils.getUri(this, R.mipmap.ic_read_jump_bg))
        inV4Jump?.setOnClickListener(null)
        findViewById<AudioControllView>(R.id.audio_controller_view150).run {
            this.visibility = View.INVISIBLE
        }
        findViewById<LyricView>(R.id.lrc_view_single).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.audio_setting150).visibility = View.GONE

        // startTime is the formatted time sent to the server, while useTime keeps raw millis for
        // the later subtraction.
        startTime = DateUtils.formatTime(System.currentTimeMillis())
        useTime = System.currentTimeMillis()
        booKStudyInfoBean = intent.getSerializableExtra("booKStudyInfoBean") as BooKStudyInfoBean?
        studyType = intent.getStringExtra("studyType")
        position = intent.getIntExtra("position", 0)
        bookId = intent.getIntExtra("bookId", 0)
        baselist = booKStudyInfoBean?.getBasicStep()
        // Falls back to 0 when the study info or step is null; List.get throws if position is past
        // the list end.
        moduleId = baselist?.get(position)?.getId()?:0


        // Message 2 hides the overlay only if it is still visible and then queues message 3, so
        // the plugins are added once and only after the overlay is gone. Returning false lets the
        // Handler's own handleMessage run as well.
        handler = Handler(Handler.Callback { msg ->
            when (msg.what) {
                2 -> {
                    if (inV4Jump?.visibility == View.VISIBLE) {
                        inV4Jump?.visibility = View.GONE
                        handler?.sendEmptyMessage(3)
                    }
                }
                3 ->{
                    addStartPlugins()

                }
            }
            false
        })
        // With the 2000 ms delay, the overlay stays up two seconds before the plugins are added.
        handler?.sendEmptyMessageDelayed(2,2000)
        addListener()


    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Page swiping starts disabled; page turns come from the TurnByModePlusLoader instead.
     */
    override fun addSetting() {
        setVpCanScroll(false)
    }

    /**
     * 禁止翻页 和滑动放开
     */
    fun setVpCanScroll(can: Boolean) {
        // Reaches the view pager through the director's weak references and casts it to
        // ReadViewPager to call setCanScrool.
        val vp = getDirector4Activity()?.get()?.getViewPagerWeak()?.get() as ReadViewPager
        vp.let {
            it.setCanScrool(can)
        }
    }

    /**
     * Records the end time and turns useTime into elapsed millis. For example, a start at 1,000
     * and an end at 61,000 give 60,000.
     */
    fun onPageEnd() {
        this.endTime = DateUtils.formatTime(System.currentTimeMillis())
        useTime = System.currentTimeMillis() - useTime
        LogUtils.logToXlog("-----绘本阅读步骤完成------")
        // While the completion dialog is open, no second study record is posted.
        if (dialog?.isShowing == true) {
            return
        }
        val userId = Preference.getInstance().userId
        val basicStepBean = booKStudyInfoBean!!.getBasicStep()[position]
        val bookStudyRecordParams = BookStudyRecordParams(bookId, userId, moduleId, studyType, basicStepBean.getModule(), startTime, endTime)
        LogUtils.logToXlog("---绘本阅读解锁参数-->>" + JsonUtils.toJson3(bookStudyRecordParams))
        val retrofitClient = RetrofitClient.getInstance()
        // The base URL must be set and the Retrofit instance built before createService is called.
        retrofitClient.setBaseUrl(ApiClient.baseUrl)
        retrofitClient.buildUnsafeRetrofit()
        retrofitClient.createService(BookApiService::class.java)
                .saveBookStudyRecord(bookStudyRecordParams)
                .map(NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(object : ProgressApiObserver<Any>(this@SimplePlayerActivity, mCompositeDisposable) {

                    override fun onFailure(message: String?, errorCode: String?, t: Throwable?) {
                        closeLoading()
                        showNegativeToast(message)
                    }

                    public override fun onSuccess(result: Any) {
                        closeLoading()
                        LogUtils.logToXlog("---更新绘本阅读解锁进度-->>" + result.toString())
                        // For example, with 3 steps, positions 0 and 1 earn coins and show the
                        // dialog, while position 2 goes to the end screen with the elapsed
                        // useTime.
                        if (position < baselist!!.size - 1) {
                            ApiClient.saveCoinRecord(object : ProgressApiObserver<Coin>(this@SimplePlayerActivity, mCompositeDisposable) {
                                override fun onFailure(message: String, errorCode: String, t: Throwable) {
                                    closeLoading()
                                    showNegativeToast(message)
                                }

                                override fun onSuccess(coin: Coin) {
                                    closeLoading()
                                    // A null coin quantity shows no dialog.
                                    coin.getCoinQuantity()?.let {
                                        studyEndDialog(it)
                                    }
                                }
                            }, CoinQueryBean(bookId, 35, Preference.getInstance().userId))
                        } else {
                            // finish() removes this step from the back stack once the end screen
                            // is launched.
                            Route.ToBookBaseReadEndActivity(this@SimplePlayerActivity, bookId, position, useTime, studyType, 1, booKStudyInfoBean)
                            finish()
                        }
                    }
                })
    }

    /**
     * 展示学习完成对话框
     */
    fun studyEndDialog(coinQuantity: Int) {
        // A zero quantity only shows a toast instead of playing the sound; the dialog still opens
        // and reads "+0".
        if (coinQuantity == 0) {
            showNegativeToast("今日趣金币已达上限")
        } else {
            // The gold sound plays as soon as SoundPoolPlayer reports it loaded, using the volume,
            // priority, loop and rate stored on the sound.
            SoundPoolPlayer(5).load(this, "gold.mp3", "gold.mp3", 1f, 1f, 0, 0, 1f, SoundPoolPlayer.SoundReadyListener { soundPool, anSound, sampleId -> soundPool.play(anSound.getSoundId(), anSound.getLeftVolume(), anSound.getRightVolume(), anSound.getPriority(), anSound.getLoop(), anSound.getRate()) })
        }
        dialog = Dialog(this)
        val inflate = LayoutInflater.from(this)
                .inflate(R.layout.layout_good_job, null)
        dialog?.setContentView(inflate)
        // Not cancelable, so the dialog can only be closed through its buttons.
        dialog?.setCancelable(false)
        // The window is stretched to fill the screen and its background cleared, so the layout
        // draws the whole overlay.
        val window = dialog?.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
        window.setBackgroundDrawable(null)
        dialog?.show()
        val tvCoinNum = inflate.findViewById<TextView>(R.id.tv_coin_num10)
        val tvDouble = inflate.findViewById<TextView>(R.id.tv_double)
        val tvBack = inflate.findViewById<TextView>(R.id.tv_back)
        val iv_bear = inflate.findViewById<ImageView>(R.id.iv_bear)
        // VIP users see the double and back buttons, and back closes the dialog and this activity.
        // Other users see the bear image and no back button.
        if (VipUtils.isVip(Preference.getInstance().vipLevel)) {
            tvDouble.visibility = View.VISIBLE
            tvBack.visibility = View.VISIBLE
            iv_bear.visibility = View.GONE
            tvBack.setOnClickListener {
                dialog?.dismiss()
                finish()
            }
        } else {
            iv_bear.visibility = View.VISIBLE
            tvDouble.visibility = View.GONE
            tvBack.visibility = View.GONE
        }
        tvCoinNum.text = "+$coinQuantity"
        // OK advances position and opens the activity for the next step's module. An unmatched
        // module name only finishes this screen.
        inflate.findViewById<TextView>(R.id.tv_ok)?.setOnClickListener { v: View? ->
            dialog?.dismiss()
            if (position < baselist!!.size - 1) {
                position++
                when (baselist?.get(position)?.getModule()) {
                    "wordPrepare" -> {
                        Route.ToWordStudyActivity(this, bookId, position, studyType, booKStudyInfoBean)
                    }
                    "imgPreview" -> {
                        Route.ToBookPreviewActivity(this, bookId, position, studyType, booKStudyInfoBean)
                    }
                    "bookExercises" -> {
                        Route.ToImageSortActivity(this, bookId, position, studyType, booKStudyInfoBean)
                    }
                }
                finish()
            } else {
                finish()
            }
        }

    }

    /**
     * Left empty; plugins are added later by addStartPlugins once the overlay is hidden.
     */
    override fun addPlugins(directer: V4ReaderDirecter) {
    }

    /**
     * Each page turn disables swiping again, so the pager stays locked.
     */
    override fun vpTurn() {
        setVpCanScroll(false)
    }

    /**
     * Installs LightReadPlusLoader and a manual-mode TurnByModePlusLoader, using the model's page
     * break time or 0, and then reloads the fragment so both take effect.
     */
    fun addStartPlugins() {
        //修改翻页逻辑
        getDirector()?.get()?.getPlusManager()?.addPlus(LightReadPlusLoader(7))

        getDirector()?.get()?.getPlusManager()?.addPlus(TurnByModePlusLoader(WeakReference(this), 6, readModel?.getPageBreakTime() ?: 0, "manual"))
        //刷新插件
        getDirector()?.get()?.getFragmentWeakReference()?.get()?.reLoadData()
    }

    /**
     * @param autoMode : 更新模式
     */
    fun changeMode(autoMode: Boolean, period: Long) {
        // The old loader is destroyed against the director and its root view before it is removed
        // by name. This keeps only one TurnByModePlusLoader registered.
        getDirector()?.get()?.getPlusManager()?.getPlusLoader("TurnByModePlusLoader")?.run {
            onDestroy(getDirector()?.get(), getDirector()?.get()?.getRootWeak()?.get())
        }
        getDirector()?.get()?.getPlusManager()?.removePlus("TurnByModePlusLoader")
        val mode: String = if (autoMode) {
            "auto"
        } else {
            "manual"
        }
        // The page break time is read from readModel rather than from the period argument.
        getDirector()?.get()?.getPlusManager()?.addPlus(TurnByModePlusLoader(WeakReference(this), 6, readModel?.getPageBreakTime() ?: 0, mode))

        // Only the named loader is reloaded, not every plugin.
        getDirector()?.get()?.getFragmentWeakReference()?.get()?.reLoadData("TurnByModePlusLoader")
    }

    fun addListener() {
        // The button acts only when the audio controller reports mode 1. The current playing state
        // decides the direction: playing switches to manual, and stopped switches to automatic.
        findViewById<ImageView>(R.id.play_mode_change).setOnClickListener {
            if (findViewById<AudioControllView>(R.id.audio_controller_view150).getMode() == 1) {
                if (findViewById<AudioControllView>(R.id.audio_controller_view150).isPlaying) {
                    //如果是在播放状态下点击，关闭自动模式
                    readModel?.setAutoPage(false)
                    changeMode(false, readModel?.getPageBreakTime() ?: 0)
                    showToast("开启手动翻页")

                    findViewById<AudioControllView>(R.id.audio_controller_view150).setPlayState(false)
                    findViewById<PlayListView>(R.id.play_list_view150).setAudioState(false)
                    findViewById<ImageView>(R.id.play_mode_change).setImageResource(R.drawable.player_mode_shoudong)
                } else {
                    //如果是在非播放状态下点击，开启自动模式
                    readModel?.setAutoPage(true)
                    changeMode(true, readModel?.getPageBreakTime() ?: 0)
                    showToast("开启自动翻页")

                    findViewById<AudioControllView>(R.id.audio_controller_view150).setPlayState(true)
                    findViewById<PlayListView>(R.id.play_list_view150).setAudioState(true)
                    findViewById<ImageView>(R.id.play_mode_change).setImageResource(R.drawable.player_mode_auto)
                }
            }
        }
    }
    override fun onDestroy() {
        // Clearing pending messages stops a delayed message 2 or 3 from installing plugins after
        // the activity is destroyed.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
