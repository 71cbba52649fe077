package com.ralvivex.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.OnItemClickListener;
import com.ralvivex.main.callback.PeopleSelectListener;
import com.ralvivex.main.m.PeopleItem;
import com.ralvivex.main.viewholder.GroupPeopleViewHolder;
import com.jalmetro.common.baseclass.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * Group members as avatar cells (GroupPeopleViewHolder). With a select listener, a tap on a member
 * whose mark is shown (isSel 1 or 2) toggles the tick and reports the selection; otherwise a tap goes
 * to the item click listener.
 */
public class GroupPeopleAdapter extends RecyclerView.Adapter<GroupPeopleViewHolder> {

    private final Size itemSize;
    /** Number of columns the cells are laid out in (0: one row). */
    private final int columns;
    private final PeopleSelectListener selectListener;
    private final List<PeopleItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public GroupPeopleAdapter(Size itemSize, int columns, PeopleSelectListener selectListener) {
        this.itemSize = itemSize;
        this.columns = columns;
        this.selectListener = selectListener;
    }

    public int getColumns() {
        return columns;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void loadData(List<PeopleItem> list) {
        loadData(list, 0);
    }

    /** Shows the list, at most maxCount members when maxCount > 0. */
    public void loadData(List<PeopleItem> list, int maxCount) {
        items.clear();
        if (list != null) {
            items.addAll(maxCount > 0 && list.size() > maxCount ? list.subList(0, maxCount) : list);
        }
        notifyDataSetChanged();
    }

    public List<PeopleItem> getItems() {
        return items;
    }

    /** The members whose tick is set (isSel 2). */
    public ArrayList<PeopleItem> getSelectedItems() {
        ArrayList<PeopleItem> selected = new ArrayList<>();
        for (PeopleItem item : items) {
            if (item.getIsSel() == 2) {
                selected.add(item);
            }
        }
        return selected;
    }

    /** Sets one member's select state (0 hidden, 1 unticked, 2 ticked) and redraws it. */
    public void setItem(PeopleItem item, int isSel) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.get(index).setIsSel(isSel);
            notifyItemChanged(index);
        }
    }

    @NonNull
    @Override
    public GroupPeopleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GroupPeopleViewHolder.create(parent.getContext(), itemSize);
    }

    @Override
    public void onBindViewHolder(@NonNull final GroupPeopleViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (index < 0 || index >= items.size()) {
                    return;
                }
                PeopleItem item = items.get(index);
                if (selectListener != null && item.getIsSel() != 0) {
                    item.setIsSel(item.getIsSel() == 2 ? 1 : 2);
                    holder.updateSelectState();
                    selectListener.selected(getSelectedItems(), item, item.getIsSel());
                } else if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
