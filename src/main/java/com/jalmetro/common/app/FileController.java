package com.jalmetro.common.app;

import android.os.Parcel;

import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.download.FileStore;

import java.io.File;

/**
 * The files of one book (bookPath) on top of the app's folders: its page list, preview list and
 * pages as JSON, its per-page times and durations, and its flag files.
 */
public class FileController extends MyFileControl {
    public static final String PAGE_LIST_FILE = "pagelist.json";
    public static final String PREVIEW_LIST_FILE = "previewlist.json";
    public static final String PAGE_TIMES_FILE = "pagetimes.json";
    public static final String PAGE_DURATION_FILE = "durations.json";

    private String videoPath;
    private boolean hasPageDurations = true;

    public FileController() {
        super();
    }

    protected FileController(Parcel in) {
        super(in);
        videoPath = in.readString();
        hasPageDurations = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(videoPath);
        dest.writeByte((byte) (hasPageDurations ? 1 : 0));
    }

    // ---- the book's folder

    public String getBookParentDir() {
        return getBookPath();
    }

    public String getDirectory() {
        return getBookPath();
    }

    public String getPath() {
        return getBookPath();
    }

    public String getResourcePath() {
        return getBookPath();
    }

    /** The folder of the book being read. */
    public String recordId() {
        return getBookPath();
    }

    public String getCachePath() {
        return getCacheDirectory().getAbsolutePath();
    }

    public File getAdvertisementDir() {
        File dir = new File(getRootDir(), "advertisement");
        dir.mkdirs();
        return dir;
    }

    public void createDirectory(String path) {
        new File(path).mkdirs();
    }

    public void ensureDirectory(String path) {
        createDirectory(path);
    }

    public void prepareDirectory(String path) {
        createDirectory(path);
    }

    // ---- file names in a book folder

    public String getPageListFileName() {
        return PAGE_LIST_FILE;
    }

    public String getPreViewListFileName() {
        return PREVIEW_LIST_FILE;
    }

    public String getPagesFileName() {
        return PAGES_FILE;
    }

    public String getInfoFileName() {
        return BOOK_JSON_FILE;
    }

    public String getFileKey() {
        return PAGE_TIMES_FILE;
    }

    public String getPageDurationFile() {
        return PAGE_DURATION_FILE;
    }

    public String getStatusKey() {
        return STATE_FILE;
    }

    public boolean hasPageDurations() {
        return hasPageDurations;
    }

    public void setHasPageDurations(boolean hasPageDurations) {
        this.hasPageDurations = hasPageDurations;
    }

    // ---- the book's flags

    /** Marks the book being read as complete on disk or not. */
    public void setComplete(boolean complete) {
        if (getBookPath() != null) {
            FileStore.write(getBookPath(), STATE_FILE, String.valueOf(complete));
        }
    }

    public void setAvailable(boolean available) {
        setComplete(available);
    }

    public String getBookState(String bookId) {
        return isDownloaded(bookId);
    }

    public String getDownloadState(String bookId) {
        return isDownloaded(bookId);
    }

    public void setDownloadState(String bookId, String state) {
        setDownloaded(bookId, state);
    }

    public void setBookDownloaded(String bookId, String state) {
        setDownloaded(bookId, state);
    }

    public String getBookVersion(String bookId) {
        return getDownloadedVersion(bookId);
    }

    public String getBookDownloadVersion(String bookId) {
        return getDownloadedVersion(bookId);
    }

    // ---- the book's JSON files

    public String readPageListJson(String bookId) {
        return FileStore.read(getBookDir(bookId).getAbsolutePath(), PAGE_LIST_FILE);
    }

    public void writePageListJson(String bookId, String json) {
        FileStore.write(getBookDir(bookId).getAbsolutePath(), PAGE_LIST_FILE, json);
    }

    public String readPreViewListJson(String bookId) {
        return FileStore.read(getBookDir(bookId).getAbsolutePath(), PREVIEW_LIST_FILE);
    }

    public void writePreViewListJson(String bookId, String json) {
        FileStore.write(getBookDir(bookId).getAbsolutePath(), PREVIEW_LIST_FILE, json);
    }

    public String readPageJson(String bookId, String pageName) {
        return FileStore.read(getBookDir(bookId).getAbsolutePath(), pageName + ".json");
    }

    public void writePageJson(String bookId, String pageName, String json) {
        FileStore.write(getBookDir(bookId).getAbsolutePath(), pageName + ".json", json);
    }

    // ---- video

    @Override
    public File getVideoDir() {
        return videoPath != null ? new File(videoPath) : super.getVideoDir();
    }

    public void setVideoDir(String videoPath) {
        this.videoPath = videoPath;
    }

    public static final Creator<FileController> CREATOR = new Creator<FileController>() {
        @Override
        public FileController createFromParcel(Parcel source) {
            return new FileController(source);
        }

        @Override
        public FileController[] newArray(int size) {
            return new FileController[size];
        }
    };
}
