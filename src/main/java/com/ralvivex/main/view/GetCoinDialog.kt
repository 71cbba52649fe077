/*
 * Full-screen reward dialog that shows how many coins were gained, plays an entrance animation and
 * reports back once the user taps it away. onCreate sizes the window, hides the system bars and
 * fills the count text and VIP markers, then hands over to startAni. startAni schedules each later
 * step with postDelayed on views of the layout. A tap to close is only accepted after 830 ms, and
 * the CoinDismissListener given to the constructor is called just before the dialog dismisses
 * itself.
 */
package com.ralvivex.main.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvivex.main.R
import com.ralvivex.main.callback.CoinDismissListener
import com.ralvivex.main.utils.VipUtils
import com.jalmetro.common.utils.Preference

class GetCoinDialog : Dialog {
    /**
     * This is the amount formatted into the increase_coin string, and it is only read in onCreate.
     */
    private var coinNum: Int = 0

    private lateinit var onCoinDismissListener: CoinDismissListener

    constructor(context: Context, coinNum: Int,onCoinDismissListener: CoinDismissListener) : super(context) {
        this.coinNum = coinNum
        this.onCoinDismissListener = onCoinDismissListener
    }

    private fun setTranslucentStatus() {
        var decorView: View? = window?.decorView
        // Lays content out under hidden status and navigation bars; the immersive flag keeps
        // ordinary touches from bringing the bars back, though a swipe from the edge still reveals
        // them.
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_get_coin)
        // Setting MATCH_PARENT on both axes makes the dialog window cover the screen; the
        // attributes must be written back for the change to take effect.
        var params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = params
        setTranslucentStatus()
        // For a coinNum of 5, getString passes 5 as the format argument of increase_coin.
        findViewById<TextView>(R.id.coinNumber).text = context.getString(R.string.increase_coin,coinNum)

        val preference = Preference.getInstance()
        // VipUtils.isVip decides from the stored vipFlag. In the VIP case the extra text and the
        // vip_coin_open image are shown; otherwise all three VIP views are removed from the
        // layout.
        if (VipUtils.isVip(preference.vipFlag)) {
            findViewById<TextView>(R.id.tv_vip_icreace2).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.vip_coin_open).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.vip_coin_normal).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_vip_icreace2).visibility = View.GONE
            findViewById<ImageView>(R.id.vip_coin_open).visibility = View.GONE
            findViewById<ImageView>(R.id.vip_coin_normal).visibility = View.GONE
        }

        startAni()
    }

    private fun startAni() {
        // Visibility and full opacity are reset first because the close path fades these same
        // views to zero alpha.
        findViewById<ConstraintLayout>(R.id.getCoin).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.coin).alpha = 1F
        findViewById<ConstraintLayout>(R.id.getCoin).alpha = 1F
        findViewById<ImageView>(R.id.star).alpha = 1F
        findViewById<ImageView>(R.id.coin130).alpha = 1F

        findViewById<TextView>(R.id.coinNumber).alpha = 1F
        var animatorSet: AnimatorSet = AnimatorSet()
        // The keyframes 0.08, 0.59, 1.26, 0.86 and 1 over 500 ms make the coin pop in, overshoot
        // and settle at full size.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.coin130), "scaleX", 0.08f, 0.59f, 1.26f, 0.86f, 1f),
                ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.coin130), "scaleY", 0.08f, 0.59f, 1.26f, 0.86f, 1f)
        )
        animatorSet.duration = 500
        animatorSet.start()
        // The coin frames and the shine rotation start at 500 ms, when the scale-up ends, and the
        // star frames follow at 830 ms.
        findViewById<ImageView>(R.id.coin130).postDelayed(object : Runnable {
            override fun run() {
                // The cast requires coin130's drawable to be an AnimationDrawable; any other
                // drawable throws ClassCastException here.
                var animationDrawable = (findViewById<ImageView>(R.id.coin130).drawable as AnimationDrawable)
                animationDrawable.start()
            }
        }, 500)
        findViewById<ImageView>(R.id.shine130).postDelayed(object : Runnable {
            override fun run() {
                var rotateAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.rotate_guang)
                var lin = LinearInterpolator()
                rotateAnimation.interpolator = lin
                findViewById<ImageView>(R.id.shine130).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.shine130).startAnimation(rotateAnimation)
            }
        }, 500)
        findViewById<ImageView>(R.id.star).postDelayed(object : Runnable {
            override fun run() {
                var animationDrawable1 = (findViewById<ImageView>(R.id.star).drawable as AnimationDrawable)
                animationDrawable1.start()
            }
        }, 830)
        // The click listener is attached only after 830 ms, so the dialog cannot be closed while
        // the entrance animation is still running.
        findViewById<ConstraintLayout>(R.id.getCoin).postDelayed(object : Runnable {
            override fun run() {
                findViewById<ConstraintLayout>(R.id.getCoin).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Clearing the listener first means later taps are ignored, so the fade
                        // and the dismiss callback run only once.
                        findViewById<ConstraintLayout>(R.id.getCoin).setOnClickListener(null)
                        var disAnimatorSet = AnimatorSet()
                        disAnimatorSet.playTogether(
                                ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.coin), "alpha", 1.0f, 0.0f),
                                ObjectAnimator.ofFloat(findViewById<ConstraintLayout>(R.id.getCoin), "alpha", 1.0f, 0.0f),
                                ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.star), "alpha", 1.0f, 0.0f),
                                ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.coin130), "alpha", 1.0f, 0.0f),
                                ObjectAnimator.ofFloat(findViewById<TextView>(R.id.coinNumber), "alpha", 1.0f, 0.0f)
                        )
                        disAnimatorSet.duration = 300
                        disAnimatorSet.start()
                        // This waits for the 300 ms fade to finish. The listener is notified
                        // before dismiss, and any exception from either call is rethrown as
                        // IllegalArgumentException with its message appended to a fixed prefix.
                        findViewById<ConstraintLayout>(R.id.getCoin).postDelayed(object : Runnable {
                            override fun run() {
                                try {
                                    onCoinDismissListener.onCoinDismiss()
                                    dismiss()
                                } catch (e: Exception) {
                                    throw IllegalArgumentException("页面已经销毁" + e.message)
                                }
                            }
                        }, 300)
                    }
                })
            }
        }, 830)
    }
}
