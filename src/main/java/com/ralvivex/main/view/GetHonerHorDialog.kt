/*
 * Shows a full-screen medal dialog for the honour data in readRecordBean, styled by type. onCreate
 * sizes the window and hides the system bars, then runs initData and then doAnimation. initData
 * fills in the name, image, counts and background and wires the clicks. doAnimation fades the
 * image in, scales the card and, when scaling ends, reveals the coin text, exchange button, star
 * frames and rotating shine. Both methods read and write flags in the model from ReaderModelStore:
 * first-show for the sound, have-show on close, and show-share for the share callback, which
 * OnShareListener receives.
 */
package com.ralvivex.main.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import com.ralvivex.main.R
import com.ralvivex.main.controller.ReaderModelStore
import com.ralvivex.main.mvp.bean.InsertRecordBean
import com.ralvivex.main.utils.GlideImageUtils

import kotlinx.android.synthetic.main.dialog_honer_hor.*

class GetHonerHorDialog(context: Context,private var readRecordBean: InsertRecordBean,
                        type :Int,private var listener : OnShareListener) : Dialog(context, R.style.DarkDialog) {
    // Holds the constructor's type: values 0 to 4 pick the background in initData, and any value
    // above 0 shows lightedContent instead of needNumber.
    private var type = -1
    init {
        this.type = type
    }
    private fun doAnimation() {
        val readerModel = ReaderModelStore.loadReaderModel()
        // The medal sound plays only while the stored first-show flag is true, and the flag is
        // cleared and saved right after, so later openings stay silent; the player releases itself
        // on completion.
        if (readerModel.isFirstShowHoner()) {
            val mp: MediaPlayer = MediaPlayer.create(context, R.raw.show_medal)
            mp.setOnCompletionListener { it.release() }
            mp.start()
        }
        readerModel.setFirstShowHoner(false)
        ReaderModelStore.saveReaderModel(readerModel)
        // Fades the medal image in over 330 ms; the scale set below waits the same 330 ms, so
        // scaling starts as the fade ends and finishes at 830 ms.
        val animatorSet = AnimatorSet()
        animatorSet!!.playTogether(
                ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_animal), "alpha", 0f, 1f)
        )
        animatorSet!!.duration = 330
        animatorSet!!.start()
        val animatorSet2 = AnimatorSet()
        // The keyframes grow the card to 1.657, shrink it to 1.29 and settle at 1.37, so it ends
        // 37% larger than laid out.
        animatorSet2!!.playTogether(
                ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.relativeLayout), "scaleX", 1.0f,1.657f,1.29f,1.37f),
                ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.relativeLayout), "scaleY", 1.0f,1.657f,1.29f,1.37f)
        )
        animatorSet2!!.startDelay = 330
        animatorSet2!!.duration = 500
        animatorSet2!!.start()
        // Adding the listener after start still catches the end, because the set is only in its
        // start delay at this point.
        animatorSet2!!.addListener(object : AnimatorListenerAdapter() {
            @SuppressLint("SetTextI18n")
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                lightedTitle120.visibility = View.VISIBLE
                // Same type split as in initData, but this time switching the shown view from
                // INVISIBLE to VISIBLE; for example, type 3 shows lightedContent in tv_coin2,
                // while type 0 shows needNumber in tv_coin.
                if (type > 0) {
                    tv_coin.visibility = View.GONE
                    tv_coin2.visibility = View.VISIBLE
                    tv_coin2.setText(readRecordBean!!.data!!.lightedContent)
                } else {
                    tv_coin.visibility = View.VISIBLE
                    tv_coin2.visibility = View.GONE
                    tv_coin.setText("" + readRecordBean!!.data!!.needNumber)
                }
                tv_exchange.visibility = View.VISIBLE
                star.visibility = View.VISIBLE
                // The star's drawable must be a frame animation, since this cast throws otherwise.
                val animationDrawable = star.drawable as AnimationDrawable
                animationDrawable.start()
                //加载动画
                val operatingAnim = AnimationUtils.loadAnimation(
                        context,
                        R.anim.rotate_guang
                )
                //设置动画匀速转动
                val lin = LinearInterpolator()
                // A linear interpolator makes the shine turn at a steady speed.
                operatingAnim!!.interpolator = lin
                shine.visibility = View.VISIBLE
                shine.startAnimation(operatingAnim)
            }
        })
    }

    // Fills the static content before doAnimation runs; the coin texts and the exchange button
    // start INVISIBLE so they keep their layout space and appear only after the scale animation.
    @SuppressLint("SetTextI18n")
    private fun initData() {
        lightedTitle120.setText(readRecordBean!!.data!!.name)
        GlideImageUtils.loadResourceOrUrl(readRecordBean!!.data!!.newLightedUrl, R.drawable.ic_default_avatar, iv_animal)
        lightedTitle120.setText(readRecordBean!!.data!!.name)
        tv_exchange.setBackground(context.getDrawable(R.drawable.bg_blue))
        tv_exchange.setVisibility(View.INVISIBLE)
        if (type > 0) {
            tv_coin.visibility = View.GONE
            tv_coin2.visibility = View.INVISIBLE
            tv_coin2.setText(readRecordBean!!.data!!.lightedContent)
        } else {
            tv_coin.visibility = View.INVISIBLE
            tv_coin2.visibility = View.GONE
            tv_coin.setText(readRecordBean!!.data!!.needNumber.toString())
        }
        lightedTitle120.setText(readRecordBean!!.data!!.name)
        tv_earn.setText("已有" + readRecordBean!!.data!!.lightedNum + "人获得")
        tv_exchange.setBackground(context.getDrawable(R.drawable.bg_blue))
        // Types outside 0 to 4 leave iv_bg with the image from the layout.
        when (type) {
            0 -> iv_bg.setImageResource(R.drawable.pet_honer1)
            1 -> iv_bg.setImageResource(R.drawable.honer_blue)
            2 -> iv_bg.setImageResource(R.drawable.honer_yellow)
            3 -> iv_bg.setImageResource(R.drawable.honer_green)
            4 -> iv_bg.setImageResource(R.drawable.honer_pink)
        }
        // Closing marks the medal as shown in the stored model before dismissing.
        con120.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val readerModel = ReaderModelStore.loadReaderModel()
                readerModel.setHaveShowHoner(true)
                ReaderModelStore.saveReaderModel(readerModel)
                dismiss()
            }
        })
        // When the stored show-share flag is already set, the share callback fires as soon as the
        // dialog opens, without a tap.
        val readerModel = ReaderModelStore.loadReaderModel()
        if (readerModel.isShowHonerShare()) {
            if(listener != null){
                listener.onClickShare()
            }
        }
        // Tapping exchange sets that flag in the model loaded above, so later dialogs trigger the
        // share callback on open.
        tv_exchange.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                readerModel.setShowHonerShare(true)
                ReaderModelStore.saveReaderModel(readerModel)
                if(listener != null){
                    listener.onClickShare()
                }
            }

        })
    }
    // Hides the status and navigation bars and lets content lay out under them; IMMERSIVE keeps
    // them hidden until the user swipes.
    private fun setTranslucentStatus() {
        val window = window
        val decorView = window?.decorView
        decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initData and doAnimation touch its views.
        setContentView(R.layout.dialog_honer_hor)
        // Stretches the dialog window to the full screen in both directions.
        val window = window!!
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
        setTranslucentStatus();
        initData();
        doAnimation();
    }
    interface OnShareListener{
        fun onClickShare()
    }

}
