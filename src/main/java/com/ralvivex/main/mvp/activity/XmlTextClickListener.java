package com.ralvivex.main.mvp.activity;

import android.view.View;

/**
 * The text of the dimension tool screen: a tap writes the dimension xml.
 */
final class XmlTextClickListener implements View.OnClickListener {
    final XMLActivity activity;

    XmlTextClickListener(XMLActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.generateDimenXml();
    }
}
