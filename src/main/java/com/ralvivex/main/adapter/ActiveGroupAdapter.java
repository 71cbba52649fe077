/*
 * Binds class-group entries from the GraphQL list query into item_active_group rows: an avatar
 * loaded through Glide with a default group image, the group name, the description, a join-state
 * badge and a spacer shown only on the first row.
 */
package com.ralvivex.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.graphql.GetClassGroupListQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.utils.GlideImageUtils;

public class ActiveGroupAdapter extends BaseQuickAdapter<GetClassGroupListQuery.ClassGroupItem , BaseViewHolder> {
    public ActiveGroupAdapter() {
        super(R.layout.item_active_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetClassGroupListQuery.ClassGroupItem item) {
        final ImageView iv_pic = (ImageView) helper.getView(R.id.avatar129);
        GlideImageUtils.loadTransitionWithPlaceholder(item.fragments().pbClassGroupDto().imageUrl(), iv_pic, R.drawable.ic_default_group_avater, iv_pic);
        helper.setText(R.id.tv_office_name129,item.fragments().pbClassGroupDto().groupName());
        // TextUtils.isEmpty treats null and an empty string the same way, so both get the fixed
        // welcome text.
        if(!TextUtils.isEmpty(item.fragments().pbClassGroupDto().description())){
            helper.setText(R.id.tv_office_content129,item.fragments().pbClassGroupDto().description());
        }else {
            helper.setText(R.id.tv_office_content129,"热忱欢迎你加入我们的班级，一起学英语做任务，好好学习，早日当个英语小学霸！");
        }

        // isJoined is boxed. When it is null, neither image is set, so a recycled row keeps its
        // previous badge. 0 means not joined, and any other value means joined.
        if (item.fragments().pbClassGroupDto().isJoined() != null) {
            if (item.fragments().pbClassGroupDto().isJoined() == 0) {
                helper.setImageResource(R.id.officeJoin129,R.drawable.join_in);
            } else {
                helper.setImageResource(R.id.officeJoin129,R.drawable.joined);
            }
        }
        View view = helper.getView(R.id.view_sp1);

        // Both branches set the visibility, so a view recycled from the first row does not keep
        // its spacer.
        if(helper.getAdapterPosition() == 0){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }


    }
}
