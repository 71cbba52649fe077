/*
 * Pages the recording screen, with one page per entry in myBook plus a final end page. reLoad sets
 * the mode, the controller and the filtered page list. Until reLoad supplies a controller, getItem
 * returns only blank fragments. instantiateItem and destroyItem keep mShownFragments in step with
 * the live pages, which getFragment reads. State saving is turned off, because saveState returns
 * null and restoreState ignores its input.
 */
package com.ralvivex.main.adapter;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralvivex.main.R;
import com.ralvivex.main.controller.RecordFileController;
import com.ralvivex.main.fragment.NewRecordEndFragment;
import com.ralvivex.main.fragment.RecordPageFragment;
import com.ralvivex.main.fragment.SimpleRecordEndFragment;
import com.ralvivex.main.m.RecordPageItemModel;

import java.util.ArrayList;

public class RecordFragmentAdapter extends FragmentStatePagerAdapter {

    private FragmentManager mFragmentManager;
    /**
     * Maps a position to its live fragment. instantiateItem adds entries and destroyItem removes
     * them.
     */
    private final SparseArray<Fragment> mShownFragments = new SparseArray<>();
    private int marginTop;
    private int bookType;
    private int recordType;
    private String mode = "";
    private RecordFileController file;

    public RecordFragmentAdapter(FragmentManager fm,int marginTop, int bookType, int recordType) {
        super(fm);
        this.mFragmentManager = fm;
        this.marginTop = marginTop;
        this.bookType = bookType;
        this.recordType = recordType;
    }

    private ArrayList<RecordPageItemModel> myBook = new ArrayList<>();
    public ArrayList<RecordPageItemModel> getBook() {
        return myBook;
    }

    public int getBookPageCount() {
        return myBook.size();
    }

    /* book pages plus the end page */
    @Override
    public int getCount() {
        // With 5 book pages the count is 6, and index 5 is the end page.
        return myBook.size() + 1;
    }

    public Fragment getFragment(int pos){
        // Returns the fragment currently instantiated at this position; returns null when
        // no fragment is shown there.
        return mShownFragments.get(pos);
    }

    @Override
    public Fragment getItem(int pos) {
        // Without a controller, no page can be built, so a plain Fragment fills the slot.
        if (file == null) {
            return new Fragment();
        }
        if (pos >= 0 && pos < myBook.size()) {
            RecordPageItemModel model = myBook.get(pos);
            // In "com/ralvivex/main/record" and "task" modes the page plays the model's sound. In
            // "playother" mode it plays the recorded sound URL instead. Any other mode falls
            // through to a blank Fragment.
            switch (mode){
                case "com/ralvivex/main/record":
                case "task":
                    return RecordPageFragment.Companion.createPage(mode, model.getPic(), model.getSound(), model.getContent(), file, marginTop, bookType,
                            model.isSentence(), model.getReftext(), model.getDetailPro());

                case "playother":
                    return RecordPageFragment.Companion.createPage(mode, model.getPic(), model.getRecordSoundUrl(), model.getContent(), file, marginTop, bookType
                            ,model.isSentence(),model.getReftext(),model.getDetailPro());
            }

        } else {
            // The end page depends on recordType: 1 gives NewRecordEndFragment, 0 gives
            // SimpleRecordEndFragment, and any other value gives a blank Fragment.
            switch (recordType) {
                case 1:
                    return new NewRecordEndFragment();
                case 0:
                    return new SimpleRecordEndFragment();
            }
        }

        return new Fragment();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container ,int position){
        // The superclass may return a fragment the manager already holds rather than a new one, so
        // the map is updated with whichever object comes back.
        Object item = super.instantiateItem(container,position);
        if (item instanceof Fragment) {
            mShownFragments.put(position, (Fragment) item);
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mShownFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns the number of book pages after filtering, so getCount will be one more. An
     * unrecognised mode leaves myBook unchanged. The method does not notify the pager, so the
     * caller has to do that.
     */
    public int reLoad(String mode, RecordFileController file, ArrayList<RecordPageItemModel> book) {

        this.mode = mode;
        this.file = file;

        switch (mode){
            case "com/ralvivex/main/record":
            case "task":
                myBook.clear();
                for (RecordPageItemModel model: book){
                    if (model.isVisible()){//keep only visible pages
                        myBook.add(model);
                    }
                }
                break;
            case "playother":
                myBook.clear();
                // In "playother" mode every page is kept, whatever its visibility.
                myBook.addAll(book);
                break;
        }

        return myBook.size();
    }

    /**
     * Returns null for any index outside the book pages, including the end page's index
     * myBook.size().
     */
    public RecordPageItemModel getPageInfo(int position) {
        if (position >= 0 && position < myBook.size()) {
            return myBook.get(position);
        } else {
            return null;
        }
    }

    /**
     * Returns the same live list as getBook.
     */
    public ArrayList<RecordPageItemModel> getMyBook() {
        return myBook;
    }
}
