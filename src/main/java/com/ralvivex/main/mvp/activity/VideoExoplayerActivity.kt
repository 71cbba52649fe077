/*
 * Base activity that holds one ExoPlayer for its subclasses. A subclass builds a source with
 * buildMediaSource, hands it to preparePlayer together with a PlayerView and a listener, and then
 * starts or pauses playback. The player is created on the first preparePlayer call and reused
 * after that, while releasePlayer drops it together with the stored source. Unless keepAlive is
 * set, lifecycle hooks pause the player in onStop, resume it in onRestart and release it in
 * onDestroy. The system UI is hidden on create and whenever the navigation bar state changes.
 */
package com.ralvivex.main.mvp.activity

import android.net.Uri
import android.os.Bundle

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
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.ralvivex.main.base.BaseActivity
import com.jalmetro.common.BuglyAppLike

open class VideoExoplayerActivity : BaseActivity() {
    private var keepAlive = false
    @JvmField
    internal var player: SimpleExoPlayer? = null
    private var mediaSource: MediaSource? = null
    private var playbackPosition: Long = 0L

    /**
     * Empty implementations of these listener callbacks, so subclasses override only the ones they
     * need.
     */
    open inner class EmptyPlayerEventListener : Player.EventListener {

        override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        }

        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        }

        override fun onLoadingChanged(isLoading: Boolean) {
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        }

        override fun onPlayerError(error: ExoPlaybackException) {
        }

        override fun onPositionDiscontinuity(reason: Int) {
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        override fun onSeekProcessed() {
        }
    }

    fun releasePlayer() {
        player?.stop()
        player?.release()
        // Clearing the reference makes the next preparePlayer call build a new player.
        player = null
        mediaSource = null
    }

    fun startPlayback() {
        player?.playWhenReady = true
    }

    fun buildMediaSource(uri: Uri, loop: Boolean): MediaSource {
        val bandwidthMeter = DefaultBandwidthMeter()
        val dataSourceFactory = DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "MyApp"), bandwidthMeter)
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        // LoopingMediaSource repeats the video without end, and the chosen source is also kept in
        // mediaSource.
        mediaSource = if (loop) {
            LoopingMediaSource(videoSource)
        } else {
            videoSource
        }
        return mediaSource!!
    }

    protected fun setKeepAlive(enabled: Boolean) {
        keepAlive = enabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // With keepAlive set, the player is not released here.
        if (!keepAlive)
            releasePlayer()
    }

    override fun onNavigationBarStatusChanged() {
        hideSystemUI()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        if (!keepAlive)
            player?.playWhenReady = true
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        if (!keepAlive) {
            // The position is saved before pausing, and a missing player records 0.
            var position = player?.currentPosition ?: 0L
            playbackPosition = position
            player?.playWhenReady = false
        }
    }

    fun getPlayer(): SimpleExoPlayer? {
        return player
    }

    fun getExoPlayer(): SimpleExoPlayer? {
        return player
    }

    fun pausePlayback() {
        player?.playWhenReady = false
    }

    fun preparePlayer(playerView: PlayerView, mediaSource: MediaSource?, listener: Player.EventListener) {
        // Setup runs only for a new player: it is attached to the view, set to play when ready and
        // sought to the start of the first window.
        if (player == null) {
            player = SimpleExoPlayer.Builder(BuglyAppLike.getAppContext(), DefaultRenderersFactory(this)).setTrackSelector(DefaultTrackSelector()).setLoadControl(DefaultLoadControl()).build()
            playerView.player = player
            playerView.requestFocus()
            player?.playWhenReady = true
            player?.seekTo(0, 0)
        }
        // Preparing and adding the listener happen on every call, including when the player
        // already existed, so each call registers the given listener again.
        player?.prepare(mediaSource!!, false, false)
        player?.addListener(listener)
    }

}
