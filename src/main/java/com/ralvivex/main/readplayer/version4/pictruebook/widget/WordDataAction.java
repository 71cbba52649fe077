/*
 * Carries one word with its timing value, on-screen X and Y position and audio file, and can pass
 * between Android components as a Parcelable.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.widget;

import android.os.Parcel;
import android.os.Parcelable;

public class WordDataAction implements Parcelable {
    //对应单词
    private String word;
    //对应单词时间进度
    private int durtion;
    // 对应单词X轴
    private float x;
    //对应单词Y轴
    private float y;
    //对应音频文件
    private String autoURL;

    public WordDataAction() {
    }

    public String getAutoURL() {
        return autoURL;
    }

    public int getDurtion() {
        return durtion;
    }

    public String getWord() {
        return word;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setAutoURL(String autoURL) {
        this.autoURL = autoURL;
    }

    public void setDurtion(int durtion) {
        this.durtion = durtion;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order written here must match the read order in the Parcel constructor.
        // Changing one side alone would shift every later field, for example reading the x float
        // from the y slot.
        dest.writeString(this.word);
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
        dest.writeInt(this.durtion);
        dest.writeString(this.autoURL);
    }

    public WordDataAction(String word, float x, float y, int durtion, String autoURL) {
        this.word = word;
        this.x = x;
        this.y = y;
        this.durtion = durtion;
        this.autoURL = autoURL;
    }

    /**
     * Android calls this constructor through CREATOR and reads the fields in the same order
     * writeToParcel wrote them.
     */
    protected WordDataAction(Parcel in) {
        this.word = in.readString();
        this.x = in.readFloat();
        this.y = in.readFloat();
        this.durtion = in.readInt();
        this.autoURL = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild objects and arrays from a parcel.
     */
    public static final Parcelable.Creator<WordDataAction> CREATOR = new Parcelable.Creator<WordDataAction>() {
        @Override
        public WordDataAction createFromParcel(Parcel source) {
            return new WordDataAction(source);
        }

        @Override
        public WordDataAction[] newArray(int size) {
            return new WordDataAction[size];
        }
    };
}
