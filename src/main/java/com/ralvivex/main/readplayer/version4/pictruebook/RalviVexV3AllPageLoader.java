package com.ralvivex.main.readplayer.version4.pictruebook;

import com.jalmetro.childrenclickreader.callback.LoadDataCallback;
import com.jalmetro.childrenclickreader.core.present.base.BaseAllPageLoader;
import com.jalmetro.childrenclickreader.model.BaseBookData;
import com.jalmetro.childrenclickreader.model.BasePageData;
import com.jalmetro.common.log.AppLog;
import com.ralvivex.main.readplayer.version4.V4DataController;
import com.ralvivex.main.readplayer.version4.bean.NavitagateData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads a downloaded book's pages (its navigation file, one entry a page) off the main thread
 * and hands them to the callback in the book's order; a list of books gives their pages one book
 * after another.
 */
public class RalviVexV3AllPageLoader implements BaseAllPageLoader {

    @Override
    public void loadData(final BaseBookData baseBookData, final LoadDataCallback callback) {
        CopyOnWriteArrayList<BaseBookData> books = new CopyOnWriteArrayList<>();
        books.add(baseBookData);
        loadData(books, callback);
    }

    @Override
    public void loadData(final CopyOnWriteArrayList<BaseBookData> baseBookData, final LoadDataCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                CopyOnWriteArrayList<BasePageData> pages = new CopyOnWriteArrayList<>();
                for (BaseBookData book : baseBookData) {
                    pages.addAll(loadPages(book));
                }
                if (callback != null) {
                    callback.success(pages);
                }
            }
        }, "RalviVexV3AllPageLoader").start();
    }

    /** The book's pages, each carrying the book itself; none when its files can't be read. */
    static CopyOnWriteArrayList<BasePageData> loadPages(BaseBookData book) {
        CopyOnWriteArrayList<BasePageData> pages = new CopyOnWriteArrayList<>();
        if (book == null) {
            return pages;
        }
        try {
            List<NavitagateData> navigation = new V4DataController(book.getDir(), book.getFileName()).getNavigation();
            if (navigation != null) {
                for (NavitagateData page : navigation) {
                    if (page.getBaseBookData() == null) {
                        page.setBaseBookData(book);
                    }
                    pages.add(page);
                }
            }
        } catch (Exception e) {
            AppLog.logError("RalviVexV3AllPageLoader", e.toString());
        }
        return pages;
    }
}
