/*
 * Describes one book in a list with its catalogue details, a favorite marker, a VIP value and a
 * selection flag. It also keeps a weak link to the view holder currently showing the book.
 */
package com.ralvivex.main.m;

import com.ralvivex.main.viewholder.BookShrefViewHolder;

import java.lang.ref.WeakReference;

public class BookShrefData {
    private int bookId;
    private String bookName;
    private int         bookType;
    private String cover;
    /**
     * Favorite is an int rather than a boolean, so callers decide which numbers count as
     * favorited.
     */
    private int isFavorite;
    private String bookVersion;
    private int bookVip;
    /**
     * A WeakReference lets the view holder be garbage collected while this data object is alive,
     * so get() can return null. The reference itself stays null until setViewHolder is called.
     */
    private WeakReference<BookShrefViewHolder> viewHolder;
    private boolean issel;

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public String getBookVersion() {
        return bookVersion;
    }

    public int getBookVip() {
        return bookVip;
    }

    public String getCover() {
        return cover;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public WeakReference<BookShrefViewHolder> getViewHolder() {
        return viewHolder;
    }

    public boolean isIssel() {
        return issel;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setBookVersion(String bookVersion) {
        this.bookVersion = bookVersion;
    }

    public void setBookVip(int bookVip) {
        this.bookVip = bookVip;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIssel(boolean issel) {
        this.issel = issel;
    }

    public void setViewHolder(WeakReference<BookShrefViewHolder> viewHolder) {
        this.viewHolder = viewHolder;
    }
}
