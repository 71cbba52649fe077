/*
 * Plays a single video whose URL comes from the "playVideoURL" intent extra, using the inherited
 * player, with a close button.
 */
package com.ralvivex.main.mvp.activity

import android.net.Uri
import android.os.Bundle
import com.ralvivex.main.R
import kotlinx.android.synthetic.main.activity_everyday_play.*

class EveryDayLessonPlayActivity : VideoExoplayerActivity() {

    private var videoUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_everyday_play)
        videoUrl = intent.getStringExtra("playVideoURL")
        bindListeners()


        // The !! throws when the extra is missing, before any playback starts.
        this.preparePlayer(player135, this.buildMediaSource(Uri.parse(videoUrl!!),
                true),
                EmptyPlayerEventListener())
    }


    private fun bindListeners() {
        // Gives the close button a listener built with this activity.
        close135.setOnClickListener(BackClickListener(this))
    }
}
