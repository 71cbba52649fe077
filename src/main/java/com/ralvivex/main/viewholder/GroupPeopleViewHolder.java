/*
 * Renders one group member as a tile whose geometry is all derived from the Size given to
 * create(). bind() sizes the root, avatar, name text and selection badge from size.getWidth(),
 * loads the avatar and labels the name. It then calls updateSelectState(), which can also be
 * called on its own after a PeopleItem's getIsSel() changes. headView, selectView and people are
 * public, so callers can read the bound member and its views from the holder.
 */
package com.ralvivex.main.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.m.PeopleItem;
import com.jalmetro.common.app.GlideApp;
import com.jalmetro.common.baseclass.Size;
import com.jalmetro.common.layout.ViewLayoutBuilder;

public class GroupPeopleViewHolder extends RecyclerView.ViewHolder {
    public ImageView headView;
    private TextView nameView;
    public ImageView selectView;
    public PeopleItem people;
    /**
     * Set only by create(); bind() reads it, so holders must come from create() rather than the
     * bare constructor.
     */
    private Size size;

    public GroupPeopleViewHolder(View itemView) {
        super(itemView);
        headView = itemView.findViewById(R.id.head145);
        nameView = itemView.findViewById(R.id.name145);
        selectView = itemView.findViewById(R.id.select145);
    }
    public static GroupPeopleViewHolder create(Context context, Size size) {
        View view = View.inflate(context, R.layout.im_people_item,null);
        GroupPeopleViewHolder holder = new GroupPeopleViewHolder(view);
        holder.size = size;
        return holder;
    }

    public void bind(PeopleItem people) {
        this.people = people;
        // A null item is stored and the views are left as they were.
        if (this.people == null) {
            return;
        }

        ConstraintLayout rootLayout = itemView.findViewById(R.id.root145);
        ViewGroup.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(size.getWidth(), size.getHeight());
        rootLayout.setLayoutParams(layoutParams);
        // 设置头像
        ViewLayoutBuilder headBuilder = new ViewLayoutBuilder<>(headView);
        // All dimensions scale with the tile width. For width 100 px the avatar is 70×70 and the
        // name text is 100/7 ≈ 14.3 px. The badge is 29×29 with a right margin of (int)(1000/148)
        // = 6.
        headBuilder.updateSize(size.getWidth()*7/10,size.getWidth()*7/10);
        headBuilder.apply();

        nameView.setTextColor(Color.parseColor("#333333"));
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX,size.getWidth()/7.0f);
        nameView.setPadding(0,10,0,0);

        ViewLayoutBuilder selectBuilder = new ViewLayoutBuilder<>(selectView);
        selectBuilder.updateSize(size.getWidth()*29/100,size.getWidth()*29/100);
        selectBuilder.setMargins(0,0,(int)(size.getWidth()*10.0f/148.0f),0);
        selectBuilder.apply();
        // 设置头像
        String headUrl = this.people.getHeadUrl();
        // Clearing first cancels any load still pending for this view from an earlier bind, so an
        // old avatar cannot arrive after the new one.
        GlideApp.with(headView)
                .clear(headView);
        if (!TextUtils.isEmpty(headUrl)) {
            GlideApp.with(headView)
                    .load(headUrl)
                    .circleCrop()
                    .placeholder(R.drawable.ic_default_avatar)
                    .into(headView);
        } else {
            GlideApp.with(headView)
                    .load(R.drawable.ic_default_avatar)
                    .into(headView);
        }

        String name = this.people.getName();
        if (!TextUtils.isEmpty(name)) {
            // Type 400 appends a parenthesised marker and colours only that suffix red: for "Ann"
            // the span runs from index 3 to the end.
            if (this.people.getType() == 400) {
                String markName = "群主";
                String labelName = name+"("+markName+")";
                SpannableString spannableString = new SpannableString(labelName);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                spannableString.setSpan(colorSpan,name.length(),spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                nameView.setText(spannableString);
            } else {
                nameView.setText(name);
            }
        } else {
            nameView.setText(null);
        }

        // The round badge background is built once per view and reused on later binds; its corner
        // radius, 0.29 × width, equals the badge side.
        if (selectView.getBackground() == null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(size.getWidth()*0.29f);
            gradientDrawable.setStroke(2,Color.parseColor("#CCCCCC"));
            gradientDrawable.setColor(Color.WHITE);

            selectView.setBackground(gradientDrawable);
            selectView.setPadding(1,1,1,1);
        }

        updateSelectState();
    }

    /**
     * getIsSel() 0 hides the badge. 1 shows it empty, so only the bordered background appears, and
     * 2 shows it with ic_finish. Other values leave it unchanged.
     */
    public void updateSelectState() {
        int selectSate = people.getIsSel();
        switch (selectSate) {
            case 0:
                selectView.setVisibility(View.GONE);
                break;
            case 1:
                selectView.setVisibility(View.VISIBLE);
                selectView.setImageDrawable(null);
                break;

            case 2:
                selectView.setVisibility(View.VISIBLE);
                GlideApp.with(selectView)
                        .load(R.drawable.ic_finish)
                        .into(selectView);
                break;
            default:break;
        }
    }

}
