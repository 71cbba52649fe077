/*
 * Holds the reading permissions for a book mode and carries them across Android parcels. setMode
 * sets the flags from a mode number, and the getters expose a few of them to callers.
 * writeToParcel and the Parcel constructor move the mode and all ten flags as one int followed by
 * ten bytes, so both must keep the same field order. A restored object takes its flags straight
 * from the parcel, not from setMode.
 */
package com.ralvivex.bookplayer.control;

import android.os.Parcel;
import android.os.Parcelable;

public class PermissionManger implements Parcelable {
    public static final Creator<PermissionManger> CREATOR = new PermissionMangerCreator();
    private boolean canAnnotate;
    private boolean canCopy;
    private boolean canExport;
    private boolean canListen;
    private boolean canPlayAudio;
    private boolean canPrint;
    private boolean canReadAll;
    private boolean canRecord;
    private boolean canShare;
    private boolean canDownloadBook;
    /**
     * Holds the last value given to setMode or read from a parcel; it is stored even when no case
     * matches it.
     */
    private int mode;

    /**
     * Defaults to mode 0: reading all, playing audio, sharing, copying and printing are allowed,
     * and every other flag is off.
     */
    public PermissionManger() {
        this(0);
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Modes 0 and 6 differ only in canAnnotate; modes 1 and 2 turn off reading all and sharing
        // and allow recording. Any other value, such as 3, leaves the flags as they were, which
        // right after construction means all false. No case sets canDownloadBook, so it stays
        // false unless a parcel sets it.
        switch (mode) {
            case 0:
                canReadAll = true;
                canListen = false;
                canPlayAudio = true;
                canExport = false;
                canShare = true;
                canRecord = false;
                canCopy = true;
                canPrint = true;
                canAnnotate = false;
                return;
            case 1:
                canReadAll = false;
                canListen = false;
                canPlayAudio = false;
                canExport = false;
                canShare = false;
                canRecord = true;
                canCopy = true;
                canPrint = true;
                canAnnotate = false;
                return;
            case 2:
                canReadAll = false;
                canListen = true;
                canPlayAudio = false;
                canExport = true;
                canShare = false;
                canRecord = true;
                canCopy = true;
                canPrint = false;
                canAnnotate = false;
                return;
            case 6:
                canReadAll = true;
                canListen = false;
                canPlayAudio = true;
                canExport = false;
                canShare = true;
                canRecord = false;
                canCopy = true;
                canPrint = true;
                canAnnotate = true;
                return;
            default:
                return;
        }
    }

    public boolean getCanCopy() {
        return canCopy;
    }

    public boolean getCanRecord() {
        return canRecord;
    }

    public boolean getCanListen() {
        return canListen;
    }

    public boolean getCanExport() {
        return canExport;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must match the Parcel constructor byte for byte: the mode first, then each flag written
        // as 1 or 0.
        parcel.writeInt(this.mode);
        parcel.writeByte((byte) (this.canReadAll ? 1 : 0));
        parcel.writeByte((byte) (this.canListen ? 1 : 0));
        parcel.writeByte((byte) (this.canPlayAudio ? 1 : 0));
        parcel.writeByte((byte) (this.canRecord ? 1 : 0));
        parcel.writeByte((byte) (this.canExport ? 1 : 0));
        parcel.writeByte((byte) (this.canShare ? 1 : 0));
        parcel.writeByte((byte) (this.canCopy ? 1 : 0));
        parcel.writeByte((byte) (this.canPrint ? 1 : 0));
        parcel.writeByte((byte) (this.canAnnotate ? 1 : 0));
        parcel.writeByte((byte) (this.canDownloadBook ? 1 : 0));
    }

    public PermissionManger(int i) {
        setMode(i);
    }

    /**
     * Reads in the order writeToParcel wrote, and any nonzero byte counts as true.
     */
    protected PermissionManger(Parcel parcel) {
        boolean z = false;
        this.mode = parcel.readInt();
        this.canReadAll = parcel.readByte() != (byte) 0;
        this.canListen = parcel.readByte() != (byte) 0;
        this.canPlayAudio = parcel.readByte() != (byte) 0;
        this.canRecord = parcel.readByte() != (byte) 0;
        this.canExport = parcel.readByte() != (byte) 0;
        this.canShare = parcel.readByte() != (byte) 0;
        this.canCopy = parcel.readByte() != (byte) 0;
        this.canPrint = parcel.readByte() != (byte) 0;
        this.canAnnotate = parcel.readByte() != (byte) 0;
        if (parcel.readByte() != (byte) 0) {
            z = true;
        }
        this.canDownloadBook = z;
    }

    public int getMode() {
        return mode;
    }
}
