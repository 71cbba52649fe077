package com.ralvivex.main.mvp.activity

import android.app.Activity

/** Holds the screen a FinishClickListener closes. */
class ActivityHolder(@JvmField val activity: Activity)
