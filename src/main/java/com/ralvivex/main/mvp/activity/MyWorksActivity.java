/*
 * Works screen with a tab strip over a pager whose pages come from MyWorkAdapter. onCreate
 * inflates the layout and binds the views, then configures the pager and tabs. The manage button
 * toggles an edit mode held in the activity and passes it to the fragments at pages 0 and 1 when
 * they exist.
 */
package com.ralvivex.main.mvp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvivex.main.R;
import com.ralvivex.main.adapter.MyWorkAdapter;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.fragment.MyTraceWorkFragment;
import com.ralvivex.main.fragment.MyWorkFragment;
import com.ralvivex.main.view.slidingTab.SlidingTabLayout;

public class MyWorksActivity extends BaseActivity {

    @BindView(7911)
    TextView mManage;
    @BindView(6951)
    TextView mDelete;
    @BindView(9024)
    SlidingTabLayout mTabLayout;
    @BindView(9700)
    ViewPager mViewPager;

    private MyWorkAdapter adapter;
    /**
     * Edit mode flag; it starts false and is flipped by each manage press.
     */
    private boolean editing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_works);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setCurrentItem(0, false);
        adapter = new MyWorkAdapter(getSupportFragmentManager(), this);
        mViewPager.setAdapter(adapter);
        mTabLayout.setDistributeEvenly(true);
        mTabLayout.setDividerColors(ContextCompat.getColor(this, android.R.color.transparent));
        // SizeUtils.dp2px converts dp to whole pixels for the text padding and indicator padding.
        mTabLayout.setTextPaddingBottom(com.blankj.utilcode.util.SizeUtils.dp2px(4.0F));
        mTabLayout.setSelectedIndicatorPadding(com.blankj.utilcode.util.SizeUtils.dp2px(60.0F));
        mTabLayout.setSelectedIndicatorColors(ContextCompat.getColor(this, R.color.colorPrimary));
        mTabLayout.setHasBottomBorder(false);
        mTabLayout.setTabViewTextColor(ContextCompat.getColorStateList(this, R.color.sliding_tab_text));
        mTabLayout.setViewPager(mViewPager);
    }

    @OnClick({6548, 7911})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.manage) {
            toggleEdit();
        }
    }

    private void toggleEdit() {
        // The adapter lookup may give null for a page not yet created. The casts expect a
        // MyTraceWorkFragment at page 1 and a MyWorkFragment at page 0; any other type would throw
        // ClassCastException.
        MyTraceWorkFragment myTraceWorkFragment = (MyTraceWorkFragment) adapter.getFragment(1);
        MyWorkFragment myWorkFragment = (MyWorkFragment) adapter.getFragment(0);
        if (!editing) {
            editing = true;
            mManage.setText(getString(R.string.cancel));
        } else {
            mManage.setText(getString(R.string.manage));
            editing = false;
        }
        // Both fragments receive the same flag through their editPictureBook methods after the
        // label is updated.
        if (myTraceWorkFragment != null) {
            myTraceWorkFragment.editPictureBook(editing);
        }
        if (myWorkFragment != null) {
            myWorkFragment.editPictureBook(editing);
        }
    }
}
