package com.ralvivex.main.mvp.activity

import android.app.Activity

/** Holds the screen whose tab strip and pager TabPageSyncListener keeps in step. */
class TabPagerSetup(@JvmField val activity: Activity)
