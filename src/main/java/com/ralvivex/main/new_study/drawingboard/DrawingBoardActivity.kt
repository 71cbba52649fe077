/*
 * Runs a drawing step of book study, where the user colours a picture from the book on a PathView
 * and then saves and uploads it. The screen reads the intent extras, builds the colour palette,
 * places the board over the book image and wires the toolbar buttons. PathView reports back
 * through DrawBoardListener: onDrawChange refreshes the undo and recover buttons, and onSaveCb
 * uploads the saved file or shows a failure prompt. studyEndDialog shows the reward dialog, and
 * its confirm button leads to requestReadUnlock, which posts a study record. The duration field
 * holds the start timestamp until requestReadUnlock turns it into elapsed milliseconds.
 */
package com.ralvivex.main.new_study.drawingboard

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.facebook.drawee.generic.RoundingParams
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.NewBaseResponseMapper
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.datacache.JsonUtils
import com.ralvivex.main.mvp.bean.BasicBookDetailBean
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean
import com.ralvivex.main.mvp.bean.BookStudyRecordParams
import com.ralvivex.main.upload.UpFileController
import com.ralvivex.main.utils.ActivityStack
import com.ralvivex.main.utils.DateUtils
import com.ralvivex.main.utils.ImageUrlUtils
import com.ralvivex.main.utils.LogUtils
import com.ralvivex.main.utils.VipUtils
import com.ralvivex.main.view.DrawingBoardView.ColorAdapter
import com.ralvivex.main.view.DrawingBoardView.DrawBoardListener
import com.ralvivex.main.view.DrawingBoardView.PaintBean
import com.ralvivex.main.view.DrawingBoardView.PathView
import com.ralvivex.main.view.dialog.SmartDialog2
import com.jalmetro.common.sound.SoundPoolPlayer
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_drawin_board.*
import java.io.File

/**
 * Acts as the listener for both PathView callbacks and the toolbar clicks.
 */
class DrawingBoardActivity : BaseActivity(), DrawBoardListener, View.OnClickListener {

    /**
     * Created in initView. Several methods dereference it with !!, so they must run only after
     * init.
     */
    var pathView: PathView? = null
    var adapter: ColorAdapter? = null
    /**
     * Supplies the image URL for the board and is passed in from the previous screen.
     */
    var basicBook: BasicBookDetailBean.Basic? = null
    var studyType: String? = null
    /**
     * Stays -1 when the intent has no bookId.
     */
    var bookId = -1
    /**
     * Index into studyInfo.basicStep for the step being done now.
     */
    var position = 0 //当前的序号
    var studyInfo: BooKStudyInfoBean? = null
    /**
     * The start and end values are formatted timestamps that are sent in the study record
     * parameters.
     */
    private var start: String? = null
    private var end: String? = null
    /**
     * Set to the wall-clock start in readIntentExtras. requestReadUnlock replaces it with the
     * elapsed time, and studyEndDialog compares it with -1L to choose between unlocking and
     * NextStepClickListener.
     */
    var duration: Long = 0
    /**
     * requestReadUnlock posts its record only when this dialog is null or not showing.
     */
    var endDialog: Dialog? = null
    /**
     * Holds one PaintBean per colorsId entry, in the same order, so an adapter position indexes
     * both lists.
     */
    private var paintBean: ArrayList<PaintBean> = arrayListOf()

    /**
     * Nine palette images. Each resource id is also passed to setPaintColor when its swatch is
     * tapped.
     */
    private val colorsId = listOf(
        R.mipmap.db_p_white,
        R.mipmap.db_p_sepia,
        R.mipmap.db_p_pink,
        R.mipmap.db_p_red,
        R.mipmap.db_p_yellow,
        R.mipmap.db_p_green,
        R.mipmap.db_p_blue,
        R.mipmap.db_p_purple,
        R.mipmap.db_p_black)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drawin_board)
        init()
    }

    /**
     * Exceptions from destoryView are swallowed so that teardown always finishes.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            pathView?.destoryView()
        }catch (e: Exception){}
    }

    /**
     * The extras must be read before initView, because initView uses basicBook and the paintBean
     * list.
     */
    fun init() {
        readIntentExtras()
        hideSystemUI()
        initView()
        addListener()
    }

    fun readIntentExtras() {
        bookId = intent.getIntExtra("bookId", -1)
        basicBook = intent.getSerializableExtra("data") as BasicBookDetailBean.Basic?
        studyType = intent.getStringExtra("studyType")
        position = intent.getIntExtra("position", 0)
        studyInfo = intent.getSerializableExtra("booKStudyInfoBean") as BooKStudyInfoBean?
        start = DateUtils.format(System.currentTimeMillis())
        duration = System.currentTimeMillis()
        // The list is reset before it is filled, so a repeated call does not duplicate the
        // palette.
        paintBean = arrayListOf()
        for (res in colorsId) {
            paintBean.add(PaintBean(res))
        }
    }
    

    fun initView() {
        // The code prefers noWordUrl and falls back to url when noWordUrl is null or blank. A
        // missing book yields an empty string.
        var url = if (basicBook?.noWordUrl.isNullOrBlank()) basicBook?.url else basicBook?.noWordUrl
        pathView = PathView(this, Uri.parse(ImageUrlUtils.thumbnailUrl(url ?: "")))
        pathView!!.setPaintWidth(3)
        pathView!!.setOnDrawBoardListener(this)
        // Index 0 puts the board beneath the toolbar and palette views already in rootView.
        rootView.addView(pathView, 0)
        //调色板
        adapter = ColorAdapter(R.layout.item_db_colors, paintBean)

        colorsRv.layoutManager = LinearLayoutManager(this)
        colorsRv.adapter = adapter

        // All checked flags are cleared before the tapped one is set, so at most one swatch is
        // marked. The full refresh then redraws every item.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.sDrawView) {
                pathView?.setPaintColor(colorsId[position])
                paintBean.forEach { i -> i.checked = false }
                paintBean[position].checked = true
                adapter.notifyDataSetChanged()

            }
        }
    }

    fun recoverPath() {
        pathView?.recoverPath()
    }

    /**
     * The loading indicator stays up until PathView answers through onSaveCb.
     */
    fun savePainting() {
        showLoading()
        pathView!!.toSave()
    }

    fun undoPath() {
        pathView?.undoPath()
    }

    fun highlightEraser(isEraser: Boolean) {
        val colorId: Int
        if (isEraser) {
            colorId = R.color.color_FFC602
        } else {
            colorId = R.color.transparent
        }
        // Radius and border are both 2dp. Scaling down inside the borders keeps the image from
        // being covered by the border.
        val roundingParams = RoundingParams.fromCornersRadius(SizeUtils.dp2px(2f).toFloat())

        roundingParams.setBorder(ContextCompat.getColor(this@DrawingBoardActivity, colorId), SizeUtils.dp2px(2f).toFloat())
        roundingParams.setScaleDownInsideBorders(true)
        enaser_btn.hierarchy.roundingParams = roundingParams
    }

    fun useEraser() {
        highlightEraser(true)
        pathView?.useEraser()
    }

    /**
     * Called by PathView after its drawing history changes, so both buttons follow the current
     * undo and redo state.
     */
    override fun onDrawChange() {
        updateUndoButton()
        updateRecoverButton()
    }

    fun addListener() {
        iv_back10.setOnClickListener(this)
        undo_btn.setOnClickListener(this)
        undo_text.setOnClickListener(this)
        recover_btn.setOnClickListener(this)
        recover_text.setOnClickListener(this)
        enaser_btn.setOnClickListener(this)
        enaser_text.setOnClickListener(this)
        save_btn.setOnClickListener(this)
        save_text.setOnClickListener(this)
    }

    /**
     * The icon and its text label are enabled together, and the icon is swapped to the disabled
     * image when nothing can be undone.
     */
    fun updateUndoButton() {
        val enable = pathView!!.enableUndo()
        val res: Int = if (enable) {
            R.mipmap.db_cancel_enable
        } else {
            R.mipmap.db_cancel_disabled
        }
        undo_btn.isClickable = enable
        undo_text.isClickable = enable
        undo_btn.setActualImageResource(res)
    }

    fun updateRecoverButton() {
        val enable = pathView!!.enableRecover()
        val res: Int = if (enable) {
            R.mipmap.db_recover_enable
        } else {
            R.mipmap.db_recover_disabled
        }
        recover_btn.isClickable = enable
        recover_text.isClickable = enable

        recover_btn.setActualImageResource(res)
    }

    /**
     * Each button and its label trigger the same action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back10 -> finish()
            R.id.undo_btn, R.id.undo_text -> undoPath()
            R.id.recover_btn,  R.id.recover_text -> recoverPath()
            R.id.enaser_btn, R.id.enaser_text -> useEraser()
            R.id.save_btn, R.id.save_text -> savePainting()

        }
    }

    /*
     * 提示对话框
     */
    fun showPromptDialog(content: String) {
        // The negative button, labelled with draw_board_action_done, goes to
        // ContinueDialogListener. The positive button, labelled with draw_board_action_again, goes
        // to ExitDialogListener.
        SmartDialog2.with(this,"提示",content).setMessageTextSize(16)
                .setNegative(R.string.draw_board_action_done,ContinueDialogListener(this)).setPositive(R.string.draw_board_action_again,ExitDialogListener(this)).show()

    }

    /**
     * The branch depends on filePath alone. An empty path shows the failure prompt, and an
     * existing file is uploaded using its own name as the key.
     */
    override fun onSaveCb(isSuccess: Boolean, filePath: String) {
        if (filePath.isNotEmpty()) {
            val file = File(filePath)
            if (file.exists()) {
                UpFileController().uploadFileWithKey(file, file.name, PicUploadHandler(this))
            }
        } else {
            showPromptDialog(getString(R.string.draw_board_save_fail))
        }
    }

    /**
     * When taskCardNum is 0, the toast saying that today's coin limit is reached replaces the coin
     * sound.
     */
    fun studyEndDialog(taskCardNum: Int) {
        //播放金币音效
        if (taskCardNum == 0) {
            showNegativeToast("今日趣金币已达上限")
        } else {
            SoundPoolPlayer(5).load(this, "gold.mp3", "gold.mp3", 1.0f, 1.0f, 0, 0, 1.0f, SoundReadyHandler)
        }
        endDialog = Dialog(this)
        val contentView = LayoutInflater.from(this).inflate(R.layout.layout_good_job, null)
        endDialog!!.setContentView(contentView)
        // The dialog cannot be cancelled, so it closes only through the tv_ok handler.
        endDialog!!.setCancelable(false)
        val window = endDialog!!.window
        var layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = MATCH_PARENT
        layoutParams.height = MATCH_PARENT

        window.attributes = layoutParams
        // The window is sized to the full screen with no background, so the inflated layout
        // supplies all visuals.
        window.setBackgroundDrawable(null)
        endDialog!!.show()
        val tv_coin_num = contentView.findViewById<TextView>(R.id.tv_coin_num10)

        //        判断是否vip
        val coinTips1 = contentView.findViewById<TextView>(R.id.tv_double)
        val backBtn = contentView.findViewById<TextView>(R.id.tv_back)
        val imgBack = contentView.findViewById<ImageView>(R.id.iv_bear)
        val instance = Preference.getInstance()
        // VIP users see the double-coin tip and a back button whose listener is empty. Other users
        // see only the bear image.
        if (VipUtils.isVip(instance.vipFlag)) {
            coinTips1.visibility = View.VISIBLE
            backBtn.visibility = View.VISIBLE
            imgBack.visibility = View.GONE
            backBtn.setOnClickListener { }
        } else {
            imgBack.visibility = View.VISIBLE
            coinTips1.visibility = View.GONE
            backBtn.visibility = View.GONE
        }
        // For example, taskCardNum 5 shows "+5".
        tv_coin_num.text = "+$taskCardNum"
        contentView.findViewById<TextView>(R.id.tv_ok)?.setOnClickListener{
            // This checks whether another step follows. For example, with basicStep size 3 and
            // position 1, 3 > 2, so steps remain. On the last step the code unlocks, dismisses the
            // dialog and closes activities up to "ToBookDetailActivity".
            if (studyInfo!!.basicStep.size > position + 1) {
                if (duration != -1L) {
                    requestReadUnlock()
                }else{
                    NextStepClickListener(this).onClick(it)
                }
                endDialog!!.dismiss()

            }else{
                requestReadUnlock()
                endDialog!!.dismiss()
                ActivityStack.closeFrontAll("ToBookDetailActivity")
            }
        }
    }


    /**
     * The start timestamp held in duration becomes elapsed time. For example, a start of 1000 and
     * a current time of 61000 give 60000. The record carries the current step's id and module
     * together with start and end.
     */
    fun requestReadUnlock() {
        showLoading()
        end = DateUtils.format(System.currentTimeMillis())
        duration = System.currentTimeMillis() - duration

        LogUtils.logToXlog("-----绘本预读步骤完成------")
        // This runs while endDialog is showing when called from the tv_ok handler.
        if (endDialog == null || !endDialog!!.isShowing) {
            val params = BookStudyRecordParams(bookId, Preference.getInstance().userId, studyInfo!!.basicStep[position].id, studyType, studyInfo!!.basicStep[position].module, start, end)

            LogUtils.logToXlog("---绘本预读解锁参数-->>" + JsonUtils.toJson3(params))
            // The shared client is pointed at ApiClient.baseUrl and rebuilt before the service is
            // created. The response is mapped, observed on the main thread, and handed to
            // UnlockProgressCallback, which is tied to the activity's mCompositeDisposable.
            RetrofitClient.getInstance().apply {
                setBaseUrl(ApiClient.baseUrl)
                buildUnsafeRetrofit()
                create(BookApiService::class.java)
                        .saveBookStudyRecord(params)
                        .map(NewBaseResponseMapper<Any>())
                        .compose(RxUtils.ioMainTransformer())
                        .subscribe(UnlockProgressCallback(this@DrawingBoardActivity, this@DrawingBoardActivity, mCompositeDisposable))
            }
        }
    }

}
