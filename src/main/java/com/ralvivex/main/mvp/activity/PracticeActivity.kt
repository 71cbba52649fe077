/*
 * Runs a lesson practice screen with three kinds of exercise: word remembering, listening practice
 * and voice evaluation. onCreate scales the layout, starts a worker thread paired with a
 * main-thread Handler, requests the lesson's answer items, and loads the card-flip animators and
 * the recorder. addAnswerItem sorts each item into one of three lists. Each voice item also gets a
 * score slot that starts at -1. Each section's counters become a PassAnswerStatsInput in records.
 * submitVoiceRecord adds the last one and uploads the whole list, so the word and listening
 * records have to be saved before it. showResult draws the totals, and shareImage either saves the
 * result image to the gallery or sends it to WeChat.
 */
package com.ralvivex.main.mvp.activity

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View

import app.graphql.model.PassAnswerExtendModel
import com.syrenor.qicaobear.type.PassAnswerStatsInput
import com.blankj.utilcode.util.ScreenUtils
import com.ralvivex.main.R
import com.ralvivex.main.app.QCBModuleInit
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.mvp.bean.PbPassAnswerExtendBean
import com.ralvivex.main.mvp.bean.PbPassAnswerTypeBean
import com.ralvivex.main.mvp.bean.VoiceScoreBean
import com.ralvivex.main.speech.record.AnswerRecorder
import com.xs.impl.AudioErrorCallback
import com.ralvivex.main.utils.AudioPlayer2
import com.ralvivex.main.view.PracticeProgressView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.utils.Preference
import com.jalmetro.common.widget.CustomToast

import kotlinx.android.synthetic.main.activity_practice.*

import java.io.File
import java.io.FileOutputStream

class PracticeActivity : BaseActivity() {

    var listeningPracticesPos = 0
    var wordRememberPos = 0
    var voiceEvaluationsPos = 0
    /**
     * Recorder used for voice evaluation; loadResources initialises it once and skips the call
     * when it already reports ready.
     */
    val resourceLoader = AnswerRecorder()
    var practiceRunning = false
    /**
     * Collects one stats entry per section from saveWordRecord, saveListeningRecord and
     * submitVoiceRecord; uploadRecords sends the whole list in a single request.
     */
    val records = ArrayList<PassAnswerStatsInput>()
    var wordSuccessCount = 0
    var wordFailCount = 0
    var listenSuccessCount = 0
    var listenFailCount = 0
    /**
     * showResult hides tv_hint148 when this is 1 and shows it for any other value.
     */
    var hintState = 1
    var pendingCount = 0
    var pageIndex = 0
    var lastIndex = 0
    var lessonId = 0
    lateinit var screenFit: UiScaler
    var thread: Thread? = null
    var enabled = true
    var isReady = false
    var currentStep = 0
    var handler: Handler? = null
    var stage = 1
    var frontOutAnim: AnimatorSet? = null
    var frontInAnim: AnimatorSet? = null
    var backOutAnim: AnimatorSet? = null
    var backInAnim: AnimatorSet? = null
    var mineOutAnim: AnimatorSet? = null
    var mineInAnim: AnimatorSet? = null
    /**
     * Tells which face of card 1 is showing. flipCard cases 1 and 3 read it to choose the
     * direction and then toggle it, so consecutive calls alternate between front-to-back and
     * back-to-front.
     */
    var card1Flipped = false
    var card2Flipped = false
    lateinit var progressView: PracticeProgressView
    var currentIndex = 1
    var currentTotal = 1
    val typeList = ArrayList<PbPassAnswerTypeBean>()
    val listeningPractices = ArrayList<PbPassAnswerExtendBean>()
    val voiceEvaluations = ArrayList<PbPassAnswerExtendBean>()
    val wordRemembers = ArrayList<PbPassAnswerExtendBean>()
    /**
     * Runs parallel to voiceEvaluations, one entry per voice item, with -1 marking an item that
     * has not been scored. The average and pass-count helpers read this list.
     */
    val voiceScores = ArrayList<VoiceScoreBean>()
    var coinCount = 0
    var audioPlayer: AudioPlayer2? = null
    var starCount = 0

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_practice)
        hideSystemUI()
        adaptLayout()
        // Creates the Handler on the UI thread before any other setup, so it exists when the
        // worker thread starts.
        initWorker()
        // adaptLayout must run first, because it reads lessonId from the intent and this request
        // uses it.
        loadLessonData()
        // Also initialises the recorder through loadResources at its end.
        initAnimators()
        setListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the audio player is stopped here; the lifecycle pair below pauses and resumes it
        // while the screen is hidden.
        audioPlayer?.stop()
    }

    override fun onNavigationBarStatusChanged() {
        hideSystemUI()
    }

    override fun onPause() {
        super.onPause()
        if (audioPlayer != null) {
            audioPlayer!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (audioPlayer != null) {
            audioPlayer!!.resume()
        }
    }

    /**
     * Each listener gets this activity, so the listeners act on its fields and methods when the
     * user taps.
     */
    private fun setListener() {
        exit143.setOnClickListener(PracticeExitClickListener(this))
        tv_start_practice145.setOnClickListener(PracticeStartClickListener(this))
        main_fl_card1.setOnClickListener(PracticeLeftAnswerListener(this))
        main_fl_card2.setOnClickListener(PracticeAnswerClickListener(this))
        rl_yes146.setOnClickListener(PracticeYesClickListener(this))
        rl_no146.setOnClickListener(AnswerClickListener(this))
        iv_choose1.setOnClickListener(PracticeLeftClickListener(this))
        iv_choose2.setOnClickListener(PracticeRightClickListener(this))
        rl_sentence146.setOnClickListener(AudioPlayClickListener(this))
        stackSound147.setOnClickListener(PracticeVoicePlayClickListener(this))
        practice_record147.setOnClickListener(PracticeRecordClickListener(this))
        next_problem147.setOnClickListener(PracticeNextClickListener(this))
        iv_share147.setOnClickListener(PracticeShareClickListener(this))
    }

    private fun loadLessonData() {
        // audioPlayer is only assigned here. Until then the null checks in onPause, onResume and
        // onDestroy make those calls do nothing.
        audioPlayer = AudioPlayer2.getInstance()
        ApiClient.queryPassAnswer(lessonId, PassAnswerCallback(this))
    }

    /**
     * Builds the listening section's stats from listenSuccessCount and listenFailCount, with the
     * star count equal to the success count. It reads listeningPractices[0], so at least one
     * listening item must have been added or this throws.
     */
    fun saveListeningRecord() {
        val output = PassAnswerStatsInput.builder()
        output.setUserId(Preference.getInstance().userId)
        output.setPassAnswerId(listeningPractices[0].passAnswerId)
        output.setTypeId(listeningPractices[0].typeId)
        output.setSuccessTimes(listenSuccessCount)
        output.setFailTimes(listenFailCount)
        output.setStarQuantity(listenSuccessCount)
        records.add(output.build())
    }

    private fun loadResources() {
        // Skips a second init when the recorder is already set up, for example if this path runs
        // again.
        if (resourceLoader.isReady()) {
            return
        }
        // Recording results are delivered to PracticeResultListener, which holds this activity.
        resourceLoader.init(
            applicationContext,
            PracticeResultListener(this),
            AudioErrorCallback { }
        )
    }

    fun fetchPracticeData() {
        // The response is handled by PracticeBackgroundCallback, which receives this activity.
        ApiClient.queryWeekActivityCount(
            null,
            13,
            1,
            null,
            PracticeBackgroundCallback(this)
        )
    }

    private fun initWorker() {
        // Handler(Callback) binds to the looper of the calling thread, the UI thread from
        // onCreate, so PracticeMessageHandler runs its messages there.
        handler = Handler(PracticeMessageHandler(this))
        thread = Thread(PracticeTimerRunnable(this))
        // The thread starts right away with PracticeTimerRunnable, and handler is already set when
        // it begins.
        thread?.start()
    }

    /**
     * Finishes the voice section and triggers the upload. Stars and success times are both the
     * number of scores at or above 60, and the average comes from calculateAverageScore.
     * voiceEvaluations and voiceScores must be non-empty: one is indexed at [0] and the other's
     * size is a divisor.
     */
    fun submitVoiceRecord() {
        val averageScore = calculateAverageScore()
        val record = PassAnswerStatsInput.builder()
        record.setUserId(Preference.getInstance().userId)
        record.setPassAnswerId(voiceEvaluations[0].passAnswerId)
        record.setTypeId(voiceEvaluations[0].typeId)
        record.setStarQuantity(countPassingScores())
        record.setAvgScore(averageScore)
        record.setSuccessTimes(countPassingScores())
        records.add(record.build())
        // Sends every record collected so far, including the word and listening entries if they
        // were saved earlier.
        uploadRecords()
    }

    /**
     * Same shape as saveListeningRecord, but built from the word counters; wordRemembers[0] must
     * exist.
     */
    fun saveWordRecord() {
        val output = PassAnswerStatsInput.builder()
        output.setUserId(Preference.getInstance().userId)
        output.setPassAnswerId(wordRemembers[0].passAnswerId)
        output.setTypeId(wordRemembers[0].typeId)
        output.setSuccessTimes(wordSuccessCount)
        output.setFailTimes(wordFailCount)
        output.setStarQuantity(wordSuccessCount)
        records.add(output.build())
    }

    private fun adaptLayout() {
        // Defaults to 0 when the intent carries no lessonId.
        lessonId = intent.getIntExtra("lessonId", 0)
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        // Passes the shorter screen side and 750 to the scaler, so a landscape screen scales by
        // its height. For example, 1080x2340 portrait uses 1080, and 2340x1080 landscape also uses
        // 1080.
        screenFit = if (screenWidth < screenHeight) {
            UiScaler.forRatio(screenWidth, 750)
        } else {
            UiScaler.forRatio(screenHeight, 750)
        }
        val iconLayout = ViewLayoutBuilder(ic_practice145)
        iconLayout.setScaler(screenFit)
        iconLayout.updateSize(521, 423)
        iconLayout.apply()
        screenFit.setTextSize(practice_name145, 40)
        val startButtonLayout = ViewLayoutBuilder(rl_start_practice145)
        startButtonLayout.setScaler(screenFit)
        startButtonLayout.updateSize(356, 94)
        startButtonLayout.apply()
        screenFit.setTextSize(tv_start_practice145, 40)
        // Only non-pad devices get these fixed sizes and constraint margins for the cover, the box
        // and the two cards; pads keep the sizes from the XML layout.
        if (!BaseActivity.isPad(this)) {
            val coverLayout = ViewLayoutBuilder(iv_cover147)
            coverLayout.setScaler(screenFit)
            coverLayout.updateSize(586, 450)
            coverLayout.apply()
            val rlCalcueLayout = ViewLayoutBuilder(rl_calcue147)
            rlCalcueLayout.setScaler(screenFit)
            rlCalcueLayout.updateSize(500, 450)
            rlCalcueLayout.apply()
            val boxLayout = ViewLayoutBuilder(rl_box145)
            boxLayout.setScaler(screenFit)
            boxLayout.updateSize(404, 416)
            boxLayout.setConstraintMargins(32, 172, 0, 0)
            boxLayout.apply()
            val ivLayout = ViewLayoutBuilder(iv_cover145)
            ivLayout.setScaler(screenFit)
            ivLayout.updateSize(300, 300)
            ivLayout.apply()
            val card1Layout = ViewLayoutBuilder(main_fl_card1)
            card1Layout.setScaler(screenFit)
            card1Layout.updateSize(384, 384)
            card1Layout.setConstraintMargins(50, 220, 0, 0)
            card1Layout.apply()
            val card2Layout = ViewLayoutBuilder(main_fl_card2)
            card2Layout.setScaler(screenFit)
            card2Layout.updateSize(384, 384)
            card2Layout.setConstraintMargins(12, 220, 0, 0)
            card2Layout.apply()
        }
        // Made VISIBLE even though it is moved off-screen below, so it still takes part in layout
        // while staying out of view.
        rl_preview148.setVisibility(View.VISIBLE)
        // Park the preview layout outside the visible screen area
        val screenWidth1 = ScreenUtils.getScreenWidth()
        val screenHeight1 = ScreenUtils.getScreenHeight()
        rl_preview148.setX(screenWidth1.toFloat())
        rl_preview148.setY(screenHeight1.toFloat())
    }

    private fun initAnimators() {
        // Each of the four AnimatorSets is a separate instance, so cards 1 and 2 can flip at the
        // same time without taking over each other's targets.
        frontOutAnim =
            AnimatorInflater.loadAnimator(this, R.animator.anim_out) as AnimatorSet
        frontInAnim =
            AnimatorInflater.loadAnimator(this, R.animator.anim_in) as AnimatorSet
        backOutAnim = AnimatorInflater.loadAnimator(this, R.animator.anim_out) as AnimatorSet
        backInAnim = AnimatorInflater.loadAnimator(this, R.animator.anim_in) as AnimatorSet
        mineOutAnim = AnimatorInflater.loadAnimator(this, R.animator.anim_mine_out) as AnimatorSet
        mineInAnim = AnimatorInflater.loadAnimator(this, R.animator.anim_mine_in) as AnimatorSet
        // Listeners are attached only to the front pair; the back and mine sets run without one.
        if (frontOutAnim != null) {
            frontOutAnim!!.addListener(EmptyAnimatorListener())
        }
        if (frontInAnim != null) {
            frontInAnim!!.addListener(FrontInAnimatorListener())
        }
        loadResources()
    }

    @SuppressLint("SetTextI18n")
    fun showResult() {
        if (hintState == 1) {
            tv_hint148.setVisibility(View.GONE)
        } else {
            tv_hint148.setVisibility(View.VISIBLE)
        }
        // Each span covers every character except the last, so only the number is bold and 24dp
        // and the unit keeps its normal style. For example, coinCount 12 gives "12枚" of length 3,
        // and the spans cover indices 0 to 2, which is "12".
        val coinText = SpannableString("${coinCount}枚")
        coinText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            coinText.length - 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        coinText.setSpan(
            AbsoluteSizeSpan(24, true),
            0,
            coinText.length - 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        tv_coin_quality148.text = coinText
        val starText = SpannableString("${starCount}颗")
        starText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            starText.length - 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        starText.setSpan(
            AbsoluteSizeSpan(24, true),
            0,
            starText.length - 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        tv_star_quality148.text = starText
        tv_word_success148.text = "答对:${wordSuccessCount}次"
        tv_word_fail148.text = "答错:${wordFailCount}次"
        tv_listen_success148.text = "答对:${listenSuccessCount}次"
        tv_listen_fail148.text = "答错:${listenFailCount}次"
        // Uses calculateAverageScore, which divides by voiceScores.size, so this needs at least
        // one voice item.
        val averageScore = calculateAverageScore()
        tv_average_score148.text = "均分:${averageScore}分"
        val passCount = countPassingScores()
        tv_standard_score148.text = "达标:${passCount}次"
        // Attaches the try-again listener every time the result is shown.
        rl_try_again148.setOnClickListener(PracticeStartListener(this))
    }

    private fun uploadRecords() {
        // Uploads the whole records list in one request; EmptyHttpCallback receives the response.
        ApiClient.queryPracticeBooks(records, EmptyHttpCallback())
    }

    /**
     * Sums every slot, including unscored -1 entries, and uses integer division. For example,
     * scores 85, 70 and -1 give 154 / 3 = 51. An empty list throws ArithmeticException.
     */
    private fun calculateAverageScore(): Int {
        var total = 0
        for (i1 in voiceScores.indices) {
            total += voiceScores[i1].getScore()
        }
        return total / voiceScores.size
    }

    /**
     * The threshold of 60 is inclusive, so 60 passes and 59 fails; an unscored -1 never counts.
     */
    private fun countPassingScores(): Int {
        var count = 0
        for (i in voiceScores.indices) {
            if (voiceScores[i].getScore() >= 60) {
                count++
            }
        }
        return count
    }

    /**
     * Marks every slot unscored without removing any, so voiceScores stays index-aligned with
     * voiceEvaluations for a new attempt.
     */
    fun resetScores() {
        for (i in voiceScores.indices) {
            voiceScores[i].setScore(-1)
        }
    }

    /**
     * Cases 1 and 2 flip card 1 and card 2 with their own anim_out and anim_in sets. Cases 3 and 4
     * flip the same cards with the shared mine sets. Any other value does nothing.
     */
    fun flipCard(i: Int) {
        when (i) {
            1 -> {
                if (!card1Flipped) {
                    // Out animates the face now showing and In animates the hidden one; the else
                    // branch swaps the targets to turn the card back.
                    frontOutAnim?.setTarget(rl_front1)
                    frontInAnim?.setTarget(iv_back1)
                    frontOutAnim?.start()
                    frontInAnim?.start()
                    card1Flipped = true
                } else {
                    frontOutAnim?.setTarget(iv_back1)
                    frontInAnim?.setTarget(rl_front1)
                    frontOutAnim?.start()
                    frontInAnim?.start()
                    card1Flipped = false
                }
            }
            2 -> {
                if (!card2Flipped) {
                    backOutAnim?.setTarget(rl_front2)
                    backInAnim?.setTarget(iv_back2)
                    backOutAnim?.start()
                    backInAnim?.start()
                    card2Flipped = true
                } else {
                    backOutAnim?.setTarget(iv_back2)
                    backInAnim?.setTarget(rl_front2)
                    backOutAnim?.start()
                    backInAnim?.start()
                    card2Flipped = false
                }
            }
            3 -> {
                if (!card1Flipped) {
                    mineOutAnim?.setTarget(rl_front1)
                    mineInAnim?.setTarget(iv_back1)
                    mineOutAnim?.start()
                    mineInAnim?.start()
                    card1Flipped = true
                } else {
                    mineOutAnim?.setTarget(iv_back1)
                    mineInAnim?.setTarget(rl_front1)
                    mineOutAnim?.start()
                    mineInAnim?.start()
                    card1Flipped = false
                }
            }
            4 -> {
                if (!card2Flipped) {
                    mineOutAnim?.setTarget(rl_front2)
                    mineInAnim?.setTarget(iv_back2)
                    mineOutAnim?.start()
                    mineInAnim?.start()
                    card2Flipped = true
                } else {
                    mineOutAnim?.setTarget(iv_back2)
                    mineInAnim?.setTarget(rl_front2)
                    mineOutAnim?.start()
                    mineInAnim?.start()
                    card2Flipped = false
                }
            }
        }
    }

    /** Plays back the user's own recording of the current sentence. */
    fun playSentenceAudio(path: String) {
        // Both extra arguments are passed as null.
        audioPlayer?.playLocal(path, null, null)
    }

    fun setViewClickable(view: View, enable: Boolean) {
        view.setClickable(enable)
    }

    // Type 1: word remembering, 2: listening practice, 3: voice evaluation
    fun addAnswerItem(i: Int, model: PassAnswerExtendModel?) {
        // A null model still produces an item, with 0 in the numeric fields and null in the text
        // fields.
        val item = PbPassAnswerExtendBean()
        item.setId(model?.id ?: 0)
        item.setPassAnswerId(model?.passAnswerId ?: 0)
        item.setTypeId(model?.typeId ?: 0)
        item.setCover(model?.cover)
        item.setAudioUrl(model?.audioUrl)
        item.setAnswerLeftContent(model?.answerLeftContent)
        item.setAnswerLeftCover(model?.answerLeftCover)
        item.setAnswerLeftAudio(model?.answerLeftAudio)
        item.setAnswerRightContent(model?.answerRightContent)
        item.setAnswerRightCover(model?.answerRightCover)
        item.setAnswerRightAudio(model?.answerRightAudio)
        item.setSort(model?.sort ?: 0)
        item.setAnswer(model?.answer)
        item.setStatus(model?.status ?: 0)
        item.setTitle(model?.title)
        item.setAudioTime(model?.audioTime ?: 0)
        item.setLeftAudioTime(model?.leftAudioTime ?: 0)
        item.setRightAudioTime(model?.rightAudioTime ?: 0)
        // A type outside 1 to 3 builds the item and then drops it.
        when (i) {
            1 -> {
                wordRemembers.add(item)
            }
            2 -> {
                listeningPractices.add(item)
            }
            3 -> {
                voiceEvaluations.add(item)
                // Only voice items get a score slot, appended in step with voiceEvaluations so
                // index n of each list belongs to the same item.
                val voiceScore = VoiceScoreBean()
                voiceScore.setScore(-1)
                voiceScores.add(voiceScore)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun shareImage(
        bitmap: Bitmap,
        stage: Int
    ) {
        Log.e("--------->>>", "--------" + stage + "---" + bitmap.height)
        // Stage 3 saves locally. Any other stage first logs the share on the server with stage + 1
        // and then sends to WeChat.
        if (stage == 3) {
            saveToGallery(bitmap)
        } else {
            val userId = Preference.getInstance().userId
            val token = Preference.getInstance().token
            val bean = BeanSavePbShare(7, stage + 1, userId, token)
            val retrofitClient = RetrofitClient.getInstance()
            // Builds the Retrofit instance before createService is called on the same client.
            retrofitClient.buildUnsafeRetrofit()
            retrofitClient.createService(
                BookApiService::class.java
            ).savePbShareRecordResult(bean).compose(RxUtils.ioMainTransformer()).subscribe(EmptyStringResponseConsumer2.INSTANCE, NoopThrowableConsumer.INSTANCE)
            // The share record above has already been sent even when this check fails and the
            // method returns.
            if (!QCBModuleInit.mIWXAPI.isWXAppInstalled) {
                CustomToast.getInstance()
                    .showText(this, "您还未安装微信客户端", 1)
                return
            }
            val wXImageObject = WXImageObject(bitmap)
            val wXMediaMessage = WXMediaMessage()
            wXMediaMessage.mediaObject = wXImageObject
            // The bitmap is recycled after WXImageObject has been built from it, so callers must
            // not draw or reuse it after a non-gallery share.
            bitmap.recycle()
            val req = SendMessageToWX.Req()
            req.message = wXMediaMessage
            // Stage 0 goes to a chat session and every other non-3 stage goes to the timeline.
            req.scene = if (stage == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
            req.transaction = "punch_shared"
            QCBModuleInit.mIWXAPI.sendReq(req)
        }
    }

    private fun saveToGallery(bitmap: Bitmap) {
        val file =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Camera/")
        // mkdir creates only the last directory level, and its result is not checked.
        if (!file.exists()) {
            file.mkdir()
        }
        // The current millisecond timestamp is used as the file name, so saves made in different
        // milliseconds do not overwrite each other.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file2 = File(file, fileName)
        try {
            // use closes the stream even if compress throws. JPEG quality is 100, the highest
            // setting.
            FileOutputStream(file2).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On a write failure the method returns before the MediaStore insert, so no gallery
            // entry is added and no success toast appears.
            return
        }
        val contentValues = ContentValues()
        // Registers the absolute file path in the DATA column so the MediaStore row points at the
        // file just written.
        contentValues.put(
            MediaStore.Images.ImageColumns.DATA,
            file2.absolutePath
        )
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
        )
        // The scan broadcast asks the media scanner to index the new file so gallery apps can list
        // it.
        sendBroadcast(
            Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file2))
        )
        CustomToast.getInstance().showText(this, R.string.save_success, 0)
    }

    companion object {
        /**
         * Static bridges that take the activity explicitly and forward to its instance methods,
         * for callers that hold only a PracticeActivity reference.
         */
        @JvmStatic
        fun setViewClickable(activity: PracticeActivity, view: View, enable: Boolean) = activity.setViewClickable(view, enable)

        @JvmStatic
        fun flipCard(activity: PracticeActivity, i: Int) = activity.flipCard(i)

        @JvmStatic
        fun addLog2(activity: PracticeActivity, msg: String) {
            // Logs at info level, using the activity's local class name as the tag.
            Log.i(activity.localClassName, msg)
        }

        @JvmStatic
        fun showNegativeToastMessage(activity: PracticeActivity, msg: String) = activity.showNegativeToast(msg)
    }
}
