/*
 * Contract for an hour wheel: select an hour, read current or stored hour.
 */
package com.ralvivex.main.view.wheelview;

public interface IWheelHourPicker {
    void setSelectedDHour(int hour);

    int getCurrentHour();

    int getSelecteHour();

}
