/*
 * Shows a mixed list of title rows and book rows for one book list. Each model's getType sets the
 * view type, onCreateViewHolder maps that type to a holder class, and onBindViewHolder dispatches
 * on the holder class. Book rows also receive the list id and type given to the constructor.
 */
package com.ralvivex.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BookListItemModel;
import com.ralvivex.main.viewholder.BookListLeveBookItemViewHolder;
import com.ralvivex.main.viewholder.BookListLeveTitleViewHolder;

import java.util.ArrayList;

public class BookListLeveBookItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<BookListItemModel> list;

    private int bookListId;

    private int type;

    public BookListLeveBookItemAdapter(int bookListId,int type) {
        this.list = new ArrayList<>();
        this.bookListId = bookListId;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A model's type must be BookListItemModel.TITLE or BOOK to map to a matching holder.
        return list.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BookListLeveTitleViewHolder) {
            ((BookListLeveTitleViewHolder) holder).bindTitle(list.get(position));
        } else if (holder instanceof   BookListLeveBookItemViewHolder) {
            ((BookListLeveBookItemViewHolder) holder).bindBook(list.get(position),bookListId,type);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == BookListItemModel.TITLE) {
            return BookListLeveTitleViewHolder.create(viewGroup.getContext());
        }else if (viewType == BookListItemModel.BOOK) {
            return BookListLeveBookItemViewHolder.create(viewGroup.getContext());
        }
        // Any other view type falls back to a title holder.
        return BookListLeveTitleViewHolder.create(viewGroup.getContext());
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears any Glide request on the recycled book row's cover, so a pending load cannot land
        // in the view after it has been rebound.
        if(holder instanceof  BookListLeveBookItemViewHolder){
            ImageView imageView = holder.itemView.findViewById(R.id.cover172);
            if(imageView != null){
                Glide.with(imageView).clear(imageView);
            }
        }
    }

    /**
     * A null list is ignored and the old data stays. Otherwise the given list object becomes the
     * backing list and every row is redrawn.
     */
    public void replace(ArrayList<BookListItemModel> newList) {
        if (newList != null) {
            list = newList;
            notifyDataSetChanged();
        }
    }
}
