/*
 * Shows SelectItemModel entries as titles in R.layout.item_selectitem, giving selected entries
 * their own colour and outline and showing an extra empty view only under the last row.
 */
package com.ralvivex.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.m.SelectItemModel;

import java.util.List;

public class SelectItemAdapter extends BaseQuickAdapter<SelectItemModel, BaseViewHolder> {


    public SelectItemAdapter(List<SelectItemModel> data) {
        super(R.layout.item_selectitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectItemModel item) {
        TextView title = helper.getView(R.id.title173);
        // Both branches set the text colour and the background, so a recycled row switches cleanly
        // between the selected and plain looks.
        if (item.isSel()) {
            title.setTextColor(Color.parseColor("#6F5FA8"));
            title.setBackgroundResource(R.drawable.shape_rectangle_ffc602_stroke_1dp);
        } else {
            title.setTextColor(Color.parseColor("#333333"));
            title.setBackground(null);
        }
        title.setText(item.getName());
        // Stores the model on the row view under R.id.viewHolderModel, so it can be read back from
        // the view alone.
        helper.itemView.setTag(R.id.viewHolderModel, item);

        View emptyView = helper.getView(R.id.empty_view139);
        // Only the row at position size - 1 shows the empty view; with 5 items, row 4 does.
        if(helper.getLayoutPosition() == getData().size() - 1){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
    }
}
