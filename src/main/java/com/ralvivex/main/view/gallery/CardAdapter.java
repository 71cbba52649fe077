/*
 * Binds each BookSeries to one card row in a RecyclerView: the cover goes through GlideImageUtils
 * with its default image, and the name, description and book count go into text views. The adapter
 * keeps its own list, filled from the constructor and replaced by setList, and every row is read
 * from it. A tap stores the card's series id in Preference as the current series and then finishes
 * the Activity given to the constructor.
 */
package com.ralvivex.main.view.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.utils.GlideImageUtils;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.List;

import app.graphql.model.BookSeries;

/**
 * The book series as gallery cards (cover, name, description, number of books). Tapping a card
 * makes that series the current one and closes the chooser.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {

    /**
     * Holds the adapter's own entries; addAll copies the caller's elements in, so later changes to
     * the caller's list are not seen until setList.
     */
    private final List<BookSeries> list = new ArrayList<>();
    private final Activity activity;

    /**
     * A null list leaves the adapter empty.
     */
    public CardAdapter(List<BookSeries> books, Activity activity) {
        this.activity = activity;
        if (books != null) {
            list.addAll(books);
        }
    }

    public void setList(List<BookSeries> books) {
        list.clear();
        if (books != null) {
            list.addAll(books);
        }
        // Redraws every row, since the whole content may differ; no per-item change is worked out.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_series_list, parent, false);
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        final BookSeries series = list.get(position);
        GlideImageUtils.loadCoverWithDefault(series.getCover(), holder.cover);
        holder.title.setText(series.getName());
        holder.subTitle.setText(series.getDescription());
        // A missing total leaves the count blank instead of showing "null本"; a total of 12 shows
        // "12本".
        holder.num.setText(series.getTotalBooks() == null ? "" : series.getTotalBooks() + "本");
        // A new listener is set on each bind because holders are reused; it captures this
        // position's series.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an id the stored current series stays as it was, but the activity still
                // closes.
                if (series.getId() != null) {
                    Preference.getInstance().setCurrentSeriesId(series.getId());
                }
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;
        final TextView subTitle;
        final TextView num;

        CardHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            title = itemView.findViewById(R.id.tv_book_title138);
            subTitle = itemView.findViewById(R.id.tv_book_subTitle138);
            num = itemView.findViewById(R.id.tv_book_num137);
        }
    }
}
