/*
 * Wraps one AnimatorSet and its Builder. playTogether and playWith anchor the first animator with
 * play() and attach the rest with with(), so they all start together. playSequentially chains
 * animators one after another. playAllTogether chains the sets of several builders, so each set
 * starts when the previous one ends.
 */
package com.jalmetro.common.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.ArrayList;

/**
 * * For动画
 * 本类描述: 动画集合
 */
public class AnimatorSetBuilder {
    private AnimatorSet animatorSet;
    private AnimatorSet.Builder builder;
    /**
     * 构造器
     */
    public AnimatorSetBuilder() {
        animatorSet = new AnimatorSet();
    }

    /**
     * 多个动画同时执行
     */
    public AnimatorSetBuilder playTogether(Animator... anim) {
        // anim must hold at least one animator, because anim[0] is read unguarded. This call
        // replaces any earlier anchor, so later playWith calls join this group.
        builder = animatorSet.play(anim[0]);
        for (int i = 1; i < anim.length; i++) {  // i 从 1 开始。
            this.playWith(anim[i]);
        }
        return this;
    }

    /**
     * 多个动画依序执行
     */
    public AnimatorSet playSequentially(Animator... anim) {
        animatorSet.playSequentially(anim);
        return animatorSet;
    }

    /**
     * 和其他动画一同执行
     */
    public AnimatorSetBuilder playWith(Animator anim) {
        // With no anchor yet, this animator becomes the anchor; later ones start alongside it.
        if (builder == null) {
            builder = this.animatorSet.play(anim);
        } else {
            builder.with(anim);
        }
        return this;
    }

    /**
     * 获取AnimatorSet实例
     */
    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }


    /**
     * 多个动画集合依序执行
     */
    public static AnimatorSet playAllTogether(ArrayList<AnimatorSetBuilder> animatorSetBuilders) {
        ArrayList<AnimatorSet> animatorSetArray = new ArrayList<>();
        for (AnimatorSetBuilder singleAnimList : animatorSetBuilders) {
            animatorSetArray.add(singleAnimList.getAnimatorSet());
        }
        // For example, builders A and B give [setA, setB], and the returned set starts setB after
        // setA finishes.
        Animator[] anim = new Animator[animatorSetArray.size()];
        animatorSetArray.toArray(anim);
        AnimatorSetBuilder builder = new AnimatorSetBuilder();
        return builder.playSequentially(anim);
    }


}
