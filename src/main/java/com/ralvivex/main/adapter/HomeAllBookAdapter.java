/*
 * Backs a RecyclerView of BooksModel entries with two holder kinds chosen by view type.
 * getItemViewType defers to RecyclerView.Adapter, which returns 0 for every position, so
 * onCreateViewHolder takes the 0–2 branch and builds a MainTopViewHolder. onBindViewHolder then
 * dispatches by holder class to the matching bind with the book at that position.
 */
package com.ralvivex.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BooksModel;

import java.util.ArrayList;
import java.util.List;

public class HomeAllBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty; getItemCount and onBindViewHolder both read it, the latter by position.
     */
    private List<BooksModel> list = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {


        // The base implementation gives 0 for all positions.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count equals the number of books. With 2 books, 2 rows are reported.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class rather than by view type, and both branches pass the same
        // book from the list.
        if (holder instanceof HomeAllBookAdapter.MainTopViewHolder) {
            MainTopViewHolder h = (MainTopViewHolder) holder;
            h.bind(list.get(position));
        } else if (holder instanceof MainBookViewHolder) {
            MainBookViewHolder h = (MainBookViewHolder) holder;
            h.bind(list.get(position));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types 0, 1 and 2 share the top holder, and any other value falls through to
        // MainBookViewHolder; both inflate item_booklisttitle without a parent.
        switch (viewType) {
            case 0:
            case 1:
            case 2:
                View view = View.inflate(parent.getContext(), R.layout.item_booklisttitle, null);
                return new HomeAllBookAdapter.MainTopViewHolder(view);
        }
        return new MainBookViewHolder (View.inflate(parent.getContext(), R.layout.item_booklisttitle, null));
    }


    public class MainBookViewHolder extends RecyclerView.ViewHolder {

        public MainBookViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Builds a new holder from item_allbook, not from the title layout that onCreateViewHolder
         * uses, and needs an existing holder instance to be called on.
         */
        public MainBookViewHolder create(Context context) {
            MainBookViewHolder mh = new MainBookViewHolder(android.view.View.inflate(context, R.layout.item_allbook, null));
            return mh;
        }
        public void bind(BooksModel book) {
        }
    }

    public class MainTopViewHolder extends RecyclerView.ViewHolder {

        public MainTopViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Follows the same pattern with the item_main_top layout.
         */
        public MainTopViewHolder create(Context context) {
            MainTopViewHolder mh = new MainTopViewHolder(android.view.View.inflate(context, R.layout.item_main_top, null));
            return mh;
        }

        public void bind(BooksModel book) {
        }


    }

}
