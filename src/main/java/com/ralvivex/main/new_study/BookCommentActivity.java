/*
 * Shows a book rating screen: a background, the cropped book cover, and a vertical list of five
 * fixed rating choices from 5 stars down to 1. The book id and cover URL come from the launching
 * Intent. The list is filled before the adapter is created, so addData receives all five items at
 * once. Back taps and item taps are handled by separate listener classes that are given this
 * activity.
 */
package com.ralvivex.main.new_study;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.adapter.BookStarAdapter;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.mvp.bean.BookStarBean;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.utils.ResourceUriUtils;

import java.util.ArrayList;
import java.util.List;

public class BookCommentActivity extends BaseActivity {
    @BindView(R.id.iv_bg10)
    SimpleDraweeView ivBg10;
    @BindView(R.id.iv_back10)
    ImageView ivBack10;
    @BindView(R.id.iv_cover)
    SimpleDraweeView ivCover;
    @BindView(R.id.lv_start)
    RecyclerView lvStart;
    int bookId;
    String coverUrl;
    private BookStarAdapter adapter;
    List<BookStarBean> starList = new ArrayList<>();
    /**
     * Package-private, so classes in this package can reach them; selectedIndex starts at -1 and
     * defaultStar at 5.
     */
    int selectedIndex = -1;
    int defaultStar = 5;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_comment);
        ButterKnife.bind(this);
        init();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUI();
    }
    
    private void init() {
        ivBg10.setImageURI(ResourceUriUtils.toUri(this, R.mipmap.ic_study_report_bg));
        // Missing extras give a bookId of 0 and a null cover URL.
        bookId = getIntent().getIntExtra("bookId", 0);
        coverUrl = getIntent().getStringExtra("cover");
        // The crop size is 176 by 235 dp, converted to pixels for the current screen density.
        ivCover.setImageURI(ImageUrlUtils.cropUrl(coverUrl, com.blankj.utilcode.util.SizeUtils.dp2px(176.0F), com.blankj.utilcode.util.SizeUtils.dp2px(235.0F)));
        // The back icon receives this click listener.
        ivBack10.setOnClickListener(new BookCommentBackClickListener(this));
        // Must run before addData, because the list is handed to the adapter only once, here.
        addSampleComments();
        adapter = new BookStarAdapter();
        adapter.addData(starList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lvStart.setLayoutManager(layoutManager);
        lvStart.setAdapter(adapter);
        // Item taps go to a listener that holds this activity.
        adapter.setOnItemClickListener(new BookCommentItemClickListener(this));
    }
    
    /**
     * Appends five entries in falling star order, 5 down to 1, each paired with its English label;
     * calling it again would append five more.
     */
    private void addSampleComments() {
        BookStarBean bookStarBean;
        bookStarBean = new BookStarBean();
        bookStarBean.setComment("Excellent");
        bookStarBean.setStar(5);
        starList.add(bookStarBean);
        
        bookStarBean = new BookStarBean();
        bookStarBean.setComment("Great");
        bookStarBean.setStar(4);
        starList.add(bookStarBean);
        
        bookStarBean = new BookStarBean();
        bookStarBean.setComment("Good");
        bookStarBean.setStar(3);
        starList.add(bookStarBean);
        
        bookStarBean = new BookStarBean();
        bookStarBean.setComment("It\'s ok.");
        bookStarBean.setStar(2);
        starList.add(bookStarBean);
        
        bookStarBean = new BookStarBean();
        bookStarBean.setComment("Not good.");
        bookStarBean.setStar(1);
        starList.add(bookStarBean);
    }
}
