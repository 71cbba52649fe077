/*
 * A TextView that pops in with a scale, an overshooting translate and a delayed fade, and that
 * hides older pops from a list shared through StrokeTextViewBuilder when a new one starts. While
 * attached, it also listens on the default EventBus for a TextAnimationEvent carrying its Long
 * tag, which can set its scale or alpha or remove it. The scaleAnimation and alphaAnimation fields
 * are set to null by their own end listeners, so other views can read them to tell whether those
 * animations are still running. needHide lets a newer pop postpone hiding this view until its
 * scale animation ends.
 */
package com.dorratra.reader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.dorratra.reader.control.StrokeTextViewBuilder;
import com.dorratra.reader.model.MessageEvent;
import com.dorratra.reader.model.TextAnimationEvent;
import com.jalmetro.common.log.AppLog;

import java.util.Iterator;
import java.util.LinkedList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PopTextView extends TextView {
    /**
     * This is assigned by startPop and set to null when the scale ends. Other views check it to
     * decide between hiding this view at once or postponing the hide.
     */
    private ScaleAnimation scaleAnimation;
    /**
     * This holds the delayed fade from startPop and is set to null after the fade ends; quiceHide
     * does not assign it.
     */
    private AlphaAnimation alphaAnimation;
    /**
     * Wall-clock milliseconds at which startPop started the set.
     */
    private long startTime;

    public PopTextView(Context context) {
        super(context);
    }

    public PopTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AlphaAnimation getAlphaAnimation() {
        return alphaAnimation;
    }

    public ScaleAnimation getScaleAnimation() {
        return scaleAnimation;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * A newer pop sets this while this view is still scaling; the scale end listener reads it and
     * clears it.
     */
    private boolean needHide;

    public boolean isNeedHide() {
        return needHide;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check matters because EventBus throws if the same subscriber registers twice.
        if(EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach keeps the bus from delivering to a view that is off screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event instanceof TextAnimationEvent) {
            TextAnimationEvent animationEvent = (TextAnimationEvent) event;
            // The view tag must be a Long or null, or the cast fails. Events whose tag differs are
            // ignored, so each event reaches only the view it names.
            Long tag = (Long) getTag();
            if (animationEvent.getTag().equals(tag) == false) {
                return;
            }


            // The event value is used directly as the scale factor or the alpha.
            if (animationEvent.getAnimation().equals("scale")) {
                setScaleX(animationEvent.getValue());
                setScaleY(animationEvent.getValue());
            } else if (animationEvent.getAnimation().equals("alpha")) {
                setAlpha(animationEvent.getValue());
            } else if (animationEvent.getAnimation().equals("hide")) {
                setVisibility(GONE);

                // Removing the view from its parent detaches it, and detaching also unregisters it
                // from the bus.
                ViewParent parent = getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) parent;
                    group.removeView(this);
                }
            }
        }
    }

    /**
     * Fades from 1 to 0 over 1000 ms and then sets GONE. clearAnimation first cancels any pop set
     * still running.
     */
    public void quiceHide() {
        clearAnimation();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setDuration(1000);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                 setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Attaching with setAnimation and then calling startNow sets the fade's start time to the
        // current time.
        setAnimation(alphaAnimation);
        alphaAnimation.startNow();
    }

    public void setAlphaAnimation(AlphaAnimation alphaAnimation) {
        this.alphaAnimation = alphaAnimation;
    }

    public void setNeedHide(boolean needHide) {
        this.needHide = needHide;
    }

    public void setScaleAnimation(ScaleAnimation scaleAnimation) {
        this.scaleAnimation = scaleAnimation;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * fromType and toType are passed as the starting X and Y offsets in pixels, and both move to
     * 0. The scale, translate and fade each last 1000 ms. The caller's listener receives start and
     * repeat from the scale, and end only when a postponed hide runs.
     */
    public void startPop(int fromType, int toType, StrokeTextViewBuilder builder, Animation.AnimationListener listener) {
        TranslateAnimation translateAnimation = new TranslateAnimation(fromType, 0.0f, toType, 0.0f);
        translateAnimation.setDuration(1000);
        translateAnimation.setInterpolator(new OvershootInterpolator());

        scaleAnimation = new ScaleAnimation(0,1,0,1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(1000);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                try {

                    setVisibility(VISIBLE);

                    // The last entry in the shared list is treated as the newest pop. getLast
                    // throws on an empty list, and the catch below handles that.
                    LinkedList<PopTextView> views = builder.getViews();
                    if (views == null) {
                        return;
                    }

                    PopTextView lastView = views.getLast();
                    if (lastView == null) {
                        return;
                    }

                    // Hide earlier visible pop views, or mark them to hide once their scale animation ends
                    Iterator<PopTextView> iterator = views.iterator();
                    while (iterator.hasNext()) {
                        PopTextView textView = iterator.next();
                        if (textView == lastView) {
                            continue;
                        }
                        // Views that are already GONE or INVISIBLE need no hiding.
                        if (textView.getVisibility() != VISIBLE) {
                            continue;
                        }

                        ScaleAnimation scaleAnimation = textView.getScaleAnimation();
                        AlphaAnimation alphaAnimation = textView.getAlphaAnimation();

                        // A view that is still scaling is only flagged here; its own scale end
                        // listener then fades it.
                        if (scaleAnimation != null && scaleAnimation.hasStarted()) {
                            textView.setNeedHide(true);
                            continue;
                        }

                        // A view whose fade has already begun is left to finish that fade.
                        if (alphaAnimation != null && alphaAnimation.hasStarted()) {
                            continue;
                        }

                        textView.quiceHide();
                    }

                    // Clearing the flag on the newest view stops it from being hidden when its own
                    // pop ends.
                    lastView.setNeedHide(false);

                    if (listener != null) {
                        listener.onAnimationStart(animation);
                    }
                } catch (Exception e) {
                    // Failures, such as an empty list, are logged only when they carry a message.
                    if (e.getMessage() != null)
                        AppLog.logDebug("", e.getMessage());
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {

                    // Setting this to null tells other views' start listeners that this view is no
                    // longer scaling.
                    PopTextView.this.scaleAnimation = null;


                    // The caller's onAnimationEnd is forwarded only on this postponed-hide path.
                    if (PopTextView.this.needHide == false) {
                        return;
                    }

                    PopTextView.this.needHide = false;

                    PopTextView.this.quiceHide();

                    if (listener != null) {
                        listener.onAnimationEnd(animation);
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null)
                        AppLog.logDebug("", e.getMessage());
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (listener != null) {
                    listener.onAnimationRepeat(animation);
                }
            }
        });


            // The fade begins 3000 ms after the set starts, so the text stays fully shown for 2 s
            // after the 1 s pop and is gone at 4000 ms.
            alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setStartOffset(3000);
            alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setDuration(1000);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Setting the field to null marks the fade as finished for newer pops that check
                // it.
                PopTextView.this.setVisibility(GONE);
                PopTextView.this.alphaAnimation = null;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });



        // Passing false lets each child keep its own interpolator.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        // Any earlier pop or fade on this view is cancelled before the new set is attached.
        clearAnimation();
        setAnimation(animationSet);
        startTime = System.currentTimeMillis();
        animationSet.startNow();
    }
}
