package com.ralvivex.main.shop.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Constructor is protected, so only subclasses can create it.
 */
public class BookViewHolder extends RecyclerView.ViewHolder{
    protected BookViewHolder(View itemView) {
        super(itemView);
    }
}
