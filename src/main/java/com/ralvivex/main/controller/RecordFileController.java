package com.ralvivex.main.controller;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalmetro.common.control.MyFileControl;

import java.io.File;

/**
 * Resolves the draft and record folders under the root dir. Only recordName and subDir travel
 * through a Parcel.
 */
public class RecordFileController extends MyFileControl implements Parcelable {

    private String recordName;

    /**
     * draftName is never written to the Parcel, so an unparcelled copy starts with the empty
     * string.
     */
    private String draftName = "";

    private String subDir;

    public RecordFileController() {
    }

    public File draftFile(String fileName) {
        return new File(getDraftDir(), fileName);
    }

    public File recordFile(String fileName) {
        return new File(getRecordDir(), fileName);
    }

    /**
     * Which folder holds the page recordings: "draftParentDir" (the book's draft) or
     * "recordParentDir" (a published work). Not written to the Parcel.
     */
    private String parentDirName = "draftParentDir";

    public void setParentDir(String parentDirName) {
        this.parentDirName = parentDirName;
    }

    public String getParentDirName() {
        return parentDirName;
    }

    public void setSubDir(String subDir) {
        this.subDir = subDir;
    }

    public void setDraftName(String draftName) {
        this.draftName = draftName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getSubDir() {
        return subDir;
    }

    /** The unpacked book the recording reads (its folder path). */
    public void setBookDir(String bookDir) {
        setBookPath(bookDir);
    }

    private String draftDirPath;
    private String recordDirPath;

    /** The unpacked book, under the name the dubbing screen (NormalRecordActivity) sets it. */
    public void setAnBookDirPath(String bookDir) {
        setBookDir(bookDir);
    }

    /** The folder the screen keeps this book's draft recordings in; draft/ until one is set. */
    public void setDraftDirPath(String path) {
        this.draftDirPath = path;
    }

    public String getDraftDirPath() {
        return draftDirPath != null ? draftDirPath : getDraftDir().getAbsolutePath();
    }

    /** The folder of the published recording being shown; the record dir until one is set. */
    public void setRecordDirPath(String path) {
        this.recordDirPath = path;
    }

    public String getRecordDirPath() {
        return recordDirPath != null ? recordDirPath : getRecordDir().getAbsolutePath();
    }

    /** The drafts of one book: draft/&lt;bookId&gt; under the root dir. */
    public File getDraftBookDirectory(String bookId) {
        return new File(getDraftDir(), bookId);
    }

    /** The files of one published recording: the record dir's &lt;recordId&gt; folder. */
    public File getRecordBookDirectory(String recordId) {
        return new File(getRecordDir(), recordId);
    }

    public File getDraftDir() {
        return new File(getRootDir(), getDraftDirName());
    }

    public String getDraftDirName() {
        return "draft";
    }

    public String getDraftName() {
        return draftName;
    }

    public String getRecordName() {
        return recordName;
    }

    /**
     * The name contains slashes, so the record dir is a nested path under the root dir.
     */
    public String getRecordDirName() { return "com/ralvivex/main/record";}

    public File getRecordDir() {
        return new File(getRootDir(), getRecordDirName());
    }

    /**
     * Write order must match the Parcel constructor: superclass fields, then recordName, then
     * subDir.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.recordName);
        dest.writeString(this.subDir);
    }

    protected RecordFileController(Parcel in) {
        super(in);
        this.recordName = in.readString();
        this.subDir = in.readString();
    }

    public static final Creator<RecordFileController> CREATOR = new RecordFileCreator();

    @Override
    public int describeContents() {
        return 0;
    }

}
