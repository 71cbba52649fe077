/*
 * Handles the book-detail reply for BookDetailActivity. On a valid reply it copies book fields
 * into activity.model and caches the whole response as JSON under the book id. It then fills the
 * cover, title, tags, description, favourite, audio and coin views. The description goes into a
 * visible and a hidden TextView, and a DescriptionLayoutListener watches the hidden one. When
 * loadDifficulty is set, the difficulty id goes to activity.requestBookRecord first. A failure
 * resets the favourite icon and closes the activity.
 */
package com.ralvivex.main.shop.view

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.facebook.drawee.view.SimpleDraweeView
import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.activity.ZoonTextView
import com.ralvivex.main.net.bean.BookInfoBean
import com.ralvivex.main.utils.ImageUrlUtils
import com.ralvivex.main.utils.TextWidthUtils
import com.jalmetro.common.control.DebugControl
import com.jalmetro.common.control.MyFileControl
import io.reactivex.disposables.CompositeDisposable

class BookInfoCallback(
    val activity: BookDetailActivity,
    val loadDifficulty: Boolean,
    val bookId: Int,
    d: CompositeDisposable
) : BaseApiObserver<BookInfoBean>(d) {

    @SuppressLint("SetTextI18n")
    override fun onSuccess(item: BookInfoBean) {
        // Stops unless the activity is alive and the reply has status 0, code 200 and non-null
        // data; nothing is then cached or shown, and the loading indicator stays as it was.
        if (activity.isDestroyed || item.status != 0 || item.code != 200 || item.data == null) return
        if (loadDifficulty) {
            // Chains a second request with the book's difficulty id, only when the caller asked
            // for it.
            activity.requestBookRecord(item.data.difficultyId)
        }
        val data = item.data
        activity.model?.bookType = data.bookType
        activity.model?.bookVersion = data.bookVersion
        activity.model?.level = data.levelId.toString()
        activity.model?.traceReadId = data.traceReadId
        activity.model?.cover = data.cover
        // Any positive vip counts; the badge below follows activity.isVip(), read after this is
        // set.
        activity.vip = item.data.vip > 0
        if (activity.isVip()) {
            activity.findViewById<ImageView>(R.id.vip_exclusive105).visibility =
                View.VISIBLE
        } else {
            activity.findViewById<ImageView>(R.id.vip_exclusive105).visibility =
                View.GONE
        }

        DebugControl.check()
        // 缓存书籍详情
        MyFileControl().saveBookJson(bookId.toString(), JSON.toJSONString(item))

        // ============ 书籍基本信息 ============
        activity.findViewById<SimpleDraweeView>(R.id.cover105)
            .setImageURI(ImageUrlUtils.thumbnailUrlByWidth(data.horizontalCover, 375))
        activity.findViewById<TextView>(R.id.nandu105).text = "难度: " + data.difficulty
        activity.findViewById<TextView>(R.id.bofangliang105).text =
            "阅读量: " + data.browserQuantity
        activity.setSortKey(data.name)
        val name_width = TextWidthUtils.measureTextWidth(data.name)
        // A width above 10 shows the name in bookname106 and hides bookname105, otherwise the
        // reverse, so one title view is visible.
        if (name_width > 10) {
            activity.findViewById<ZoonTextView>(R.id.bookname106).visibility =
                View.VISIBLE
            activity.findViewById<ZoonTextView>(R.id.bookname105).visibility =
                View.GONE
            activity.findViewById<ZoonTextView>(R.id.bookname106).text = data.name
        } else {
            activity.findViewById<ZoonTextView>(R.id.bookname106).visibility =
                View.GONE
            activity.findViewById<ZoonTextView>(R.id.bookname105).visibility =
                View.VISIBLE
            activity.findViewById<ZoonTextView>(R.id.bookname105).text = data.name
        }

        val labelNames = data.labelNames

        // 保存云端 shareUrl，这个是分享跳转的地址
        if (data.shareUrl != null) {
            // A null shareUrl leaves any earlier pendingText unchanged.
            activity.pendingText = data.shareUrl
        }
        if (!TextUtils.isEmpty(labelNames)) {
            // A comma list such as "a,b" gives two tags; null or empty labelNames shows none.
            activity.showTags(labelNames.split(",").toList())
        }

        // ============ 书籍简介和UGC ============
        val description = "        " + data.description
        activity.findViewById<TextView>(R.id.tv_description).text = description
        activity.findViewById<TextView>(R.id.tv_description_hidden).text = description
        activity.findViewById<TextView>(R.id.tv_gone_description).text = data.bookUgcContent
        val listener = activity.findViewById<TextView>(R.id.tv_description_hidden).viewTreeObserver
        // Added after the texts are set, so the listener sees the filled hidden view; it gets that
        // view's observer and this callback.
        listener.addOnGlobalLayoutListener(
            DescriptionLayoutListener(
                listener,
                this
            )
        )

        // ============ isFavorite ============
        if (data.isFavorite != 0) {
            activity.findViewById<ImageView>(R.id.love105)
                .setImageResource(R.drawable.icon_like)
            activity.findViewById<ImageView>(R.id.love105).tag = "success"
        } else {
            activity.findViewById<ImageView>(R.id.love105)
                .setImageResource(R.drawable.icon_dislike)
            activity.findViewById<ImageView>(R.id.love105).tag = null
        }

        // ============ isNeedAudio ============
        activity.model?.isNeedAudio = data.isNeedAudio
        // Only the value 1 shows the audio section; each coin icon below likewise needs exactly 1.
        if (item.data.isNeedAudio == 1) {
            activity.findViewById<RelativeLayout>(R.id.say105).visibility =
                View.VISIBLE
        } else {
            activity.findViewById<RelativeLayout>(R.id.say105).visibility =
                View.GONE
        }

        if (item.data != null && item.data.haveRead == 1) {
            activity.findViewById<ImageView>(R.id.read_book_coin105).visibility =
                View.VISIBLE
        } else {
            activity.findViewById<ImageView>(R.id.read_book_coin105).visibility =
                View.GONE
        }

        if (item.data != null && item.data.haveRecorded == 1) {
            activity.findViewById<ImageView>(R.id.record_coin105).visibility =
                View.VISIBLE
        } else {
            activity.findViewById<ImageView>(R.id.record_coin105).visibility =
                View.GONE
        }

        if (item.data != null && item.data.haveTraceReadRecord == 1) {
            activity.findViewById<ImageView>(R.id.story_coin105).visibility =
                View.VISIBLE
        } else {
            activity.findViewById<ImageView>(R.id.story_coin105).visibility =
                View.GONE
        }

        // check local exist
        activity.checkLocalBook(activity.model?.bookId ?: 0)

        // The loading indicator is hidden only on this success path.
        activity.setLoadingVisible(false)
    }

    /**
     * Puts the favourite icon and tag back to not-liked, then finishes the activity, unless it is
     * already destroyed.
     */
    override fun onFailure(
        message: String,
        e: Throwable
    ) {
        if (activity.isDestroyed) return
        activity.findViewById<ImageView>(R.id.love105).setImageResource(R.drawable.icon_dislike)
        activity.findViewById<ImageView>(R.id.love105).tag = null
        activity.finish()
    }
}
