package com.ralvivex.main.mvp.activity

/**
 * What the practice share buttons hold: the practice screen whose result card they share.
 */
internal class ActivityRef(@JvmField val activity: PracticeActivity)
