/*
 * Collection screen with a title taken from the launching intent and a tab strip over a two-page
 * pager of picture-book and others'-work fragments. onCreate inflates the layout, colours the
 * status bar and binds views with ButterKnife before initView builds the pager, so the views exist
 * when initView uses them. The manage button toggles an edit mode kept in this activity. Each
 * toggle flips the flag, relabels the button and passes the new state to whichever of the two
 * fragments exist; the adapter finds those fragments through the fragment manager's tags.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.fragment.PictureBookFragment;
import com.ralvivex.main.fragment.RecordingFragment;
import com.ralvivex.main.fragment.TracingFragment;
import com.ralvivex.main.utils.StatusBarUtils;
import com.ralvivex.main.view.slidingTab.SlidingTabLayout;

public class MyCollectionActivity extends BaseActivity {
    @BindView(6548)
    ImageView mBack;
    @BindView(9024)
    SlidingTabLayout mTabLayout;
    @BindView(9700)
    ViewPager mViewPager;
    @BindView(7911)
    TextView mManage;
    @BindView(9295)
    TextView mTvCollectionTitle;
    private CollectionPagerAdapter pagerAdapter;

    /**
     * Edit mode flag. It is false until the manage button is first pressed and is shared with both
     * pages through toggleEdit.
     */
    private boolean editing;

    /**
     * dp转px
     *
     * @param dpVal    dp
     * @param resource Resources
     * @return px
     */
    private float dpToPx(float dpVal, Resources resource) {
        // Multiplies by the display density, so 4 dp on a density of 2.0 gives 8.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, resource.getDisplayMetrics());
    }

    private void initView() {
        // A missing "title" extra gives null, which the TextView shows as an empty title.
        String title=getIntent().getStringExtra("title");
        mTvCollectionTitle.setText(title);
        // With two pages and a limit of one, the page beside the current one is kept alive, so
        // both fragments normally exist when toggleEdit runs.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setCurrentItem(0, false);
        pagerAdapter = new CollectionPagerAdapter(getSupportFragmentManager(), this);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setDistributeEvenly(true);
        mTabLayout.setDividerColors(ContextCompat.getColor(this, android.R.color.transparent));
        mTabLayout.setTextPaddingBottom(dpToPx(4, getResources()));
        mTabLayout.setSelectedIndicatorPadding(dpToPx(60, getResources()));
        mTabLayout.setSelectedIndicatorColors(ContextCompat.getColor(this, R.color.colorPrimary));
        mTabLayout.setHasBottomBorder(false);
        mTabLayout.setTabViewTextColor(ContextCompat.getColorStateList(this, R.color.sliding_tab_text));
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.colorPrimaryDark), 0);
        ButterKnife.bind(this);
        initView();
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
        // getFragment returns null for a page whose fragment has not been added yet, hence the
        // null checks below.
        PictureBookFragment pictureBookFragment = (PictureBookFragment) pagerAdapter.getFragment(0);
        RecordingFragment recordingFragment = (RecordingFragment) pagerAdapter.getFragment(1);
        if (!editing) {
            editing = true;
            mManage.setText(getString(R.string.cancel));
        } else {
            mManage.setText(getString(R.string.manage));
            editing = false;
        }
        // A fragment that does not exist yet is skipped and is not told the current mode.
        if (pictureBookFragment != null) {
            pictureBookFragment.editPictureBook(editing);
        }
        if (recordingFragment != null) {
            recordingFragment.editRecoding(editing);
        }
    }

    /**
     * Pager adapter with a fixed two pages that can also look up fragments it has already created
     * by their tag.
     */
    private class CollectionPagerAdapter extends FragmentPagerAdapter {
        private Context context;
        FragmentManager mFragmentManager;

        public CollectionPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
            this.mFragmentManager = fm;
        }

        public Fragment getFragment(int position) {
            // FragmentPagerAdapter tags each fragment as "android:switcher:<pager id>:<item id>",
            // and the item id defaults to the position. This lookup therefore finds the fragment
            // at that position, or null if it has not been added.
            String name = "android:switcher:" + R.id.viewPager + ":" + position;
            Fragment fragment = mFragmentManager.findFragmentByTag(name);
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Positions outside 0 to 2 give null, and the pager only asks for 0 and 1 because
            // getCount returns 2.
            switch (position) {
                case 0:
                    fragment=new PictureBookFragment();
                    break;
                case 1:
                    fragment=new RecordingFragment();
                    break;
                case 2:
                    fragment=new TracingFragment();
                    break;
                default:
                    fragment = null;
            }
            return fragment;
        }


        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Only the two shown pages have titles; other positions fall back to the base adapter,
            // which returns null.
            switch (position) {
                case 0:
                    return getString(R.string.official_picture_book);
                case 1:
                    return getString(R.string.others_work);
                default:
                    return super.getPageTitle(position);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @Override
    protected void setStatusBar() {
        // Sets the same colour as onCreate and then makes the status bar translucent.
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.colorPrimaryDark), 0);
        StatusBarUtils.setTranslucentStatusBar(this);
    }
}
