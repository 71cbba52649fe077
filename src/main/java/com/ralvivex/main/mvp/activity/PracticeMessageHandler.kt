/*
 * Runs the practice screen as a message-driven state machine: each message number updates
 * PracticeActivity's views and usually schedules the next message, so the three steps play out
 * without blocking the UI thread. Word cards cycle through 4 (show pair and play left audio), 5
 * (play right audio), 6 (enable cards), 8 or 9 (reveal a side), then 7 (advance or leave the
 * step). Listening practice starts with 10 and presents each item with 11, and voice evaluation
 * starts with 12 and presents each item with 13. The handler shares all of its state through the
 * activity: the three position counters, the current progressView, the audio player and the
 * handler used to send the next message. Timing comes from each item's stored audio duration and
 * fixed delays, not from playback completion, whose callbacks are left empty.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.utils.AudioPlayer2
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.view.PracticeProgressView

/**
 * Handler.Callback of PracticeActivity that drives the three practice steps:
 * word cards, listening choices and voice evaluation.
 */
class PracticeMessageHandler(val activity: PracticeActivity) : Handler.Callback {

    /**
     * Every message returns true, so the Handler treats it as consumed, and unknown what values
     * fall through the when without any effect.
     */
    override fun handleMessage(message: Message): Boolean {
        // Delayed messages and posted runnables can arrive after the activity is gone, so they are
        // dropped here before any findViewById or view update runs.
        if (activity.isDestroyed) return true
        when (message.what) {
            // Messages 0 to 3 form a four-state loop on tv_point145: each sets the text for its
            // state and stores the number of the next state in currentStep, so 0 leads to 1, 1 to
            // 2, 2 to 3 and 3 back to 0.
            0 -> {
                activity.findViewById<TextView>(R.id.tv_point145).text = ""
                activity.currentStep = 1
            }

            1 -> {
                activity.findViewById<TextView>(R.id.tv_point145).text = "."
                activity.currentStep = 2
            }

            2 -> {
                activity.findViewById<TextView>(R.id.tv_point145).text = ".."
                activity.currentStep = 3
            }

            3 -> {
                activity.findViewById<TextView>(R.id.tv_point145).text = "..."
                activity.currentStep = 0
            }

            // Presents the word card at wordRememberPos, which must be below wordRemembers.size or
            // the list lookups below throw; clicks stay off until message 6 turns them back on.
            4 -> {
                activity.setViewClickable(activity.findViewById<RelativeLayout>(R.id.main_fl_card1), false)
                activity.setViewClickable(activity.findViewById<RelativeLayout>(R.id.main_fl_card2), false)
                activity.findViewById<ImageView>(R.id.iv_right_answer145).visibility = View.GONE
                activity.findViewById<ImageView>(R.id.iv_left_answer145).visibility = View.GONE
                activity.findViewById<View>(R.id.practice_step1).visibility = View.VISIBLE
                activity.findViewById<RelativeLayout>(R.id.rl_turn145).visibility = View.GONE
                // On the first word (position 0) the cover and progress bar are left as they are,
                // while a later position, for example 2, resets the cover image and moves the bar
                // with turnNext(2).
                if (activity.wordRememberPos != 0) {
                    activity.findViewById<ImageView>(R.id.iv_cover145).setImageResource(R.drawable.bg_practice_photo)
                    activity.progressView.turnNext(activity.wordRememberPos)
                }
                // Any card left flipped by the previous word is turned back with flipCard(3) or
                // flipCard(4) before the new faces are loaded, so each word starts with both cards
                // unflipped.
                if (activity.card1Flipped) {
                    activity.flipCard(3)
                }
                if (activity.card2Flipped) {
                    activity.flipCard(4)
                }
                GlideImageUtils.loadUncachedCover(
                    activity.wordRemembers[activity.wordRememberPos].getAnswerLeftCover(),
                    activity.findViewById(R.id.iv_front1)
                )
                GlideImageUtils.loadUncachedCover(
                    activity.wordRemembers[activity.wordRememberPos].getAnswerRightCover(),
                    activity.findViewById(R.id.iv_front2)
                )
                // Only the left answer text is shown at first, and the right text is filled in now
                // but stays hidden until message 8 reveals it.
                activity.findViewById<TextView>(R.id.tv_left_answer145).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tv_right_answer145).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tv_left_answer145).text =
                    activity.wordRemembers[activity.wordRememberPos].getAnswerLeftContent()
                activity.findViewById<TextView>(R.id.tv_right_answer145).text =
                    activity.wordRemembers[activity.wordRememberPos].getAnswerRightContent()
                // The left audio's stored duration, in milliseconds, decides when message 5 starts
                // the right audio, so a wrong duration makes the two clips overlap or leaves a
                // gap.
                val leftAudioTime = activity.wordRemembers[activity.wordRememberPos].getLeftAudioTime()
                activity.findViewById<TextView>(R.id.tv_left_answer145).postDelayed(Runnable {
                    activity.handler?.sendEmptyMessageDelayed(5, 0)
                }, leftAudioTime.toLong())
                // Playback starts after the timer is posted, and its completion callback does
                // nothing, so the chain moves on by time alone.
                activity.audioPlayer?.playRemote(
                    activity.wordRemembers[activity.wordRememberPos].getAnswerLeftAudio(),
                    { },
                    { mp: MediaPlayer?, what: Int, extra: Int -> false }
                )
            }

            // Second half of the card intro, reached only from message 4's timer, and it uses the
            // same wordRememberPos as that message.
            5 -> {
                val rightAudioTime = activity.wordRemembers[activity.wordRememberPos].getRightAudioTime()
                // Once the right answer has been read out, the cards become selectable
                activity.findViewById<TextView>(R.id.tv_left_answer145).postDelayed(Runnable {
                    activity.handler?.sendEmptyMessage(6)
                }, rightAudioTime.toLong())
                activity.audioPlayer?.playRemote(
                    activity.wordRemembers[activity.wordRememberPos].getAnswerRightAudio(),
                    { },
                    { mp: MediaPlayer?, what: Int, extra: Int -> false }
                )
            }

            // Both cards become clickable only here, after both answers have been read, and the
            // word's own cover replaces the placeholder that message 4 set.
            6 -> {
                activity.setViewClickable(activity.findViewById<RelativeLayout>(R.id.main_fl_card1), true)
                activity.setViewClickable(activity.findViewById<RelativeLayout>(R.id.main_fl_card2), true)
                GlideImageUtils.loadUncachedCover(
                    activity.wordRemembers[activity.wordRememberPos].getCover(),
                    activity.findViewById(R.id.iv_cover145)
                )
            }

            // Moves to the next word. For example, with 5 words, going from position 4 to 5 equals
            // the size, so the step ends. Otherwise message 4 shows the next word after 1500 ms.
            7 -> {
                activity.wordRememberPos++
                if (activity.wordRememberPos == activity.wordRemembers.size) {
                    // Step 1 is hidden behind the rl_turn145 transition panel, the word results
                    // are saved, and message 10 opens the listening step one second later.
                    activity.findViewById<View>(R.id.practice_step1).visibility = View.GONE
                    activity.findViewById<RelativeLayout>(R.id.rl_turn145).visibility = View.VISIBLE
                    activity.findViewById<RelativeLayout>(R.id.rl_turn145).setBackgroundColor(Color.parseColor("#B77AF0"))
                    activity.findViewById<ImageView>(R.id.iv_step145).setImageResource(R.drawable.practicr_step2)
                    activity.saveWordRecord()
                    activity.handler?.sendEmptyMessageDelayed(10, 1000L)
                } else {
                    activity.handler?.sendEmptyMessageDelayed(4, 1500L)
                }
            }

            // Reveals the right answer: the left text is hidden, card 2 is flipped and the right
            // audio is replayed, and then message 7 advances after a fixed 1500 ms, however long
            // that audio is.
            8 -> {
                activity.findViewById<TextView>(R.id.tv_left_answer145).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tv_right_answer145).visibility = View.VISIBLE
                activity.flipCard(2)
                activity.audioPlayer?.playRemote(
                    activity.wordRemembers[activity.wordRememberPos].getAnswerRightAudio(),
                    { },
                    { mp: MediaPlayer?, what: Int, extra: Int -> false }
                )
                activity.handler?.sendEmptyMessageDelayed(7, 1500L)
            }

            // Mirror of message 8 for the left answer: card 1 is flipped and the left audio is
            // replayed before the same 1500 ms advance.
            9 -> {
                activity.findViewById<TextView>(R.id.tv_right_answer145).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tv_left_answer145).visibility = View.VISIBLE
                activity.flipCard(1)
                activity.audioPlayer?.playRemote(
                    activity.wordRemembers[activity.wordRememberPos].getAnswerLeftAudio(),
                    { },
                    { mp: MediaPlayer?, what: Int, extra: Int -> false }
                )
                activity.handler?.sendEmptyMessageDelayed(7, 1500L)
            }

            // Opens the listening step with the title of typeList[1], which the list must contain.
            10 -> {
                activity.findViewById<View>(R.id.practice_step2).visibility = View.VISIBLE
                activity.findViewById<RelativeLayout>(R.id.rl_turn145).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tv_title146).text = activity.typeList[1].getTitle()
                // activity.progressView is replaced with a bar sized to the listening list, so the
                // turnNext calls in message 11 move this bar and no longer the word-card one.
                activity.progressView = PracticeProgressView(
                    activity,
                    activity.listeningPractices.size,
                    activity.currentTotal
                )
                activity.findViewById<RelativeLayout>(R.id.rl_practice146).addView(activity.progressView)
                // Sent without delay, so the first listening item is presented right after the
                // step's layout is shown.
                activity.handler?.sendEmptyMessage(11)
            }

            11 -> {
                // The index is checked for the end only and is not advanced here, so it must be
                // moved forward before 11 is sent again or the same item is shown twice; reaching
                // the size saves the listening results and schedules step 3.
                if (activity.listeningPracticesPos == activity.listeningPractices.size) {
                    activity.findViewById<View>(R.id.practice_step2).visibility = View.GONE
                    activity.findViewById<RelativeLayout>(R.id.rl_turn145).visibility = View.VISIBLE
                    activity.findViewById<RelativeLayout>(R.id.rl_turn145).setBackgroundColor(Color.parseColor("#B77AF0"))
                    activity.findViewById<ImageView>(R.id.iv_step145).setImageResource(R.drawable.practice_step3)
                    activity.saveListeningRecord()
                    activity.handler?.sendEmptyMessageDelayed(12, 1000L)
                } else {
                    // Both answer buttons are disabled so the learner cannot answer before the
                    // sentence audio has had its full stored duration.
                    activity.progressView.turnNext(activity.listeningPracticesPos)
                    activity.setViewClickable(activity.findViewById<RelativeLayout>(R.id.rl_yes146), false)
                    activity.setViewClickable(activity.findViewById<RelativeLayout>(R.id.rl_no146), false)
                    activity.findViewById<TextView>(R.id.tv_sentence146).text =
                        activity.listeningPractices[activity.listeningPracticesPos].getTitle()
                    // The cast requires iv_sound146 to hold an AnimationDrawable, or a
                    // ClassCastException is thrown; the sound animation runs until the timer below
                    // stops it.
                    val animationDrawable = activity.findViewById<ImageView>(R.id.iv_sound146)
                        .drawable as AnimationDrawable
                    animationDrawable.start()
                    // A non-null cover selects the single-picture layout answered with yes or no,
                    // and a null cover selects the two-picture layout in the else branch.
                    if (activity.listeningPractices[activity.listeningPracticesPos].getCover() != null) {
                        activity.findViewById<ConstraintLayout>(R.id.ll_choose_type1).visibility = View.VISIBLE
                        activity.findViewById<RelativeLayout>(R.id.rl_choose_type2).visibility = View.GONE
                        GlideImageUtils.loadUncachedCover(
                            activity.listeningPractices[activity.listeningPracticesPos].getCover(),
                            activity.findViewById(R.id.iv_card146)
                        )
                        activity.findViewById<ImageView>(R.id.iv_no_answer146).visibility = View.GONE
                        activity.findViewById<ImageView>(R.id.iv_yes_answer146).visibility = View.GONE
                        // After the item's audio duration in milliseconds, the animation stops and
                        // the yes and no buttons unlock; a duration of 0 unlocks them at once.
                        val audioTime = activity.listeningPractices[activity.listeningPracticesPos].getAudioTime()
                        activity.findViewById<ImageView>(R.id.iv_no_answer146).postDelayed(Runnable {
                            animationDrawable.stop()
                            activity.setViewClickable(activity.findViewById<RelativeLayout>(R.id.rl_yes146), true)
                            activity.setViewClickable(activity.findViewById<RelativeLayout>(R.id.rl_no146), true)
                        }, audioTime.toLong())
                        activity.audioPlayer?.playRemote(
                            activity.listeningPractices[activity.listeningPracticesPos].getAudioUrl(),
                            { },
                            { mp: MediaPlayer?, what: Int, extra: Int -> false }
                        )
                    } else {
                        // In the two-picture layout the pictures themselves are the answers, so
                        // they are locked and later unlocked instead of the yes and no buttons,
                        // and both answer marks are cleared first.
                        activity.findViewById<ConstraintLayout>(R.id.ll_choose_type1).visibility = View.GONE
                        activity.findViewById<RelativeLayout>(R.id.rl_choose_type2).visibility = View.VISIBLE
                        activity.findViewById<ImageView>(R.id.iv_left_answer146).visibility = View.GONE
                        activity.findViewById<ImageView>(R.id.iv_right_answer146).visibility = View.GONE
                        GlideImageUtils.loadUncachedCover(
                            activity.listeningPractices[activity.listeningPracticesPos].getAnswerLeftCover(),
                            activity.findViewById(R.id.iv_choose1)
                        )
                        GlideImageUtils.loadUncachedCover(
                            activity.listeningPractices[activity.listeningPracticesPos].getAnswerRightCover(),
                            activity.findViewById(R.id.iv_choose2)
                        )
                        activity.setViewClickable(activity.findViewById<ImageView>(R.id.iv_choose1), false)
                        activity.setViewClickable(activity.findViewById<ImageView>(R.id.iv_choose2), false)
                        // The unlock runnable is posted on iv_no_answer146 even though that view
                        // belongs to the other layout; posting only needs an attached view and
                        // does not depend on which layout is visible.
                        val audioTime2 = activity.listeningPractices[activity.listeningPracticesPos].getAudioTime()
                        activity.findViewById<ImageView>(R.id.iv_no_answer146).postDelayed(Runnable {
                            animationDrawable.stop()
                            activity.setViewClickable(activity.findViewById<ImageView>(R.id.iv_choose1), true)
                            activity.setViewClickable(activity.findViewById<ImageView>(R.id.iv_choose2), true)
                        }, audioTime2.toLong())
                        activity.audioPlayer?.playRemote(
                            activity.listeningPractices[activity.listeningPracticesPos].getAudioUrl(),
                            { },
                            { mp: MediaPlayer?, what: Int, extra: Int -> false }
                        )
                    }
                }
            }

            // Opens the voice evaluation step by hiding step 2 and the transition panel, with the
            // title of typeList[2], which the list must contain.
            12 -> {
                activity.findViewById<View>(R.id.practice_step2).visibility = View.GONE
                activity.findViewById<View>(R.id.practice_step3).visibility = View.VISIBLE
                activity.findViewById<RelativeLayout>(R.id.rl_turn145).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tv_title147).text = activity.typeList[2].getTitle()
                // As in message 10, the shared progressView is swapped for one sized to
                // voiceEvaluations, which message 13 then moves.
                activity.progressView = PracticeProgressView(
                    activity,
                    activity.voiceEvaluations.size,
                    activity.currentTotal
                )
                activity.findViewById<RelativeLayout>(R.id.rl_practice147).addView(activity.progressView)
                activity.handler?.sendEmptyMessage(13)
            }

            // Presents the voice item at voiceEvaluationsPos with no end check, so the position
            // must be below voiceEvaluations.size when 13 is sent.
            13 -> {
                // The score shows "-" and the next button and own-recording icon are hidden,
                // clearing what the previous attempt left on screen.
                activity.findViewById<TextView>(R.id.next_problem147).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tv_score147).text = "-"
                activity.findViewById<ImageView>(R.id.mySound147).visibility = View.GONE
                activity.progressView.turnNext(activity.voiceEvaluationsPos)
                GlideImageUtils.loadUncachedCover(
                    activity.voiceEvaluations[activity.voiceEvaluationsPos].getCover(),
                    activity.findViewById(R.id.iv_cover147)
                )
                // The soundtrack resource is set again before its drawable is read, so the cast to
                // AnimationDrawable works on that image even if an earlier state replaced it.
                activity.findViewById<ImageView>(R.id.stackSound147).setImageResource(R.drawable.soundtrack)
                val animationDrawable2 = activity.findViewById<ImageView>(R.id.stackSound147)
                    .drawable as AnimationDrawable
                animationDrawable2.start()
                // The record button stays disabled for the item's audio duration, so recording
                // cannot start while the example is still playing.
                activity.setViewClickable(activity.findViewById<ImageView>(R.id.practice_record147), false)
                val audioTime3 = activity.voiceEvaluations[activity.voiceEvaluationsPos].getAudioTime()
                activity.findViewById<ImageView>(R.id.stackSound147).postDelayed(Runnable {
                    animationDrawable2.stop()
                    activity.setViewClickable(activity.findViewById<ImageView>(R.id.practice_record147), true)
                }, audioTime3.toLong())
                activity.audioPlayer?.playRemote(
                    activity.voiceEvaluations[activity.voiceEvaluationsPos].getAudioUrl(),
                    { },
                    { mp: MediaPlayer?, what: Int, extra: Int -> false }
                )
            }
        }
        // Reached after every branch, including message numbers not listed above, which change
        // nothing.
        return true
    }
}
