/*
 * Inflates a layout resource with this ViewGroup's context and layout params, without attaching it
 * to the group.
 */
package com.chad.library.adapter.base.f

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View = LayoutInflater.from(context).inflate(layoutResId, this, false)
