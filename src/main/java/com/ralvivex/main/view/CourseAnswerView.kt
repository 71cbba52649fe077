/*
 * Shows one question-and-answer page of a course: a cover image, the question and answer texts in
 * coloured speech bubbles, and a speaker icon beside each that animates while its clip plays. The
 * constructors inflate the layout and style the bubbles through init. show then binds a
 * CourseAskPageData, loads the cover and plays the question audio at once, chaining the answer
 * audio when that ends. All audio goes through the SoundPlayer handed to show, so play only starts
 * the icon animation until show has stored it. Tapping a bubble replays its clip and resets the
 * other icon, and onStop resets both icons.
 */
package com.ralvivex.main.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.m.CourseAskPageData
import com.ralvivex.main.utils.GlideImageUtils
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.sound.SoundPlayer

import kotlinx.android.synthetic.main.view_course_ask_checkanswer.view.*

import java.io.File
import java.lang.ref.WeakReference

class CourseAnswerView : ConstraintLayout {

    /**
     * Held weakly; it supplies the application context for loading audio and is finished by the
     * close button.
     */
    private var weakActivity: WeakReference<Activity>? = null

    /**
     * Set by show; every playback goes through it, and while it is null play only starts the icon
     * animation.
     */
    private var myMedal: SoundPlayer? = null

    /**
     * Checked in the question-completion callback in show, so the answer clip plays only while
     * this view is attached to a window.
     */
    private val weak = WeakReference(this)

    /**
     * Starts as an empty page, so a null passed to show keeps whatever page was bound before.
     */
    private var data: CourseAskPageData = CourseAskPageData()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Starts the speaker animation on img at once. It plays url from the download directory if a
     * file of that name exists there, else from the address ApiClient builds. Error and completion
     * both restore the still icon, if the view still exists, and then forward completion to l. A
     * failed question clip therefore still triggers the chained answer clip.
     */
    private fun play(url: String, img: ImageView, l: SoundPlayer.CompletionListener?) {
        startAnimation(img)
        // Weak, so a pending playback callback does not keep the icon view alive.
        val weak = WeakReference(img!!)
        val f = File(MyFileControl().getDownloadDir(), url!!)
        val listener = object : SoundPlayer.PlaybackListener() {
            override fun error() {
                completion()
            }

            // Starts playback as soon as the player reports it is prepared.
            override fun ready(p0: MediaPlayer?): Boolean {
                p0?.start()
                return true
            }

            override fun completion() {
                if (weak.get() != null) {
                    stopAnimation(weak.get() as ImageView)
                }
                l?.completion()
            }
        }
        if (f!!.exists()) {
            myMedal?.load(weakActivity?.get()?.applicationContext, f!!.absolutePath, 0, listener)
        } else {
            myMedal?.loadURL(weakActivity?.get()?.applicationContext, ApiClient.prependUrlPrefix(url), 0, listener)
        }
    }

    /**
     * The cast requires R.drawable.course_laba to be an animation-list drawable.
     */
    private fun startAnimation(iv: ImageView) {
        //播放动画
        iv.setImageResource(R.drawable.course_laba)
        (iv!!.getDrawable() as AnimationDrawable).start()
    }

    /**
     * Replacing the drawable with the still icon is what ends the animation; nothing calls stop on
     * it.
     */
    private fun stopAnimation(iv: ImageView) {
        iv.setImageResource(R.drawable.shop_laba01)
    }

    fun init() {
        inflate(context, R.layout.view_course_ask_checkanswer, this)
        // The question bubble keeps the default tail side and the answer bubble sets
        // setIsLeft(false). Both use 15 dp corners and a 20 dp tail placed 40 dp from the top.
        teachersaybackground210.setBubbleColor(Color.parseColor("#FF9900"))
            .setCornerSize(SizeUtils.dp2px(15f).toFloat())
            .setTransSize(SizeUtils.dp2px(20f).toFloat(), SizeUtils.dp2px(20f).toFloat())
            .setTransMarginTop(SizeUtils.dp2px(40f).toFloat())
            .invalidate()
        answersaybackground210.setIsLeft(false)
            .setBubbleColor(Color.parseColor("#02DA6B"))
            .setCornerSize(SizeUtils.dp2px(15f).toFloat())
            .setTransSize(SizeUtils.dp2px(20f).toFloat(), SizeUtils.dp2px(20f).toFloat())
            .setTransMarginTop(SizeUtils.dp2px(40f).toFloat())
            .invalidate()

        // Widths are zero before the first layout. Each listener therefore waits for a non-zero
        // width of its sizing view, copies it as the text's maxWidth, and then unregisters so the
        // cap is applied once.
        val vtoLive = sizeleft210.viewTreeObserver
        vtoLive.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (sizeleft210.width == 0) {
                    return
                }
                teachersay210.maxWidth = sizeleft210.width
                sizeleft210.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        val vtoInvite = sizeright210.viewTreeObserver
        vtoInvite.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (sizeright210.width == 0) {
                    return
                }
                answersay210.maxWidth = sizeright210.width
                sizeright210.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Only resets both speaker icons; it does not touch myMedal.
     */
    fun onStop() {
        stopAnimation(labaleft210)
        stopAnimation(labaright210)
    }


    /**
     * Shows the position as p/s; for example, setPage(3, 10) shows "3/10".
     */
    fun setPage(p: Int, s: Int) {
        page210.text = "" + p + "/" + s
    }

    /**
     * Image for the button that show wires to xiaCall.
     */
    fun setRes4xia(rsid: Int) {
        xia210.setImageResource(rsid)
    }

    fun setRes4shang(rsid: Int) {
        shang210.setImageResource(rsid)
    }

    /**
     * Binds a page. A null data keeps the previously bound page, or the empty default. The cover
     * comes from the download directory when a file named gifUrl exists there; otherwise it is
     * loaded from gifUrl with a default banner as placeholder.
     */
    fun show(
        activity: WeakReference<Activity>,
        data: CourseAskPageData?,
        myMedal: SoundPlayer,
        shangCall: OnClickListener,
        xiaCall: OnClickListener
    ) {
        if (data != null) {
            this.data = data
        }
        this.myMedal = myMedal
        weakActivity = activity
        close210.setOnClickListener { weakActivity?.get()?.finish() }
        ////////////////////////////////////////
        // gif
        ////////////////////////////////////////
        val f = File(MyFileControl().getDownloadDir(), this.data.gifUrl)
        if (f!!.exists()) {
            GlideImageUtils.loadSimpleCover(f!!.absolutePath, gif210)
        } else {
            GlideImageUtils.loadResourceOrUrl(
                this.data.gifUrl,
                R.drawable.ic_default_banner,
                gif210
            )
        }
        ////////////////////////////////////////
        // data
        ////////////////////////////////////////
        teachersay210.text = "        " + this.data.questionContent
        answersay210.text = "        " + this.data.answerContent
        // Tapping a bubble replays its own clip and resets the opposite icon, so only the tapped
        // side shows the animation.
        teachersay210.setOnClickListener {
            play(this.data.quesitionUrl, labaleft210, null)
            stopAnimation(labaright210)
        }
        answersay210.setOnClickListener {
            play(this.data.answerUrl, labaright210, null)
            stopAnimation(labaleft210)
        }
        ////////////////////////////////////////
        // voice+
        ////////////////////////////////////////
        stopAnimation(labaright210)
        // The question clip plays first. Its completion, which is also reached on error, plays the
        // answer clip only if the view is still attached, so a closed page does not continue.
        play(this.data.quesitionUrl, labaleft210, object : SoundPlayer.PlaybackListener() {
            override fun ready(p0: MediaPlayer?): Boolean {
                p0?.start()
                return true
            }

            override fun completion() {
                if (weak.get()?.isAttachedToWindow == true) {
                    play(this@CourseAnswerView.data.answerUrl, labaright210, null)
                }
            }
        })
        ////////////////////////////////////////
        // button
        ////////////////////////////////////////
        shang210.setOnClickListener(shangCall)
        xia210.setOnClickListener(xiaCall)
    }
}
