package com.dorratra.reader.model;

import android.view.View;

/**
 * Event asking the reader screen to start its first-use guide around this view.
 */
public class NewUserHelpMessage {
    private final View view;

    public NewUserHelpMessage(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
