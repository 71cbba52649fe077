/*
 * Shows a full-screen dialog that presents one medal from an InsertRecordBean record with a sound
 * and an animated reveal. onCreate inflates the layout, stretches the window, makes the status bar
 * see-through, fills the views in initData and then runs doAnimation. The type value picks the
 * background image and whether the record's content text or its needed number is shown. The title,
 * amount and share button appear only once the scale animation ends; a tap on the share button
 * goes to the OnShareListener, and a tap on con120 closes the dialog.
 */
package com.ralvivex.main.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.InsertRecordBean
import com.ralvivex.main.utils.GlideImageUtils

import kotlinx.android.synthetic.main.dialog_honer_hor.*

class ReaderHonerHorDialog(context: Context, private var readRecordBean : InsertRecordBean, private var type :Int, private var listener: OnShareListener) : Dialog(context) {
    private fun doAnimation() {
        // The player releases itself when the sound finishes, so nothing has to keep a reference
        // to it.
        MediaPlayer.create(context, R.raw.show_medal).apply { setOnCompletionListener { it.release() }; start() }
        val animalAlpha = AnimatorSet()
        val alphaAnimator = ObjectAnimator.ofFloat(iv_animal, "alpha", 0.0f, 1.0f)
        animalAlpha.playTogether(alphaAnimator)
        animalAlpha.setDuration(330).start()

        val scaleAnimator = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(relativeLayout, "scaleX", 1f, 1.657f, 1.29f, 1.37f)
        val scaleY = ObjectAnimator.ofFloat(relativeLayout, "scaleY", 1f, 1.657f, 1.29f, 1.37f)
        scaleAnimator.playTogether(scaleX,scaleY)
        // The 330 ms delay matches the fade length, so the scale starts as the image finishes
        // fading in. The keyframes overshoot to 1.657, fall back to 1.29 and settle at 1.37 over
        // 500 ms.
        scaleAnimator.startDelay = 330
        scaleAnimator.duration = 500
        scaleAnimator.start()
        scaleAnimator.addListener(object : AnimatorListenerAdapter() {
            @SuppressLint("SetTextI18n")
            override fun onAnimationEnd(animation: Animator) {
                // Everything revealed here stays hidden until the scale finishes.
                super.onAnimationEnd(animation)
                lightedTitle120.visibility = View.VISIBLE
                // For example, type 2 shows lightedContent in tv_coin2, while type 0 shows
                // needNumber as a string in tv_coin.
                if (type > 0) {
                    tv_coin.visibility = View.GONE
                    tv_coin2.visibility = View.VISIBLE
                    tv_coin2.text = readRecordBean.data.lightedContent
                } else {
                    tv_coin.visibility = View.VISIBLE
                    tv_coin2.visibility = View.GONE
                    tv_coin.text = "" + readRecordBean.data.needNumber
                }
                tv_exchange.visibility = View.VISIBLE
                star.visibility = View.VISIBLE
                // The cast throws unless the layout gives star an AnimationDrawable.
                val animationDrawable = star.drawable as AnimationDrawable
                animationDrawable.start()

                val rotate = AnimationUtils.loadAnimation(context,R.anim.rotate_guang)
                val interpolator = LinearInterpolator()//设置匀速旋转
                rotate.interpolator = interpolator
                shine.visibility = View.VISIBLE
                shine.startAnimation(rotate)

            }
        })
    }

    private fun initData() {
        lightedTitle120.text = readRecordBean.data.name
        GlideImageUtils.loadResourceOrUrl(readRecordBean.data.newLightedUrl, R.drawable.ic_default_avatar,iv_animal)
        lightedTitle120.text = readRecordBean.data.name

        tv_exchange.background = context.getDrawable(R.drawable.bg_blue)
        // INVISIBLE keeps the button's space in the layout, so revealing it later does not shift
        // other views.
        tv_exchange.visibility = View.INVISIBLE

        // Values 0 to 4 each pick a background; any other value keeps the layout's default image.
        when(type){
            0 -> iv_bg.setImageResource(R.drawable.pet_honer1)
            1 -> iv_bg.setImageResource(R.drawable.honer_blue)
            2 -> iv_bg.setImageResource(R.drawable.honer_yellow)
            3 -> iv_bg.setImageResource(R.drawable.honer_green)
            4 -> iv_bg.setImageResource(R.drawable.honer_pink)
        }

        con120.setOnClickListener {
            this.dismiss()
        }
        tv_exchange.setOnClickListener {
            listener?.onClickShare()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_honer_hor)
        // initData and doAnimation run after setContentView because they use the views inflated
        // here.
        val window = this.window!!
        val lp = window.attributes
        //全屏显示
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
        setTranslucentStatus()
        initData()
        doAnimation()
    }


    private fun setTranslucentStatus() {
        var window: Window = this.window!!
        // From Lollipop on, content is laid out behind a transparent status bar; older versions
        // use the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView: View = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    // Called on each share tap; the dialog stays open, and closing it is left to the implementer.
    interface OnShareListener{
        fun onClickShare()
    }

}
