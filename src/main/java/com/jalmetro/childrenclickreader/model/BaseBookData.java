/*
 * Identifies a book by directory, file name and numeric ID, and can be passed between Android
 * components as a Parcelable.
 */
package com.jalmetro.childrenclickreader.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 书籍信息
 */
public class BaseBookData implements Parcelable {
    /**
     * Overloads rather than overrides equals(Object), so it runs only when the argument's static
     * type is BaseBookData. It throws NullPointerException if the argument, dir or fileName is
     * null.
     */
    public boolean equals(BaseBookData baseBookData) {
        return dir.equals(baseBookData.getDir()) && fileName.equals(baseBookData.getFileName()) && bookId == baseBookData.getBookId();
    }

    private String dir;
    private String fileName;
    private int bookId;

    public int getBookId() {
        return bookId;
    }

    public String getDir() {
        return dir;
    }

    public String getFileName() {
        return fileName;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order dir, fileName, bookId, and the Parcel constructor must
        // read them back in this same order.
        dest.writeString(this.dir);
        dest.writeString(this.fileName);
        dest.writeInt(this.bookId);
    }

    public BaseBookData() {
    }

    protected BaseBookData(Parcel in) {
        this.dir = in.readString();
        this.fileName = in.readString();
        this.bookId = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<BaseBookData> CREATOR = new Creator<BaseBookData>() {
        @Override
        public BaseBookData createFromParcel(Parcel source) {
            return new BaseBookData(source);
        }

        @Override
        public BaseBookData[] newArray(int size) {
            return new BaseBookData[size];
        }
    };
}
