package com.ralvivex.main.shop.m

import android.os.Parcel
import android.os.Parcelable

/**
 * What the book detail screen knows of its book: ids and sort/mode it was opened with (intent
 * and route params), and what the book info reply adds (type, version, level, trace id, cover,
 * whether audio is needed). Parcelable: the screen keeps it across recreation ("myModel").
 */
class BookDetailActivityModel() : Parcelable {
    var bookId: Int = 0
    var bookListId: Int = 0
    var type: Int = 0
    var difficultSort: String = ""
    var mode: String = ""
    var cover: String? = null
    var bookType: Int = 0
    var bookVersion: Long = 0
    var level: String? = null
    var traceReadId: Int = 0
    var isNeedAudio: Int = 0

    constructor(parcel: Parcel) : this() {
        bookId = parcel.readInt()
        bookListId = parcel.readInt()
        type = parcel.readInt()
        difficultSort = parcel.readString() ?: ""
        mode = parcel.readString() ?: ""
        cover = parcel.readString()
        bookType = parcel.readInt()
        bookVersion = parcel.readLong()
        level = parcel.readString()
        traceReadId = parcel.readInt()
        isNeedAudio = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bookId)
        dest.writeInt(bookListId)
        dest.writeInt(type)
        dest.writeString(difficultSort)
        dest.writeString(mode)
        dest.writeString(cover)
        dest.writeInt(bookType)
        dest.writeLong(bookVersion)
        dest.writeString(level)
        dest.writeInt(traceReadId)
        dest.writeInt(isNeedAudio)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BookDetailActivityModel> {
        override fun createFromParcel(parcel: Parcel): BookDetailActivityModel = BookDetailActivityModel(parcel)

        override fun newArray(size: Int): Array<BookDetailActivityModel?> = arrayOfNulls(size)
    }
}
