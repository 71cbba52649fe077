package com.jalmetro.common.app;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.download.FileStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Where the app keeps its files, all under one root (the app's external files folder, or its
 * internal one where there is no external storage):
 * books/&lt;bookId&gt; (a book's files and its flag files), user/&lt;userId&gt;, cache, data,
 * download, image, video, avatar, log, time. A controller may also point at one book (bookPath):
 * its page list, preview list and pages as JSON, its per-page times and durations, its flags.
 */
public class FileController implements Parcelable {
    /** The flag file in a book folder: "true" once the book is complete on disk. */
    public static final String STATE_FILE = "state";
    public static final String VERSION_FILE = "version";
    public static final String BOOK_JSON_FILE = "book.json";
    public static final String PAGES_FILE = "pages.json";

    private String rootPath;
    private String bookPath;
    private String basePath;
    private boolean valid = true;

    public FileController() {
        rootPath = defaultRoot().getAbsolutePath();
    }

    protected FileController(Parcel in) {
        rootPath = in.readString();
        bookPath = in.readString();
        basePath = in.readString();
        valid = in.readByte() != 0;
        videoPath = in.readString();
        hasPageDurations = in.readByte() != 0;
    }

    private static File defaultRoot() {
        Context context = BuglyAppLike.getAppContext();
        File external = context.getExternalFilesDir(null);
        return external != null ? external : context.getFilesDir();
    }

    private static File dir(File parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public File getRootDir() {
        File root = new File(rootPath);
        if (!root.exists()) {
            root.mkdirs();
        }
        return root;
    }

    public String getRootPath() {
        return rootPath;
    }

    // ---- books

    public File getAllBooksDirectory() {
        return dir(getRootDir(), "books");
    }

    public File getBooksDir() {
        return getAllBooksDirectory();
    }

    public File getStorageDir() {
        return getAllBooksDirectory();
    }

    public File getBookDirectory(String bookId) {
        return dir(getAllBooksDirectory(), bookId);
    }

    public File getBookDir(String bookId) {
        return getBookDirectory(bookId);
    }

    public File getBookFolder(String bookId) {
        return getBookDirectory(bookId);
    }

    public File getAnBookDirectory(String bookId) {
        return getBookDirectory(bookId);
    }

    public File getAnBookDir(String bookId) {
        return getBookDirectory(bookId);
    }

    public File getAnBookFile(String bookId) {
        return getBookDirectory(bookId);
    }

    public String getStateFileName() {
        return STATE_FILE;
    }

    public String getDownloadedFlagFileName() {
        return STATE_FILE;
    }

    public String getStatusFile() {
        return STATE_FILE;
    }

    /** The version of the book on disk, which the readers check against the catalogue's. */
    public String getCheckFileName() {
        return VERSION_FILE;
    }

    public String getFileName() {
        return PAGES_FILE;
    }

    /** "true" when the book is complete on disk; empty when never marked. */
    public String isDownloaded(String bookId) {
        return FileStore.read(getBookDirectory(bookId).getAbsolutePath(), STATE_FILE);
    }

    public String isBookDownloaded(String bookId) {
        return isDownloaded(bookId);
    }

    public void setDownloaded(String bookId, String state) {
        FileStore.write(getBookDirectory(bookId).getAbsolutePath(), STATE_FILE, state);
    }

    public void saveBookVersion(String bookId, String version) {
        FileStore.write(getBookDirectory(bookId).getAbsolutePath(), VERSION_FILE, version);
    }

    /** The version of the book on disk; empty when none was saved. */
    public String getDownloadedVersion(String bookId) {
        return FileStore.read(getBookDirectory(bookId).getAbsolutePath(), VERSION_FILE);
    }

    public void saveBookJson(String bookId, String json) {
        FileStore.write(getBookDirectory(bookId).getAbsolutePath(), BOOK_JSON_FILE, json);
    }

    // ---- the book this control points at

    public String getBookPath() {
        return bookPath;
    }

    public void setBookPath(String bookPath) {
        this.bookPath = bookPath;
    }

    public void setBookRootPath(String bookPath) {
        setBookPath(bookPath);
    }

    /** The book folder with a trailing separator, for appending a file name. */
    public String getDirPath() {
        return bookPath == null ? null : bookPath + File.separator;
    }

    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    // ---- users

    public File getUsersDir() {
        return dir(getRootDir(), "user");
    }

    public File getUserDir(int userId) {
        return dir(getUsersDir(), String.valueOf(userId));
    }

    public File getUserDir(String userId) {
        return dir(getUsersDir(), userId);
    }

    public File userDir(int userId) {
        return getUserDir(userId);
    }

    public File getUserFolder(int userId) {
        return getUserDir(userId);
    }

    /** Everything kept for the users who signed in here; it goes when the user signs out. */
    public File getFile() {
        return getUsersDir();
    }

    // ---- other folders

    public File getCacheDirectory() {
        return dir(getRootDir(), "cache");
    }

    public File getCacheDir() {
        return getCacheDirectory();
    }

    public File cacheDirectory() {
        return getCacheDirectory();
    }

    public File getDataDir() {
        return dir(getRootDir(), "data");
    }

    public File getDataFile(int id) {
        return dir(getDataDir(), String.valueOf(id));
    }

    public File getDownloadDir() {
        return dir(getRootDir(), "download");
    }

    public File getImageDir() {
        return dir(getRootDir(), "image");
    }

    public File getPhotoFile() {
        return new File(getImageDir(), "photo.jpg");
    }

    public File getVideoDir() {
        return videoPath != null ? new File(videoPath) : dir(getRootDir(), "video");
    }

    /** The read-along (story) videos: samples, recordings and their joins; the video folder, where their downloads go. */
    public File getStoryRootDirectory() {
        File dir = getVideoDir();
        dir.mkdirs();
        return dir;
    }

    public File getAvatarDirectory() {
        return dir(getRootDir(), "avatar");
    }

    /** Files received or recorded in chat. */
    public File getFileDir() {
        return dir(getRootDir(), "file");
    }

    /** Voice messages downloaded in chat. */
    public File getVoiceDir() {
        return dir(getRootDir(), "voice");
    }

        public File getLogDir() {
        return dir(getRootDir(), "log");
    }

    public File getTimeRecordDir() {
        return dir(getRootDir(), "time");
    }

    /** The image file kept for url: image/&lt;md5 of url&gt;. */
    public File getImageFile(String url) {
        return new File(getImageDir(), md5(url));
    }

    /** Downloads the image at url into the image folder (blocking); false when it fails. */
    public boolean saveImage(String url) {
        File target = getImageFile(url);
        if (target.exists()) {
            return true;
        }
        File part = new File(target.getAbsolutePath() + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return part.renameTo(target);
        } catch (IOException e) {
            part.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rootPath);
        dest.writeString(bookPath);
        dest.writeString(basePath);
        dest.writeByte((byte) (valid ? 1 : 0));
        dest.writeString(videoPath);
        dest.writeByte((byte) (hasPageDurations ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final String PAGE_LIST_FILE = "pagelist.json";
    public static final String PREVIEW_LIST_FILE = "previewlist.json";
    public static final String PAGE_TIMES_FILE = "pagetimes.json";
    public static final String PAGE_DURATION_FILE = "durations.json";

    private String videoPath;
    private boolean hasPageDurations = true;


    // ---- the book's folder

    public String getBookParentDir() {
        return getBookPath();
    }

    public String getDirectory() {
        return getBookPath();
    }

    public void setDirectory(String directory) {
        setBookPath(directory);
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

    /** The folder this control points at, where a download task keeps its files. */
    public String getCachePath() {
        return getBookPath();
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

    /** The animated book's info (its json) in the book's folder. */
    public void saveInfo(String bookId, String json) {
        FileStore.write(getBookDir(bookId).getAbsolutePath(), getInfoFileName(), json);
    }

    /** The animated book's page list (PageInfo json) in the book's folder. */
    public void savePages(String bookId, String json) {
        FileStore.write(getBookDir(bookId).getAbsolutePath(), getPagesFileName(), json);
    }

    /** The animated book's play items (page durations) in the book's folder. */
    public void savePlayItems(String bookId, String json) {
        FileStore.write(getBookDir(bookId).getAbsolutePath(), getPageDurationFile(), json);
    }

    /** One item of the animated book, under its name, in the book's folder. */
    public void saveItem(String bookId, String name, String json) {
        FileStore.write(getBookDir(bookId).getAbsolutePath(), name, json);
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


    public void setVideoDir(String videoPath) {
        this.videoPath = videoPath;
    }

    public static final String PAGE_NO_LIST_FILE = "pagenolist.json";

    public void writeBookJson(String bookId, String json) {
        saveBookJson(bookId, json);
    }

    public void writePageNoList(String bookId, String json) {
        FileStore.write(getBookDir(bookId).getAbsolutePath(), PAGE_NO_LIST_FILE, json);
    }

    /** The book's pages (what readers and the preview read under getPagesFileName). */
    public void writePageBaseInfo(String bookId, String json) {
        FileStore.write(getBookDir(bookId).getAbsolutePath(), PAGES_FILE, json);
    }

    public String getState(String bookId) {
        return isDownloaded(bookId);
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
