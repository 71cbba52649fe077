/*
 * Shows picked image paths for GroupReportActivity in a RecyclerView, optionally followed by one
 * extra add tile. Row count, view type and binding all compare the position with mList.size():
 * positions below it are picture rows, and the position equal to it is the add tile when showAdd
 * is true. Tapping a picture's delete area calls removePic with that index, and tapping the add
 * tile calls selectPictures, so the context passed in must be a GroupReportActivity.
 */
package com.ralvivex.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.activity.GroupReportActivity;
import com.ralvivex.main.view.RoundImageView;
import com.jalmetro.common.app.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupReportPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty so counting works before bindGroupData, which replaces it with the caller's
     * list by reference.
     */
    private List<String> mList = new ArrayList<>();

    private Boolean showAdd = false;

    private int TYPE_ADD = 1;
    private int TYPE_GROUP = 2;

    public void bindGroupData(List<String> list, boolean showAdd) {
        mList = list;
        this.showAdd = showAdd;
        notifyDataSetChanged();
    }

    public SelectGroupReportPicAdapter(Context context, boolean showAdd) {
        this.context = context;
        this.showAdd = showAdd;

    }

    @Override
    public int getItemCount() {
        // With showAdd the count is one more than the number of paths: 3 paths give 4 items, the
        // last being the add tile. With no paths and showAdd, the add tile is the only item.
        return showAdd ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showAdd && position == mList.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_GROUP;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the same size test as getItemViewType, so each cast matches the holder type created
        // for that position.
        if (position < mList.size()) {
            ViewHolder emptyHolder = (ViewHolder) holder;
            emptyHolder.bindDataWithView(position, mList.get(position));
        } else {
            AddViewHolder addViewHolder = (AddViewHolder) holder;
            addViewHolder.bindDataWithView(position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_report_add,parent,false);

            return new AddViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_report_pic,parent,false);

            return new ViewHolder(view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView group_avater130;
        private RelativeLayout rl_group_avater130;
        private RelativeLayout rl_delete142;
        public ViewHolder(View itemView) {
            super(itemView);

            group_avater130 = itemView.findViewById(R.id.group_avater130);
            rl_group_avater130 = itemView.findViewById(R.id.rl_group_avater130);
            rl_delete142 = itemView.findViewById(R.id.rl_delete142);

        }

        /**
         * The click handler captures the index passed at bind time and hands that index to
         * removePic.
         */
        public void bindDataWithView(final int position, String path) {

            rl_delete142.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupReportActivity activity = (GroupReportActivity)context;
                    activity.removePic(position);
                }
            });

            // The path is loaded as a bitmap, and a corner radius of 5dp, converted to pixels, is
            // applied to the round image view.
            GlideApp.with(context).asBitmap().load(path).into(group_avater130);
            group_avater130.setmBorderRadius(SizeUtils.dp2px(5.0F));
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        private ImageView group_avater130;
        RelativeLayout rl_avater130;

        public AddViewHolder(View itemView) {
            super(itemView);

            rl_avater130 = itemView.findViewById(R.id.rl_avater130);
            group_avater130 = itemView.findViewById(R.id.group_avater130);



        }

        public void bindDataWithView( int position) {
            // The add icon is a local drawable loaded through Glide with the memory cache skipped.
            GlideApp.with(context).load(Integer.valueOf(R.drawable.add_pic)).skipMemoryCache(true).into(group_avater130);

            rl_avater130.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupReportActivity activity = (GroupReportActivity)context;
                    activity.selectPictures();
                }
            });
        }

    }

}
