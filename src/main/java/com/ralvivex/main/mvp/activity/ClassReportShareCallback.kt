/*
 * Runs when the share-template query returns. If a template image URL exists, it is loaded through
 * Glide with the URL prefix prepended and set as the card background, and only then is the card
 * captured. Without a URL, or when the query fails, the card is captured with its current
 * background. Every entry point stops once the screen is destroyed.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.graphql.GetShareManageByParamsQuery
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jalmetro.common.app.GlideApp
import com.ralvivex.main.R
import com.ralvivex.main.course.version1.LiveShareDialog
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber

/**
 * The class report's share template (type 13): its image becomes the background of the report
 * card (rl_preview143), the card is drawn into a bitmap and the share panel opens over the page:
 * friends share it to a WeChat chat, circle to the timeline, save to the gallery.
 */
class ClassReportShareCallback(private val activity: ClassReportActivity) : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {
    override fun OnSuccess(response: GetShareManageByParamsQuery.Data) {
        if (activity.isDestroyed) {
            return
        }
        val url = response.shareManageByParams2()?.fragments()?.shareManageModel()?.imgUrl()
        if (url.isNullOrEmpty()) {
            showSharePanel()
            return
        }
        // The panel is opened inside onResourceReady so the capture includes the new background; a
        // failed image load opens no panel, since only onResourceReady is overridden.
        GlideApp.with(activity).asDrawable().load(ApiClient.prependUrlPrefix(url)).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Glide may deliver after the screen is gone, so the check is repeated here.
                if (activity.isDestroyed) {
                    return
                }
                activity.findViewById<ImageView>(R.id.iv_bg133).setImageDrawable(resource)
                showSharePanel()
            }
        })
    }

    private fun showSharePanel() {
        val preview = activity.findViewById<RelativeLayout>(R.id.rl_preview143)
        // A card not yet laid out has zero size and createBitmap would throw, so no panel opens
        // then.
        if (preview.width <= 0 || preview.height <= 0) {
            return
        }
        val bitmap = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888)
        // The card is drawn into this one bitmap, and the same bitmap goes to all three share
        // listeners.
        preview.draw(Canvas(bitmap))
        val panel = LiveShareDialog(activity)
        panel.setShareFriendsCallback(ReportBitmapClickListener(activity, bitmap))
        panel.setShareCircleCallback(ClassReportSaveClickListener(activity, bitmap))
        panel.setSaveCallback(ClassReportSaveImageClickListener(activity, bitmap))
        (activity.window.decorView as ViewGroup).addView(
            panel,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun onFail(e: Exception) {
        if (activity.isDestroyed) {
            return
        }
        showSharePanel()
    }
}
