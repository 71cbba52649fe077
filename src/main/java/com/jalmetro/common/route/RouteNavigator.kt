/*
 * Turns a route URL plus optional extras into an ARouter navigation. open drops empty URLs.
 * doNavigate then merges the URL's query parameters into the caller's map, reduces the URL to its
 * path for ARouter's build, and attaches the whole map as a single object extra named params.
 */
package com.jalmetro.common.route

import android.app.Activity
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 页面跳转工具类
 */
object RouteNavigator {

    fun open(url: String, map: HashMap<String, Any>? = null, activity: Activity? = null, requestCode: Int = 0) {
        if (url.isEmpty()) return
        doNavigate(url, map, activity, requestCode)
    }

    private fun doNavigate(
        url: String,
        map: HashMap<String, Any>?,
        activity: Activity?,
        requestCode: Int
    ) {
        // The caller's map is filled in place, so a query key that also appears in map replaces
        // the caller's value with the query string.
        val params = parseQueryParams(url, map ?: HashMap())
        val path = extractPath(url)
        val postcard = ARouter.getInstance()
            .build(path)
            .withObject("params", params)
        // Starting for a result needs an Activity. URLs containing /bear/home are started without
        // one even when an activity is passed, so no result comes back from that page.
        if (activity != null && !url.contains("/bear/home")) {
            postcard.navigation(activity, requestCode)
        } else {
            postcard.navigation()
        }
    }

    /**
     * 提取路径(去除scheme、host与query部分)
     * 例如: qqabc://base/hk/login?source=splash -> /hk/login
     */
    private fun extractPath(url: String): String {
        val uri = Uri.parse(url)
        // A URL with no path gives the text null here, because toString on a null path yields
        // that.
        return uri.path.toString()
    }

    /**
     * 解析URL中的查询参数
     * 例如: qqabc://base/hk/user/update?source=splash -> {source: "splash"}
     */
    private fun parseQueryParams(url: String, params: HashMap<String, Any>?): HashMap<String, Any> {
        val result = params ?: HashMap()
        val uri = Uri.parse(url)
        val names = uri.queryParameterNames
        for (name in names) {
            // A key that appears without a value is stored as an empty string, and only the first
            // value of a repeated key is kept.
            val value = uri.getQueryParameter(name) ?: ""
            result[name] = value
        }
        return result
    }
}
