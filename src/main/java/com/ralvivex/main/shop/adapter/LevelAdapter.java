/*
 * Adapter for a fixed row of three level buttons whose levels 1 to 3 come from their positions
 * plus one. The button whose level equals selectedLevel (initially 1) is bound as selected, and
 * each button gets a click listener holding this adapter. Each position also reports its own view
 * type.
 */
package com.ralvivex.main.shop.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.shop.viewholder.LevelViewHolder;

public class LevelAdapter extends RecyclerView.Adapter<LevelViewHolder> {

    int selectedLevel = 1;

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return LevelViewHolder.create(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder holder, int position) {
        int level = position + 1;
        holder.setupLevelButton(level, selectedLevel == level);
        holder.getLevelButton().setOnClickListener(new LevelClickListener(this));
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
