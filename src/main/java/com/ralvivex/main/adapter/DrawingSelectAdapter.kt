/*
 * Shows each picture-book page as a rounded thumbnail with a 2dp border, colored only at the
 * position last passed to setSelectIndex and transparent everywhere else.
 */
package com.ralvivex.main.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.BasicBookDetailBean
import com.ralvivex.main.utils.ImageUrlUtils
import com.jalmetro.common.BuglyAppLike

class DrawingSelectAdapter(layoutResId: Int, data: MutableList<BasicBookDetailBean.Basic>) : BaseQuickAdapter<BasicBookDetailBean.Basic, BaseViewHolder>(layoutResId, data) {
    /**
     * Holds -1 until an index is set; no layout position equals -1, so every border is then
     * transparent.
     */
    var curSelectIndex = -1;
    /**
     * Only stores the index; borders change only when convert runs again for the affected rows.
     */
    fun setSelectIndex(selectIndex: Int) {
        curSelectIndex = selectIndex;
    }


    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: BasicBookDetailBean.Basic) {
        // Compares against layoutPosition, so the highlight belongs to a list position and not to
        // an item.
        val color: Int = if (curSelectIndex == helper.layoutPosition)  R.color.color_FFC602 else R.color.transparent
        val  img : SimpleDraweeView = helper.getView(R.id.sDrawView)
        val roundingParams =  RoundingParams.fromCornersRadius(SizeUtils.dp2px(6f).toFloat())
        // Uses noWordUrl when it is non-null and not blank, otherwise url; either way it is
        // cropped to 108 by 80 before loading.
        val imgUrl = if (item.noWordUrl != null && item.noWordUrl.isNotBlank() ) item.noWordUrl else item.url
        img.setImageURI(ImageUrlUtils.cropUrl(imgUrl,108,80))
        roundingParams.setBorder(ContextCompat.getColor(BuglyAppLike.getAppContext(), color),SizeUtils.dp2px(2f).toFloat());
        img.hierarchy.setRoundingParams(roundingParams)
    }

}
