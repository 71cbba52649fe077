package com.ralvivex.main.shop.viewholder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Constructor is protected and takes no arguments, so only subclasses can create it.
 */
public class BookViewHolder extends RecyclerView.ViewHolder{
    protected BookViewHolder() {
        super(null);
    }
}
