/*
 * Fills the wheel with minute labels and reads minutes back from its position. The constructor and
 * setSelectedDMinute both move the wheel and record the minute. getCurrentMinute reads the wheel's
 * live position, whereas getSelecteMinute returns only the last value set, which a user's scroll
 * does not change.
 */
package com.ralvivex.main.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 60 labels "0".."59" without padding, so a label's position equals its minute. Starts on the
 * current minute.
 */
public class WheelMinutePicker extends WheelPicker implements IWheelMinutePicker {
    private int mSelectedMinute;

    public WheelMinutePicker(Context context) {
        this(context, null);
    }

    public WheelMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> data = new ArrayList<String>();
        for (int i = 0; i <= 59; i++) {
            data.add(i + "");
        }
        super.setData(data);
        mSelectedMinute = Calendar.getInstance().get(Calendar.MINUTE);
        // Position equals minute, so minute 37 selects the 38th label.
        setSelectedItemPosition(mSelectedMinute);
    }

    @Override
    public void setSelectedDMinute(int minute) {
        this.mSelectedMinute = minute;
        setSelectedItemPosition(minute);
    }

    @Override
    public int getCurrentMinute() {
        // Parses the label at the current position back into an int, giving the minute shown.
        return Integer.valueOf(String.valueOf(getData().get(getCurrentItemPosition())));
    }

    @Override
    public int getSelecteMinute() {
        return mSelectedMinute;
    }
}
