/*
 * Plain RecyclerView holder whose protected constructor limits creation to subclasses and
 * same-package code.
 */
package com.ralvivex.main.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NanduViewHolder  extends RecyclerView.ViewHolder{
    protected NanduViewHolder(View itemView) {
        super(itemView);
    }
}
