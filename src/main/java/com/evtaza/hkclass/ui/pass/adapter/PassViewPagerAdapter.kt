/*
 * Binds test subjects into pages, choosing a layout and a binding branch from each subject's
 * viewType. Types 0 and 2, and any type outside 0 to 3, share one reading layout; type 1 gets an
 * image-choice layout and type 3 an option layout. For types 1 and 3, each bind builds a new
 * option adapter. Its answer callback is wrapped to add the page position and subject before
 * reaching onItemSelectedListener, and a lock handler for it is passed to the caller. Type 3 play
 * requests go straight to onPlayerStatusListener along with the option adapter's status callback.
 */
package com.evtaza.hkclass.ui.pass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.PassEntity
import com.evtaza.hkclass.utils.AvatarLoader
import com.evtaza.hkclass.widget.AnswerOptionHost
import com.jalmetro.common.utils.DisplayUtils

/**
 * 名称：PassViewPagerAdapter（试卷 ViewPager 适配器）
 *
 * 作用：
 * - 根据题目类型（viewType 0~3 及其他）渲染不同的试题布局；
 * - 通过回调把“选择结果 / 音频播放状态 / 锁定重置”交给调用方处理。
 *
 * 回调契约：
 * - onItemSelectedListener: (host, position, subject, isCorrect, first, second)
 *   其中 position 为当前页位置，其余参数由选项适配器给出。
 * - onItemLockListener: ((int) -> Unit)
 *   2=重置当前选择、1=启用选项、其他值=禁用选项。
 * - onPlayerStatusListener: (url, play, callback)
 *   转发选项适配器的播放请求，callback 用于回传播放状态。
 */
class PassViewPagerAdapter(private val context: Context,
                           data: List<PassEntity.Subject>,
                           private val reviewMode: Boolean,
                           private val onItemSelectedListener: (host: AnswerOptionHost, position: Int, subject: PassEntity.Subject, isCorrect: Boolean, first: Int, second: Int) -> Unit,
                           private val onItemLockListener: ((state: Int) -> Unit) -> Unit,
                           private val onPlayerStatusListener: (url: String, play: Boolean, event: (status: Int) -> Unit) -> Unit
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Current subject list; it is only ever replaced whole by refreshData, so item count and view
     * types always come from the same list.
     */
    private var mData: List<PassEntity.Subject> = data

    companion object {}

    /**
     * The subject's own viewType drives both inflation in onCreateViewHolder and the branch in
     * onBindViewHolder, so the two when blocks must use the same numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return mData[position].viewType
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * A full rebind rebuilds the option adapters of bound choice pages and passes fresh lock
     * handlers to onItemLockListener.
     */
    fun refreshData(data: List<PassEntity.Subject>){
        mData = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = mData[position]
        val viewType = getItemViewType(position)
        when (viewType) {

            0 -> {
                // 纯图片 + 标题
                val image = holder.getView<ImageView>(R.id.ivCover)
                // The 10 dp corner radius is converted to pixels so rounding matches on every
                // density; the fallback branch uses 20 dp.
                AvatarLoader.loadRoundedAvatar(context, image, data.image, DisplayUtils.dpToPx(10F))
                val tvContent = holder.getView<TextView>(R.id.tvContent)
                tvContent.text = data.title
            }

            1 -> {
                // 标题 + 选项（多图选择）
                val tvContent = holder.getView<TextView>(R.id.tvContent)
                tvContent.text = data.title
                // NOWRAP with CENTER keeps every image option on one centered row instead of
                // flowing onto extra lines.
                val manager = FlexboxLayoutManager(context)
                manager.flexWrap = FlexWrap.NOWRAP
                manager.justifyContent = JustifyContent.CENTER
                val rvChoose = holder.getView<RecyclerView>(R.id.rvChoose)
                rvChoose.layoutManager = manager
                // Position is the index at bind time, so the listener gets this page's index and
                // subject followed by the option adapter's isCorrect and its two counts.
                val chooseImagesAdapter = ChooseImagesAdapter(data.options, data.answerId) { host, isCorrect, correctCount, totalCount ->
                    onItemSelectedListener(host, position, data, isCorrect, correctCount, totalCount)
                }

                // 锁定处理：2=重置 1=启用 其他=禁用
                onItemLockListener { state ->
                    if (state == 2) {
                        // This handler runs only when the caller invokes it; each bind hands over
                        // a new one tied to this page's adapter.
                        chooseImagesAdapter.reset()
                    } else {
                        chooseImagesAdapter.updateEnabled(state == 1)
                    }
                }
                rvChoose.adapter = chooseImagesAdapter
            }

            2 -> {
                // 图片 + 内容 + 副标题
                val ivCover = holder.getView<ImageView>(R.id.ivCover)
                AvatarLoader.loadRoundedAvatar(context, ivCover, data.image, DisplayUtils.dpToPx(10F))
                val tvContent = holder.getView<TextView>(R.id.tvContent)
                // Content goes in the main text and title in the subtitle, so the shared reading
                // layout must provide tv_subTitle even though type 0 and the fallback never set
                // it.
                tvContent.text = data.content
                val tvSubTitle = holder.getView<TextView>(R.id.tv_subTitle)
                tvSubTitle.text = data.title
            }

            3 -> {
                // 题目（可选副标题、图片） + 选项
                val tvSubTitle = holder.getView<TextView>(R.id.tv_subTitle)
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val ivChooseImg = holder.getView<ImageView>(R.id.iv_choose_img)
                val flChooseImg = holder.getView<FrameLayout>(R.id.fl_choose_img)
                // Both branches set visibility because a recycled page may still show the previous
                // subject's subtitle or image; GONE lets an empty field take no space.
                if (!data.content.isNullOrEmpty()) {
                    tvSubTitle.visibility = View.VISIBLE
                    tvSubTitle.text = data.content
                } else {
                    tvSubTitle.visibility = View.GONE
                }
                tvTitle.text = data.title
                if (!data.image.isNullOrEmpty()) {
                    flChooseImg.visibility = View.VISIBLE
                    AvatarLoader.loadRoundedAvatar(context, ivChooseImg, data.image, DisplayUtils.dpToPx(10F))
                } else {
                    flChooseImg.visibility = View.GONE
                }
                val rv_option = holder.getView<RecyclerView>(R.id.rv_option)
                // Example: an image plus three options gives a horizontal row; no image, or no
                // options, gives a centered single-line flex row.
                if (data.options.isNotEmpty() && !data.image.isNullOrEmpty()) {
                    rv_option.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                } else {
                    val flexboxLayoutManager = FlexboxLayoutManager(context)
                    flexboxLayoutManager.flexWrap = FlexWrap.NOWRAP
                    flexboxLayoutManager.justifyContent = JustifyContent.CENTER
                    rv_option.layoutManager = flexboxLayoutManager
                }
                // reviewMode and answerId go to the option adapter unchanged, and the status
                // callback it supplies is forwarded so the caller can report playback state back
                // to it.
                val adapter = UnitTestOptionAdapter(
                    data.options,
                    reviewMode,
                    data.answerId,
                    { host, isCorrect, correctCount, totalCount ->
                        onItemSelectedListener(host, position, data, isCorrect, correctCount, totalCount)
                    },
                    { url, play, callback ->
                        onPlayerStatusListener(url, play, callback)
                    }
                )

                // 锁定处理：1=启用 2=重置 其他=禁用
                onItemLockListener { state -> when (state) {
                        // Same state codes as type 1, mapped onto this adapter's setItemsEnabled
                        // and reset.
                        1 -> adapter.setItemsEnabled(true)
                        2 -> adapter.reset()
                        else -> adapter.setItemsEnabled(false)
                    }
                }
                rv_option.adapter = adapter
            }

            else -> {
                // 其他类型：大圆角图片 + 标题
                val ivCover = holder.getView<ImageView>(R.id.ivCover)
                // Any viewType outside 0 to 3 lands here, so unknown types still render as image
                // plus title.
                AvatarLoader.loadRoundedAvatar(context, ivCover, data.image, DisplayUtils.dpToPx(20F))
                val tvContent = holder.getView<TextView>(R.id.tvContent)
                tvContent.text = data.title
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return when (viewType) {
            0 -> {
                BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.view_pass_read, parent, false))
            }

            1 -> {
                BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.view_pass_choose, parent, false))
            }

            2 -> {
                BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.view_pass_read, parent, false))
            }

            3 -> {
                BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.view_pass_choose_look, parent, false))
            }
            else -> {
                BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.view_pass_read, parent, false))
            }
        }
    }


}
