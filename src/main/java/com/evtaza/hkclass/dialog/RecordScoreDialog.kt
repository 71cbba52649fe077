/*
 * Shows a score in a transparent dialog with a picture and a sound picked by score band.
 * createView starts loading the sound into a SoundPool and hides the view; when loading completes,
 * SoundLoadListener plays the sound and scales the view in. onPause and onResume pause and resume
 * that stream, onDestroyView frees the pool, and each dismissal reports the score to the
 * DismissListener, if one is set.
 */
package com.evtaza.hkclass.dialog

import android.content.DialogInterface
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import com.evtaza.hkclass.R
import com.jalmetro.common.base.BaseDialogFragment

class RecordScoreDialog(private val score: Int) : BaseDialogFragment() {
    private var soundPool: SoundPool
    /**
     * Set from play once the sound has loaded; 0 until then.
     */
    private var streamId = 0
    private var sampleId = 0
    private var dismissListener: DismissListener? = null

    init {
        // From Lollipop the pool uses audio attributes on the system stream type; older devices
        // use the legacy constructor on the music stream. Either way it allows up to 50 streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = SoundPool.Builder().setMaxStreams(50).setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_SYSTEM).build()).build()
        } else {
            soundPool = SoundPool(50, AudioManager.STREAM_MUSIC, 5)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_record_score, container)
        val scoreText: TextView = view.findViewById(R.id.tv_score10)
        scoreText.text = score.toString()
        val scoreImage: ImageView = view.findViewById(R.id.iv_score10)
        val resId:Int
        // Ranges are inclusive and the first match wins, so a shared bound goes to the higher
        // band: 95 is unbelievable, 90 amazing, 60 good; 59, a negative score or one over 100 gets
        // keep trying.
        when (score) {
            in 95..100 -> {
                scoreImage.setImageDrawable(requireContext().getDrawable(R.drawable.img_score_unbelievable))
                resId = R.raw.unbelievable
            }
            in 90..95 -> {
                scoreImage.setImageDrawable(requireContext().getDrawable(R.drawable.img_score_amazing))
                resId = R.raw.amazing
            }
            in 80..90 -> {
                scoreImage.setImageDrawable(requireContext().getDrawable(R.drawable.img_score_excellent))
                resId = R.raw.excellent
            }
            in 70..80 -> {
                scoreImage.setImageDrawable(requireContext().getDrawable(R.drawable.img_score_great))
                resId = R.raw.great
            }
            in 60..70 -> {
                scoreImage.setImageDrawable(requireContext().getDrawable(R.drawable.img_score_good))
                resId = R.raw.good
            }
            else -> {
                scoreImage.setImageDrawable(requireContext().getDrawable(R.drawable.img_score_try))
                resId = R.raw.keeptrying
            }
        }
        // load runs asynchronously; this id is what SoundLoadListener plays and onDestroyView
        // unloads.
        sampleId = soundPool.load(context, resId, 1)
        soundPool.setOnLoadCompleteListener(SoundLoadListener(this, view))
        // Set invisible here; showWithAnimation is only started on it after the sample has loaded.
        view.visibility = View.INVISIBLE
        return view
    }

    override fun createLayoutParams(window: Window?, params: WindowManager.LayoutParams?): WindowManager.LayoutParams? {

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        return params
    }

    override fun onDestroyView() {
        super.onDestroyView()
        soundPool.unload(sampleId)
        soundPool.release()
    }

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    override fun onPause() {
        super.onPause()
        soundPool.pause(streamId)
    }

    override fun onResume() {
        super.onResume()
        soundPool.resume(streamId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed(score)
    }

    private fun showWithAnimation(view: View) {
        // Scales from zero to full size around the view's centre in 600 ms.
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 600
        view.startAnimation(scaleAnimation)
        scaleAnimation.setAnimationListener(ScoreAnimationListener(this,view))
    }

    fun hideWithAnimation(view: View) {
        val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 500
        // Stops any running animation, such as an unfinished scale-in, before shrinking the view
        // to nothing around its centre in 500 ms.
        view.clearAnimation()
        view.startAnimation(scaleAnimation)
        scaleAnimation.setAnimationListener(DismissAnimationListener(this))
    }

    /**
     * Declared as a fun interface so callers can pass a lambda to setDismissListener.
     */
    fun interface DismissListener {
        fun onDismissed(score: Int)
    }

    // Plays the score sound once it is loaded and pops the score view in.
    private class SoundLoadListener(private val dialog: RecordScoreDialog, private val view: View) : SoundPool.OnLoadCompleteListener {
        override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
            // Plays the dialog's sampleId once at full volume on both channels, priority 1, no
            // loop, normal rate.
            dialog.streamId = dialog.soundPool.play(dialog.sampleId, 1f, 1f, 1, 0, 1f)
            dialog.showWithAnimation(view)
        }
    }
}
