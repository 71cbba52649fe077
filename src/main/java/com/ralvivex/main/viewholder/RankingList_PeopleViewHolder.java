/*
 * Draws one ranking row: position, avatar, name, a two-line count, gender and VIP icons. create()
 * inflates the row at full width and a fixed height. bind() forwards to bindItem() with isSingle
 * true, and bindItem() hides the row for a null item or a non-positive index before filling it.
 * The count column comes from buildCountText(), which styles only its first line.
 */
package com.ralvivex.main.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.m.RankingItemModel;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.utils.VipUtils;
import com.jalmetro.common.layout.ViewLayoutBuilder;

public class RankingList_PeopleViewHolder  extends RecyclerView.ViewHolder{
    public RankingList_PeopleViewHolder(View itemView) {
        super(itemView);
    }

    public static RankingList_PeopleViewHolder create(Context context) {
        View view = View.inflate(context, R.layout.view_rankinglist_listitem,null);
        ViewLayoutBuilder viewLayoutBuilder = new ViewLayoutBuilder<>(view);
        // Width -1 matches the parent; height is SizeUtils.dp2px(70.0F).
        viewLayoutBuilder.updateSize(-1, SizeUtils.dp2px(70.0F));
        viewLayoutBuilder.apply();
        RankingList_PeopleViewHolder holder = new RankingList_PeopleViewHolder(view);
        return holder;
    }

    public void bind(RankingItemModel rankingItem) {
        bindItem(rankingItem,true);
    }

    public void bindItem(RankingItemModel rankingItem,boolean isSingle) {
        // Only items with an index of 1 or more are shown. The row is made visible again
        // explicitly because a reused row may have been hidden.
        if (rankingItem == null || rankingItem.getIdx() <= 0) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        TextView indexView = itemView.findViewById(R.id.idx153);
        SimpleDraweeView headView = itemView.findViewById(R.id.head153);
        TextView nameView = itemView.findViewById(R.id.name153);
        TextView countView = itemView.findViewById(R.id.day153);
        ImageView vipIcon = itemView.findViewById(R.id.vip_icon141);
        ImageView gender = itemView.findViewById(R.id.gender);
        String indexText;
        // Indexes above 99 collapse to "99+": 7 shows "7", 150 shows "99+".
        if (rankingItem.getIdx() > 99) {
            indexText = "99+";
        } else {
            indexText = String.valueOf(rankingItem.getIdx());
        }
        String name = rankingItem.getName();
        String headPhoto = rankingItem.getAvatar();
        CharSequence count = buildCountText(rankingItem.getCount(),rankingItem.getHouzhun());
        indexView.setText(indexText);
        headView.setImageURI(ImageUrlUtils.cropUrl(headPhoto,44,44));
        nameView.setText(name);
        countView.setText(count);
        // isSingle false gives the row a light grey #f8f8f8 background; true removes any
        // background.
        if (isSingle) {
            itemView.setBackground(null);
        } else {
            itemView.setBackground(new ColorDrawable(Color.parseColor("#f8f8f8")));
        }

        gender.setVisibility(View.VISIBLE);
        // Gender 0 selects the boy drawable; every other value selects the girl drawable.
        if(rankingItem.getGender()==0) {
            gender.setImageResource(R.drawable.boy);
        } else {
            gender.setImageResource(R.drawable.girl);
        }

        // VipUtils decides VIP status and level from getType(); level 1 gets vip_icon, other
        // levels ic_svip_tag. Non-VIP types 1 and 3 show no_vip_icon, and any other type leaves
        // the icon as the previous binding set it.
        if (VipUtils.isVip(Integer.valueOf(rankingItem.getType()))) {
            vipIcon.setVisibility(View.VISIBLE);
            if (VipUtils.getVipLevel(Integer.valueOf(rankingItem.getType()))==1){
                vipIcon.setImageResource(R.drawable.vip_icon);
            } else {
                vipIcon.setImageResource(R.drawable.ic_svip_tag);
            }
        } else if(rankingItem.getType()==1||rankingItem.getType()==3){
            vipIcon.setVisibility(View.VISIBLE);
            vipIcon.setImageResource(R.drawable.no_vip_icon);
        }

        // Class type 1 hides both icons whatever was decided above, so this check must stay after
        // them.
        if (rankingItem.getClassType() == 1){
            vipIcon.setVisibility(View.GONE);
            gender.setVisibility(View.GONE);

        }


    }


    /**
     * Joins count and guanqia with a newline and colours the count #FF970D at 18 dp. For "12" and
     * "x" the text is "12\nx" and both spans cover indices 0–2. count must not be null, since its
     * length bounds the spans.
     */
    public CharSequence buildCountText(String count,String guanqia) {
        String text = count+"\n"+ guanqia;
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF970D"));
        spannableString.setSpan(foregroundColorSpan,0,count.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);  // 数字金黄色

        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(18,true);
        spannableString.setSpan(absoluteSizeSpan,0,count.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);  // 数字字体大小

    return  spannableString;
    }
}
