package com.ralvivex.main.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BookListItemModel;
import com.ralvivex.main.utils.ImageUrlUtils;

/**
 * Grid cell for one book in a level list; child views are looked up again on every bind.
 */
public class BookListLeveBookItemViewHolder extends RecyclerView.ViewHolder {
    public BookListLeveBookItemViewHolder(View itemView) {
        super(itemView);
    }

    public static BookListLeveBookItemViewHolder create(Context context) {
        BookListLeveBookItemViewHolder holder = new BookListLeveBookItemViewHolder(View.inflate(context, R.layout.item_allbook,null));
        return holder;
    }

    public void bindBook(BookListItemModel bookListItemModel, int classId, int levelId) {
        ConstraintLayout layout172 = itemView.findViewById(R.id.layout172);
        SimpleDraweeView mImageView = itemView.findViewById(R.id.cover172);
        TextView checkTextView = itemView.findViewById(R.id.readed172);
        TextView nameTextView = itemView.findViewById(R.id.name172);
        ImageView vipTextView = itemView.findViewById(R.id.vip_book);

        int screen_width = itemView.getResources().getDisplayMetrics().widthPixels;
        // Cell is a third of the screen wide and 1.55 times that tall, truncated: a 1080 px screen
        // gives 360 by 558 px.
        int layout_width = screen_width/3;
        int layout_height = Float.valueOf(layout_width*1.55f).intValue();
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(layout_width,layout_height);
        layout172.setLayoutParams(layoutParams);
        String cover = bookListItemModel.getCover();
        mImageView.setImageURI(ImageUrlUtils.cropUrl(cover, 105, 140));
        String name = bookListItemModel.getName();
        // Text is only set for a non-empty name; otherwise the view keeps what it showed before.
        if (!TextUtils.isEmpty(name)) {
            nameTextView.setText(name);
        }

        // The marker shows for unread books and is hidden once read.
        if (bookListItemModel.isReaded()) {
            checkTextView.setVisibility(View.GONE);
        } else {
            checkTextView.setVisibility(View.VISIBLE);
        }

        // A new listener on each bind carries this book and its class and level ids.
        itemView.setOnClickListener(new BookItemClickListener(this,bookListItemModel, classId, levelId));

        // Any positive vip value shows the badge; zero or below hides it.
        if (bookListItemModel.getVip() > 0) {
            vipTextView.setVisibility(View.VISIBLE);
        } else {
            vipTextView.setVisibility(View.GONE);
        }
    }


}
