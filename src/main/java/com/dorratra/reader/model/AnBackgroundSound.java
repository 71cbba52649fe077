/*
 * Parcelable value holding a sound id, a path, a word and a stream id. writeToParcel and the
 * Parcel constructor must use the same order (int, string, string, int), or the values shift when
 * unparceled. Only the stream id can change after construction.
 */
package com.dorratra.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 背景音乐
 **/

public class AnBackgroundSound implements Parcelable {
    private int soundID;
    private String path;
    private String word;
    private int streamID;

    /**
     * Leaves both ids at 0 and both strings null.
     */
    public AnBackgroundSound(){

    }

    public AnBackgroundSound(int soundID ,String path,String word,int streamID){
        this.soundID = soundID;
        this.path = path;
        this.word = word;
        this.streamID = streamID;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected AnBackgroundSound(Parcel in) {
        soundID = in.readInt();
        path = in.readString();
        word = in.readString();
        streamID = in.readInt();
    }

    public String getPath() {
        return path;
    }

    public int getSoundID() {
        return soundID;
    }

    public int getStreamID() {
        return streamID;
    }

    public String getWord() {
        return word;
    }


    public void setStreamID(int streamID) {
        this.streamID = streamID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(soundID);
        dest.writeString(path);
        dest.writeString(word);
        dest.writeInt(streamID);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no fields hold file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static field to rebuild instances from a Parcel.
     */
    public static final Creator<AnBackgroundSound> CREATOR = new Creator<AnBackgroundSound>() {
        @Override
        public AnBackgroundSound createFromParcel(Parcel in) {
            return new AnBackgroundSound(in);
        }

        @Override
        public AnBackgroundSound[] newArray(int size) {
            return new AnBackgroundSound[size];
        }
    };
}
