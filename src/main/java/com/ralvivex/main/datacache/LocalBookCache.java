/*
 * Saves a list of picture books as JSON in shared preferences, and rebuilds a book list from the
 * downloaded book directories on disk. loadBooks lists the books directory and sorts it newest
 * first. It then reads each directory's info file and turns it into a PictureBook only when that
 * book's stored state is "true". The two methods use separate sources: loadBooks never reads what
 * saveBooks writes.
 */
package com.ralvivex.main.datacache;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.ralvivex.main.mvp.bean.PictureBook;
import com.ralvivex.main.net.bean.BookInfoBean;
import com.jalmetro.common.app.FileController;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.download.FileStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LocalBookCache implements BookCache {

    private final SPUtils spUtils = SPUtils.getInstance();


    /**
     * Overwrites any earlier list under the same key, and null fields of each book are left out of
     * the JSON.
     */
    public void saveBooks(List<PictureBook> epics) {
        this.spUtils.put("Book_KEY", JsonUtils.toJson3(epics));
    }

    public List<PictureBook> loadBooks() {
        ArrayList<PictureBook> books = new ArrayList<>();
        FileController fileController = new MyFileControl();
        File[] fileList = fileController.getBooksDir().listFiles();
        List<File> fileList2 = new ArrayList<>();
        for (int i = 0; i < fileList.length; i++) {
            fileList2.add(fileList[i]);
        }
        // Newest-modified directories come first, so the returned list keeps that order too.
        Collections.sort(fileList2, new NewestFirstComparator());
        if (fileList2.size() == 0) {
            return books;
        }
        for (int i = 0; i < fileList2.size(); i++) {
            File file = fileList2.get(i);
            String json = FileStore.readFile(file.getAbsolutePath(), fileController.getInfoFileName());
            if (!TextUtils.isEmpty(json)) {
                BookInfoBean bookInfoBean = JSON.parseObject(json, BookInfoBean.class);
                if (bookInfoBean != null && bookInfoBean.getData() != null) {
                    String cover = bookInfoBean.getData().getCover();
                    String difficulty = bookInfoBean.getData().getDifficulty();
                    PictureBook pictureBook = new PictureBook();
                    // Book directories are named by book id
                    pictureBook.setId(Integer.valueOf(file.getName()));
                    pictureBook.setCover(cover);
                    pictureBook.setDifficulty(difficulty);
                    pictureBook.setVip(bookInfoBean.getData().getVip());
                    String status = fileController.getBookState(file.getName());
                    // Books whose state is anything but "true" are parsed but not added.
                    if (status.equals("true")) {
                        books.add(pictureBook);
                    }
                }
            }
        }
        return books;
    }

    class NewestFirstComparator implements Comparator<File> {
        @Override
        public int compare(File file1, File file2) {
            // The arguments are swapped to get descending order: compare(older at 1000 ms, newer
            // at 2000 ms) returns 1, so the older file sorts after the newer one.
            return Long.compare(file2.lastModified(), file1.lastModified());
        }
    }
}
