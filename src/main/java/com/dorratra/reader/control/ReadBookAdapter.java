/*
 * Feeds a ViewPager with one fragment per page id, plus an optional end page. reLoad reads the
 * page-list JSON from the record folder through FileStore and parses it with fastjson into PageNo
 * items. It fills pageIDs and sets pageCount, adding one extra slot when a callback is present at
 * that moment. getItem turns a position into a ReadPagerFragment, built from the page id and the
 * CoordinatesConversion geometry, or into the callback's end fragment for the last slot. reLoad
 * never calls notifyDataSetChanged, so callers must notify afterwards. After clear, the adapter
 * stays stopped.
 */
package com.dorratra.reader.control;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.fastjson.JSON;
import com.dorratra.reader.fragment.ReadPagerFragment;
import com.dorratra.reader.get.EndFragmentCallback;
import com.dorratra.reader.model.PageNo;
import com.dorratra.reader.permission.PermissionManger;
import com.jalmetro.common.app.FileController;
import com.jalmetro.common.download.FileStore;
import com.jalmetro.common.log.AppLog;

import java.util.ArrayList;
import java.util.List;

public class ReadBookAdapter extends FragmentStatePagerAdapter {

    private int pageCount;
    private String playerName;

    private ArrayList<Integer> pageIDs = new ArrayList<>();
    private FileController fileController;
    private EndFragmentCallback callback;
    private CoordinatesConversion conversion;
    private PermissionManger permissionManger;
    private String TAG = ReadBookAdapter.class.getName();
    private int firstPage;
    /**
     * Set only by clear and never reset here, so every later reLoad just clears again and returns
     * false.
     */
    private boolean stop = false;

    public ReadBookAdapter(String playerName, FileController fileController, PermissionManger permissionManger, FragmentManager fragmentManager, CoordinatesConversion conversion, EndFragmentCallback callback, int firstPage) {
        super(fragmentManager);
        this.playerName = playerName;
        this.fileController = fileController;
        this.callback = callback;
        this.conversion = conversion;
        this.permissionManger = permissionManger;
        this.firstPage = firstPage;
    }

    /**
     * Drops the callback, zeroes the count and empties the ids, then notifies so the pager removes
     * every page it shows.
     */
    public void clear(){
        this.stop = true;
        this.callback = null;
        this.pageCount = 0;
        pageIDs.clear();

        notifyDataSetChanged();
    }

    public EndFragmentCallback getCallback() {
        return this.callback;
    }

    public CoordinatesConversion getConversion() {
        return this.conversion;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    public int getFirstPage() {
        return this.firstPage;
    }

    @Override
    public Fragment getItem(int position) {
        // The end slot is checked before the range test. pageCount includes that slot only if the
        // callback was set when reLoad ran; setCallback alone does not change the count.
        if (callback != null && position == pageCount - 1) return callback.createEndPageFragment();
        // For example, 3 ids with a callback give pageCount 4: positions 0 to 2 are pages and
        // position 3 is the end page.
        if (position >= 0 && position < pageCount)
            return ReadPagerFragment.Companion.createPage(fileController.recordId(),
                    pageIDs.get(position), conversion.getSceenFitFactory().getScale(), conversion.getCenter().x,
                    conversion.getCenter().y, conversion.getWidth(), conversion.getHeight(), position, permissionManger, playerName);
        // Out-of-range positions are logged and get a blank Fragment, so this method never returns
        // null.
        AppLog.logErrorWithTag("201812011138", "return Fragment is null", "");
        return new Fragment();
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public PermissionManger getPermissionManger() {
        return this.permissionManger;
    }

    /**
     * @return playerName
     */
    public String getPlayerName() {
        return this.playerName;
    }

    /**
     * Reads from the fileController passed in, while getItem uses the field for recordId, so the
     * two should refer to the same record.
     */
    public boolean reLoad(FileController fileController) {
        if(stop) {
            clear();
            return  false;
        }else {
            String filePath = fileController.recordId();
            // The count is taken from pageIDs below in every case, so an empty file, or JSON that
            // parses to null, leaves the previous ids in place.
            this.pageCount = 0;
            String json = FileStore.read(filePath, fileController.getPageListFileName());
            if (!TextUtils.isEmpty(json)) {
                List<PageNo> pageNoList = JSON.parseArray(json, PageNo.class);
                if (pageNoList != null) {
                    pageIDs.clear();
                    for (PageNo pageNo : pageNoList) {
                        pageIDs.add(pageNo.getPageId());
                        AppLog.logDebug(TAG, "reLoad ( pageId = " + pageNo.getPageId() + ")");
                    }
                }
            } else {
                // A missing or empty page list marks the record as incomplete.
                fileController.setComplete(false);
            }
            pageCount = pageIDs.size();
            if (pageCount != 0 && callback != null) pageCount++;
            // True only when at least one page id is loaded.
            return pageCount != 0;
        }

    }

    public void setCallback(EndFragmentCallback callback) {
        this.callback = callback;
    }

    public void setConversion(CoordinatesConversion conversion) {
        this.conversion = conversion;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    /**
     * pageIDs is not touched here, so a count larger than pageIDs.size() (plus one for the end
     * slot) makes getItem index past the list.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPermissionManger(PermissionManger permissionManger) {
        this.permissionManger = permissionManger;
    }

    /**
     * @param playerName 要设置的 playerName
     */
    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }
}
