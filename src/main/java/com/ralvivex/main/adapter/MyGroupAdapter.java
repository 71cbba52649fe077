package com.ralvivex.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.utils.GlideImageUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's groups. When showAdd is set, one extra "add group" row follows the last group.
 */
public class MyGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TIMGroupBaseInfo> mList =  new ArrayList<>();
    private Context context;
    private Boolean showAdd = false;
    private int TYPE_ADD = 1;
    private int TYPE_GROUP = 2;

    //构造方法
    public MyGroupAdapter(Context context,boolean show) {
        this.context=context;
        showAdd = show;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row. A null list makes
     * getItemCount throw.
     */
    public void bindGroupData(List<TIMGroupBaseInfo> list)
    {
        mList = list;
        notifyDataSetChanged();
    }
    //自定义ViewHolder，得到每个控件的对象
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView group_avater130;
        private TextView group_name130;
        private RelativeLayout itemView130;
        private TextView tv_unread_num130;

        public ViewHolder(View v) {
            super(v);
            group_avater130 = (ImageView)v.findViewById(R.id.group_avater130);
            group_name130 = (TextView)v.findViewById(R.id.group_name130);
            itemView130 = (RelativeLayout)v.findViewById(R.id.itemView130);
            tv_unread_num130 = (TextView)itemView130.findViewById(R.id.tv_unread_num130);
        }

        public void bindDataWithView(final TIMGroupBaseInfo info)
        {
            String url = info.getFaceUrl();
            GlideImageUtils.loadWithDiskStrategy(url,group_avater130, R.drawable.ic_default_group_avater,group_avater130);
            group_name130.setText(info.getGroupName());
            itemView130.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Route.ToGroupTalkActivity(context,info.getGroupId(),false);
                }
            });

            // The unread count is read from the IM SDK on each bind, so it is only as current as
            // the last bind.
            TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, info.getGroupId());
            TIMConversationExt con = new TIMConversationExt(conversation);
            long num = con.getUnreadMessageNum();
            if(num > 0)
            {
                tv_unread_num130.setVisibility(View.VISIBLE);
                if(num <= 100)
                {
                    tv_unread_num130.setText(""+num);
                }
                else
                {
                    tv_unread_num130.setText("99+");
                }
            }
            else
            {
                // GONE hides the badge on recycled rows that earlier showed a count.
                tv_unread_num130.setVisibility(View.GONE);
            }
        }
    }

    //自定义ViewHolder，得到每个控件的对象
    public class AddViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout item130;

        public AddViewHolder(View v) {
            super(v);
            item130 = (RelativeLayout)v.findViewById(R.id.item130);
        }

        public void bindDataWithView()
        {
            item130.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Route.ToGroupAddActivity(context);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // The add row counts as one extra item, e.g. 3 groups give 4 rows.
        if(showAdd)
        {
            count = mList.size() + 1;
        }
        else
        {
            count = mList.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {

        if(showAdd)
        {
            // The add row always sits at index mList.size(), right after the last group.
            if(position == mList.size())
                return TYPE_ADD;
            else
                return TYPE_GROUP;
        }
        else
        {
            return TYPE_GROUP;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Every view type other than TYPE_ADD gets the group layout.
        if(viewType == TYPE_ADD) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_group_add, parent, false);
            viewHolder = new AddViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_mine_group, parent, false);
            viewHolder = new ViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any position at or past mList.size() is taken to be the add row, matching
        // getItemViewType.
        if(position < mList.size() )
        {
            ViewHolder v = (ViewHolder) holder;
            v.bindDataWithView(mList.get(position));
        }
        else
        {
            AddViewHolder v = (AddViewHolder) holder;
            v.bindDataWithView();
        }
    }

}
