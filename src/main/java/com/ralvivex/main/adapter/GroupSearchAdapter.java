/*
 * Fills one item_group_search row per class found by the search, reading the PbClassGroupDto
 * fragment of each result. The row shows the picture, name and description, and a join image that
 * depends on isJoined. No click handling is set here.
 */
package com.ralvivex.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.utils.GlideImageUtils;

import app.graphql.GetClassGroupListQuery;
import app.graphql.model.PbClassGroupDto;

/**
 * Classes found by a search: picture, name, description, and a join button that shows whether the
 * user is in the class already.
 */
public class GroupSearchAdapter extends BaseQuickAdapter<GetClassGroupListQuery.ClassGroupItem, BaseViewHolder> {

    public GroupSearchAdapter() {
        super(R.layout.item_group_search);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetClassGroupListQuery.ClassGroupItem item) {
        PbClassGroupDto group = item.fragments().pbClassGroupDto();
        ImageView avatar = holder.getView(R.id.group_search_avatar);
        GlideImageUtils.loadTransitionWithPlaceholder(group.imageUrl(), avatar, R.drawable.ic_default_group_avater, avatar);
        holder.setText(R.id.group_search_name, group.groupName());
        // A null or empty description shows an empty text.
        holder.setText(R.id.group_search_desc, TextUtils.isEmpty(group.description()) ? "" : group.description());
        // isJoined is a boxed value that may be null. Null and 0 both count as not joined and give
        // join_in, while any other value (for example 1) gives joined.
        boolean joined = group.isJoined() != null && group.isJoined() != 0;
        holder.setImageResource(R.id.join130, joined ? R.drawable.joined : R.drawable.join_in);
    }
}
