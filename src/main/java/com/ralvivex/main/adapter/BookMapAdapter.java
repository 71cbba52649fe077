/*
 * Binds each page of a book road map to a card whose background image and height depend on the
 * page's place and its number of books, and nests a BookMapBookAdapter list inside each card for
 * the books themselves. The owner sets the fragment, the current day and the row height before
 * binding, and these values are handed to every inner adapter. A current day of -1 flips the inner
 * lists to a reversed, end-anchored layout. A fresh inner adapter replaces the field on each bind,
 * so getNowBook reflects the most recently bound page.
 */
package com.ralvivex.main.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BookRoadMapBean;
import com.ralvivex.main.new_study.StudyFragment;
import com.jalmetro.common.BuglyAppLike;

public class BookMapAdapter extends BaseQuickAdapter<BookRoadMapBean,BaseViewHolder> {
    /**
     * Backgrounds cycle by page index modulo 3, for example page 4 gives 4 % 3 = 1 and uses
     * ic_card_map1.
     */
    private int[] bgResId = new int[]{R.mipmap.ic_card_map3,R.mipmap.ic_card_map1,R.mipmap.ic_card_map2};
    private LinearLayoutManager layoutManager;
    private BookMapBookAdapter bookAdapter;
    private int beginImg = R.mipmap.ic_card_map_begin;
    private int endImg = R.mipmap.ic_card_map_end;
    private int pageIndex;
    private StudyFragment fragment;
    private int nowDay;
    private ImageView nowBook;
    /**
     * Default full card height, replaced by ten row heights once setVheight is called.
     */
    private int dp1200 = SizeUtils.dp2px(1200.0F);
    private int vheight;

    public BookMapAdapter() {
        super(R.layout.item_book_map);

        bookAdapter = new BookMapBookAdapter();
    }

    public ImageView getNowBook(){
        // Reads from the inner adapter of the last bound card, which holds the view of the current
        // day's book if that card contained it.
        return bookAdapter != null ? bookAdapter.getNowBook() : null;
    }

    public void setFragment(StudyFragment fragment){
        this.fragment = fragment;
    }

    public void setNowDay(int day){
        this.nowDay = day;
    }

    public void setVheight(int vh){
        this.vheight = vh;
        // A full card is ten rows tall, so with vh = 120 a full card is 1200 px.
        dp1200 = 10*vheight;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookRoadMapBean item) {
        RecyclerView lvCardMapBook = helper.getView(R.id.lv_card_map_book);
        ImageView ivCloud = helper.getView(R.id.iv_cloud);
        // Each card gets its own layout manager because a RecyclerView cannot share one with
        // another list.
        layoutManager = new LinearLayoutManager(BuglyAppLike.getAppContext());
        lvCardMapBook.setLayoutManager(layoutManager);
        lvCardMapBook.setFocusable(false);
        lvCardMapBook.setFocusableInTouchMode(false);
        final ImageView ivBg = helper.getView(R.id.iv_bg);

        // A new inner adapter per bind keeps a recycled card from showing the books of the page it
        // held before.
        bookAdapter = new BookMapBookAdapter();
        bookAdapter.setFragment(fragment);
        bookAdapter.setNowDay(nowDay);
        // With day -1 the list is reversed and stacked from the end, so its first record sits at
        // the bottom.
        if(nowDay == -1){
            layoutManager.setStackFromEnd(true);
            layoutManager.setReverseLayout(true);
        }else{
            layoutManager.setStackFromEnd(false);
            layoutManager.setReverseLayout(false);
        }
        bookAdapter.addData(item.getRecords());
        bookAdapter.setPageIndex(item.getPageIndex());
        lvCardMapBook.setAdapter(bookAdapter);


        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBg.getLayoutParams();

        // Page 0 shows the start artwork and page 36 the end artwork, both at full height; every
        // other page uses the cycling backgrounds.
        if(item.getPageIndex()==0){
            Glide.with(BuglyAppLike.getAppContext()).load(beginImg).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivBg);
            if(nowDay == -1){
                ivCloud.setVisibility(View.VISIBLE);
            }else{
                ivCloud.setVisibility(View.GONE);
            }
            layoutParams.height = dp1200;
            ivBg.setLayoutParams(layoutParams);
        }else if(item.getPageIndex()==36){
            ivCloud.setVisibility(View.GONE);
            Glide.with(BuglyAppLike.getAppContext()).load(endImg).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivBg);
            layoutParams.height = dp1200;
            ivBg.setLayoutParams(layoutParams);
        }else{
            // Pages with fewer than ten books get a shortened card and show the cloud overlay.
            if(item.getSize()<10){
                ivCloud.setVisibility(View.VISIBLE);
                Bitmap bmp = BitmapFactory.decodeResource(BuglyAppLike.getAppContext().getResources(),bgResId[item.getPageIndex() % bgResId.length]);
                // Integer division crops whole tenths from the top: a 1000 px bitmap with 4 books
                // drops 100 * 6 = 600 px and keeps the bottom 400 px.
                int cropBottom = bmp.getHeight()/10 * (10 - item.getSize());
                //裁剪成我们想要的
                Bitmap bottom_bmp = Bitmap.createBitmap(bmp, 0, cropBottom , bmp.getWidth(), bmp.getHeight() - cropBottom);

                Glide.with(BuglyAppLike.getAppContext()).load(bottom_bmp).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivBg);

                // This equals vheight * size, for example 1200 - 120 * 6 = 480 px for four books,
                // matching the kept share of the bitmap.
                layoutParams.height = dp1200 - vheight*(10 - item.getSize());
                ivBg.setLayoutParams(layoutParams);
            }else{
                ivCloud.setVisibility(View.GONE);
                Glide.with(BuglyAppLike.getAppContext()).load(bgResId[item.getPageIndex() % bgResId.length]).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivBg);
                layoutParams.height = dp1200;
                ivBg.setLayoutParams(layoutParams);
            }
        }
    }
}
