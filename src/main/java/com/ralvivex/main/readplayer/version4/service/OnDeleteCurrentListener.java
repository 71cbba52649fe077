package com.ralvivex.main.readplayer.version4.service;

/** The play list removed the book now playing (or, with isDeleteAll, every book). */
public interface OnDeleteCurrentListener {
    void OnDeleteCurrent(boolean isDeleteAll);
}
