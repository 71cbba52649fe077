package com.ralvivex.main.mvp.activity

/**
 * Holds the practice screen for the share panel's click listeners.
 */
internal class ActivityRef(val activity: PracticeActivity)
