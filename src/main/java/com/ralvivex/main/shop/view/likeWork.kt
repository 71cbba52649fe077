package com.ralvivex.main.shop.view

import android.view.View

/**
 * 结束页分享按钮：取分享配置后弹出分享框
 */
internal class likeWork(private val fragment: EndPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.http_releaseCount()
    }
}
