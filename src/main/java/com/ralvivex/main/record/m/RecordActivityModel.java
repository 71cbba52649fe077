/*
 * Carries a book id, a record id, the current page, a page maximum, a play flag, the list of
 * AnRecord items, a cover URL and the user's id, head picture and name between Android components
 * as a Parcelable. The three user fields are seeded from Preference whenever an instance is
 * created, and setters may overwrite them. writeToParcel and the Parcel constructor must mirror
 * each other field for field. The two HashMap holders are left out of that exchange, so they exist
 * only on the instance where they were set.
 */
package com.ralvivex.main.record.m;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvivex.main.net.bean.RecordDetailBean;
import com.ralvivex.main.net.bean.RecordDraftBean;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.HashMap;

public class RecordActivityModel implements Parcelable {

    private int bookId;//书籍ID
    private int recordId;//录读ID
    private int currentPage;//当前页
    /**
     * Starts as an empty list, so getMaps on a new object does not return null. setMaps can still
     * store null, and the typed-list calls below write such a null and read it back as null.
     */
    private ArrayList<AnRecord> maps = new ArrayList<>();//一本录读有的所有An
    private String coverURL;//书的封面URL
    /**
     * These three initializers run for every constructor, including the Parcel one, so Preference
     * is queried even when the values are about to be overwritten from the parcel.
     */
    private int userID = Preference.getInstance().getUserId();//用户的ID
    private String headPic = Preference.getInstance().getHeadPic();//用户的头像
    private String userName = Preference.getInstance().getUserName();//用户名
    private int autoPageMax;//页码的最大数
    private boolean playcan;
    /**
     * Neither map is written to the parcel, so a copy rebuilt from a Parcel returns null from both
     * getters. A freshly constructed object also starts with null here.
     */
    private HashMap<String,RecordDraftBean.DataBean> tempList;//草稿数据的内存中转
    private HashMap<String,RecordDetailBean.DataBean> tempRecordDetailMap;

    public int getAutoPageMax() {
        return autoPageMax;
    }

    public int getBookId() {
        return bookId;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getHeadPic() {
        return headPic;
    }

    public ArrayList<AnRecord> getMaps() {
        return maps;
    }

    public int getRecordId() {
        return recordId;
    }

    public HashMap<String, RecordDraftBean.DataBean> getTempList() {
        return tempList;
    }

    public HashMap<String, RecordDetailBean.DataBean> getTempRecordDetailMap() {
        return tempRecordDetailMap;
    }

    public int getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isPlaycan() {
        return playcan;
    }

    public void setAutoPageMax(int autoPageMax) {
        this.autoPageMax = autoPageMax;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setMaps(ArrayList<AnRecord> maps) {
        this.maps = maps;
    }

    public void setPlaycan(boolean playcan) {
        this.playcan = playcan;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setTempList(HashMap<String, RecordDraftBean.DataBean> tempList) {
        this.tempList = tempList;
    }

    public void setTempRecordDetailMap(HashMap<String, RecordDetailBean.DataBean> tempRecordDetailMap) {
        this.tempRecordDetailMap = tempRecordDetailMap;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public RecordActivityModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bookId);
        dest.writeInt(this.recordId);
        dest.writeInt(this.currentPage);
        // Writes the list length, then each AnRecord through its own writeToParcel.
        // createTypedArrayList below rebuilds the list with AnRecord.CREATOR, so AnRecord's field
        // order must stay in step as well.
        dest.writeTypedList(this.maps);
        dest.writeString(this.coverURL);
        dest.writeInt(this.userID);
        dest.writeString(this.headPic);
        dest.writeString(this.userName);
        dest.writeInt(this.autoPageMax);
        // The flag is stored as a single byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.playcan ? (byte) 1 : (byte) 0);
    }

    protected RecordActivityModel(Parcel in) {
        this.bookId = in.readInt();
        this.recordId = in.readInt();
        this.currentPage = in.readInt();
        this.maps = in.createTypedArrayList(AnRecord.CREATOR);
        this.coverURL = in.readString();
        this.userID = in.readInt();
        this.headPic = in.readString();
        this.userName = in.readString();
        this.autoPageMax = in.readInt();
        this.playcan = in.readByte() != 0;
    }

    public static final Creator<RecordActivityModel> CREATOR = new Creator<RecordActivityModel>() {
        @Override
        public RecordActivityModel createFromParcel(Parcel source) {
            return new RecordActivityModel(source);
        }

        @Override
        public RecordActivityModel[] newArray(int size) {
            return new RecordActivityModel[size];
        }
    };
}
