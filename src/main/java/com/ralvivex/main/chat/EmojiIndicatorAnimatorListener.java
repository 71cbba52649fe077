package com.ralvivex.main.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

/**
 * When the old dot has shrunk, it takes the normal picture back at full size and the new dot
 * takes the selected picture and grows (the indicator's second animation).
 */
class EmojiIndicatorAnimatorListener extends AnimatorListenerAdapter {
    final EmojiIndicatorView view;
    final ImageView fromView;
    final ImageView toView;

    EmojiIndicatorAnimatorListener(EmojiIndicatorView view, ImageView fromView, ImageView toView) {
        this.view = view;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fromView.setScaleX(1);
        fromView.setScaleY(1);
        fromView.setImageBitmap(view.normalBitmap);
        toView.setImageBitmap(view.selectedBitmap);
        view.indicatorAnimatorB.start();
    }
}
