/*
 * Shows picked photos in a grid of square cells, where an item flagged isButton becomes the upload
 * slot. Photo cells load their image with Glide and show a delete icon. Delete clicks go to
 * PhotoPositionClickListener with the holder and item, and cell clicks go to PhotoClickListener
 * with the item.
 */
package com.evtaza.hkclass.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.PhotoEntity

class PickPhotoAdapter(
    list: MutableList<PhotoEntity>,
    val itemClick: (entity: PhotoEntity) -> Unit,
    val onDeleteClick: (position: Int, entity: PhotoEntity) -> Unit
) :
    BaseQuickAdapter<PhotoEntity, BaseViewHolder>(R.layout.item_select_photo, list) {
    override fun convert(holder: BaseViewHolder, item: PhotoEntity) {
        val view = holder.itemView
        val params = view.layoutParams
        // The attached RecyclerView must use a GridLayoutManager, because any other manager makes
        // this cast throw.
        val layoutManager: GridLayoutManager =
            this.recyclerView.layoutManager as GridLayoutManager
        // square cells: height equals one span's width
        params.height = layoutManager.width / layoutManager.spanCount
        val padding = view.paddingLeft
        val leftMargin = (params as ViewGroup.MarginLayoutParams).leftMargin
        // The params are assigned back so the new height takes effect. For example, a 1080 px wide
        // grid with 3 spans gives cells 360 px tall.
        view.layoutParams = params
        if (item.isButton) {
            view.apply {
                // INVISIBLE rather than GONE keeps the space of the hidden views, so the cell
                // layout does not shift.
                findViewById<ImageView>(R.id.iv_delete).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_img).visibility = View.INVISIBLE
                findViewById<FrameLayout>(R.id.tv_upload).visibility = View.VISIBLE
            }
        } else {
            view.apply {
                findViewById<ImageView>(R.id.iv_img).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.tv_upload).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
                // thumbnail(0.5f) shows a half-resolution copy while the full image loads.
                Glide.with(context).load(item.photoPath).thumbnail(0.5f).into(findViewById<ImageView>(R.id.iv_img))
            }
        }

        view.findViewById<ImageView>(R.id.iv_delete)
            .setOnClickListener(PhotoPositionClickListener(this, holder, item))

        holder.itemView.setOnClickListener(PhotoClickListener(this, item))
    }
}
