/*
 * Opens the lesson video player for a tapped item when its video URL ends in ".mp4", passing the
 * URL with the API prefix added. Otherwise it shows a no-video toast.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvivex.main.app.Route
import com.ralvivex.main.http.ApiClient

class EveryDayLessonItemClickListener(private val activity: EveryDayLessonActivity)
    : OnItemClickListener {

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The item is read from the activity's own adapter at the clicked index, not from the
        // adapter passed in.
        val data = activity.sentenceUserAdapter?.getItem(i)
        // last four characters of the url, i.e. the file extension
        val video = if (data?.videoUrl != null) data.videoUrl?.takeLast(4) else null
        // The match is case-sensitive and exact, so "clip.MP4" or a URL with a query after the
        // extension goes to the toast.
        if (".mp4" == video) {
            Route.ToEveryDayLessonPlayActivity(activity, ApiClient.prependUrlPrefix(data!!.videoUrl))
        } else {
            activity.showToast("没有视频资源")
        }
    }
}
