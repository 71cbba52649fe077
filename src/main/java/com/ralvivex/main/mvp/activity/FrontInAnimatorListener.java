/*
 * Animator listener that keeps every no-op callback of AnimatorListenerAdapter.
 */
package com.ralvivex.main.mvp.activity;

import android.animation.AnimatorListenerAdapter;

public final class FrontInAnimatorListener extends AnimatorListenerAdapter {
    FrontInAnimatorListener() {
    }
}
