// Stand-in: GSYVideoPlayer's StandardGSYVideoPlayer (not served): the platform VideoView under the subclass's own
// layout; a tap plays or pauses.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class StandardGSYVideoPlayer extends FrameLayout {
    private VideoView videoView;
    private View thumb;
    private String url;
    private int pausedAt;

    /**
     * fullFlag is ignored; there is no full-screen mode here.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        int layout = getLayoutId();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, true);
        }
        setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                onVideoPause();
            } else {
                startPlayLogic();
            }
        });
    }

    /** The layout drawn over the video; 0 for none. */
    public int getLayoutId() {
        // 0 here; the library's player returns its standard control layout.
        return 0;
    }

    /** The URL to play and the cover shown until it plays. */
    public void setUp(String url, View thumbImageView) {
        this.url = url;
        this.pausedAt = 0;
        if (thumb != null) {
            removeView(thumb);
        }
        thumb = thumbImageView;
        if (thumb != null && thumb.getParent() == null) {
            addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (url != null) {
            videoView.setVideoPath(url);
        }
    }

    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        if (thumb != null) {
            thumb.setVisibility(GONE);
        }
        videoView.seekTo(pausedAt);
        videoView.start();
    }

    /**
     * Always this here; the library returns the full-screen player while one is shown.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) {
            pausedAt = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    /**
     * seek is ignored, unlike in the library.
     */
    public void onVideoResume(boolean seek) {
        if (url != null && pausedAt > 0) {
            startPlayLogic();
        }
    }

    public void release() {
        videoView.stopPlayback();
        pausedAt = 0;
    }
}
