/*
 * Parcelable record tying a word to a start point, an end point and an AnLocationUrlModel sound.
 * writeToParcel writes these in the order word, start, end, sound, and the Parcel constructor
 * reads them back in that same order. Swapping either side breaks unparceling. The nested objects
 * go through writeParcelable, so a null point or sound round-trips as null. All fields have
 * setters, so an instance can change after it is parceled.
 */
package com.dorratra.reader.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：播放语音
 **/

public class AnClickModel implements Parcelable{
    private String word;
    private PointF startPoint;
    private PointF endPoint;
    private AnLocationUrlModel sound;

    public AnClickModel(String word,PointF startPoint,PointF endPoint,AnLocationUrlModel sound){
        this.word = word;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.sound = sound;
    }

    protected AnClickModel(Parcel in) {
        word = in.readString();
        // Each nested value is read with its own class's loader so the Parcel can find its
        // creator.
        startPoint = in.readParcelable(PointF.class.getClassLoader());
        endPoint = in.readParcelable(PointF.class.getClassLoader());
        // AnLocationUrlModel must implement Parcelable to be written and read this way.
        sound = in.readParcelable(AnLocationUrlModel.class.getClassLoader());
    }

    public PointF getEndPoint() {
        return endPoint;
    }

    public AnLocationUrlModel getSound() {
        return sound;
    }

    public PointF getStartPoint() {
        return startPoint;
    }

    public String getWord() {
        return word;
    }

    public void setEndPoint(PointF endPoint) {
        this.endPoint = endPoint;
    }

    public void setSound(AnLocationUrlModel sound) {
        this.sound = sound;
    }

    public void setStartPoint(PointF startPoint) {
        this.startPoint = startPoint;
    }

    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(word);
        // The caller's flags are passed through to each nested object.
        dest.writeParcelable(startPoint, flags);
        dest.writeParcelable(endPoint, flags);
        dest.writeParcelable(sound, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no fields hold file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static field to rebuild instances from a Parcel.
     */
    public static final Creator<AnClickModel> CREATOR = new Creator<AnClickModel>() {
        @Override
        public AnClickModel createFromParcel(Parcel in) {
            return new AnClickModel(in);
        }

        @Override
        public AnClickModel[] newArray(int size) {
            return new AnClickModel[size];
        }
    };
}
