package com.jalmetro.common.control;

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
 * download, image, video, avatar, log, time. A control may also point at one book (bookPath).
 */
public class MyFileControl implements Parcelable {
    /** The flag file in a book folder: "true" once the book is complete on disk. */
    public static final String STATE_FILE = "state";
    public static final String STATUS_FILE = "status";
    public static final String VERSION_FILE = "version";
    public static final String CHECK_FILE = "check";
    public static final String BOOK_JSON_FILE = "book.json";
    public static final String PAGES_FILE = "pages.json";

    private String rootPath;
    private String bookPath;
    private String basePath;
    private boolean valid = true;

    public MyFileControl() {
        rootPath = defaultRoot().getAbsolutePath();
    }

    protected MyFileControl(Parcel in) {
        rootPath = in.readString();
        bookPath = in.readString();
        basePath = in.readString();
        valid = in.readByte() != 0;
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
        return STATUS_FILE;
    }

    public String getCheckFileName() {
        return CHECK_FILE;
    }

    public String getFileName() {
        return PAGES_FILE;
    }

    /** "true" when the book is complete on disk; null when never marked. */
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

    /** The version of the book on disk; null when none was saved. */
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
        return dir(getRootDir(), "video");
    }

    public File getAvatarDirectory() {
        return dir(getRootDir(), "avatar");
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
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyFileControl> CREATOR = new Creator<MyFileControl>() {
        @Override
        public MyFileControl createFromParcel(Parcel source) {
            return new MyFileControl(source);
        }

        @Override
        public MyFileControl[] newArray(int size) {
            return new MyFileControl[size];
        }
    };
}
