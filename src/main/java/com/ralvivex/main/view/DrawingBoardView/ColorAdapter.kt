/*
 * Binds a list of PaintBean swatches, showing each item's drawId image in sDrawView and enlarging
 * the row whose layout position equals curSelectIndex. Taps on sDrawView reach the adapter's child
 * click listener. Callers change the selection through setSelectIndex and must then refresh the
 * list so that convert runs again.
 */
package com.ralvivex.main.view.DrawingBoardView

import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.ralvivex.main.R

class ColorAdapter(layoutResId: Int, data: MutableList<PaintBean>) : BaseQuickAdapter<PaintBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Defaults to 0, so the first row is drawn enlarged until another index is set.
     */
    var curSelectIndex = 0

    init {
        addChildClickViewIds(R.id.sDrawView)
    }

    fun setSelectIndex(curSelectIndex: Int) {
        // Only stores the index; no row is redrawn until the caller notifies the adapter.
        this.curSelectIndex = curSelectIndex
    }

    override fun convert(helper: BaseViewHolder, item: PaintBean) {
        val sDrawView: SimpleDraweeView = helper.getView(R.id.sDrawView)
        sDrawView.setActualImageResource(item.drawId)
        // The selected swatch uses SizeUtils.dp2px(96f) by SizeUtils.dp2px(40f), others SizeUtils.dp2px(79f) by SizeUtils.dp2px(33f). Both are
        // pinned to the parent end, so a larger swatch grows toward the start.
        if (curSelectIndex == helper.layoutPosition) {
            // New LayoutParams replace the ones from the item layout, so sDrawView's parent must
            // be a RelativeLayout, and any margins set in XML are dropped.
            val layoutParams = RelativeLayout.LayoutParams(SizeUtils.dp2px(96f), SizeUtils.dp2px(40f))
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)

            sDrawView.layoutParams = layoutParams
        } else {
            val layoutParams = RelativeLayout.LayoutParams(SizeUtils.dp2px(79f), SizeUtils.dp2px(33f))
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)

            sDrawView.layoutParams = layoutParams
        }
    }

}
