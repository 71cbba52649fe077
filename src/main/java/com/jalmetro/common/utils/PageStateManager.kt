/*
 * Controls which state a page container shows (loading, network error or its own content) by
 * delegating to a StateView built over that container. The loading placeholder is registered at
 * construction. showNetworkError shows whatever is registered under the key network_not_connected;
 * within this class, only showNetworkErrorWithRetry registers a view there. All placeholders
 * inflate through inflateLayout, which uses the container's context.
 */
package com.jalmetro.common.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.jalmetro.common.widget.pagestate.StateView
import com.jalmetro.commonLibs.R

/**
 * 设置页面状态，提供页面加载中、网络连接失败
 */
class PageStateManager(viewGroup: ViewGroup) {
    internal val container: ViewGroup = viewGroup
    private val stateView: StateView = StateView(container)

    companion object {
        //网络连接失败
        private val STATE_NETWORK_NOT_CONNECTED = "network_not_connected"
    }

    init {
        stateView.setLoadingView(LoadingPlaceHolder()) //加载中
    }

    fun showLoading() {
        stateView.showLoadingView()
    }

    //网络连接失败
    fun showNetworkError() {
        stateView.showStateView(STATE_NETWORK_NOT_CONNECTED)
    }

    //网络连接失败
    fun showNetworkErrorWithRetry(
        isDark: Boolean = false,
        showLoading: Boolean = true,
        retryListener: () -> Unit
    ) {
        // Only registers the view under the key. This method itself calls no show method.
        stateView.setStateView(STATE_NETWORK_NOT_CONNECTED, NetworkErrorPlaceHolder(isDark, showLoading, retryListener))
    }

    //显示内容
    fun showContent() {
        stateView.showContentView()
    }

    internal fun inflateLayout(@LayoutRes res: Int): View {
        // Inflated with no parent, so the layout root's layout_ attributes are not resolved at
        // inflation time.
        return LayoutInflater.from(container.context).inflate(res, null, false)
    }

    // 加载中
    private inner class LoadingPlaceHolder : () -> View {
        override fun invoke(): View {
            return inflateLayout(R.layout.base_loading)
        }
    }

    // 网络已经断开 isDark 是否是黑色背景，showLoading 是否显示loading
    internal inner class NetworkErrorPlaceHolder(
        private val isDark: Boolean,
        val showLoading: Boolean,
        val retryListener: () -> Unit
    ) : () -> View {
        override fun invoke(): View {
            // The dark flag picks the dark variant of the same layout. Both variants must keep the
            // tvStateDesc and tvStateBtn ids used below.
            val container =
                if(!isDark){ R.layout.layout_page_with_action } else { R.layout.layout_page_with_action_dark }
            val emptyView = inflateLayout(container)
            val textView: TextView = emptyView.findViewById(R.id.tvStateDesc)
            textView.text = "网络醉倒在外太空~"
            val actionButton: TextView = emptyView.findViewById(R.id.tvStateBtn)
            actionButton.text = "重新加载"
            actionButton.setOnClickListener(RetryClickListener(this))
            return emptyView
        }
    }
}
