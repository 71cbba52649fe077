/*
 * SoundPoolPlayer makes one for each load and hands it to its listener; being Parcelable lets it
 * travel in a Parcel.
 */
package com.jalmetro.common.sound;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sound loaded into a SoundPool: its sample id and how it is to be played.
 */
public class AnSound implements Parcelable {
    private String path;
    private String label;
    /**
     * The sample id SoundPool.load returned, or 0 when SoundPoolPlayer could not open the asset.
     */
    private int soundId;
    private float leftVolume;
    private float rightVolume;
    private int priority;
    /**
     * Stored and parceled as given; nothing in this class interprets it.
     */
    private int loop;
    private float rate;

    public AnSound(String path, String label, int soundId, float leftVolume, float rightVolume,
                   int priority, int loop, float rate) {
        this.path = path;
        this.label = label;
        this.soundId = soundId;
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        this.priority = priority;
        this.loop = loop;
        this.rate = rate;
    }

    /**
     * Fields are read in exactly writeToParcel's order; changing one order without the other
     * misreads every later field.
     */
    protected AnSound(Parcel in) {
        path = in.readString();
        label = in.readString();
        soundId = in.readInt();
        leftVolume = in.readFloat();
        rightVolume = in.readFloat();
        priority = in.readInt();
        loop = in.readInt();
        rate = in.readFloat();
    }

    public String getPath() {
        return path;
    }

    public String getLabel() {
        return label;
    }

    public int getSoundId() {
        return soundId;
    }

    public float getLeftVolume() {
        return leftVolume;
    }

    public float getRightVolume() {
        return rightVolume;
    }

    public int getPriority() {
        return priority;
    }

    public int getLoop() {
        return loop;
    }

    public float getRate() {
        return rate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(label);
        dest.writeInt(soundId);
        dest.writeFloat(leftVolume);
        dest.writeFloat(rightVolume);
        dest.writeInt(priority);
        dest.writeInt(loop);
        dest.writeFloat(rate);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android finds a Parcelable's creator through this public static field named CREATOR.
     */
    public static final Creator<AnSound> CREATOR = new AnSoundCreator();
}
