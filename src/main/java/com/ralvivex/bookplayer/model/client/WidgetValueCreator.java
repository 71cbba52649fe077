/*
 * Parcel factory behind WidgetValue.CREATOR. It rebuilds one value through the protected Parcel
 * constructor and creates null-filled arrays of a given size.
 */
package com.ralvivex.bookplayer.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class WidgetValueCreator implements Parcelable.Creator<WidgetValue>
{
    @Override
    public WidgetValue createFromParcel(Parcel source)
    {
        return new WidgetValue(source);
    }

    @Override
    public WidgetValue[] newArray(int size)
    {
        return new WidgetValue[size];
    }
}
