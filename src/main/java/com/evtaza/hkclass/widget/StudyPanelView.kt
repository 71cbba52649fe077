/*
 * Hosts a study panel whose inflated child views handle audio playback, recording, moving between
 * items and completion, and forwards their clicks through small listener classes to one
 * StudyPanelClickListener. Callers drive it in steps: switchSubjectType picks the layout group, a
 * progress method places the previous, next and complete controls, and toggleRecording swaps the
 * record UI. These steps share the recording, showNextStep, mySoundEnabled and progress fields, so
 * when recording stops, refreshControls replays the stored progress.
 */
package com.evtaza.hkclass.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.evtaza.hkclass.R
import kotlinx.android.synthetic.main.view_study_panel.view.*

/*
    通用学习面板
* */
class StudyPanelView : ConstraintLayout {
    private var showOriginSound: Boolean = false
    private var showNextStep: Boolean = false
    // This is nullable, but every read compares it with == true, so null acts like false.
    private var recordResult: Boolean? = false
    internal var mySoundEnabled: Boolean = false
    private var recording: Boolean = false
    // It starts at -1, so the first switchSubjectType call with any other type applies its layout
    // changes.
    var lastSubjectType: Int = -1
    // These hold the last index and total given to a progress method, and refreshControls reuses
    // them after recording stops.
    private var currentIndex = -1
    private var totalCount = -1
    private var completed = false
    var studyPanelClickListener: StudyPanelClickListener? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    // 初始化
    fun initView(context: Context) {
        // Inflate with attachToRoot true before binding, because the synthetic view references in
        // bindClickListeners resolve to these inflated children.
        LayoutInflater.from(context)
            .inflate(R.layout.view_study_panel, this, true)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Each listener reads studyPanelClickListener at click time, so a listener set later still
        // gets clicks, and a null one makes clicks do nothing.
        ivRecord.setOnClickListener(RecordClickListener(this))
        iv_horn.setOnClickListener(HornClickListener(this))
        ivMySound.setOnClickListener(MySoundClickListener(this))
        iv_pre.setOnClickListener(PreClickListener(this))
        iv_next.setOnClickListener(NextClickListener(this))
        btnComplete.setOnClickListener(CompleteClickListener(this))
        mIvListenOriginalSound.setOnClickListener(ListenOriginalClickListener(this))
    }


    // 是否正在录音
    fun isRecording() = recording

    // 是否有录音可以播放,供点击监听读取
    internal fun isMySoundEnabled() = mySoundEnabled

    // 清除所有状态
    private fun resetPanel(completed: Boolean) {
        // This stores the completed flag used by updateProgressAndNext and clears next-step mode
        // and the playback flags; recording and progress stay as they are.
        this.completed = completed
        showNextStep = false
        mySoundEnabled = false
        recordResult = false
        group_view.visibility = View.INVISIBLE
    }

    fun restartPanel(completed: Boolean) {
        resetPanel(completed)
    }

    fun showNextIcon() {
        // Like the pre and next helpers below, this does nothing unless next-step mode is on, so
        // visibility set elsewhere is kept.
        if (showNextStep) {
            iv_next.visibility = View.VISIBLE
        }
    }

    // 开始录音:根据录音的状态改变ui显示
    @SuppressLint("UseCompatLoadingForDrawables")
    fun toggleRecording() {
        // This branches on the state before the flip at the end: true means recording is stopping,
        // so the icon returns, the playback controls reappear and refreshControls restores
        // navigation; false means recording is starting, so the wave shows and the playback and
        // next controls hide.
        if (recording) {
            ivRecord.setImageDrawable(context.getDrawable(R.drawable.btn_record))
            wlv?.stopAnim()
            wlv?.visibility = View.INVISIBLE
            if (showOriginSound) {
                mIvListenOriginalSound.visibility = View.VISIBLE
            }
            ivMySound.visibility = View.VISIBLE
            refreshControls()
        } else {
            ivRecord.setImageDrawable(context.getDrawable(R.drawable.icon_recording))
            wlv?.visibility = View.VISIBLE
            wlv?.startAnim()
            ivMySound.visibility = View.INVISIBLE
            mIvListenOriginalSound.visibility = View.INVISIBLE
            group_next.visibility = View.INVISIBLE
        }
        recording = !recording
    }

    /**
     * 隐藏上一Icon
     */
    private fun hidePreIcon() {
        if (showNextStep) {
            iv_pre.visibility = View.INVISIBLE
        }
    }

    private fun showPreIcon() {
        if (showNextStep) {
            iv_pre.visibility = View.VISIBLE
        }
    }

    fun stopHornAnimation() {
        iv_horn.playAnimation()
    }

    fun stopListenOriginalAnimation() {
        mIvListenOriginalSound.playAnimation()
    }

    fun startHornAnimation() {
        iv_horn.resetAnimation()
    }

    fun stopListenOriginalSound() {
        mIvListenOriginalSound.apply {
            if (isPlaying()) {
                resetAnimation()
            }
        }
    }

    fun startRecording() {
        // Setting the flag first makes toggleRecording take its stopping branch, so the call ends
        // with recording false and the idle record UI.
        recording = true
        toggleRecording()
    }

    fun stopMySoundIfActive() {
        // Resets the animation only when playback is allowed, a recording exists and it is
        // playing.
        if (mySoundEnabled && recordResult == true && ivMySound.isPlaying()) {
            ivMySound.resetAnimation()
        }
    }

    fun setHornClick(click: Boolean) {
        iv_horn.isClickable = click
    }

    fun setRecordClick(click: Boolean) {
        ivRecord.isClickable = click
    }

    fun setRecordScore(score: Int) {
        ivMySound.setRecordScore(score)
    }

    //设置是否显示播放音频的控件
    fun setRecordShow(show: Boolean) {
        if (show) {
            cl_horn.visibility = View.VISIBLE
        } else {
            cl_horn.visibility = View.INVISIBLE
        }
    }

    fun setRecording(recording: Boolean) {
        // This changes only the flag and not the icons, so it decides which branch the next
        // toggleRecording takes.
        this.recording = recording
    }

    fun setShowNextStep(show: Boolean) {
        showNextStep = show
        if (show) {
            group_next.visibility = View.VISIBLE
        } else {
            group_next.visibility = View.INVISIBLE
        }
    }

    fun setShowOriginSound(show: Boolean) {
        // This only stores the flag that is read when recording stops; setShowOriginalSound
        // changes visibility at once.
        showOriginSound = show
    }

    fun setShowOriginalSound(show: Boolean) {
        if (show) {
            mIvListenOriginalSound.visibility = View.VISIBLE
        } else {
            mIvListenOriginalSound.visibility = View.INVISIBLE
        }
    }

    fun setOnStudyPanelClickListener(onStudyPanelClickListener: StudyPanelClickListener) {
        this.studyPanelClickListener = onStudyPanelClickListener
    }
    fun setHornTextVisible(visibility: Boolean) {
        if (visibility) {
            tv_horn.visibility = View.VISIBLE
        } else {
            tv_horn.visibility = View.GONE
        }
    }

    fun setRecorded(recorded: Boolean) {
        this.recordResult = recorded
        if (mySoundEnabled && recorded) {
            ivMySound.playAnimation()
        }
    }

    fun pauseWave() {
        wlv.onPause()
    }

    fun setWaveVolume(volume: Int) {
        wlv.setVolume(volume)
    }

    fun stopWave() {
        wlv.stopAnim()
    }

    fun resumeWave() {
        wlv.onResume()
    }

    fun updateProgress(currentIndex: Int, totalCount: Int) {
        this.currentIndex = currentIndex
        this.totalCount = totalCount
        // This variant never shows next. With total 5, index 5 shows previous and complete, index
        // 0 hides both, and index 2 shows previous only.
        hidePreviousAndNext()
        if (currentIndex == 0) {
            hidePreIcon()
            btnComplete.visibility = View.INVISIBLE
        } else if (currentIndex == totalCount) {
            showPreIcon()
            hidePreviousAndNext()
            btnComplete.visibility = View.VISIBLE
        } else {
            showPreIcon()
            btnComplete.visibility = View.INVISIBLE
        }
    }

    fun updateProgressAndNext(currentIndex: Int, totalCount: Int) {
        this.currentIndex = currentIndex
        this.totalCount = totalCount
        // With total 5, index 0 shows next and hides previous, and index 3 shows both. Index 5
        // shows previous, hides next and shows complete unless the panel was restarted as
        // completed.
        if (currentIndex == 0) {
            showNextIcon()
            hidePreIcon()
            btnComplete.visibility = View.INVISIBLE
        } else if (currentIndex == totalCount) {
            showPreIcon()
            hidePreviousAndNext()
            if (completed) {
                btnComplete.visibility = View.INVISIBLE
            } else {
                btnComplete.visibility = View.VISIBLE
            }
        } else {
            showPreIcon()
            showNextIcon()
            btnComplete.visibility = View.INVISIBLE
        }
    }

    private fun hidePreviousAndNext() {
        if (showNextStep) {
            iv_next.visibility = View.INVISIBLE
        }
    }

    private fun refreshControls() {
        // This uses the values stored by the last progress call; types 100 and 101 use their own
        // variants, and every other type uses updateProgress.
        when (lastSubjectType) {
            100 -> updateProgressAndNext(currentIndex, totalCount)
            101 -> updateProgressQuietly(currentIndex, totalCount)
            else -> updateProgress(currentIndex, totalCount)
        }
    }

    private fun updateProgressQuietly(currentIndex: Int, totalCount: Int) {
        this.currentIndex = currentIndex
        this.totalCount = totalCount
        btnComplete.visibility = View.INVISIBLE
    }

    /* 根据题型初始化ui */
    fun switchSubjectType(subjectType: Int) {
        // These flags are cleared on every call, even when the type is unchanged and the method
        // returns early.
        showNextStep = false
        mySoundEnabled = false
        if (lastSubjectType == subjectType) {
            return
        }
        // Type 100 shows group_read and hides the horn area; every other type does the reverse.
        if (subjectType != 100) {
            group_read.visibility = View.INVISIBLE
            cl_horn.visibility = View.VISIBLE
        } else {
            group_read.visibility = View.VISIBLE
            cl_horn.visibility = View.INVISIBLE
        }
        this.lastSubjectType = subjectType
    }


    fun setMySoundEnabled(enabled: Boolean) {//设置是否有声音可以播放
        // Disabling switches the view to its unscored look before clearing the flag that
        // MySoundClickListener checks.
        if (!enabled) {
            ivMySound.showUnscored()
        }
        mySoundEnabled = enabled
    }
    interface StudyPanelClickListener {
        fun onHornClick(mIvHorn : AudioAnimationView)
        fun onMySoundClick(mIvMySound : MyRecordSoundView)
        /**
         * recorded receives the current recording flag, and the panel toggles its recording UI
         * only if the callback is called with true.
         */
        fun onRecordClick(recorded : Boolean, callback : (start : Boolean) -> Unit)
        fun onListenOriginalClick(mIvListenOriginalSound : ListenOriginalSoundView)
        fun onNextClick()
        fun onCompleteClick(hasNext : Boolean)
    }
}
