/*
 * Feeds a view pager with one page fragment per page id read from the book's pages file. When a
 * FragmentFactory is set, it adds one more fragment at the last position. reLoad fills pageIds and
 * pageCount, getCount reports that count, and getItem builds the fragment for a position from the
 * book provider's size and scale, the permissions and the resource path. After clear the adapter
 * stays empty, because each later reLoad calls clear again instead of reading.
 */
package com.ralvivex.bookplayer.control;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.fastjson.JSON;
import com.ralvivex.bookplayer.a.FragmentFactory;
import com.ralvivex.bookplayer.fragment.PageFragment;
import com.ralvivex.bookplayer.b.PageInfo;
import com.jalmetro.common.app.FileController;
import com.jalmetro.common.download.FileStore;
import com.jalmetro.common.log.AppLog;

import java.util.ArrayList;
import java.util.List;

public class ReadBookAdapter extends FragmentStatePagerAdapter {
    /**
     * Set by clear and never reset, so every later reLoad empties the adapter again and returns
     * true.
     */
    private boolean cleared;
    private FileController fileController;
    private BookProvider bookProvider;
    private PageDirector callback;
    private FragmentFactory pageSource;
    /**
     * Counts the page ids plus one when pageSource is set: 5 ids with a factory give 6.
     */
    private int pageCount;
    private ArrayList<Integer> pageIds;
    private PermissionManger permissions;
    private String resourcePath;
    private String TAG;
    private int startIndex;

    public ReadBookAdapter(String resourcepath, PageDirector pageDirector, FileController fileController, PermissionManger permissions, FragmentManager fragmentManager, BookProvider bookProvider, FragmentFactory pageSource, int startIndex) {
        super(fragmentManager);
        this.TAG = ReadBookAdapter.class.getName();
        this.pageIds = new ArrayList<>();
        this.cleared = false;
        this.resourcePath = resourcepath;
        this.callback = pageDirector;
        this.fileController = fileController;
        this.pageSource = pageSource;
        this.bookProvider = bookProvider;
        this.permissions = permissions;
        this.startIndex = startIndex;
    }

    /**
     * Nulling pageSource stops getItem from producing the extra last fragment.
     */
    public void clear() {
        this.cleared = true;
        this.pageSource = null;
        this.pageCount = 0;
        this.pageIds.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // The last position belongs to the factory's fragment; if that fragment is already added,
        // a blank Fragment is returned in its place.
        if (this.pageSource != null && position == this.pageCount - 1) {
            Fragment pageFragment = this.pageSource.createFragment(this.callback, position);
            if (!pageFragment.isAdded()) {
                return pageFragment;
            }
            return new Fragment();
        } else if (position < 0 || position >= this.pageCount) {
            AppLog.logErrorWithTag("201812011138", "return Fragment is null", "");
            return new Fragment();
        } else {
            PageFragment item = PageFragment.factory.create(this.fileController.getBookPath(), this.pageIds.get(position).intValue(), this.bookProvider.getBookInfo().getId(), this.bookProvider.getScreenSize().x, this.bookProvider.getScreenSize().y, this.bookProvider.getScaleX(), this.bookProvider.getScaleY(), position, this.permissions, this.resourcePath);
            item.setDirector(this.callback);
            return item;
        }
    }

    public int getPageCount() {
        return this.pageCount;
    }

    /**
     * Takes the path and file name from the passed controller, while getItem keeps using the
     * controller given to the constructor.
     */
    public boolean reLoad(FileController fileController) {
        if (this.cleared) {
            clear();
            return true;
        }
        String path = fileController.getBookPath();
        // pageCount is zeroed first, so an empty pages file leaves no pages and also marks the
        // controller unavailable.
        this.pageCount = 0;
        String json = FileStore.read(path, fileController.getPagesFileName());
        if (TextUtils.isEmpty(json)) {
            fileController.setAvailable(false);
            AppLog.logDebug(this.TAG, "reLoad  json is empty");
            return false;
        }
        List<PageInfo> parseArray = JSON.parseArray(json, PageInfo.class);
        if (parseArray != null) {
            this.pageIds.clear();
            for (PageInfo pageInfo : parseArray) {
                this.pageIds.add(pageInfo.getPageId());
                AppLog.logDebug(this.TAG, "reLoad ( pageId = " + pageInfo.getPageId() + ")");
            }
        }
        this.pageCount = this.pageIds.size();
        // Counting the factory slot after the ids puts it at index pageIds.size(), the position
        // getItem checks.
        if (this.pageSource != null) {
            this.pageCount++;
        }
        return true;
    }
}
