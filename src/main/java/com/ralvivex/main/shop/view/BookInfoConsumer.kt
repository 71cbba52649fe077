/*
 * Binds book details, of the DataBean type that BookInfoDataMapper produces, to the end page
 * fragment's views: VIP badge, rounded cover, name, difficulty, related word tags and favourite
 * heart. It also stores levelId, shareUrl and cover on the fragment as fromType, recordId and
 * shareContent. ShareDialogCallback later reads recordId and shareContent, so this consumer must
 * run before a share dialog is built.
 */
package com.ralvivex.main.shop.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.ralvivex.main.R
import com.ralvivex.main.net.bean.BookInfoBean
import com.ralvivex.main.utils.GlideImageUtils
import com.jalmetro.common.log.AppLog
import com.zhy.view.flowlayout.TagFlowLayout
import io.reactivex.functions.Consumer
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class BookInfoConsumer(val fragment: EndPageFragment) : Consumer<BookInfoBean.DataBean> {
    override fun accept(bean: BookInfoBean.DataBean) {
        // Any exception is logged and ends the binding at that step, so the views can be left
        // partly filled.
        try {
            // Returns quietly when the activity is gone or destroyed, so no view lookups run on a
            // torn-down screen.
            if (fragment.activity == null || fragment.activity!!.isDestroyed) return
            val rootview = fragment.requireView()
            val isFavorite = bean.isFavorite
            val icon = bean.cover
            // The badge is optional in the layout; a vip of 1 or more shows it, while 0 or a
            // negative value hides it.
            if (rootview.findViewById<ImageView>(R.id.vip_book) != null){
                if (bean.vip > 0){
                    rootview.findViewById<ImageView>(R.id.vip_book).visibility = View.VISIBLE
                } else {
                    rootview.findViewById<ImageView>(R.id.vip_book).visibility = View.GONE
                }
            }
            // The corner radius is 10 units scaled by the fragment's screenFitFactory, with a
            // margin of 0.
            GlideImageUtils.loadWithOptionsAndPlaceholder(icon, rootview.findViewById<ImageView>(R.id.cover107),
                    R.drawable.ic_default_cover,
                    rootview.findViewById<ImageView>(R.id.cover107),
                    RequestOptions.bitmapTransform(RoundedCornersTransformation(fragment.screenFitFactory.scaleToInt(10f), 0)))
            val bookName = bean.name
            rootview.findViewById<TextView>(R.id.bookname107).text = bookName
            val diff = bean.difficulty
            rootview.findViewById<TextView>(R.id.difficulty107).text = diff
            fragment.fromType = bean.levelId.toString()

            // A null shareUrl keeps whatever recordId the fragment already held.
            if (bean.shareUrl != null) {
                fragment.recordId = bean.shareUrl
            }
            fragment.shareContent = bean.cover
            val bean_tags = bean.relationWords
            if (!bean_tags.isNullOrEmpty()) {
                // Splitting on commas turns "a,b,c" into three tags and "a,,b" into three tags
                // with an empty middle one.
                val list = bean_tags.split(",")
                if (list.isNotEmpty()) {
                    // Passing this lets the adapter reach the fragment's screenFitFactory; the
                    // list is given both as tags and as adapter data.
                    val mAdapter = WordTagAdapter(this, list, list)
                    rootview.findViewById<TagFlowLayout>(R.id.wordlist107).adapter = mAdapter
                }
            }
            // Any non-zero isFavorite counts as favourite, and the view's tag "success" records
            // that state on the heart itself; LoveErrorConsumer clears the same tag.
            if (isFavorite != 0 && rootview.findViewById<ImageView>(R.id.love107) != null) {
                rootview.findViewById<ImageView>(R.id.love107).setImageResource(R.drawable.shop_endpage_selectlove)
                rootview.findViewById<ImageView>(R.id.love107).tag = "success"
            } else {
                rootview.findViewById<ImageView>(R.id.love107).setImageResource(R.drawable.shop_endpage_love)
                rootview.findViewById<ImageView>(R.id.love107).tag = null

            }
        } catch (e: Exception) {
            AppLog.logException("", e.toString(), e)
        }
    }
}
