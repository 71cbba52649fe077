/*
 * Contract for a day wheel: select by index, read the current label, and look up year, week or
 * date per position.
 */
package com.ralvivex.main.view.wheelview;

public interface IWheelDatePicker {
    void setSelectedDDate(int date);

    String getCurrentDate();

    int getSelecteDate();

    int getSelectYear(int position);

    int getSelectWeek(int position);

    String getDateList(int position);
}
