package com.ralvivex.bookplayer.control;

import android.graphics.Point;
import android.graphics.PointF;

/**
 * What the animated book's pages are drawn for: the screen's size (long side as width), the
 * canvas scale (screen height / 750) and centre, and the book shown.
 */
public class BookProvider {

    /** The book the pages belong to. */
    public static class BookInfo {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    private final float scale;
    private final PointF center;
    private final Point screenSize;
    private BookInfo bookInfo = new BookInfo();

    public BookProvider(float scale, PointF center, int width, int height) {
        this.scale = scale;
        this.center = center;
        this.screenSize = new Point(width, height);
    }

    public Point getScreenSize() {
        return screenSize;
    }

    public PointF getCenter() {
        return center;
    }

    public float getScaleX() {
        return scale;
    }

    public float getScaleY() {
        return scale;
    }

    public BookInfo getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(BookInfo bookInfo) {
        this.bookInfo = bookInfo;
    }
}
