/*
 * Shows one page of a read-aloud flow: a picture, a text made of clickable word spans, and the
 * page's sound. createPage packs every input into the fragment arguments, and onViewCreated
 * unpacks them. If no evaluation result was passed, it wraps each plain word in a CustomSpan;
 * otherwise it parses the JSON result and colours each word by whether its score is above 79. When
 * the page becomes visible, setUserVisibleHint hands this page and its SoundPlayer to the host
 * activity and starts the sound. playAudio321 plays a countdown asset and posts delayed messages
 * that handler turns into record states before calling playAudio. The pause, resume, stop and
 * destroy callbacks pause, resume or clear that same player and drop queued countdown messages.
 */
package com.ralvivex.main.fragment

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.facebook.drawee.view.SimpleDraweeView
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.controller.RecordFileController
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.activity.NormalRecordActivity
import com.ralvivex.main.mvp.activity.RecordActivity
import com.ralvivex.main.mvp.bean.ParagraphModel
import com.ralvivex.main.mvp.bean.XianShengDetailBean
import com.ralvivex.main.mvp.bean.XianShengProDetailBean
import com.ralvivex.main.utils.CommonUtils
import com.ralvivex.main.utils.ImageUrlUtils
import com.ralvivex.main.utils.LogUtils
import com.ralvivex.main.utils.VipUtils
import com.ralvivex.main.view.NoMoveTextView
import com.jalmetro.common.sound.SoundPlayer
import java.lang.ref.WeakReference
import java.util.Locale

class RecordPageFragment: BaseFragment() {

    companion object {
        /**
         * Builds a page whose state lives only in its arguments, so the page can be rebuilt from
         * them. Null or empty optional strings are left out, and onViewCreated then reads them
         * back as "".
         */
        fun createPage(
            mode: String,
            pic: String,
            sound: String?,
            content: String?,
            file: RecordFileController,
            marginTop: Int,
            bookType: Int,
            isSentence: Boolean,
            reftext: String?,
            detailPro: String?
        ): RecordPageFragment {
            val fragment = RecordPageFragment()
            val bundle = Bundle()
            bundle.putString("mode", mode)
            // Stored with putParcelable, so RecordFileController has to be Parcelable to fit in
            // the bundle.
            bundle.putParcelable("downloadFileController", file)
            bundle.putString("pic", pic)
            // With no sound stored, onViewCreated gets "", and setUserVisibleHint skips playback
            // because it checks TextUtils.isEmpty(sound).
            if (!sound.isNullOrEmpty()) {
                bundle.putString("sound", sound)
            }
            if (!content.isNullOrEmpty()) {
                bundle.putString("content", content)
            }
            // When both reftext and detailPro are left out, onViewCreated shows the raw content
            // instead of a scored result.
            if (!reftext.isNullOrEmpty()) {
                bundle.putString("reftext", reftext)
            }
            if (!detailPro.isNullOrEmpty()) {
                bundle.putString("detailPro", detailPro)
            }
            bundle.putBoolean("isSentence", isSentence)
            bundle.putInt("marginTop", marginTop)
            bundle.putInt("bookType", bookType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onPause and cleared in onResume. The ready callback in playAudio checks it, so a
     * sound that finishes loading while the page is paused is not started.
     */
    private var inPause = false // 停止播放
    /**
     * Set to true only when playback starts under a NormalRecordActivity host.
     */
    private var inPlayingAudio : Boolean = false
    private var marginTop = 0
    private var pic: String = ""
    private var sound: String = ""
    private var content: String = ""

    private var file: RecordFileController = RecordFileController()
    /**
     * One player per page. setUserVisibleHint hands it to the host activity, which can then
     * control it; it is cleared when the view is destroyed or the page is hidden.
     */
    private val soundPlayManager: SoundPlayer = SoundPlayer()

    /**
     * playAudio and setUserVisibleHint compare this against "com/ralvivex/main/record" and "task".
     * Any other value selects animations 3/4 and the setRecording path instead of animations 1/2
     * and page locking.
     */
    private var mode: String = ""
    /**
     * Only the value 3 changes behaviour: the picture is fitted with FIT_CENTER instead of
     * cropped.
     */
    private var bookType = 1

    /**
     * reftext is the text that scored details are matched against. resultPro holds the JSON
     * details; when both are empty, the plain content is shown.
     */
    private var reftext = ""
    private var resultPro = ""
    /**
     * Chooses the JSON shape: true parses a flat list of word details, false parses sentences that
     * each hold word details.
     */
    private var isSentence = true



    /**
     * Drives the countdown started in playAudio321. Messages 1, 2 and 3 are posted 4, 5 and 6
     * seconds after the countdown sound starts, and map to record states "3", "2" and "1", so the
     * state counts down as time passes.
     */
    internal var handler: Handler = Handler { msg ->
        when (msg.what) {
            // what 3 is posted last, at 6000 ms, so it sets the final state "1" before completion
            // sets "0".
            3 -> {
                if(activity is RecordActivity){
                    (activity as RecordActivity).setRecordState("1")
                }

            }
            2 -> {
                if(activity is RecordActivity){
                    (activity as RecordActivity).setRecordState("2")
                }

            }
            1 -> {
                if(activity is RecordActivity){
                    (activity as RecordActivity).setRecordState("3")
                }
            }
        }

        // Returning false reports the message as not consumed, so the Handler's own handleMessage
        // also runs; here that method is not overridden.
        false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.shop_fragment_recordpage, container, false)
    }

    /**
     * Clears the player when the view goes, so audio and its callbacks do not keep running for a
     * page with no view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        soundPlayManager.clear()
    }

    /**
     * The flag is set after pausing, so a sound still loading will see it in ready and not start.
     */
    override fun onPause() {
        super.onPause()
        soundPlayManager.pause()
        inPause = true
    }

    override fun onResume() {
        super.onResume()
        inPause = false
        soundPlayManager.resume()
    }

    /**
     * Drops any countdown messages still queued, so a stopped page does not push record states
     * into the activity. Any exception from the removal is swallowed.
     */
    override fun onStop() {
        super.onStop()
        try {
            handler.removeMessages(1)
            handler.removeMessages(2)
            handler.removeMessages(3)
        } catch (e: Exception) {

        }
    }

    /**
     * Bundle.getInt and getBoolean return a default when the key is missing rather than null. The
     * ?: fallbacks therefore apply only when arguments itself is null, and a missing bookType
     * reads as 0, not 1.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mode = arguments?.getString("mode") ?: "com/ralvivex/main/record"
        pic = arguments?.getString("pic") ?: ""
        sound = arguments?.getString("sound") ?: ""
        content = arguments?.getString("content") ?: ""
        file = arguments?.getParcelable("downloadFileController") ?: RecordFileController()
        marginTop = arguments?.getInt("marginTop") ?: 0
        bookType = arguments?.getInt("bookType") ?: 1
        reftext = arguments?.getString("reftext") ?: ""
        resultPro = arguments?.getString("detailPro") ?: ""
        isSentence = arguments?.getBoolean("isSentence",true) ?: true
        // bookType 3 shows the whole picture with FIT_CENTER; every other value fills the view
        // with CENTER_CROP and may cut the edges.
        if(bookType == 3){
            requireView().findViewById<SimpleDraweeView>(R.id.page120).scaleType = ImageView.ScaleType.FIT_CENTER
        }else{
            requireView().findViewById<SimpleDraweeView>(R.id.page120).scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Asks for a thumbnail 375 wide rather than the full picture.
        requireView().findViewById<SimpleDraweeView>(R.id.page120)
            .setImageURI(ImageUrlUtils.thumbnailUrlByWidth(pic, 375))
        // 如果还没有评估结果-设置原始内容
        val strs: Array<String>
        val splitStrs: MutableList<String>
        if (TextUtils.isEmpty(reftext) && TextUtils.isEmpty(resultPro)) {

            strs = content.split(" ").toTypedArray()

            splitStrs = ArrayList()
            for (i in strs.indices) {
                val splitStr = strs[i].split("\n")
                splitStrs.addAll(splitStr)
            }

            var stringBuilder = SpannableStringBuilder()
            var j = 0
            for (i in splitStrs.indices) {
                if (i == 0) {
                    stringBuilder.append(splitStrs[i])
                } else {
                    stringBuilder.append(" " + splitStrs[i])
                }
                stringBuilder.setSpan(CustomSpan(splitStrs[i], Color.parseColor("#555555")), j, j + splitStrs[i].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // j advances by the piece length plus one because every later piece is appended
                // after one space. Empty pieces from doubled spaces still add that space and get
                // an empty span.
                j += splitStrs[i].length + 1
            }
            // LinkMovementMethod is what delivers taps to the ClickableSpan onClick; without it,
            // the word spans are only coloured.
            requireView().findViewById<NoMoveTextView>(R.id.content120).movementMethod = LinkMovementMethod.getInstance()
            requireView().findViewById<NoMoveTextView>(R.id.content120).isFocusable = false
            requireView().findViewById<NoMoveTextView>(R.id.content120).text = stringBuilder
        } else if(isSentence){
            val detail = JSON.parseArray(resultPro, XianShengDetailBean::class.java)
            setTextContent1(reftext,detail)
        } else {
            val detail = JSON.parseArray(resultPro, XianShengProDetailBean::class.java)
            setProContent1(reftext,detail)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Plays the page sound from the prefixed URL. While it plays, a RecordActivity host cannot
     * page or record; completion or error gives both back.
     */
    fun playAudio() {
        soundPlayManager.loadURL(context, ApiClient.prependUrlPrefix(sound), 0, object : SoundPlayer.PlaybackListener() {

            override fun ready(mediaPlayer: MediaPlayer?): Boolean {
                // The sound loaded while the page was paused, so it is left unstarted.
                if (inPause) return true
                mediaPlayer?.start()
                if (activity is RecordActivity) {
                    (activity as RecordActivity).setReadyToRecord(false)
                    (activity as RecordActivity).setPageScrollable(false)
                    // Modes other than record and task get animations 3 and 4; record and task get
                    // 1 and 2. The completion and error callbacks below use the same split, so the
                    // start and end animations stay paired.
                    if (mode != "com/ralvivex/main/record" && mode != "task") {
                        (activity as RecordActivity).playPageAnimation(3)
                    } else {
                        (activity as RecordActivity).playPageAnimation(1)
                    }
                }
                return true
            }

            override fun completion() {
                // Unlike error, completion also turns the record animation back on.
                super.completion()
                if (activity is RecordActivity) {
                    if (mode != "com/ralvivex/main/record" && mode != "task") {
                        (activity as RecordActivity).playPageAnimation(4)
                    } else {
                        (activity as RecordActivity).playPageAnimation(2)
                    }
                    (activity as RecordActivity).setPageScrollable(true)
                    (activity as RecordActivity).setReadyToRecord(true)
                    (activity as RecordActivity).setRecordAnimation(true)
                }
                LogUtils.logTest("----completion4---->>")
            }

            override fun error() {
                if (activity is RecordActivity) {
                    if (mode != "com/ralvivex/main/record" && mode != "task") {
                        (activity as RecordActivity).playPageAnimation(4)
                    } else {
                        (activity as RecordActivity).playPageAnimation(2)
                    }
                    (activity as RecordActivity).setPageScrollable(true)
                    (activity as RecordActivity).setReadyToRecord(true)
                }
            }
        })
    }

    /**
     * Countdown before recording. The state goes "-1" now, then "3", "2" and "1" from handler
     * messages timed from when the asset starts, then "0" on completion, after which the page
     * sound is played. The host is cast to RecordActivity without a check.
     */
    fun playAudio321() {
        (activity as RecordActivity).setRecording(true)
        (activity as RecordActivity).setRecordState("-1")
        // 准备录音了
        soundPlayManager.loadAsset(context, "record_new_6.mp3", 0, object : SoundPlayer.PlaybackListener() {

            override fun ready(mediaPlayer: MediaPlayer?): Boolean {
                mediaPlayer?.start()
                // The delays are measured from the moment the asset starts playing, not from the
                // call to playAudio321.
                handler.sendEmptyMessageDelayed(1, 4000)
                handler.sendEmptyMessageDelayed(2, 5000)
                handler.sendEmptyMessageDelayed(3, 6000)
                return true
            }

            override fun completion() {
                super.completion()
                // The page sound follows the countdown only while a RecordActivity host is
                // attached.
                if (activity is RecordActivity) {
                    (activity as RecordActivity).setRecordState("0")
                    playAudio()
                }
                LogUtils.logTest("----completion4---->>")
            }

            override fun error() {
            }
        })

    }

    /**
     * Colours a ParagraphModel result over its punctuation-normalised refText. refText is the part
     * not yet matched. At the top of each word, start and end both hold the absolute offset of
     * that remainder. char remembers whether the last matched word passed, so the text between
     * words takes the colour of the word before it.
     */
    fun setProContent(content: ParagraphModel){
        // Returns early when the host activity is gone or destroyed.
        if(activity == null || activity?.isDestroyed!! || requireView().findViewById<NoMoveTextView>(R.id.content120) == null){
            return
        }
        val details: MutableList<ParagraphModel.ResultBean.DetailsBean> = content.result.details
        var refText: String = CommonUtils.replaceChinesePunctuation(content.refText)//处理显示的refText中英文标点
        // Plain text is shown first; the spanned version replaces it once every word is processed.
        requireView().findViewById<NoMoveTextView>(R.id.content120).text = refText

        val spannableString = SpannableString(refText)
        var start = 0
        var end = 0
        var dstr = ""
        var char = true
        for (i in details.indices) {
            val snt_details: MutableList<ParagraphModel.ResultBean.DetailsBean.SntDetailsBean> = details[i].snt_details

            // Sentences other than the last get no tail span: any text after their last word is
            // covered by the gap span of the next sentence's first word.
            if (i != details.size - 1) {
                //不是最后一句时
                for (j in snt_details.indices) {
                    dstr = snt_details[j].charX.toString()
                    // Searching only the remainder makes a repeated word match its next
                    // occurrence, in order, rather than the first one in the text.
                    val index = refText.indexOf(dstr)
                    if (index != -1) {
                        refText = refText.substring(index, refText.length)
                        when (char) {
                            // Gap span from the previous word's end up to this word: spaces and
                            // punctuation get the previous word's colour. It carries this word's
                            // text, so tapping the gap looks up this word.
                            true -> spannableString.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), end, start + index, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            false -> spannableString.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), end, start + index, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                    } else {
                        when (char) {
                            true -> spannableString.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), end, start + refText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            false -> spannableString.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), end, start + refText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                        continue
                    }
                    start += index//查找要变色的字符串首字符脚标
                    end = start + dstr.length //查找要变色的字符串尾字符脚标
                    // Scores of 80 and up pass; 79 and below take the other colour.
                    when (snt_details[j].score > 79) {
                        true -> {
                            char = true
                            when {
                                i == 0 && j == 0 -> spannableString.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE) //首个词从开头着色
                                else -> spannableString.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            }
                        }

                        false -> {
                            char = false
                            when {
                                i == 0 && j == 0 -> spannableString.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE) //首个词从开头着色
                                else -> spannableString.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            }
                        }
                    }
                    // Consumes the word, so the next search starts right after it.
                    refText = refText.substring(dstr.length, refText.length)
                    start += dstr.length
                    end = start
                }
            } else {
                //最后句子，结束标点符号要显示
                for (j in 0 until snt_details.size + 1) {
                    when (j) {
                        // The tail span carries the leftover text itself, so tapping it looks up
                        // that text.
                        snt_details.size -> {
                            when (char) {
                                true -> spannableString.setSpan(CustomSpan(refText, Color.parseColor("#7FC455")), end, start + refText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                false -> spannableString.setSpan(CustomSpan(refText, Color.parseColor("#FE7039")), end, start + refText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            }

                        }
                        else -> {
                            dstr = snt_details[j].charX.toString()
                            val index = refText.indexOf(dstr)
                            if (index != -1) {
                                refText = refText.substring(index, refText.length)
                                when (char) {
                                    true -> spannableString.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), end, start + index, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                    false -> spannableString.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), end, start + index, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                }
                                start += index //查找要变色的字符串首字符脚标
                                end = start + dstr.length //查找要变色的字符串尾字符脚标
                                when (snt_details[j].score > 79) {
                                    true -> {
                                        char = true
                                        spannableString.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                    }
                                    false -> {
                                        char = false
                                        spannableString.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                    }
                                }
                                refText = refText.substring(dstr.length, refText.length)
                                start += dstr.length
                                end = start
                            } else {
                                when (char) {
                                    true -> spannableString.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), end, start + refText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                    false -> spannableString.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), end, start + refText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                }
                            }
                        }
                    }
                }
            }
        }
        requireView().findViewById<NoMoveTextView>(R.id.content120).text = spannableString
    }

    /**
     * Same matching and colouring as setProContent, applied to a parsed XianShengProDetailBean
     * list. refText is used exactly as passed, without the punctuation replacement.
     */
    fun setProContent1(reftext: String,details: List<XianShengProDetailBean>){
        var refText = reftext
        if(activity == null || activity?.isDestroyed!! || requireView().findViewById<NoMoveTextView>(R.id.content120) == null){
            return
        }
        requireView().findViewById<NoMoveTextView>(R.id.content120).text = reftext
        requireView().findViewById<NoMoveTextView>(R.id.content120).text = reftext

        val content = SpannableString(refText)
        var start = 0
        var end = 0
        var dstr = ""
        var char = true



        for (i in details.indices) {
            // Each sentence's snt_details holds the per-word characters and scores walked below.
            val snt_details = details.get(i).snt_details
            if(i != details.size - 1){
                //不是最后一句时
                for (j in snt_details.indices){
                    dstr = snt_details[j].charX.toString()
                    // As in setProContent, start and end equal the absolute offset of the
                    // remainder whenever a new word begins.
                    val index = refText.indexOf(dstr)
                    if(index != -1){
                        refText = refText.substring(index, refText.length)
                        when(char){
                            true -> content.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), end, start + index, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            false -> content.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), end, start + index, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                    }else{
                        when(char){
                            true -> content.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), end, start + refText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            false -> content.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), end, start + refText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                        // The word is skipped without consuming text, so a later word can still
                        // match from here.
                        continue
                    }
                    start += index//查找要变色的字符串首字符脚标
                    end = start + dstr.length //查找要变色的字符串尾字符脚标
                    // Same pass mark as elsewhere: only a score above 79 counts as passed and sets
                    // char to true.
                    when(snt_details[j].score > 79){
                        true -> {
                            char = true
                            when{
                                i == 0 && j == 0 ->
                                    content.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE) //首个词从开头着色
                                else -> content.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            }
                        }

                        false -> {
                            char = false
                            when{
                                i == 0 && j == 0 ->
                                    content.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE) //首个词从开头着色
                                else -> content.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            }
                        }
                    }
                    refText = refText.substring(dstr.length, refText.length)
                    start += dstr.length
                    end = start
                }
            }else{
                // 0..snt_details.size is inclusive, which gives the extra tail pass for the last
                // sentence only.
                for (j in 0..snt_details.size){
                    when(j){
                        snt_details.size -> {
                            when(char){
                                true -> content.setSpan(CustomSpan(refText, Color.parseColor("#7FC455")), end, start + refText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                false -> content.setSpan(CustomSpan(refText, Color.parseColor("#FE7039")), end, start + refText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            }
                        }
                        else ->{
                            dstr = snt_details[j].charX.toString()
                            val index = refText.indexOf(dstr)
                            if(index != -1){
                                refText = refText.substring(index, refText.length)
                                when(char){
                                    true -> content.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), end, start + index, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                    false -> content.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), end, start + index, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                }
                                start += index//查找要变色的字符串首字符脚标
                                end = start + dstr.length //查找要变色的字符串尾字符脚标
                                when(snt_details[j].score > 79){
                                    true ->{
                                        char = true
                                        content.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                    }
                                    false -> {
                                        char = false
                                        content.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                    }
                                }
                                refText = refText.substring(dstr.length, refText.length)
                                start += dstr.length
                                end = start
                            }else{
                                when(char){
                                    true -> content.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), end, start + refText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                    false -> content.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), end, start + refText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                }
                            }
                        }
                    }
                }
            }
        }
        requireView().findViewById<NoMoveTextView>(R.id.content120).text = content
    }

    /**
     * Colours a flat list of word details in one pass, with a tail pass at the end. Here start is
     * reused: first it holds the word's index inside the remainder, then adding end makes it
     * absolute, because end always equals the remainder's absolute offset. "Hi, you." with Hi 90
     * and you 50 traces to the same spans as in setProContent.
     */
    fun setTextContent1(reftext: String,details: List<XianShengDetailBean>) {
        var refText = reftext
        if(activity == null || activity?.isDestroyed!! || requireView().findViewById<NoMoveTextView>(R.id.content120) == null){
            return
        }
        requireView().findViewById<NoMoveTextView>(R.id.content120).text = reftext


        val content = SpannableString(refText)
        var start = 0
        var end = 0
        var dstr = ""
        var char = true

        // 0..details.size is inclusive; the last value colours the remainder after the final word.
        for (j in 0..details.size){
            when(j){
                details.size -> {
                    when(char){
                        true -> content.setSpan(CustomSpan(refText, Color.parseColor("#7FC455")), end, start + refText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        false -> content.setSpan(CustomSpan(refText, Color.parseColor("#FE7039")), end, start + refText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
                else ->{
                    dstr = details[j].charX.toString()
                    // This index is relative to the remainder, so the gap span below ends at start
                    // + end.
                    start = refText.indexOf(dstr)//查找要变色的字符串首字符脚标
                    if(start != -1){
                        refText = refText.substring(start,refText.length)
                        when(char){
                            true -> content.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), end, start + end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            false -> content.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), end, start + end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                    }else{
                        when(char){
                            true -> content.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), end, refText.length + end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            false -> content.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), end, refText.length + end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                        // Nothing is consumed for a missing word, so start is reset to end to keep
                        // both equal to the remainder offset.
                        start = end
                        continue
                    }

                    // Converts the relative index to an absolute offset in the full text.
                    start = start + end
                    end = start + dstr.length
                    when(details[j].score > 79){
                        true ->{
                            char = true
                            when(j){
                                // The first word is coloured from offset 0, so any text before it
                                // takes its colour.
                                0 ->
                                    content.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE) //首个词从开头着色
                                else -> content.setSpan(CustomSpan(dstr, Color.parseColor("#7FC455")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            }
                        }
                        false -> {
                            char = false
                            when(j){
                                0 ->
                                    content.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE) //首个词从开头着色
                                else -> content.setSpan(CustomSpan(dstr, Color.parseColor("#FE7039")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            }
                        }
                    }
                    // Moves the remainder past the word; start and end then both point at its new
                    // beginning.
                    refText = refText.substring(dstr.length, refText.length)
                    start += dstr.length
                    end = start
                    dstr = ""
                }
            }
        }
        requireView().findViewById<NoMoveTextView>(R.id.content120).text = content
    }

    /**
     * Acts only after the view is created. On show, the page registers itself and its player with
     * the host and may start its sound; on hide, the player is cleared so audio stops when the
     * page leaves the screen.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        this.isVisibleToUser = isVisibleToUser
        if (created) {
            if (isVisibleToUser) {
                if(activity is RecordActivity){
                    (activity as RecordActivity).setFragmentRef(WeakReference(this))
                    (activity as RecordActivity).setSoundPlayer(soundPlayManager)
                    // Plays only when the host is not loading and the page has a sound. Modes
                    // other than record and task set recording; record and task lock paging until
                    // playAudio's callbacks unlock it.
                    if (!(activity as RecordActivity).isLoading() && !TextUtils.isEmpty(sound)) {
                        if (mode != "com/ralvivex/main/record" && mode != "task") {
                            (activity as RecordActivity).setRecording(true)
                        } else {
                            (activity as RecordActivity).setPageScrollable(false)
                        }
                        playAudio()
                    }
                }
                // Under NormalRecordActivity, the sound starts directly, with no paging, recording
                // or animation changes, and only when the host is not busy.
                if(activity is NormalRecordActivity){
                    (activity as NormalRecordActivity).soundPlayer = soundPlayManager
                    if (!(activity as NormalRecordActivity).isBusy()&& !TextUtils.isEmpty(sound)) {
                        soundPlayManager.loadURL(context, ApiClient.prependUrlPrefix(sound), 0, object : SoundPlayer.PlaybackListener() {

                            override fun ready(mediaPlayer: MediaPlayer?): Boolean {
                                inPlayingAudio = true
                                mediaPlayer?.start()
                                return true
                            }

                            override fun completion() {
                                super.completion()
                            }

                            override fun error() {

                            }
                        })
                    }
                }

            } else {
                // Hiding the page clears its player, so a sound still loading or playing does not
                // go on off screen.
                soundPlayManager.clear()
            }
        }
    }

    /**
     * Word span that keeps its text for lookups. Under a NormalRecordActivity host, a tap stops
     * playback and opens translation for the word, unless the host is busy.
     */
    inner class CustomSpan(var s: String, var color: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            if(activity is RecordActivity){
                (activity as RecordActivity).isLoading()
            }else if(activity is NormalRecordActivity){
                if(!(activity as NormalRecordActivity).isBusy()){
                    (activity as NormalRecordActivity).stopPlayback()
                    // The word is passed through VipUtils.cleanWord and lowercased with the
                    // default locale before routing.
                    Route.ToTranslateActivity(activity, VipUtils.cleanWord(s).lowercase(Locale.getDefault()))
                }
            }
        }

        /**
         * Sets only the colour and does not call super, so ClickableSpan's default underline and
         * link colour are not applied.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
        }
    }
}
