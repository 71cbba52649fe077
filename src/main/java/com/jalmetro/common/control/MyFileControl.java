package com.jalmetro.common.control;

import android.os.Parcel;

import com.jalmetro.common.app.FileController;

/**
 * The app's FileController; subclasses add the folders of one kind of work (records, videos).
 */
public class MyFileControl extends FileController {

    public MyFileControl() {
        super();
    }

    protected MyFileControl(Parcel in) {
        super(in);
    }

    public static final Creator<MyFileControl> CREATOR = new Creator<MyFileControl>() {
        @Override
        public MyFileControl createFromParcel(Parcel source) {
            return new MyFileControl(source);
        }

        @Override
        public MyFileControl[] newArray(int size) {
            return new MyFileControl[size];
        }
    };
}
