/*
 * Runs one pass of study subjects inside a study panel view. setData stores the subject list and
 * resets the panel, and showSubject then picks a subject by index, sets the panel's mode and
 * progress, and either plays the subject audio or loads the user's earlier recording. One media
 * player, tied to the activity lifecycle, is shared by every playback path through playMedia, so
 * each new playback stops and resets the one before it. The speech recorder saves each answer to a
 * file named after the subject id, and release must be the last call because it drops the player
 * and empties the parent view.
 */
package com.evtaza.hkclass.ui.pass

import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.evtaza.hkclass.HKModuleInit
import com.evtaza.hkclass.db.AudioEntity
import com.evtaza.hkclass.db.AudioEntityDao
import com.evtaza.hkclass.entrity.PassEntity
import com.evtaza.hkclass.widget.LifeMediaPlayer
import com.evtaza.hkclass.widget.StudyPanelView
import com.jalmetro.common.ext.CollectionUtils
import com.jalmetro.common.utils.DisplayUtils
import com.jalmetro.common.utils.SoundPlayer
import com.jalmetro.common.utils.SpeechRecorder
import com.jalmetro.common.utils.StoragePaths

/**
 * The host supplies every callback: submitListener is called after the last subject, and
 * onIndexChanged receives the new index after moving on from a recording.
 */
internal class PassSubjectController(private val parentView: ViewGroup, private val activity: FragmentActivity, val submitListener: (() -> Unit), val onStartRecord: (((Boolean) -> Unit) -> Unit), val onRecordResult: ((Int, String, Int, String, Boolean, Int) -> Unit), private val onHornPlayerListener: ((Boolean) -> Unit), val onIndexChanged: ((Int) -> Unit)) {
    /**
     * Set from the pass category in setData. When true, the next-step control stays hidden and the
     * panel restarts in unit mode.
     */
    private var isUnitQuestion = false
    /**
     * showSubject assigns this before its bounds check, so an index past the end stays stored even
     * though the shown subject does not change.
     */
    internal var currentIndex = 0
    /**
     * Null until setData runs. getLastIndexValue uses !!, so any call that needs the last index
     * throws before then.
     */
    private var subjects: List<PassEntity.Subject>? = null
    /**
     * Only assigned by a showSubject call that passes its bounds check. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCurrentSubject: PassEntity.Subject
    val currentSubject: PassEntity.Subject
        get() = mCurrentSubject
    /**
     * Path of the user's earlier recording for the current subject. It is an empty string when
     * none is found and null before any subject has loaded.
     */
    internal var currentAudioPath: String? = null
    /**
     * Bound to the main looper, so delayed callbacks such as the final result callback run on the
     * UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Becomes null after release. Every use goes through a safe call, so playback requests made
     * after release do nothing.
     */
    var mediaPlayer: LifeMediaPlayer? = LifeMediaPlayer()
        private set
    var panelView: StudyPanelView? = null
        private set
    val recorder: SpeechRecorder

    init {
        // The player is registered as a lifecycle observer here, and release unregisters it again
        // before the player is released.
        mediaPlayer?.let {
            activity.lifecycle.addObserver(it)
        }
        panelView = StudyPanelView(activity)
        panelView?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        panelView?.setOnStudyPanelClickListener(StudyPanelHandler(this))
        // Clearing the parent first leaves the panel as its only child.
        parentView.removeAllViews()
        parentView.addView(panelView)

        recorder = SpeechRecorder()
        recorder.initialize(activity, StudyResultListener(this), SilentAudioErrorCallback.INSTANCE)
    }

    /**
     * Decides which earlier recording the My Sound control plays. The server-side learningData
     * audio comes first, then the first local AudioEntity row for the subject id; with neither,
     * the control is disabled. The database query runs even when learningData wins.
     */
    private fun loadSavedRecord() {
        var audioEntityList: List<AudioEntity>? = null
        val database = HKModuleInit.database
        if (database != null) {
            val builder = database.audioEntityDao
            if (builder != null) {
                val queryBuilder = builder.queryBuilder()
                if (queryBuilder != null) {
                    // Filters the stored rows by the current subject id. The query runs on the
                    // calling thread.
                    queryBuilder.where(AudioEntityDao.Properties.SubjectId.eq(mCurrentSubject.subjectId))
                    audioEntityList = queryBuilder.list()
                }
            }
        }
        // A non-empty learningData audio takes priority over any local rows, and its score is
        // shown as well.
        if (this.mCurrentSubject.learningData?.audio != null && !TextUtils.isEmpty(mCurrentSubject.learningData?.audio)) {
            panelView?.setMySoundEnabled(true)
            mCurrentSubject.learningData?.let {
                panelView?.setRecordScore(it.score)
            }
            currentAudioPath = mCurrentSubject.learningData?.audio
            return
        }
        if (audioEntityList != null && CollectionUtils.isNotEmpty(audioEntityList)) {
            panelView?.setMySoundEnabled(true)
            currentAudioPath = audioEntityList.first().path
            audioEntityList.first().let {
                panelView?.setRecordScore(it.score)
            }
        } else {
            panelView?.setMySoundEnabled(false)
            // An empty string, not null, marks that this subject has no recording.
            currentAudioPath = ""
        }
    }

    private fun isAtLastIndex(): Boolean {
        return currentIndex == getLastIndexValue()
    }

    /**
     * With 5 subjects this returns 4. With an empty list it returns -1.
     */
    private fun getLastIndexValue(): Int =
        subjects!!.size - 1

    val lastIndex: Int
        get() = getLastIndexValue()

    /**
     * Called when the score dialog of a recording closes: the last subject submits the results,
     * any other moves on to the subject after position and reports the new index.
     */
    fun finishSubjectAfterRecord(position: Int, isLast: Boolean) {
        if (isLast) {
            submitListener.invoke()
        } else {
            showSubject(position + 1)
            onIndexChanged.invoke(currentIndex)
        }
    }

    private fun moveToNextSubject() {
        currentIndex++
        showSubject(currentIndex)
    }

    /**
     * With 5 subjects at index 1 this returns 3, the number of subjects after the current one. It
     * returns -1 when no list or an empty list is set.
     */
    fun getRemainingCount(): Int {
        return if (subjects != null && !subjects!!.isEmpty()) {
            getLastIndexValue() - currentIndex
        } else -1
    }

    /**
     * Listeners are cleared before the player is released, so no callback can reach a released
     * player. The recorder and panel wave are stopped too.
     */
    fun release() {
        mediaPlayer?.let {
            it.setOnCompletionListener(null)
            it.setOnPreparedListener(null)
            it.setOnErrorListener(null)
            activity.lifecycle.removeObserver(it)
            it.release()
        }
        mediaPlayer = null
        recorder.release()
        panelView?.stopWave()
        parentView.removeAllViews()
    }

    fun pausePlayback() {
        panelView?.pauseWave()
    }

    fun resumePlayback() {
        panelView?.resumeWave()
    }

    /**
     * Acts as a toggle: it stops an active recording, otherwise it starts a new one. Any playback
     * is stopped first. For subject id 42 the file is <music path>/speech/42_audio.wav.
     */
    fun finishRecording() {
        mediaPlayer?.stop()
        panelView?.stopMySoundIfActive()
        panelView?.stopListenOriginalSound()
        if (panelView != null && panelView!!.isRecording()) {
            recorder.stopRecord() // Stop recording
        } else {
            val recordPath = StoragePaths.getMusicPath() + "/speech" + '/' + mCurrentSubject.subjectId + "_audio.wav"
            recorder.setSavePath(recordPath) // Set the save path
            recorder.startRecord(mCurrentSubject.answer)
        }
    }

    /**
     * The horn is made unclickable and its animation is stopped before the new audio starts
     * loading.
     */
    private fun playHornAudio(url: String) {
        panelView?.stopHornAnimation()
        panelView?.setHornClick(false)
        playMedia(url, OnPreparedInvoker(this), PlaybackCompletionListener(this), PlaybackErrorListener(this))
    }

    private fun playAnswerAudio(url: String) {
        panelView?.stopListenOriginalSound()
        playMedia(url, PreparedShowListener(this), CompletionDismissListener(this), ErrorDismissListener(this))
    }

    /**
     * Mode 100 shows the original-sound control, plays the subject audio and loads any saved
     * recording. Mode 101 shows the record control only when there is audio, and plays that audio
     * through the horn path.
     */
    private fun updateSubjectView(subject: PassEntity.Subject) {
        if (getSubjectMode(subject) == 100) {
            if (subject.audio.isNullOrEmpty()) {
                panelView?.setShowOriginalSound(false)
            } else {
                panelView?.setShowOriginalSound(true)
                playSubjectAudio(subject)
            }
            loadSavedRecord()

        } else {
            if (subject.audio.isNullOrEmpty()) {
                panelView?.setRecordShow(false)
            } else {
                panelView?.setRecordShow(true)
                playHornAudio(subject.audio)
            }
        }
    }

    /**
     * The category substrings decide the unit mode and word-choice layout; word choice also sets
     * the parent height to 100 dp. The first subject is then shown.
     */
    fun setData(passEntity: PassEntity) {
        subjects = passEntity.details
        isUnitQuestion = passEntity.category.contains("UNIT_QUESTIO")
        val isWordChoice = passEntity.category.contains("CHOICE_WORD")
        if (isWordChoice) {
            parentView.layoutParams?.height = DisplayUtils.dpToPx(100f)
        }
        panelView?.setHornTextVisible(isWordChoice)
        setPanelStatus(isUnitQuestion)
        showSubject(0)
    }

    /**
     * Mode 100 uses updateProgressAndNext and mode 101 uses updateProgress. Both receive the
     * current position and the last index.
     */
    private fun updateNextStep(position: Int) {
        if (isUnitQuestion) {
            panelView?.setShowNextStep(false)
        } else {
            when (getSubjectMode(mCurrentSubject)) {
                100 -> {
                    panelView?.setShowNextStep(true)
                    panelView?.updateProgressAndNext(position, getLastIndexValue())
                }
                101 -> {
                    panelView?.setShowNextStep(true)
                    panelView?.updateProgress(position, getLastIndexValue())
                }
            }
        }
    }

    /**
     * With 5 subjects, showSubject(5) stores 5 in currentIndex and returns, leaving the panel on
     * the previous subject.
     */
    fun showSubject(index: Int) {
        currentIndex = index
        if (subjects == null || !CollectionUtils.isNotEmpty(subjects) || currentIndex > subjects!!.size - 1)
            return
        mCurrentSubject = subjects!![currentIndex]
        showSubjectInfo(mCurrentSubject)
        updateNextStep(currentIndex)
        updateSubjectView(mCurrentSubject)
    }

    /**
     * Status 1 is reported before playback starts; the completion and error wrappers receive the
     * same callback. In silent mode any playing audio is stopped and status 0 is reported.
     */
    fun playAudio(url: String, isSilent: Boolean, onPlayerStatusChanged: ((Int) -> Unit)) {
        panelView?.stopMySoundIfActive()
        panelView?.stopListenOriginalSound()
        panelView?.startHornAnimation()
        if (!isSilent) {
            onPlayerStatusChanged.invoke(1)
            playMedia(url, NoopPreparedListener.INSTANCE, CompletionCallbackInvoker(onPlayerStatusChanged), ErrorCallbackInvoker(onPlayerStatusChanged))
        } else {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            onPlayerStatusChanged.invoke(0)
        }
    }

    // 101 for choice subjects that are not read-aloud ones, 100 otherwise
    private fun getSubjectMode(subject: PassEntity.Subject): Int {
        // Examples: "READ_CHOICE_X" gives 100 because it contains READ_, "CHOICE_WORD" gives 101,
        // and "FILL_X" gives 100.
        return if (!subject.subjectType.contains("READ_") && subject.subjectType.contains("CHOICE_")) {
            101
        } else {
            100
        }
    }

    fun playResultSound(isCorrect: Boolean, isLastQuestion: Boolean, onPlayEndListener: ((Boolean) -> Unit)) {
        if (isLastQuestion) {
            // On the last question no sound plays; the callback runs after 800 ms.
            handler.postDelayed(InvokeCallbackTask(this, onPlayEndListener), 800)
        } else {
            val raw: Int = if (isLastQuestion) {
                com.evtaza.hkclass.R.raw.good
            } else {
                if (isCorrect) com.evtaza.hkclass.R.raw.huidazhengque else com.evtaza.hkclass.R.raw.huidacuowu
            }
            // When the sound ends, the next icon appears only for a correct answer before the last
            // subject. The callback receives whether the current index is the last one.
            SoundPlayer.getInstance().play(activity, raw) {
                if (isCorrect && currentIndex < getLastIndexValue()) {
                    panelView?.showNextIcon()
                }
                onPlayEndListener.invoke(isAtLastIndex())
            }
        }
    }

    private fun setPanelStatus(isUnitQuestion: Boolean) {
        panelView?.restartPanel(isUnitQuestion)
    }

    /**
     * Each playback stops any current audio, resets the player, sets the new source and prepares
     * asynchronously. The given listeners are wrapped in chain listeners that also hold the url
     * and all three originals.
     */
    private fun playMedia(url: String, preparedListener: MediaPlayer.OnPreparedListener, completionListener: MediaPlayer.OnCompletionListener, errorListener: MediaPlayer.OnErrorListener) {
        mediaPlayer?.apply {
            if (isPlaying) {
                stop()
            }
            // MediaPlayer accepts setDataSource only in the idle state, which reset restores from
            // any earlier state.
            reset()
            setDataSource(activity, Uri.parse(url))
            prepareAsync()
            setOnPreparedListener(PreparedChainListener(this, this@PassSubjectController, url, preparedListener, completionListener, errorListener))
            setOnCompletionListener(CompletionChainListener(this@PassSubjectController, url, preparedListener, completionListener, errorListener))
            setOnErrorListener(ErrorChainListener(this@PassSubjectController, url, preparedListener, completionListener, errorListener))
        }
    }

    private fun showSubjectInfo(subject: PassEntity.Subject) {
        panelView?.switchSubjectType(getSubjectMode(subject))
        // Null and empty audio both hide the origin-sound control.
        panelView?.setShowOriginSound(subject.audio != null && subject.audio != "")
    }

    /**
     * Playback of the user's own recording is stopped before the subject audio starts.
     */
    private fun playSubjectAudio(subject: PassEntity.Subject) {
        panelView?.stopMySoundIfActive()
        playMedia(subject.audio, PreparedHintListener(this), CompletionHintListener(this), ErrorHintListener(this))
    }

    /**
     * Exposes the private index, audio path and playback steps to code outside the instance.
     */
    companion object {
        internal fun getCurrentIndex(passSubjectController: PassSubjectController): Int {
            return passSubjectController.currentIndex
        }

        internal fun getCurrentAudioPath(passSubjectController: PassSubjectController): String? {
            return passSubjectController.currentAudioPath
        }

        @JvmStatic
        fun getOnHornPlayer(passSubjectController: PassSubjectController): ((Boolean) -> Unit) {
            return passSubjectController.onHornPlayerListener
        }

        @JvmStatic
        fun checkAtLastIndex(passSubjectController: PassSubjectController): Boolean {
            return passSubjectController.isAtLastIndex()
        }

        internal fun getLastIndex(passSubjectController: PassSubjectController): Int {
            return passSubjectController.getLastIndexValue()
        }

        internal fun nextSubject(passSubjectController: PassSubjectController) {
            passSubjectController.moveToNextSubject()
        }

        internal fun playHornAudioFor(passSubjectController: PassSubjectController, url: String) {
            passSubjectController.playHornAudio(url)
        }

        internal fun playAnswerAudioFor(passSubjectController: PassSubjectController, url: String) {
            passSubjectController.playAnswerAudio(url)
        }

        internal fun setCurrentAudioPath(passSubjectController: PassSubjectController, audio: String) {
            passSubjectController.currentAudioPath = audio
        }

        internal fun playSubjectAudioFor(passSubjectController: PassSubjectController, subject: PassEntity.Subject) {
            passSubjectController.playSubjectAudio(subject)
        }

        internal fun setCurrentIndex(passSubjectController: PassSubjectController, index: Int) {
            passSubjectController.currentIndex = index
        }
    }

}
