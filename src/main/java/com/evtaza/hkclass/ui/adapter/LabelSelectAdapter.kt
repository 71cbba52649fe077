/*
 * Binds selectable teacher labels into a list. Each label's text view is marked selected from the
 * item's isSelect flag and shows the item's v value. A click is passed to LabelSelectClickListener
 * along with this adapter, the item and the position at bind time. The selected list can be
 * reassigned only inside this class.
 */
package com.evtaza.hkclass.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.TeacherFlagListEntity

class LabelSelectAdapter(list: MutableList<TeacherFlagListEntity>, val itemClick: (select: MutableList<TeacherFlagListEntity>) -> Unit) :
    BaseQuickAdapter<TeacherFlagListEntity, BaseViewHolder>(R.layout.item_select_label, list) {

    var selected = mutableListOf<TeacherFlagListEntity>()
        private set

    override fun convert(holder: BaseViewHolder, item: TeacherFlagListEntity) {
        val textView = holder.itemView.findViewById<TextView>(R.id.tv_label)
        val position = holder.adapterPosition
        textView.isSelected = item.isSelect
        textView.text = item.v.toString()

        holder.itemView.setOnClickListener(LabelSelectClickListener(this, item, position))
    }

}
