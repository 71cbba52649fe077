/*
 * Builds the layout in code as a black frame holding the player, a centred spinner, a hidden
 * replay label and a back label at the top-left, kept in package-visible fields beside the
 * activity handed to the replay, player and touch listeners. One ExoPlayer is made per screen,
 * paused in onPause, then released and nulled in onDestroy, so anything that may run later must
 * check it for null.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralvivex.main.base.BaseActivity;

/**
 * Plays back a recorded live lesson ("videourl"): a full-screen player whose controls a touch
 * shows or hides, a buffering indicator while loading, and a replay button at the end.
 */
public class CoursePlayBackActivity extends BaseActivity {
    PlayerView playerView;
    View bufferingView;
    View replayView;
    View controlsView;
    /**
     * Starts true because the back label is added visible.
     */
    boolean controlsVisible = true;
    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        playerView = new PlayerView(this);
        root.addView(playerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        bufferingView = new ProgressBar(this);
        root.addView(bufferingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView replay = new TextView(this);
        replay.setText("重新播放");
        replay.setTextColor(Color.WHITE);
        replay.setPadding(40, 40, 40, 40);
        replay.setVisibility(View.GONE);
        replay.setOnClickListener(new CoursePlayBackReplayListener(this));
        replayView = replay;
        root.addView(replayView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setPadding(40, 40, 40, 40);
        // The back label finishes the screen at once, with no confirmation.
        back.setOnClickListener(v -> finish());
        controlsView = back;
        root.addView(controlsView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setContentView(root);

        player = new SimpleExoPlayer.Builder(this).build();
        player.addListener(new CoursePlayBackPlayerListener(this));
        playerView.setPlayer(player);
        playerView.setOnTouchListener(new CoursePlayBackTouchListener(this));
        String url = getIntent().getStringExtra("videourl");
        // Without a "videourl" extra the player is built but never given media, so nothing is
        // prepared or played.
        if (url != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            player.prepare();
            // Playback begins as soon as the player is ready, with no tap needed.
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing through playWhenReady keeps the loaded media and the position.
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Nulling the field after release lets onPause and other callers see that the player
            // is gone.
            player.release();
            player = null;
        }
    }
}
