/*
 * Plays a timed reward animation on a group of views. Both entry points make the root visible, pop
 * the spinner in over 500 ms and then chain delayed runnables on the views' message queues. At 500
 * ms the spinner's frame animation and the glow's rotation start. At 830 ms the icon's frame
 * animation starts and the root becomes tap-to-dismiss. The callback variant uses the coin
 * classes, so a dismiss also notifies a CoinDismissListener.
 */
package com.ralvivex.main.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ralvivex.main.callback.CoinDismissListener;

public class RewardAnimator {

    /**
     * Sets each view's alpha back to 1 first, because an earlier dismiss faded them to 0 and set
     * the root GONE. Without this reset a replay would run on invisible views.
     */
    public static void playRewardAnimation(final Context context,
                                           final View titleView,
                                           final View rootView,
                                           final ImageView iconView,
                                           final ImageView spinnerView,
                                           final ImageView glowView,
                                           final View badgeView) {
        rootView.setVisibility(View.VISIBLE);
        rootView.setAlpha(1f);
        titleView.setAlpha(1f);
        iconView.setAlpha(1f);
        spinnerView.setAlpha(1f);
        badgeView.setAlpha(1f);

        AnimatorSet widgetSet = new AnimatorSet();

        // The five keyframes are spread evenly over 500 ms, 125 ms apart. The scale goes 0.08 to
        // 0.59 by 125 ms, overshoots to 1.26 at 250 ms, dips to 0.86 at 375 ms and settles at 1 at
        // 500 ms.
        widgetSet.playTogether(
                ObjectAnimator.ofFloat(spinnerView, "scaleX", new float[]{0.08f, 0.59f, 1.26f, 0.86f, 1f}),
                ObjectAnimator.ofFloat(spinnerView, "scaleY", new float[]{0.08f, 0.59f, 1.26f, 0.86f, 1f})
        );
        widgetSet.setDuration(500);
        widgetSet.start();
        // The delay matches the scale duration, so the frames start as the pop-in ends.
        spinnerView.postDelayed(new DrawableAnimationStarterAlt(spinnerView), 500);

        glowView.postDelayed(new RotateAnimationStarter(context, glowView), 500);
        // 500 + 330 = 830 ms, which is 330 ms after the spinner settles. The tap-to-dismiss
        // listener is installed at the same moment, so a tap cannot start the fade before this
        // point.
        iconView.postDelayed(new DrawableAnimationStarter(iconView), 500 + 330);
        rootView.postDelayed(new FadeOutSetup(rootView, titleView, iconView, spinnerView, badgeView), 500 + 330);
    }

    /**
     * Uses the same 0, 500 and 830 ms timeline as playRewardAnimation. The coin setup keeps the
     * context and the callback; a null context later stops both the callback and the hide.
     */
    public static void playRewardAnimationWithCallback(final Context context,
                                                       final View titleView,
                                                       final View rootView,
                                                       final ImageView iconView,
                                                       final ImageView spinnerView,
                                                       final ImageView glowView,
                                                       final View badgeView,
                                                       final CoinDismissListener coinDismissCallback) {
        rootView.setVisibility(View.VISIBLE);
        AnimatorSet widgetSet = new AnimatorSet();
        widgetSet.playTogether(
                ObjectAnimator.ofFloat(spinnerView, "scaleX", new float[]{0.08f, 0.59f, 1.26f, 0.86f, 1f}),
                ObjectAnimator.ofFloat(spinnerView, "scaleY", new float[]{0.08f, 0.59f, 1.26f, 0.86f, 1f})
        );
        widgetSet.setDuration(500);
        widgetSet.start();
        spinnerView.postDelayed(new DrawableAnimationStarterAlt(spinnerView), 500);

        glowView.postDelayed(new RotateAnimationStarterAlt(context, glowView), 500);
        iconView.postDelayed(new DrawableAnimationStarterB(iconView), 500 + 330);
        rootView.postDelayed(new CoinFadeSetup(rootView, titleView, iconView, spinnerView, badgeView, context, coinDismissCallback), 500 + 330);
    }
}
