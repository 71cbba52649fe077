/*
 * Toggles one label's selection when its row is clicked. It keeps the adapter's selected
 * collection in step with the item's flag, redraws the list, and passes the whole current
 * selection to the adapter's itemClick callback.
 */
package com.evtaza.hkclass.ui.adapter;

import android.view.View;

import com.evtaza.hkclass.entrity.TeacherFlagListEntity;

final class LabelSelectClickListener implements View.OnClickListener {
    final LabelSelectAdapter adapter;
    final TeacherFlagListEntity entity;
    final int position;

    @Override
    public final void onClick(View view) {
        TeacherFlagListEntity item = this.entity;
        // The flag is flipped first and then read again: a newly selected item is added to the
        // selection, and a deselected item is removed.
        item.setSelect(!item.isSelect());
        if (this.entity.isSelect()) {
            this.adapter.getSelected().add(this.entity);
        } else {
            this.adapter.getSelected().remove(this.entity);
        }

        // Writes the item back at the index captured when this listener was created, so the list
        // must not have shifted since the row was bound.
        this.adapter.getData().set(this.position, this.entity);
        this.adapter.notifyDataSetChanged();
        this.adapter.getItemClick().invoke(adapter.getSelected());
    }

    LabelSelectClickListener(LabelSelectAdapter adapter, TeacherFlagListEntity entity, int position) {
        super();
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }
}
