/*
 * Binds each SelectItemModel to a 39dp square label in a BaseQuickAdapter list, and the model's
 * isSel flag picks the label's background and text colour. The bound model is stored as a tag on
 * the row view, and only the final row shows its extra empty view.
 */
package com.ralvivex.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.m.SelectItemModel;

import java.util.List;

public class SelectLevelAdapter extends BaseQuickAdapter<SelectItemModel,BaseViewHolder> {
    public SelectLevelAdapter(List<SelectItemModel> data) {
        super(R.layout.item_main_level,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectItemModel item) {
         final TextView type= (TextView) helper.getView(R.id.title173);
         // Both branches set the same 39dp size; only the drawable and text colour differ, white
         // on the selected background and dark grey otherwise.
         if(item.isSel()){
             RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)type.getLayoutParams();
             params.width= SizeUtils.dp2px(39.0f);
             params.height=SizeUtils.dp2px(39.0f);
             type.setLayoutParams(params);
             type.setBackgroundResource(R.drawable.bg_main_level_selected);
             type.setTextColor(Color.parseColor("#ffffffff"));
         }else{
             RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)type.getLayoutParams();
             params.width= SizeUtils.dp2px(39.0f);
             params.height=SizeUtils.dp2px(39.0f);
             type.setLayoutParams(params);
             type.setBackgroundResource(R.drawable.bg_main_level_unselected);
             type.setTextColor(Color.parseColor("#ff333333"));
         }
        type.setText(item.getName());
        // Stores the model under the viewHolderModel tag so code holding only the row view can
        // read the model back.
        helper.itemView.setTag(R.id.viewHolderModel,item);
        View emptyView=helper.getView(R.id.empty_view139);
        // With five items only layout position 4 shows the empty view; every other row sets it to
        // GONE so a recycled row never keeps it.
        if(helper.getLayoutPosition()==getData().size()-1) {
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
    }
}
