/*
 * Feeds story pages to a ViewPager as StoryPageFragment instances built from a list of
 * StoryPageItemModel. reLoad stores the VideoFileController and rebuilds the page list from a
 * SimpleBookDetailBean. Until a controller is set, or when the position or the page is missing,
 * getItem returns an empty Fragment. Null picture, sound and content fields are replaced with
 * empty strings before a page is created.
 */
package com.ralvivex.main.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralvivex.main.controller.VideoFileController;
import com.ralvivex.main.fragment.StoryPageFragment;
import com.ralvivex.main.m.StoryPageItemModel;
import com.ralvivex.main.mvp.bean.SimpleBookDetailBean;

import java.util.ArrayList;

public class PortraitStoryFragmentAdapter extends FragmentStatePagerAdapter {

    private VideoFileController file;
    private ArrayList<StoryPageItemModel> myBook = new ArrayList<>();

    public PortraitStoryFragmentAdapter(FragmentManager fm) {
        super(fm);
    }


    public int getBookPageCount() {
        return myBook.size();
    }

    @Override
    public int getCount() {
        return  myBook.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (null == file) return new Fragment();
        if (position < 0 || position >= myBook.size()) return new Fragment();
        StoryPageItemModel book = myBook.get(position);
        if (book == null) return new Fragment();
        if (book.getPic() == null) {
            book.setPic("");
        }
        if (book.getSound() == null) {
            book.setSound("");
        }
        if (book.getContent() == null) {
            book.setContent("");
        }

        return StoryPageFragment.Companion.createPage(book.getPic(), book.getSound(), book.getContent(), file);
    }

    /**
     * The controller is replaced even when the data is null. In that case the old pages are kept
     * and their count is returned. reLoad does not call notifyDataSetChanged itself.
     */
    public int reLoad(VideoFileController fcon,SimpleBookDetailBean datas) {
        file = fcon;

        if (datas==null||datas.getData()==null){
            return  myBook.size();
        }
        myBook.clear();
        for (SimpleBookDetailBean.DataBean data : datas.getData()) {
            StoryPageItemModel bookpage = new StoryPageItemModel();
            bookpage.setContent(data.getSentenceContent());
            String pic1 = data.getSentencePicUrl();
            // A page uses its sentence picture when one is present. An empty or null sentence
            // picture falls back to getUrl.
            if(TextUtils.isEmpty(pic1)){
                bookpage.setPic(data.getUrl());
            }else{
                bookpage.setPic(data.getSentencePicUrl());
            }

            bookpage.setSound(data.getSentenceUrl());
            bookpage.setSoundTime(data.getSentenceTime());
            myBook.add(bookpage);
        }
        return myBook.size();
    }

}
