/*
 * Runnable that starts playback of the current work's video. It prefixes the stored videoUrl
 * through ApiClient, builds a media source from it and passes that to preparePlayer on the
 * exoplayer214 view.
 */
package com.ralvivex.main.mvp.activity

import android.net.Uri
import com.google.android.exoplayer2.ui.PlayerView
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient

internal class CourseVideoLoader(val activity: CourseWorksWallDetailActivity) : Runnable {
    override fun run() {
        activity.preparePlayer(activity.findViewById<PlayerView>(R.id.exoplayer214), activity.buildMediaSource(Uri.parse(ApiClient.prependUrlPrefix(CourseWorksWallDetailActivity.getWorksData(activity)?.videoUrl)), true), activity.EmptyPlayerEventListener())
    }
}
