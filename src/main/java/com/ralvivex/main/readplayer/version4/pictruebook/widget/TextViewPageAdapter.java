/*
 * Pages a ViewPager through lines of text, one page per non-empty string, inflating a layout whose
 * text view is split into clickable words. A word click goes to the activity, and a speaker-icon
 * click asks the presenter's fragment to re-show three named loaders. Both the activity and the
 * presenter are held weakly, so every callback first checks they still exist. The last accepted
 * click time is shared by all pages, and every new page passes the presenter a fresh highlight
 * callback for its text view.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.widget;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ralvivex.main.R;
import com.ralvivex.main.readplayer.version4.V4PlayerActivity;
import com.ralvivex.main.readplayer.version4.pictruebook.V4ReaderDirecter;
import com.ralvivex.main.readplayer.version4.v4Interface.ActionCallback;
import com.jalmetro.childrenclickreader.core.ChildrenClickReaderPageFragment;
import com.jalmetro.childrenclickreader.core.present.base.BasePresent;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 绘本外层级的页面adapter
 */
public class TextViewPageAdapter extends PagerAdapter {


    private CopyOnWriteArrayList<String> mylist = new CopyOnWriteArrayList<>();
    private int mSize = 18;
    private WeakReference<V4PlayerActivity> activityWeakReference;
    private WeakReference<BasePresent> weakDirect;

    /**
     * Copies the list, then drops null and "" entries, which TextUtils.isEmpty treats alike. The
     * copy-on-write iterator walks a snapshot, so removing inside the loop does not throw. For
     * example, ["a", "", "b", null] becomes ["a", "b"] and getCount returns 2.
     */
    public void reload(CopyOnWriteArrayList<String> list) {
        mylist.clear();
        mylist.addAll(list);
        if (mylist != null && !mylist.isEmpty()) {
            for (String s : mylist) {
                if (TextUtils.isEmpty(s)) {
                    mylist.remove(s);
                }
            }
        }
    }

    /**
     * Weak references keep the adapter from holding the activity or presenter alive after they are
     * gone.
     */
    public TextViewPageAdapter(V4PlayerActivity activity, BasePresent present, int mSize1) {
        activityWeakReference = new WeakReference<>(activity);
        weakDirect = new WeakReference<>(present);
        mSize = mSize1;
    }


    @Override
    public int getCount() {
        return mylist.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because each key is the view added in instantiateItem.
        container.removeView((View) object);
    }

    /**
     * Shared by every page, so the one-second guard spans words on different pages.
     */
    private long clickTime = 0;

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View v = View.inflate(container.getContext(), R.layout.item_picturebook_textpage, null);
        String finalPinyin = mylist.get(position);
        TextView tv = v.findViewById(R.id.text201);
        WeakReference<TextView> weakTV = new WeakReference<>(tv);
        // The floor is written back to the field, so a size of 8 becomes 10 for this page and
        // every later one.
        if (mSize < 10) {
            mSize = 10;
        }
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mSize);//字体大小
        container.addView(v);
        // The pattern matches runs of ASCII letters and hyphens, so "well-known" matches as one
        // run, while accented letters fall outside the class.
        new SplitTextViewHelper.SplitTextViewHelperBuilder(tv)
                .setForeSelectColor(Color.parseColor("#ffffff"))
                .setBackSelectColor(Color.parseColor("#ffc602"))
                .setSelectedDirection("all")
                .setRegular("\\b[a-zA-Z-]+\\b")
                .setText(finalPinyin)
                .setWordClick(new SplitTextViewHelper.WordClick() {
                    @Override
                    public void onWordClick(String word, TextView stv, int row, int length, int wrap, int selectRow, SplitTextViewHelper splitTextViewHelper) {
                        if (activityWeakReference == null || activityWeakReference.get() == null) {
                            return;
                        }
                        //点击防止连发
                        long curTime = System.currentTimeMillis();
                        // Only accepted clicks update clickTime. With clicks at 5000, 5600 and
                        // 6100 ms, the second is dropped (600 < 1000) and the third is accepted
                        // (1100).
                        if ((curTime - clickTime) < 1000) {
                            return;
                        }
                        clickTime = curTime;
                        activityWeakReference.get().setStvHelp(splitTextViewHelper);
                    }
                })
                .build();
        ImageView laba = v.findViewById(R.id.laba201);
        if (laba != null) {
            laba.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Besides re-showing the loaders, the icon also re-registers the highlight
                    // callback for this page's text view.
                    if (weakDirect != null && weakDirect.get() != null) {
                        WeakReference<ChildrenClickReaderPageFragment> fragmentWeakReference = weakDirect.get().getFragmentWeakReference();
                        if (fragmentWeakReference != null && fragmentWeakReference.get() != null) {
                            fragmentWeakReference.get().rePlusShow("LightReadPlusLoader");
                            fragmentWeakReference.get().rePlusShow("AutoTurnPlusLoader");
                            fragmentWeakReference.get().rePlusShow("AudioPlusLoader");
                            actionLight(weakTV);

                        }
                    }
                }
            });
        }

        actionLight(weakTV);
        return v;
    }

    /**
     * 注册字体高亮回调
     */
    private void actionLight(WeakReference<TextView> weakTV) {
        if (weakDirect != null && weakDirect.get() != null && weakDirect.get() instanceof V4ReaderDirecter) {
            ((V4ReaderDirecter) weakDirect.get()).setLightTextCallback(new ActionCallback() {
                @Override
                public void begin(String str) {
                    if (weakDirect != null && weakDirect.get() != null && weakDirect.get() instanceof V4ReaderDirecter) {
                        if (weakTV != null && weakTV.get() != null) {
                            TextView view = weakTV.get();

                        }
                    }
                }

                @Override
                public void end(String str) {
                    if (weakDirect != null && weakDirect.get() != null && weakDirect.get() instanceof V4ReaderDirecter) {
                        if (weakTV != null && weakTV.get() != null) {
                            TextView view = weakTV.get();
                        }
                    }
                }

                @Override
                public void fail(String str) {

                }
            });
        }
    }

}
