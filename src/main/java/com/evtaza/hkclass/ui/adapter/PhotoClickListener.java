/*
 * Forwards a click on a photo row to the adapter's itemClick callback, passing the PhotoEntity
 * captured when the listener was created.
 */
package com.evtaza.hkclass.ui.adapter;

import android.view.View;

import com.evtaza.hkclass.entrity.PhotoEntity;

final class PhotoClickListener implements View.OnClickListener {
    final PickPhotoAdapter adapter;
    final PhotoEntity entity;

    @Override
    public final void onClick(View view) {
        this.adapter.getItemClick().invoke(this.entity);
    }

    PhotoClickListener(PickPhotoAdapter adapter, PhotoEntity entity) {
        super();
        this.adapter = adapter;
        this.entity = entity;
    }
}
