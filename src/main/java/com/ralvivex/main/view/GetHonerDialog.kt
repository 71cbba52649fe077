/*
 * Full-screen dialog that presents an earned honour from an InsertRecordBean. It picks a
 * background by type, fills in the name, count and reward text, then reveals them through a timed
 * animation with a sound. onCreate runs setTranslucentStatus, initView, initData, doAnimation and
 * setListene in that order. initView must come before doAnimation because it sets the text and
 * hides the views that the animation later shows. Tapping con120 just dismisses the dialog, while
 * tv_exchange dismisses it and then calls OnShareListener.onClickShare.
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
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.InsertRecordBean
import com.ralvivex.main.utils.GlideImageUtils

class GetHonerDialog : Dialog {
    /**
     * Selects both the background image (0 to 4) and which reward text is shown: above 0 the
     * lightedContent text, otherwise the needNumber count. Values outside 0 to 4 leave iv_bg with
     * its layout image.
     */
    private var type: Int = -1
    private var readRecordBean: InsertRecordBean
    private var listener : OnShareListener?

    constructor(context: Context, readRecordBean: InsertRecordBean, type: Int, listener: OnShareListener) : super(context) {
        this.readRecordBean = readRecordBean
        this.type = type
        this.listener = listener
    }

    /**
     * Single-method callback invoked from the tv_exchange click.
     */
    interface OnShareListener{
        fun onClickShare()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.honer_dialog)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = params

        setTranslucentStatus()
        initView()
        initData()
        doAnimation()
        setListene()
    }

    private fun initData() {
    }

    private fun setListene() {
    }

    private fun doAnimation() {
        // The player releases itself when playback completes, so no reference to it has to be
        // kept.
        var m:MediaPlayer = MediaPlayer.create(context, R.raw.show_medal)
        m.setOnCompletionListener { it.release() }
        m.start()
        // In stage one, iv_animal fades in over 330 ms.
        var animSet = AnimatorSet()
        animSet.playTogether(
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_animal), "alpha", 0.0f, 1.0f)
        )
        animSet.duration = 330
        animSet.start()

        var animatorSet = AnimatorSet()
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.relativeLayout), "scaleX", 1.0f, 1.657f, 1.29f, 1.37f),
                ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.relativeLayout), "scaleY", 1.0f, 1.657f, 1.29f, 1.37f))

        // Stage two waits the same 330 ms, then scales relativeLayout through 1.0, 1.657, 1.29 and
        // 1.37 over 500 ms, ending 37% larger than its laid-out size.
        animatorSet.startDelay = 330
        animatorSet.duration = 500
        animatorSet.start()
        // This is registered right after start() but still fires, because the set ends at 330 +
        // 500 = 830 ms. At that point the title, reward text, earned count and exchange button
        // become visible, and the star frames and shine rotation start.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                findViewById<TextView>(R.id.lightedTitle120).visibility = View.VISIBLE
                var rotateAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.rotate_guang)
                var lin = LinearInterpolator()
                rotateAnimation.interpolator = lin
                // Repeats initView's choice by type, but switches the INVISIBLE placeholder to
                // VISIBLE.
                if (type > 0) {
                    findViewById<TextView>(R.id.tv_coin).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_coin2).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_coin2).text = readRecordBean.data.lightedContent
                } else {
                    findViewById<TextView>(R.id.tv_coin).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_coin2).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_coin).text = "" + readRecordBean.data.needNumber
                }
                findViewById<TextView>(R.id.tv_earn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_exchange).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.star).visibility = View.VISIBLE
                // Requires star's drawable to be an AnimationDrawable; otherwise the cast throws.
                var animationDrawable1 = (findViewById<ImageView>(R.id.star).drawable as AnimationDrawable)
                animationDrawable1.start()
                findViewById<ImageView>(R.id.shine).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.shine).startAnimation(rotateAnimation)
            }
        })

    }


    @SuppressLint("SetTextI18n")
    private fun initView() {
        when (type) {
            0 -> findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.pet_honer1)
            1 -> findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.honer_blue)
            2 -> findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.honer_yellow)
            3 -> findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.honer_green)
            4 -> findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.honer_pink)
        }

        // INVISIBLE keeps the chosen text's space in the layout, so revealing it later does not
        // shift other views; GONE drops the unused text entirely.
        if (type > 0) {
            findViewById<TextView>(R.id.tv_coin).visibility = View.GONE
            findViewById<TextView>(R.id.tv_coin2).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_coin2).text = readRecordBean.data.lightedContent
        } else {
            findViewById<TextView>(R.id.tv_coin).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_coin2).visibility = View.GONE
            // Concatenating with an empty string converts needNumber to its string form.
            findViewById<TextView>(R.id.tv_coin).text = "" + readRecordBean.data.needNumber
        }
        findViewById<TextView>(R.id.lightedTitle120).text = readRecordBean.data.name
        // Embeds lightedNum between two fixed text fragments.
        findViewById<TextView>(R.id.tv_earn).text = "已有" + readRecordBean.data.lightedNum + "人获得"
        findViewById<TextView>(R.id.tv_exchange).background = context.getDrawable(R.drawable.bg_blue)
        findViewById<TextView>(R.id.tv_exchange).visibility = View.INVISIBLE

        // Fills iv_animal, the image that doAnimation fades in, from newLightedUrl, with
        // ic_default_avatar passed alongside.
        GlideImageUtils.loadResourceOrUrl(readRecordBean.data.newLightedUrl, R.drawable.ic_default_avatar, findViewById(R.id.iv_animal))
        findViewById<ConstraintLayout>(R.id.con120).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
              this@GetHonerDialog.dismiss()
            }


        })

        findViewById<TextView>(R.id.tv_exchange).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Dismisses first and then notifies the listener, so the listener runs while the
                // dialog is already closing.
                this@GetHonerDialog.dismiss()
                listener?.onClickShare()
            }

        })
    }

    private fun setTranslucentStatus() {
        // From Lollipop on, content is laid out behind a transparent status bar that the window
        // draws itself; older versions fall back to the translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window!!
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            val window = window!!
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

}
