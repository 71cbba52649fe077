/*
 * Pairs a page's text with its sound and moves both through a Parcel. writeToParcel writes the
 * text and then the nested AnLocationUrlModel, and the Parcel constructor reads them back in the
 * same order.
 */
package com.dorratra.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text of a page: the words and the sound that reads them. Carried in a page's record
 * (AnPageRecordModel) across screens as a Parcelable.
 */
public class AnTextModel implements Parcelable {
    private String text;
    private AnLocationUrlModel sound;

    public AnTextModel(String text, AnLocationUrlModel sound) {
        this.text = text;
        this.sound = sound;
    }

    protected AnTextModel(Parcel in) {
        text = in.readString();
        // The class loader lets readParcelable find the CREATOR of AnLocationUrlModel, and a null
        // sound written by writeParcelable reads back as null.
        sound = in.readParcelable(AnLocationUrlModel.class.getClassLoader());
    }

    public String getText() {
        return text;
    }

    public AnLocationUrlModel getSound() {
        return sound;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        // flags are passed on, so the nested sound is written with the same flags as its holder.
        dest.writeParcelable(sound, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnTextModel> CREATOR = new Creator<AnTextModel>() {
        @Override
        public AnTextModel createFromParcel(Parcel in) {
            return new AnTextModel(in);
        }

        @Override
        public AnTextModel[] newArray(int size) {
            return new AnTextModel[size];
        }
    };
}
