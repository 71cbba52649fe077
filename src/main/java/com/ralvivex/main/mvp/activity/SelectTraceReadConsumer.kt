/*
 * Stores the trace-read data on the activity: the play video and cover addresses after
 * createUrl4QiNiu, the raw silent and sound video names, and a JSON copy of the data. It then
 * hides the progress bar and starts playback, and only after that wires the toreading129 button.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.net.bean.SelectTraceReadInfoBean
import io.reactivex.functions.Consumer

internal class SelectTraceReadConsumer<T>(internal val activity: RepeatOfficialReadingActivity) : Consumer<SelectTraceReadInfoBean> {

    override fun accept(bean: SelectTraceReadInfoBean?) {
        val playVideoUrl = HttpControl.createUrl4QiNiu(bean!!.data.playVideoUrl)
        activity.videoUrl=playVideoUrl
        activity.silentVideoName=bean.data.noVoiceVideoUrl
        activity.soundVideoName=bean.data.videoUrl
        val playPic = HttpControl.createUrl4QiNiu(bean.data.playVideoPic)
        activity.coverUrl=playPic
        activity.statusText=JSON.toJSONString(bean.data)
        activity.findViewById<ProgressBar>(R.id.progressbar129).visibility = View.GONE
        activity.playVideo()

        activity.findViewById<TextView>(R.id.toreading129).setOnClickListener(ToReadingClickListener(this))
    }

}
