package com.ralvivex.main.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public class NanduViewHolder  extends RecyclerView.ViewHolder{
    /**
     * Protected: only subclasses and classes in this package can call it.
     */
    protected NanduViewHolder() {
        super(null);
    }
}
