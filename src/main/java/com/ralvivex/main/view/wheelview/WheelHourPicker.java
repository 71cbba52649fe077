/*
 * Hour wheel showing 0 to 23 as unpadded strings, so each position equals its hour. The attribute
 * constructor fills the list and scrolls to the current hour.
 */
package com.ralvivex.main.view.wheelview;

import com.aigestudio.wheelpicker.WheelPicker;
import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelHourPicker extends WheelPicker implements IWheelHourPicker {
    private int mHourStart = 0;
    private int mHourEnd = 23;
    private int mSelectedHour;

    /**
     * Passes no attributes and, unlike the other constructor, sets neither the hour list nor a
     * selection.
     */
    public WheelHourPicker(Context context) {
        super(context, null);
    }

    public WheelHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateHours();
        Calendar c;
        c=Calendar.getInstance();
        mSelectedHour = c.get(Calendar.HOUR_OF_DAY);
        updateSelectedHour();
    }

    private void updateHours() {
        List<String> data = new ArrayList<String>();
        // Both loops add the same unpadded form; together they give 24 entries, 0 through 23.
        for (int i = mHourStart; i <= 9; i++) {
            data.add(i+"");
        }
        for (int i = 10; i <= mHourEnd; i++) {
            data.add(i+"");
        }
        super.setData(data);
    }

    private void updateSelectedHour() {
        setSelectedItemPosition(mSelectedHour);
    }

    @Override
    public void setSelectedDHour(int hour) {
        this.mSelectedHour = hour;
        updateSelectedHour();
    }

    public int getCurrentHour() {
        // Parses the label at the current position, so the result is the hour shown, e.g. position
        // 7 gives 7.
        return Integer.valueOf(String.valueOf(getData().get(getCurrentItemPosition())));
    }

    @Override
    public int getSelecteHour() {
        return mSelectedHour;
    }

}
