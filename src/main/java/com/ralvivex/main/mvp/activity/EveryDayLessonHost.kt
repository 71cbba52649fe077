package com.ralvivex.main.mvp.activity

/** Holds the daily-lesson screen for the listeners that start a fresh lesson from it. */
class EveryDayLessonHost(@JvmField val activity: EveryDayLessonActivity)
