/*
 * Moves a web player between its normal place in the layout and a full-screen container. On
 * entering full screen, it records the WebView's parent and child index, detaches the WebView and
 * shows the supplied custom view in flVideoContainer. On leaving, it clears that container and
 * reinserts the WebView. The two fields carry the position from the enter call to the exit call,
 * so an enter must come before the exit for the WebView to return to its old slot.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.ralvivex.main.R
import com.ralvivex.main.view.ProgressWebView

class BannerLessonFullscreenListener(private val bannerLessonActivity: BannerLessonActivity) : ProgressWebView.OnWebViewCustomStateChanged {
    /**
     * Parent recorded on entry. It stays null until the first full-screen entry, and in that state
     * an exit takes the fallback branch.
     */
    private var webViewParent: ViewGroup? = null
    /**
     * Position within webViewParent, so that reinsertion restores sibling order. For example,
     * index 2 puts the WebView back between its former siblings rather than at the end.
     */
    private var webViewIndex: Int = -1
    override fun webViewCustomStateChanged(isFullScreen: Boolean, view: View?) {
        // Entering full screen swaps the WebView out for the player's custom view. Leaving puts
        // the WebView back into the frame it was removed from. Both paths switch orientation.
        if (isFullScreen) {
            webViewParent = BannerLessonActivity.getWebView(bannerLessonActivity).parent as ViewGroup
            // The index is read before removeView. After removal the WebView is no longer a child,
            // and indexOfChild would give -1.
            webViewIndex = webViewParent!!.indexOfChild(BannerLessonActivity.getWebView(bannerLessonActivity))
            (BannerLessonActivity.getWebView(bannerLessonActivity).parent as ViewGroup).removeView(BannerLessonActivity.getWebView(bannerLessonActivity))
            bannerLessonActivity.findViewById<FrameLayout>(R.id.flVideoContainer).addView(view)
            bannerLessonActivity.findViewById<FrameLayout>(R.id.flVideoContainer).visibility = View.VISIBLE
            BannerLessonActivity.switchOrientation(bannerLessonActivity)
        } else {
            // Removes the custom player view first, so the container is empty before it is hidden
            // below.
            bannerLessonActivity.findViewById<FrameLayout>(R.id.flVideoContainer).removeAllViews()
            val parent = webViewParent
            if (parent != null) {
                parent.addView(BannerLessonActivity.getWebView(bannerLessonActivity), webViewIndex)
            } else {
                // With no recorded parent, the WebView is appended at the end of ll_container.
                bannerLessonActivity.findViewById<RelativeLayout>(R.id.ll_container).addView(BannerLessonActivity.getWebView(bannerLessonActivity))
            }
            bannerLessonActivity.findViewById<FrameLayout>(R.id.flVideoContainer).visibility = View.GONE
            BannerLessonActivity.switchOrientation(bannerLessonActivity)
        }
    }

}
