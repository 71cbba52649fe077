/*
 * Hosts a lesson web page in a WebView and offers a bottom share dialog. onActivityCreated wires
 * the share button first, then configures the WebView settings, installs webClient, builds the
 * page address from the stored user id into url and loads it. webClient sends two custom-scheme
 * links out as system intents and, on a main-frame load failure, calls showErrorPage.
 * reLoadWebView undoes that view swap and loads the same url again. The setup code and
 * reLoadWebView use the synthetic view references without null checks, so they must run while the
 * view exists.
 */
package com.ralvivex.main.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.ProgressWebView
import com.ralvivex.main.view.ShareBottomDialog
import com.jalmetro.common.hk.net.RxManager
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.fragment_lesson.*

class LessonFragment : BaseFragment() {

    // Holds the page address built in onActivityCreated so reLoadWebView can load the same page
    // again; it stays empty until then.
    var url: String = ""

    private var mErrorView: View? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setListener()

        cargo_platform_web.getSettings().setDefaultTextEncodingName("UTF-8")
        cargo_platform_web.getSettings().setJavaScriptEnabled(true)
        cargo_platform_web.getSettings().setDomStorageEnabled(true)
        cargo_platform_web.getSettings().setDefaultTextEncodingName("UTF-8")
        // Caps the application cache at 1024 * 1024 * 8 = 8,388,608 bytes, kept under the app's
        // cache directory set below.
        cargo_platform_web.getSettings().setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        // Null if the fragment has no activity; the chain then passes null as the cache path.
        val appCachePath = activity?.getApplicationContext()?.getCacheDir()?.getAbsolutePath()
        cargo_platform_web.getSettings().setAppCachePath(appCachePath)
        cargo_platform_web.getSettings().setAppCacheEnabled(true)
        cargo_platform_web.getSettings().setAllowFileAccess(true)
        cargo_platform_web.setOverScrollMode(View.OVER_SCROLL_NEVER)
        //取消scrollbar 白条
        cargo_platform_web.setVerticalScrollBarEnabled(false)
        cargo_platform_web.setHorizontalScrollBarEnabled(false)

        // Installed before loadUrl below, so the first load already goes through webClient's
        // routing and error handling.
        cargo_platform_web.setWebViewClient(webClient)

        // Fixed at 100 percent so the system font-size setting does not rescale the page text.
        cargo_platform_web.getSettings().setTextZoom(100)
        cargo_platform_web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)

        // setMediaPlaybackRequiresUserGesture exists only from API 17, hence the version check;
        // false lets page media start without a tap.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            cargo_platform_web.getSettings().setMediaPlaybackRequiresUserGesture(false)
        }
        //启动webview
        val preference = Preference.getInstance()
        // The stored user id and source=0 go in as query parameters; the id is read only here, so
        // a later user change is seen only when this method runs again.
        url ="https://m.lessons.example/lesson/index.html?userId=${preference.getUserId()}&source=0"

        cargo_platform_web.loadUrl(url)
        cargo_platform_web.setWebViewLOadListener(object : ProgressWebView.OnWebViewLoadSuccess {
            override fun webViewLoadSuccess(isSuccess: Boolean) {

            }
        })
    }

    // Inflating with a null parent means the layout root's layout_ attributes are not resolved
    // against container, and the view is not attached here.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.fragment_lesson, null)
        return view
    }

    private fun setListener() {
        // Built once when the listener is set, so the share bitmap is decoded once and reused by
        // every click; the title and description are fixed strings.
        val shareAppMessage = WeChatShare.ShareContent(0, "https://m.lessons.example/lesson/login.html", "", BitmapFactory.decodeResource(resources, R.drawable.lesson_share), "名师讲绘本，7天玩转地道英语启蒙！", "每天一课，精讲精练，系统学习，听说提高，领先同龄孩子2年")
        lesson_share130.setOnClickListener {
            val myShareBottomDialogCallback = object : ShareBottomDialog.ClickCallbackAdapter() {

                override fun outsideClickListener(): Boolean {
                    return true
                }

                // The middle button shares with target 0 and the right button with target 1
                // through WeChatShare.share; left and outside taps do nothing beyond returning
                // true.
                override fun middleClickListener(dialog: ShareBottomDialog): Boolean {
                    WeChatShare.share(0, shareAppMessage)
                    return true
                }

                override fun leftClickListener(dialog: ShareBottomDialog): Boolean {
                    return true
                }

                override fun rightClickListener(dialog: ShareBottomDialog): Boolean {
                    WeChatShare.share(1, shareAppMessage)
                    return true
                }
            }
            val shareBottomDialog = ShareBottomDialog(activity!!, myShareBottomDialogCallback)
            shareBottomDialog.show()
            shareBottomDialog.setCount(false, true, true, true)

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Calls clear on the shared RxManager instance whenever this fragment's view is destroyed.
        RxManager.getInstance().clear()
    }


    private var webClient: WebViewClient = object : WebViewClient() {

        // This overload also reports failed sub-resource requests, not just the page itself; only
        // a main-frame failure hides the WebView and shows the error view.
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (request.isForMainFrame) {
                showErrorPage()
            }
        }

        // Every certificate error cancels the request instead of proceeding, so the page does not
        // load over that connection.
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
        }

        // URLs containing either qqabc base pattern are opened by the system as ACTION_VIEW
        // intents in a new task, and true is returned so the WebView does not load them; every
        // other URL falls to the default handling.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.contains("qqabc://base/bookdetail?")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                return true
            } else if (url.contains("qqabc://base/record?")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                return true
            }
            return super.shouldOverrideUrlLoading(this@LessonFragment.view!!.findViewById<WebView>(R.id.webView), url)
        }

    }

    /**
     * 定义js需要调用的方法
     * 被调用的方法必须以注解@JavascriptInterface修饰
     */
    inner class AndroidtoJs {

        //定义js调用的方法
        @JavascriptInterface
        fun hello(msg: String) {
            // The msg argument is not used; the page's own init() function is run by loading a
            // javascript: URL.
            cargo_platform_web.loadUrl("javascript:init()")
        }
    }

    /**
     * 重新加载网页方法
     */
    fun reLoadWebView() {
        // Reverses showErrorPage: the WebView is shown, the error view hidden, then the address
        // kept in url is loaded again.
        cargo_platform_web.setVisibility(View.VISIBLE)
        error_page.setVisibility(View.GONE)
        // 重新加载
        cargo_platform_web.loadUrl(url)
    }

    /**
     * 显示错误页面
     *
     */
    protected fun showErrorPage() {
        // Safe calls let this run when the error arrives after the view is gone, where the
        // synthetic references are null.
        cargo_platform_web?.apply { setVisibility(View.GONE) }
        error_page?.apply { setVisibility(View.VISIBLE) }
    }
}
