/*
 * Final step of a caption action group, run on a pool thread once per load. It counts the
 * animator's latch down, waits until every load has reported, and then lets at most one runnable
 * start the drawables and sounds; the others leave. It also records the view's position in a tag
 * the first time it can.
 */
package com.ralvivex.bookplayer.model.client.caption;

import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.ralvivex.bookplayer.R;
import com.jalmetro.common.log.AppLog;

class CaptionPlayRunnable implements Runnable
{
    final CaptionAnimator animator;

    CaptionPlayRunnable(CaptionAnimator animator)
    {
        this.animator = animator;
    }

    @Override
    public void run()
    {
        AppLog.logDebug("CaptionAnimator", animator + " CountDownLatch(" + animator.latch.getCount() + ") 等待中。。。");
        // Counting down before await is what lets the last runnable to arrive open the latch for
        // all of them.
        animator.latch.countDown();
        try
        {
            animator.latch.await();
            AppLog.logDebug("CaptionAnimator", animator + "(OK) CountDownLatch(" + animator.latch.getCount() + ") 队列通畅");
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        ImageView view = animator.viewRef.get();
        AppLog.logDebug("CaptionAnimator", animator + " view = " + view);
        // Runnables released together race here. The lock makes checking and setting started a
        // single step, so only the first one plays. A runnable that finds the animator released or
        // started, or the view gone or detached, removes the key and stops.
        synchronized (animator)
        {
            if (animator.released || view == null || animator.started || !view.isAttachedToWindow()) {
                animator.animators.remove(animator.key);
                AppLog.logDebug("CaptionAnimator", "manager remove ( " + animator.key + " ) " + animator + " / " + "manager=" + (CaptionAnimator.animators.size()));
                return;
            }
            animator.started = true;
        }

        PointF pointF = (PointF) view.getTag(R.id.viewPosition);
        // Records the position only when no position is tagged yet, the view is visible, and both
        // x and y are nonzero.
        if(pointF == null && view.getVisibility() == View.VISIBLE && view.getX() != 0 && view.getY() != 0){
            pointF = new PointF(view.getX(),view.getY());
            view.setTag(R.id.viewPosition,pointF);
        }

        for (AnimationDrawable animationDrawable : animator.drawables)
        {
            AppLog.logDebug("CaptionAnimator", animator + " 播放： play AnimationDrawable " + animationDrawable.getNumberOfFrames());
            animationDrawable.start();
        }
        // SoundPool entries play with the parameters captured at load. MediaPlayer entries are
        // started here, and any failure is printed.
        for (CaptionAnimator.SoundEntry sound : animator.sounds)
        {
            if (sound.getPool() != null)
            {
                sound.getPool().play(sound.getSoundId(), sound.leftVolume, sound.rightVolume, sound.priority, sound.loop, sound.rate);
                AppLog.logDebug("CaptionAnimator", animator + " 播放： play Sound " + sound.getSoundId());
            }
            else if (sound.getPlayer() != null)
            {
                AppLog.logDebug("CaptionAnimator", animator + " 播放： play Sound ");
                try
                {
                    sound.getPlayer().start();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        animator.animators.remove(animator.key);
        AppLog.logDebug("CaptionAnimator", "manager remove ( " + animator.key + " ) " + animator + " / " + "manager=" + (CaptionAnimator.animators.size()));
    }
}
