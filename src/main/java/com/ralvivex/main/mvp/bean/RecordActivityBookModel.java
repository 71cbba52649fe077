/*
 * Carries the state of one recording session for a book: the ids, the current page, a list of
 * per-page records, draft and detail maps keyed by string, a cover URL, the user's identity, and
 * the play and auto-page settings. It implements Parcelable so it can move between Android
 * components. The user id, avatar and name are seeded from the Preference singleton each time an
 * instance is made.
 */
package com.ralvivex.main.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvivex.main.net.bean.RecordDetailBean;
import com.ralvivex.main.net.bean.RecordDraftBean;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.HashMap;

public class RecordActivityBookModel implements Parcelable {
    private int bookId;
    private int recordId;
    private int currentPage;
    /**
     * maps starts as an empty list, so getMaps on a fresh object never returns null. setMaps can
     * still replace it with null, and a parcel written with a null list also yields null here.
     */
    private ArrayList<AnPageRecordModel> maps=new ArrayList<>();
    private HashMap<String, RecordDraftBean.DataBean> tempList;
    private HashMap<String,RecordDetailBean.DataBean> tempRecordDetailMap;
    private String coverURL;

    /**
     * These three initialisers run for both constructors, including the Parcel one, so Preference
     * is queried even when the values are then overwritten from the parcel.
     */
    private int userID= Preference.getInstance().getUserId();
    private String headPic= Preference.getInstance().getHeadPic();
    private String userName= Preference.getInstance().getUserName();
    private boolean playcan;
    private int autoPageMax;

    public int getAutoPageMax() {
        return autoPageMax;
    }

    public void setAutoPageMax(int autoPageMax) {
        this.autoPageMax = autoPageMax;
    }

    public boolean isPlaycan() {
        return playcan;
    }

    public void setPlaycan(boolean playcan) {
        this.playcan = playcan;
    }

    public RecordActivityBookModel() {
    }

    public HashMap<String, RecordDetailBean.DataBean> getTempRecordDetailMap() {
        return tempRecordDetailMap;
    }

    public void setTempRecordDetailMap(HashMap<String, RecordDetailBean.DataBean> tempRecordDetailMap) {
        this.tempRecordDetailMap = tempRecordDetailMap;
    }
    public HashMap<String, RecordDraftBean.DataBean> getTempList() {
        return tempList;
    }

    public void setTempList(HashMap<String, RecordDraftBean.DataBean> tempList) {
        this.tempList = tempList;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public ArrayList<AnPageRecordModel> getMaps() {
        return maps;
    }

    public void setMaps(ArrayList<AnPageRecordModel> maps) {
        this.maps = maps;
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
        dest.writeTypedList(this.maps);
        dest.writeString(this.coverURL);
        dest.writeInt(this.userID);
        dest.writeString(this.headPic);
        dest.writeString(this.userName);
        dest.writeInt(this.autoPageMax);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.playcan ? (byte) 1 : (byte) 0);
    }

    protected RecordActivityBookModel(Parcel in) {
        this.bookId = in.readInt();
        this.recordId = in.readInt();
        this.currentPage = in.readInt();
        // Rebuilds the page list with AnPageRecordModel's CREATOR, so that class must be
        // Parcelable and must read back exactly what it writes.
        this.maps = in.createTypedArrayList(AnPageRecordModel.CREATOR);
        this.coverURL = in.readString();
        this.userID = in.readInt();
        this.headPic = in.readString();
        this.userName = in.readString();
        this.autoPageMax = in.readInt();
        this.playcan = in.readByte() != 0;
    }

    /**
     * The framework finds this field by its name to recreate objects; one method delegates to the
     * Parcel constructor and the other only allocates an empty array.
     */
    public static final Creator<RecordActivityBookModel> CREATOR = new Creator<RecordActivityBookModel>() {
        @Override
        public RecordActivityBookModel createFromParcel(Parcel source) {
            return new RecordActivityBookModel(source);
        }

        @Override
        public RecordActivityBookModel[] newArray(int size) {
            return new RecordActivityBookModel[size];
        }
    };
}
