/*
 * Animator listener that keeps every no-op callback of AnimatorListenerAdapter and overrides none.
 */
package com.ralvivex.main.mvp.activity;

import android.animation.AnimatorListenerAdapter;

public final class EmptyAnimatorListener extends AnimatorListenerAdapter {
    EmptyAnimatorListener() {
    }
}
