/*
 * A Parcelable.Creator for AnSound that rebuilds an instance through its Parcel constructor and
 * allocates empty arrays for bulk unparceling.
 */
package com.jalmetro.common.sound;

import android.os.Parcel;
import android.os.Parcelable;

final class AnSoundCreator implements Parcelable.Creator<AnSound> {
    @Override
    public AnSound createFromParcel(Parcel source) {
        return new AnSound(source);
    }

    @Override
    public AnSound[] newArray(int size) {
        return new AnSound[size];
    }
}
