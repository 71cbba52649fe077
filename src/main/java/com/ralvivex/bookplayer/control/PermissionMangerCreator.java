/*
 * Parcelable.Creator that Android uses to rebuild PermissionManger objects from a Parcel through
 * its Parcel constructor, and to allocate typed arrays of them.
 */
package com.ralvivex.bookplayer.control;

import android.os.Parcel;
import android.os.Parcelable;

final class PermissionMangerCreator implements Parcelable.Creator<PermissionManger>
{

    @Override
    public PermissionManger createFromParcel(Parcel source)
    {
        return new PermissionManger(source);
    }
    @Override
    public PermissionManger[] newArray(int size)
    {
        return new PermissionManger[size];
    }

}
