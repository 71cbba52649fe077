/*
 * Provides a RecyclerView row that shows one BookListItemModel's title: create() inflates
 * item_booklisttitle without a parent, and bindTitle() fills its title177 text view.
 */
package com.ralvivex.main.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BookListItemModel;

public class BookListLeveTitleViewHolder extends RecyclerView.ViewHolder {
    public BookListLeveTitleViewHolder(View itemView) {
        super(itemView);
    }

    public static BookListLeveTitleViewHolder create(Context context) {
        BookListLeveTitleViewHolder holder = new BookListLeveTitleViewHolder(View.inflate(context, R.layout.item_booklisttitle,null));
        return holder;
    }

    public void bindTitle(BookListItemModel bookListItemModel) {
        TextView titleView = itemView.findViewById(R.id.title177);
        String title = bookListItemModel.getTitle();
        // A null or empty title skips setText, so a reused row keeps the text from its previous
        // binding.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }
}
