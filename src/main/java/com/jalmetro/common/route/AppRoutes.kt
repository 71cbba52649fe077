package com.jalmetro.common.route

import android.app.Activity
import com.jalmetro.common.entry.CourseDetailEntity

object AppRoutes {
    fun toLogin() = RouteNavigator.open("qqabc://base/hk/login")
    fun toLeaveRecord() = RouteNavigator.open("qqabc://base/hk/user/leaveRecord")
    fun toHome() = RouteNavigator.open("qqabc://base/bear/home")
    fun toOrder() = RouteNavigator.open("qqabc://base/hk/user/order")

    /**
     * General entry for routes that have no dedicated helper. Its defaults (null params, no
     * activity, request code 0) match RouteNavigator.open, so omitted arguments behave the same
     * there.
     */
    fun open(path: String, params: HashMap<String, Any>? = null, activity: Activity? = null, requestCode: Int = 0) {
        RouteNavigator.open(path, params, activity, requestCode)
    }

    fun toWebView(webViewUrl: String) {
        val params = hashMapOf<String, Any>(
            "webViewUrl" to webViewUrl
        )
        RouteNavigator.open("qqabc://base/hk/webview", params)
    }

    fun toCourseDetail(bookLessonId: String, part: String) {
        val params = hashMapOf<String, Any>(
            "bookLessonId" to bookLessonId,
            "part" to part
        )
        RouteNavigator.open("qqabc://base/hk/study/courseDetail", params)
    }

    /**
     * The module list goes in as a plain map value. RouteNavigator attaches the whole map as one
     * object extra, and ARouter's serialization service turns that into JSON, so the list's
     * elements must survive fastjson serialization.
     */
    fun toPass(bookLessonId: String, category: String, part: String, currentIndex: Int, data: List<CourseDetailEntity.Module>,activity: Activity? = null, requestCode: Int = 0) {
        val params = hashMapOf<String, Any>(
            "bookLessonId" to bookLessonId,
            "category" to category,
            "part" to part,
            "currentIndex" to currentIndex,
            "moduleList" to data
        )
        RouteNavigator.open("qqabc://base/hk/pass/main", params, activity, requestCode)
    }

    fun toSetting(act: Activity, requestCode: Int) {
        RouteNavigator.open("qqabc://base/hk/setting", null, act, requestCode)
    }

    fun toBookDetail(params: HashMap<String, Any>, act: Activity?, requesCode: Int) {
        RouteNavigator.open("qqabc://base/bear/bookdetail", params, act, requesCode)
    }
}
