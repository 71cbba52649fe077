package com.ralvivex.main.mvp.activity;

import android.animation.AnimatorListenerAdapter;

public final class EmptyAnimatorListener2 extends AnimatorListenerAdapter {
    EmptyAnimatorListener2() {
    }
}
