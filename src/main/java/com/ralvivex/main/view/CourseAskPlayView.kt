/*
 * Wraps an ExoPlayer video view with a loading spinner, a close button and a release button, whose
 * text and click the host sets through chainable setters. preLoad lazily builds one
 * SimpleExoPlayer, binds it to exoplayer206 and prepares a looping progressive source for the
 * given URI. startPlay and pausePlay toggle playWhenReady, clearPlay stops while keeping the
 * player, and releasePlay frees it. Detaching from the window releases the player, so the next
 * preLoad builds a new one.
 */
package com.ralvivex.main.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.ralvivex.main.R

import kotlinx.android.synthetic.main.view_course_ask_play.view.*

class CourseAskPlayView : ConstraintLayout {

    // Null until the first preLoad and again after releasePlay; each control method does nothing
    // while it is null.
    protected var player: SimpleExoPlayer? = null

    // The last source built by buildMediaSource; it is cleared on release.
    protected var playerSource: MediaSource? = null

    protected var playCurrentPosition: Long = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    // Releasing here frees the player whenever the view leaves the window, even if the host never
    // calls releasePlay.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlay()
    }

    fun init() {
        inflate(context, R.layout.view_course_ask_play, this)
    }

    // Stops playback but keeps the player, so a later preLoad can prepare a new source without
    // rebuilding it.
    fun clearPlay() {
         player?.stop()
    }

    // Sets playWhenReady only when it is not already true; this does nothing before preLoad or
    // after release.
    fun startPlay() {
        if (player != null) {
            if (player!!.playWhenReady != true) {
                player?.playWhenReady = true
            }
        }
    }

    fun pausePlay() {
        if (player != null) {
            player?.playWhenReady = false
        }

    }

    // Repeated calls do nothing after the first, because player is then null.
    fun releasePlay() {
        player?.stop()
        player?.release()
        player = null
        playerSource = null
    }

    // Builds a progressive source that reads uri through a DefaultDataSourceFactory. With repeat
    // set to true, it wraps that source in a LoopingMediaSource so the clip restarts when it ends.
    // The result is also stored in playerSource.
    private fun buildMediaSource(uri: Uri, repeat: Boolean): MediaSource {

        // 测量播放过程中的带宽。
        val bandwidthMeter = DefaultBandwidthMeter()

        // 生产DataSource实例，通过它可以下载媒体数据。
        val dataSourceFactory = DefaultDataSourceFactory(
            context, Util.getUserAgent(context, "MyApp"), bandwidthMeter
        )

        // 生产MediaSource实例，可以解析媒体容器并提供可由导出的媒体轨道“发射”的点播媒体源ExoPlayer。
        //支持重复播放或者说循环播放
        val extractorMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)
        playerSource = if (repeat) {
            LoopingMediaSource(extractorMediaSource)
        } else {
            extractorMediaSource
        }
        return playerSource!!
    }

    // The cast requires load206's drawable to be an animation-list drawable.
    fun showLoading(b: Boolean) {
        if (b) {
            load206.visibility = View.VISIBLE
            (load206!!.getDrawable() as AnimationDrawable).start()
        } else {
            load206.visibility = View.GONE
        }
    }

    // Player setup runs only when no player exists. It attaches the player to the view, sets
    // playWhenReady so playback begins once it is buffered, and seeks to the start of window 0.
    // Every call then prepares a looping source for uri and adds another listener adapter.
    fun preLoad(uri: Uri) {
        if (player == null) {
            player = SimpleExoPlayer.Builder(
                context,
                DefaultRenderersFactory(context)
            ).setTrackSelector(DefaultTrackSelector()).setLoadControl(DefaultLoadControl()).build()
            exoplayer206.setPlayer(player)
            exoplayer206.requestFocus()
            player?.playWhenReady = true
            player?.seekTo(0, 0)
        }
        // prepare(source, false, false) asks ExoPlayer not to reset the current position or state.
        player?.prepare(buildMediaSource(uri, true), false, false)
        player?.addListener(PlayerEventListenerAdapter())
    }

    // These setters return this so the host can chain them, for example
    // setReleaseText(...).setReleaseListener(...).
    fun setCloseListener(listener: OnClickListener): CourseAskPlayView {
        close206.setOnClickListener(listener)
        return this
    }

    fun setReleaseText(str: String): CourseAskPlayView {
        release206.text = str
        return this
    }

    fun setReleaseListener(listener: OnClickListener): CourseAskPlayView {
        release206.setOnClickListener(listener)
        return this
    }

    // Implements every Player.EventListener callback as an empty body; it is open so a subclass
    // can override only the events it needs.
    open inner class PlayerEventListenerAdapter : Player.EventListener {
        override fun onLoadingChanged(isLoading: Boolean) {
        }

        override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        }

        override fun onSeekProcessed() {

        }

        override fun onTracksChanged(
            trackGroups: TrackGroupArray,
            trackSelections: TrackSelectionArray
        ) {
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        override fun onPlayerError(error: ExoPlaybackException) {}

        override fun onPositionDiscontinuity(reason: Int) {

        }

        override fun onRepeatModeChanged(repeatMode: Int) {

        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

        }

    }

}
