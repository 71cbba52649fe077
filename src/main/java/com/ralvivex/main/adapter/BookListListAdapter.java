/*
 * Binds book-series items from the GraphQL book list query into item_book_series_list rows: a
 * Fresco cover, the title, the subtitle and the book count. It also offers a Glide helper for
 * images with rounded corners.
 */
package com.ralvivex.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.graphql.GetBookListListQuery;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.jalmetro.common.app.GlideApp;
import com.jalmetro.common.log.AppLog;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BookListListAdapter extends BaseQuickAdapter<GetBookListListQuery.Book,BaseViewHolder>{
    public BookListListAdapter() {
        super(R.layout.item_book_series_list);
    }

    /**
     * Loads setUri, with the ApiClient prefix added, into imageView through Glide, rounding the
     * corners by ps pixels and using dps as both placeholder and error image. A null or empty URI,
     * or an exception while the load is being started, sets dps directly.
     */
    public void loadUnfullUrl4RoundedCorners(String setUri, View context, int dps, int ps, ImageView imageView) {
        if (!TextUtils.isEmpty(setUri)) {
            try {
                // The request is sized to the view's current width and height, so the view is
                // expected to be laid out before this call.
                GlideApp.with(context).asDrawable()
                        .load(ApiClient.prependUrlPrefix(setUri))
                        .placeholder(dps)
                        .error(dps)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(new RoundedCornersTransformation(ps,0, RoundedCornersTransformation.CornerType.ALL))
                        .override(imageView.getWidth(),imageView.getHeight())
                        .into(imageView);
            } catch (Exception e) {
                if (imageView != null)
                    imageView.setImageResource(dps);

                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        } else {
            if (imageView != null)
                imageView.setImageResource(dps);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GetBookListListQuery.Book item) {
        SimpleDraweeView coverIv = ((SimpleDraweeView)helper.getView(R.id.cover));
        // The cover URL is passed through ImageUrlUtils.cropUrl with 160 and 100 before Fresco
        // loads it.
        coverIv.setImageURI(ImageUrlUtils.cropUrl(item.data().bookListModel().cover(),160,100));
        helper.setText(R.id.tv_book_title138,item.data().bookListModel().name())
                .setText(R.id.tv_book_subTitle138,item.data().bookListModel().subTitle());
        TextView textView= helper.getView(R.id.tv_book_num137);
        // -1 hides the book count
        if(item.data().bookListModel().totalBooks()== -1){
            textView.setVisibility(View.GONE);
        }else{
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.data().bookListModel().totalBooks()+ "");
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
