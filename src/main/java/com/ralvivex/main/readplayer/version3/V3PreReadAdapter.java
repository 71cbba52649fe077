/*
 * Fills a RecyclerView with page thumbnails taken from the data controller's landscape or portrait
 * preview list, and frames one position as selected. reLoad only refills the list, so the caller
 * must notify the adapter afterwards. A tap reselects the item here and then reports its position
 * through ClickCallback.
 */
package com.ralvivex.main.readplayer.version3;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetro.common.layout.UiScaler;
import com.ralvivex.main.readplayer.version3.model.V3PreViewList;
import com.ralvivex.main.readplayer.version3.model.V3SimplePageInfo;
import com.ralvivex.main.shop.viewholder.PreReadViewHolder;

import java.io.File;
import java.util.ArrayList;

/**
 * The v3 player's strip of page thumbnails (landscape or portrait list); the selected page is
 * framed, and a tap hands its position to the callback.
 */
public class V3PreReadAdapter extends RecyclerView.Adapter<PreReadViewHolder> {

    public interface ClickCallback {
        void selectPos(int position);
    }

    private final V3DataController dataController;
    private final UiScaler uiScaler;
    private final ClickCallback callback;
    private final ArrayList<V3SimplePageInfo> pages = new ArrayList<>();
    /**
     * Starts at 0, so the first thumbnail is framed until setSelectPos is called; it is not
     * checked against the list size.
     */
    private int selectedPos;

    public V3PreReadAdapter(V3DataController dataController, UiScaler uiScaler, ClickCallback callback) {
        this.dataController = dataController;
        this.uiScaler = uiScaler;
        this.callback = callback;
    }

    /** Reads the thumbnails of the landscape (isLand) or portrait page list. */
    public void reLoad(boolean isLand) {
        V3PreViewList list = isLand ? dataController.readLandPreViewList() : dataController.readPortPreViewList();
        // The old list is cleared first, so a null list, or one with no entries, leaves the strip
        // empty instead of showing the other orientation's pages.
        pages.clear();
        if (list != null && list.getList() != null) {
            pages.addAll(list.getList());
        }
    }

    public void setSelectPos(int position) {
        this.selectedPos = position;
        // Everything is rebound because both the old and the new selection must redraw their
        // frame.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public PreReadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PreReadViewHolder.createView(parent.getContext(), uiScaler);
    }

    @Override
    public void onBindViewHolder(@NonNull PreReadViewHolder holder, final int position) {
        String picture = pages.get(position).getPictrue();
        // A path to an existing local file goes to bind; a null path or a missing file goes to
        // loadPreview with the same arguments.
        if (picture != null && new File(picture).exists()) {
            holder.bind(picture, position, selectedPos, uiScaler);
        } else {
            holder.loadPreview(picture, position, selectedPos, uiScaler);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The frame moves before the callback runs, so the callback sees the strip already
                // showing the new page.
                setSelectPos(position);
                if (callback != null) {
                    callback.selectPos(position);
                }
            }
        });
    }
}
