/*
 * Contract for a minute wheel: select a minute, read current or stored minute.
 */
package com.ralvivex.main.view.wheelview;

public interface IWheelMinutePicker {
    void setSelectedDMinute(int minute);

    int getCurrentMinute();

    int getSelecteMinute();
}
