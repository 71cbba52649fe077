/*
 * Plays one caption action group: sound payloads and frame animations that load separately but
 * must start together. playAction starts every load and sets a CountDownLatch to the number of
 * loads. Each load callback, each failure and each skipped sound calls executePlayback, which
 * queues a CaptionPlayRunnable on a thread pool; that runnable counts the latch down once and
 * waits for zero. When the last load reports, one runnable starts all the collected drawables and
 * sounds. A static map holds the animator last started for each key, and starting a new one
 * releases the old one.
 */
package com.ralvivex.bookplayer.model.client.caption;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.widget.ImageView;

import com.ralvivex.bookplayer.R;
import com.ralvivex.bookplayer.b.PlayerContext;
import com.jalmetro.common.animation.FrameAnimationLoader;
import com.jalmetro.common.app.FileController;
import com.jalmetro.common.baseclass.Size;
import com.jalmetro.common.download.FileStore;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.sound.SoundPlayer;
import com.jalmetro.common.sound.SoundPoolPlayer;
import com.jalmetro.common.thread.ThreadPools;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class CaptionAnimator
{
    /**
     * One loaded sound. It is either a SoundPool id with the volumes, priority, loop and rate to
     * play it with, or a prepared MediaPlayer; CaptionPlayRunnable checks the pool first.
     */
    public class SoundEntry
    {
        SoundPool pool;
        MediaPlayer player;
        int soundId;
        float leftVolume;
        float rightVolume;
        int priority;
        int loop;
        float rate;

        public MediaPlayer getPlayer()
        {
            return player;
        }

        public int getSoundId()
        {
            return soundId;
        }

        public SoundPool getPool()
        {
            return pool;
        }

        public SoundEntry(SoundPool pool, int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate)
        {
            this.pool = pool;
            this.soundId = soundId;
            this.leftVolume = leftVolume;
            this.rightVolume = rightVolume;
            this.priority = priority;
            this.loop = loop;
            this.rate = rate;

        }

        public SoundEntry(MediaPlayer player)
        {
            this.player = player;
        }
    }

    private PlayerContext context;
    private ArrayList<FrameAnimator> frameAnimators = new ArrayList<>();
    private ArrayList<Payload> soundAnimators = new ArrayList<>();
    /**
     * Filled by the load callbacks and cleared at the start of each playAction.
     */
    ArrayList<AnimationDrawable> drawables = new ArrayList<>();
    ArrayList<SoundEntry> sounds = new ArrayList<>();
    /**
     * Created in playAction, so release(true) needs a prior playAction that got this far.
     */
    CountDownLatch latch;
    WeakReference<ImageView> viewRef;
    /**
     * Shared by all instances. CaptionPlayRunnable removes an entry when it finishes or bails out.
     */
    static final HashMap<String, CaptionAnimator> animators = new HashMap<>();
    boolean started = false;
    boolean released = false;
    String key;

    /**
     * Every completed, failed or skipped load must call this exactly once, since each queued
     * runnable removes one latch count; fewer calls leave the runnables waiting.
     */
    final void executePlayback()
    {
        ThreadPools.getFixedPool().execute(new CaptionPlayRunnable(this));
    }

    public CaptionAnimator(String key, PlayerContext captionContext, WeakReference<ImageView> nodeView)
    {
        this.key = key;
        context = captionContext;
        viewRef = nodeView;
    }

    /**
     * Copies the values and clears the map before releasing each animator, so the runnables that
     * release queues find the map already empty. Any exception is logged and ends the loop.
     */
    public static void releaseAll()
    {
        try
        {
            ArrayList<CaptionAnimator> list = new ArrayList<>();
            for (Map.Entry<String, CaptionAnimator> entry : animators.entrySet())
            {
                list.add(entry.getValue());
            }
            animators.clear();
            for (CaptionAnimator animator : list)
            {
                animator.release(true);
            }
        }
        catch (Exception e)
        {
            AppLog.logException("201908221157", e.toString(), e);
        }
    }

    public void playAction()
    {
        AppLog.logDebug("CaptionAnimator", "manager have " + animators.size());
        Long millis = System.currentTimeMillis();
        Long startTime = 0l;
        ImageView view = viewRef.get();
        AppLog.logDebug("CaptionAnimator", this + " view = " + view);
        if(view == null)return;
        if (view.getTag(R.id.viewStartAnimatorTime) != null)
        {
            startTime = (Long) view.getTag(R.id.viewStartAnimatorTime);
        }

        // Per-view debounce: the view's tag keeps the start time of its last action group, and a
        // new one within 500 ms is refused. For example, with a last start of 10000, a call at
        // 10400 returns, while a call at 10600 stores 10600 and continues. The tag is updated even
        // if this animator has nothing to play.
        if (millis > startTime + 500)
        {//同一个控件 不能同时执行2个动作组 也不可连续点击
            view.setTag(R.id.viewStartAnimatorTime, millis);
            AppLog.logDebug("CaptionAnimator", view + "执行动作组  " + millis);
        }
        else
        {
            AppLog.logDebug("CaptionAnimator", view + "同一个控件 不能同时执行2个动作组 也不可连续点击  " + millis);
            return;
        }

        int count = soundAnimators.size() + frameAnimators.size();
        AppLog.logDebug("CaptionAnimator", this + "  playAction => soundAnimator.size() =" + soundAnimators.size() + " / frameAnimator.size() = "
                + frameAnimators.size());
        if (count == 0) return;
        sounds.clear();
        drawables.clear();
        // One count per load. With 2 sound payloads and 1 frame animator the latch starts at 3,
        // and playback waits for three executePlayback calls.
        latch = new CountDownLatch(count);
        AppLog.logDebug("CaptionAnimator", this + "  playAction new countDownlatch 数量=" + count);
        for (Payload payload : soundAnimators)
        {
            try
            {
                // When getCanExport is true the sound is not loaded, and executePlayback is called
                // at once to free its latch slot.
                if (context.getController().getPermissionManager().getCanExport()) {
                    AppLog.logDebug("CaptionAnimator", "静音");
                    executePlayback();
                } else {
                    createSound(context, payload, new SoundLoadListener(this), new SoundPlayerListener(this));
                }
            }
            catch (Exception e)
            {
                AppLog.logException("201812271259", e.toString(), e);
            }
        }

        for (FrameAnimator frameAnimator : frameAnimators)
        {
            ImageView view1 = viewRef.get();
            AppLog.logDebug("CaptionAnimator", this + " view = " + view1);
            if(view1 == null)return;
            view1.post(new FrameAnimatorRunnable(this, frameAnimator));
        }
        // An empty key keeps this animator out of the shared map. Otherwise any older animator
        // under the same key is released before this one takes its place.
        if (!key.isEmpty())
        {
            if (animators.containsKey(key))
            {
                animators.get(key).release(true);
            }
            animators.put(key, this);
            AppLog.logDebug("CaptionAnimator", "manager add ( " + key + " ) " + this + " / " + animators.size());
        }
    }

    private void createSound(final PlayerContext context, final Payload payload,
                             SoundPoolPlayer.SoundReadyListener listener,
                             SoundPlayer.CompletionListener completionListener) {
        // Payload file names are resolved against the context path. The sound goes through
        // SoundController.play with loop and priority of 1 and both channels at the payload
        // volume.
        String src = context.getPath() + "/" + payload.getFileName();
        if (new File(src).exists()) {
            context.getController().play(context.getContext(), payload.getAudioTrack(), src, payload.getTrackName(),
                    payload.getVolume(), payload.getVolume(), 1, payload.getRepeatCount(),
                    1, payload.getExtra(), listener, completionListener);
        } else {
            // A missing file stores "false" in FileStore under FileController's status key, logs
            // an exception, and calls executePlayback so that the latch still moves.
            FileStore.save(context.getPath(), new FileController().getStatusKey(), "false");

            String msg = context.getPath() + " createSound error (" + src + " is not exists)";
            Exception e = new Exception(msg);
            AppLog.logException("201812271035", e.toString(), e);
            executePlayback();
        }
    }

    final void loadFrames(FrameAnimator frameAnimator, FrameAnimationLoader.FrameLoadCallback callback)
    {
        ImageView view = viewRef.get();
        AppLog.logDebug("animator", this + " view = " + view);
        if(view == null)return;
        // Loads only when there are image names and the view is attached; otherwise the callback
        // is not called.
        if (frameAnimator.getImagePaths() != null && !frameAnimator.getImagePaths().isEmpty() && view.isAttachedToWindow())
        {
            ArrayList<String> paths = new ArrayList<>();
            for (String name : frameAnimator.getImagePaths())
            {
                paths.add(context.getPath() + "/" + name);
            }
            Size size = frameAnimator.getSize();
            FrameAnimationLoader.loadFramesFromFiles(context.getContext(), paths, size, frameAnimator.getFrameDurations(), frameAnimator.isLooping(), callback);
        }
    }

    public void addFrameAnimator(FrameAnimator frameAnimator)
    {
        frameAnimators.add(frameAnimator);
        AppLog.logDebug("animator", this + " FrameAnimator 数量=" + frameAnimators.size());
    }

    public void addSoundAnimator(Payload payload)
    {
        soundAnimators.add(payload);
        AppLog.logDebug("animator", this + " SoundAnimator 数量=" + soundAnimators.size());
    }

    /**
     * release(true) marks the animator as released and drains the latch so that every waiting
     * runnable wakes. It then queues one more runnable, which sees the flag and removes the key
     * from the map. release(false) only clears the flag.
     */
    public void release(boolean set)
    {
        released = set;
        if (set)
        {
            while (latch.getCount() > 0) {
                latch.countDown();
            }
            executePlayback();
        }
        AppLog.logDebug("CaptionAnimator", this + " Release ");
    }
}
