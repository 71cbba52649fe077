/*
 * Consumer for the daily-sentence response of EveryDayLessonActivity, with two modes chosen by the
 * playing flag. While playing, it saves the player position, stops playback and routes to a new
 * EveryDayLessonActivity with the bean. Otherwise it fills the current screen with the share128
 * view, the video URL, the description text and the completion count.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.mvp.bean.DaySentenceInfoBean
import io.reactivex.functions.Consumer

class DaySentenceCallback<T>(private val activity: EveryDayLessonActivity,
                             private val playing: Boolean) :
    Consumer<DaySentenceInfoBean> {

    override fun accept(dayLesson: DaySentenceInfoBean?) {
        dayLesson?.let {
            if (playing) {
                // The !! needs a player here; a null player throws before stop and routing run.
                activity.playPosition = activity.getPlayer()?.contentPosition!!
                activity.getPlayer()?.stop()
                Route.ToEveryDayLessonActivity(activity, it)
            } else {
                activity.daySentenceInfo = it
                activity.findViewById<RelativeLayout>(R.id.share128).visibility = View.VISIBLE
                val videoUrl = HttpControl.createUrl4QiNiu(it.data?.videoUrl)
                activity.currentUrl = videoUrl
                // Null data or an id of 0 leaves the description unset and sentenceLoaded
                // unchanged.
                if ((it.data?.id ?: 0) != 0) {
                    val content128 = activity.findViewById<TextView>(R.id.tv_content128)
                    content128.text = "【${it.data!!.labelName}】${it.data!!.description}"
                    activity.sentenceId = it.data!!.id
                    activity.sentenceLoaded = true
                }
                // Null data returns here, after share128 is shown and currentUrl is set.
                if (it.data == null) return@let
                val str = "共有${it.data!!.completeQuantity}人完成"
                val contentSpan = SpannableString(str)
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
                // The span covers only the digits: with completeQuantity 125 the text is 共有125人完成,
                // and indices 2 to 5 turn gray.
                contentSpan.setSpan(foregroundColorSpan, 2, 2 + it.data!!.completeQuantity.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val peopleFinish128 = activity.findViewById<TextView>(R.id.tv_people_finsh128)
                peopleFinish128.text = contentSpan
            }
        }
    }
}
