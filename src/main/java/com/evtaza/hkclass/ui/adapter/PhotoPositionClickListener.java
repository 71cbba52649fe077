/*
 * Delete-click handler for a photo row. It passes the holder's current adapter position and that
 * row's PhotoEntity to the adapter's onDeleteClick callback.
 */
package com.evtaza.hkclass.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evtaza.hkclass.entrity.PhotoEntity;

final class PhotoPositionClickListener implements View.OnClickListener {
    final PickPhotoAdapter adapter;
    final BaseViewHolder holder;
    final PhotoEntity entity;

    @Override
    public final void onClick(View it) {
        // The position is read at click time rather than stored, so it reflects moves since
        // binding. It can be -1 (NO_POSITION) if the holder is no longer bound.
        this.adapter.getOnDeleteClick().invoke(this.holder.getAdapterPosition(), this.entity);
    }

    PhotoPositionClickListener(PickPhotoAdapter adapter, BaseViewHolder holder, PhotoEntity entity) {
        super();
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }
}
