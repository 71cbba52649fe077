// Stand-in: the FrameAnimation library's FrameAnimationView (not served): an ImageView that plays the images of an
// assets folder in name order, one every frame interval, in the chosen repeat mode.
package com.yuyashuai.frameanimation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class FrameAnimationView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameAnimation.RepeatMode repeatMode = FrameAnimation.RepeatMode.ONCE;
    private int frameInterval = 42;
    private boolean restoreEnable;
    private boolean supportInBitmap = true;
    private String folder;
    private String[] frames = new String[0];
    private int index;
    private int step = 1;
    private boolean playing;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            show(frames[index]);
            int next = index + step;
            if (next < 0 || next >= frames.length) {
                switch (repeatMode) {
                    case INFINITE:
                        next = 0;
                        break;
                    case REVERSE_INFINITE:
                        step = -step;
                        next = index + step;
                        break;
                    case REVERSE_ONCE:
                        if (step > 0) {
                            step = -1;
                            next = index - 1;
                            break;
                        }
                        playing = false;
                        return;
                    default:
                        playing = false;
                        return;
                }
            }
            index = Math.max(0, Math.min(frames.length - 1, next));
            handler.postDelayed(this, frameInterval);
        }
    };

    public FrameAnimationView(Context context) {
        super(context);
    }

    public FrameAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRepeatMode(FrameAnimation.RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setScaleType(FrameAnimation.ScaleType scaleType) {
        switch (scaleType) {
            case CENTER:
                setScaleType(ScaleType.CENTER);
                break;
            case CENTER_CROP:
                setScaleType(ScaleType.CENTER_CROP);
                break;
            case FIT_CENTER:
                setScaleType(ScaleType.FIT_CENTER);
                break;
            case FIT_XY:
                setScaleType(ScaleType.FIT_XY);
                break;
            default:
                setScaleType(ScaleType.CENTER_INSIDE);
        }
    }

    /** Milliseconds between two frames. */
    public void setFrameInterval(int frameInterval) {
        this.frameInterval = Math.max(1, frameInterval);
    }

    /** Whether a paused animation starts again where it stopped. */
    public void setRestoreEnable(boolean restoreEnable) {
        this.restoreEnable = restoreEnable;
    }

    /** Whether decoded frames reuse one bitmap (kept for the callers; each frame is decoded anew here). */
    public void setSupportInBitmap(boolean supportInBitmap) {
        this.supportInBitmap = supportInBitmap;
    }

    /** Plays the images in the assets folder. */
    public void playAnimationFromAssets(String assetsFolder) {
        stop();
        folder = assetsFolder;
        try {
            String[] list = getContext().getAssets().list(assetsFolder);
            frames = list == null ? new String[0] : list;
        } catch (IOException e) {
            frames = new String[0];
        }
        Arrays.sort(frames);
        index = 0;
        step = 1;
        if (frames.length > 0) {
            playing = true;
            handler.post(nextFrame);
        }
    }

    /** Whether the animation is playing. */
    public boolean isPlaying() {
        return playing;
    }

    /** Pauses. */
    public void onPause() {
        playing = false;
        handler.removeCallbacks(nextFrame);
    }

    /** Resumes a paused animation, where it stopped when restore is enabled, else from the start. */
    public void onResume() {
        if (frames.length == 0 || playing) {
            return;
        }
        if (!restoreEnable) {
            index = 0;
            step = 1;
        }
        playing = true;
        handler.post(nextFrame);
    }

    /** Releases the frames. */
    public void release() {
        stop();
        frames = new String[0];
        setImageDrawable(null);
    }

    /** Stops. */
    public void stopAnimation() {
        stop();
    }

    private void stop() {
        playing = false;
        handler.removeCallbacks(nextFrame);
    }

    private void show(String frame) {
        // Each frame is decoded on the main thread just before it is shown, while the library
        // decodes frames ahead on a worker thread.
        try (InputStream in = getContext().getAssets().open(folder + "/" + frame)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            // a frame that can't be read is skipped
        }
    }
}
