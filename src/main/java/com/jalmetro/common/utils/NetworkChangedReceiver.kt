package com.jalmetro.common.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 监听网络连接
 */
@SuppressLint("MissingPermission")
class NetworkChangedReceiver(
    private val onNetworkChangeListener: (Boolean) -> Unit
) : BroadcastReceiver() {
    private var wasConnected = false
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context is passed straight through to NetworkUtils.
        val isConnected = DeviceUtils.isNetworkConnected(context)
        // The listener runs only when the state differs from the last one reported.
        if (isConnected != wasConnected) {
            onNetworkChangeListener.invoke(isConnected)
            wasConnected = isConnected
        }
    }
}
