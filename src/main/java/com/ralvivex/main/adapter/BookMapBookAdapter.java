/*
 * Binds one book of a road-map page: cover, status badge, a left or right layout chosen by parity,
 * a "today" label and an animated marker on the current day's book. The current day comes from
 * setNowDay; -1 selects the reversed map mode, in which parity follows the adapter position and a
 * tap opens the fragment's dialog instead of the book. The view of the book matching the current
 * day is kept in nowBook for the outer adapter to fetch.
 */
package com.ralvivex.main.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.mvp.bean.BookRoadMapBean;
import com.ralvivex.main.new_study.StudyFragment;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.jalmetro.common.BuglyAppLike;

public class BookMapBookAdapter extends BaseQuickAdapter<BookRoadMapBean.RecordsBean,BaseViewHolder> {
    private int pageIndex;
    private StudyFragment fragment;
    private int nowDay;
    private ImageView nowBook;

    public BookMapBookAdapter() {
        super(R.layout.item_book_map_book);
    }

    public ImageView getNowBook(){
        return nowBook;
    }

    public void setFragment(StudyFragment fragment){
        this.fragment = fragment;
    }

    public void setNowDay(int day){
            this.nowDay = day;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BookRoadMapBean.RecordsBean item) {
        SimpleDraweeView ivBook = helper.getView(R.id.iv_book);
        ImageView ivNowAnim = helper.getView(R.id.iv_now_anim);
        ImageView ivBookLock = helper.getView(R.id.iv_book_lock);
        TextView tvTodayStudy1 = helper.getView(R.id.tv_today_study1);
        TextView tvPunched = helper.getView(R.id.tv_punched);
        TextView tvStudyed = helper.getView(R.id.tv_studyed);
        TextView tvTodayStudy2 = helper.getView(R.id.tv_today_study2);
        if(TextUtils.isEmpty(item.getBookCover())){
            // INVISIBLE rather than GONE keeps the cover's space so the row layout does not
            // collapse for an empty slot.
            ivBook.setVisibility(View.INVISIBLE);
            ivBookLock.setVisibility(View.GONE);
            ivBookLock.setVisibility(View.GONE);
            tvPunched.setVisibility(View.GONE);
            tvStudyed.setVisibility(View.GONE);
        }else{
            ivBook.setVisibility(View.VISIBLE);
            ivBook.setImageURI(ImageUrlUtils.cropUrl(item.getBookCover(),90,120));
            // Only "lock", "complete" and "study" show a badge; any other status hides all three.
            if("lock".equals(item.getStatus())){
                ivBookLock.setVisibility(View.VISIBLE);
                tvPunched.setVisibility(View.GONE);
                tvStudyed.setVisibility(View.GONE);
            }else if("complete".equals(item.getStatus())){
                tvStudyed.setVisibility(View.GONE);
                ivBookLock.setVisibility(View.GONE);
                tvPunched.setVisibility(View.VISIBLE);
            }else if("study".equals(item.getStatus())){
                ivBookLock.setVisibility(View.GONE);
                tvPunched.setVisibility(View.GONE);
                tvStudyed.setVisibility(View.VISIBLE);
            }else{
                ivBookLock.setVisibility(View.GONE);
                tvPunched.setVisibility(View.GONE);
                tvStudyed.setVisibility(View.GONE);
            }
        }

        LinearLayout v1 = helper.getView(R.id.v_1);
        LinearLayout v2 = helper.getView(R.id.v_2);
        // In normal mode the day number drives the zig-zag so the sides stay fixed by day; in -1
        // mode the adapter position is used instead.
        int position = nowDay != -1 ? item.getDays() : helper.getAdapterPosition();
        // Even values show layout v2 and odd values layout v1, each with its own "today" label.
        if(position % 2 == 0){
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.VISIBLE);

            // The label sits on the book after the current day: with nowDay 3 it shows on the book
            // whose days is 4, and never when nowDay is 0 or -1.
            if(nowDay > 0 && nowDay == item.getDays() - 1){
                tvTodayStudy2.setVisibility(View.VISIBLE);
            }else{
                tvTodayStudy2.setVisibility(View.GONE);
            }
        }else{
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.GONE);

            if(nowDay > 0 && nowDay == item.getDays() - 1){
                tvTodayStudy1.setVisibility(View.VISIBLE);
            }else{
                tvTodayStudy1.setVisibility(View.GONE);
            }
        }

        // The marker appears only when nowDay is a positive day equal to the item's days, for
        // example nowDay 3 marks the book with days 3.
        if(nowDay == -1 || nowDay != item.getDays() || nowDay == 0) {
            ivNowAnim.setImageDrawable(null);
            ivNowAnim.setVisibility(View.GONE);
        }else {
            // If several bound books match, the last one bound wins.
            nowBook = ivBook;
            ivNowAnim.setImageResource(R.drawable.bg_home_course);
            ivNowAnim.setVisibility(View.VISIBLE);
            // The drawable set just above must be an animation-list for this cast to succeed.
            AnimationDrawable animCannonball = (AnimationDrawable) ivNowAnim.getDrawable();
            animCannonball.start();
        }

        // Cleared first so a recycled row of a locked or empty book does not keep a listener from
        // its earlier item.
        ivBook.setOnClickListener(null);
        if (!TextUtils.isEmpty(item.getStatus())){
            if (!item.getStatus().equals("lock")){
                ivBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In -1 mode a tap shows the fragment's dialog; if the fragment is null it
                        // falls through to opening the book.
                        if(nowDay == -1 && fragment != null){
                            fragment.showSvipDialog();
                        }else {
                            Route.ToBookStudyActivity(BuglyAppLike.getAppContext(), item.getBookId(), item.getBookType(), String.valueOf(item.getBookVersion()),"roadmap");
                        }
                    }
                });

            }
        }
    }
}
