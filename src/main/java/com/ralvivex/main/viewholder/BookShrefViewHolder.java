/*
 * Binds one BookShrefData cover card in a grid and keeps its selection mark in step with the
 * owning BookShrefPageFragment. bind() sizes the card to the screen, loads the cover, toggles the
 * VIP badge and links the data back to this holder through a weak reference; unbind() breaks that
 * link. updateSelectState() reads the fragment's getManager() flag and the item's isIssel() each
 * time it runs, so it can be called again after either changes without a full rebind.
 */
package com.ralvivex.main.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.fragment.BookShrefPageFragment;
import com.ralvivex.main.m.BookShrefData;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.jalmetro.common.app.GlideApp;
import com.jalmetro.common.layout.ViewLayoutBuilder;

import java.lang.ref.WeakReference;

public class BookShrefViewHolder extends RecyclerView.ViewHolder {
    /**
     * Weak so that a holder kept in the RecyclerView pool does not keep the fragment reachable;
     * updateSelectState() does nothing once the reference has been cleared.
     */
    WeakReference<BookShrefPageFragment> fragmentRef;
    private BookShrefData data;
    public BookShrefViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_bookshref,null));
    }

    /**
     * Clears the back-reference set in bind() before dropping the data, so the data object no
     * longer points at a holder that may be rebound to another item.
     */
    public void unbind() {
        if (data != null) {
            data.setViewHolder(null);
        }
        data = null;
    }

    public void bind(BookShrefData data, WeakReference<BookShrefPageFragment> fragmentRef) {
        this.fragmentRef = fragmentRef;
        this.data = data;
        // Links the data to this holder through a weak reference; unbind() sets it back to null.
        this.data.setViewHolder(new WeakReference<>(this));
        CardView mCardView = itemView.findViewById(R.id.card200);
        // Five cards across when DeviceUtils.isTablet() is true, three otherwise. For example, screen_width 1080
        // and mpadding 200 give 176 px per card.
        if (DeviceUtils.isTablet()) {
            int screen_width = ScreenUtils.getScreenWidth();
            int mpadding = SizeUtils.dp2px(100.0F);
            int item_width = (screen_width - mpadding)/5;
            ViewLayoutBuilder builder = new ViewLayoutBuilder<>(mCardView);
            builder.updateSize(item_width,0);
            builder.apply();
        } else {
            int screen_width = ScreenUtils.getScreenWidth();
            int mpadding = SizeUtils.dp2px(60.0F);
            int item_width = (screen_width - mpadding)/3;
            ViewLayoutBuilder builder = new ViewLayoutBuilder<>(mCardView);
            builder.updateSize(item_width,0);
            builder.apply();
        }

        SimpleDraweeView mImageView = itemView.findViewById(R.id.cover200);
        ImageView vipTextView = itemView.findViewById(R.id.vip_book10);
        mImageView.setImageURI(ImageUrlUtils.cropUrl(data.getCover(),101,135));
        // Both branches set visibility, so a reused row never keeps the badge of its previous
        // item.
        if (data.getBookVip() == 1) {
            vipTextView.setVisibility(View.VISIBLE);
        } else {
            vipTextView.setVisibility(View.GONE);
        }

        updateSelectState();

        itemView.setOnClickListener(new ShrefItemClickListener(this,data));
    }

    public void updateSelectState() {
        if (fragmentRef.get() != null) {
            ImageView selectView = itemView.findViewById(R.id.select200);
            // When getManager() is true, the mark is shown. Unselected items get a blank image and
            // selected ones get ic_green_calendar. When getManager() is false, the mark is hidden.
            if (fragmentRef.get().getManager()) {
                selectView.setVisibility(View.VISIBLE);
                if (!data.isIssel()) {
                    GlideApp.with(selectView)
                            .clear(selectView);
                } else {
                    GlideApp.with(selectView)
                            .load(R.drawable.ic_green_calendar)
                            .into(selectView);
                }
            } else {
                selectView.setVisibility(View.GONE);
            }
        }
    }
}
