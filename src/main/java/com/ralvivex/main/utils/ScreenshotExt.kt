package com.ralvivex.main.utils

import android.graphics.Bitmap
import android.view.View

/** A bitmap of what this view draws. */
fun View.screenshot(): Bitmap = ScreenshotUtils.viewToBitmap(this)
