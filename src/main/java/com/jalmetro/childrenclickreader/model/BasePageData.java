/*
 * Locates one page: the book it belongs to, the page's string ID and its page number within that
 * book, all parcelable for passing between components.
 */
package com.jalmetro.childrenclickreader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BasePageData implements Parcelable {
    /**
     * 整页信息
     */
    private BaseBookData baseBookData;
    /**
     * 整页id
     */
    private String pageId;
    /**
     * 整页号，表示属于baseBookData第几页
     */
    private int pageNo;

    public BaseBookData getBaseBookData() {
        return baseBookData;
    }

    public String getPageId() {
        return pageId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setBaseBookData(BaseBookData baseBookData) {
        this.baseBookData = baseBookData;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The book is nested as its own Parcelable; a null book is written as a null marker and
        // reads back as null.
        dest.writeParcelable(this.baseBookData, flags);
        dest.writeString(this.pageId);
        dest.writeInt(this.pageNo);
    }

    public BasePageData() {
    }

    protected BasePageData(Parcel in) {
        // Reads in the same order as writeToParcel, using BaseBookData's class loader so the
        // nested object's CREATOR can be found.
        this.baseBookData = in.readParcelable(BaseBookData.class.getClassLoader());
        this.pageId = in.readString();
        this.pageNo = in.readInt();
    }

    public static final Creator<BasePageData> CREATOR = new Creator<BasePageData>() {
        @Override
        public BasePageData createFromParcel(Parcel source) {
            return new BasePageData(source);
        }

        @Override
        public BasePageData[] newArray(int size) {
            return new BasePageData[size];
        }
    };
}
