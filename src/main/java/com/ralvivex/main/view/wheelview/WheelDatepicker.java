/*
 * Simpler day wheel, built once in the constructor from the current date. It shows today as "今天",
 * then 365 days as "M月d日" with no weekday. Only the year is tracked per position, so getSelectYear
 * is the one lookup backed by data. getDateList gives null and getSelectWeek gives 0 for any
 * position.
 */
package com.ralvivex.main.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDatepicker extends com.aigestudio.wheelpicker.WheelPicker implements IWheelDatePicker{

    private List<Integer> yearList;
    private int mDateStart = 0;
    private int mDateEnd = 365;
    private int mSelectedDate;

    public WheelDatepicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateDate();
        mSelectedDate = 0;
        updateSelectedDate();
    }

    private void updateDate(){
        Calendar c;
        c=Calendar.getInstance();
        List<String> data = new ArrayList<String>();
        yearList=new ArrayList<Integer>();
        String str=c.get(Calendar.YEAR)+"-"+(c.get(Calendar.MONTH)+1)+"-"+c.get(Calendar.DAY_OF_MONTH);
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        data.add("今天");
        yearList.add(c.get(Calendar.YEAR));

        for(int i=0;i<mDateEnd;i++){
            try {
                // Steps a day at a time by reparsing the previous day and adding one, letting
                // Calendar roll over month and year ends.
                c.setTime(format.parse(str));
                c.add(Calendar.DAY_OF_MONTH,1);
                yearList.add(c.get(Calendar.YEAR));
                data.add((c.get(Calendar.MONTH)+1)+"月"+c.get(Calendar.DAY_OF_MONTH)+"日");
                str=c.get(Calendar.YEAR)+"-"+(c.get(Calendar.MONTH)+1)+"-"+c.get(Calendar.DAY_OF_MONTH);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Hands only the labels to the wheel; yearList stays aligned with them by position.
        super.setData(data);
    }

    private void updateSelectedDate() {
        setSelectedItemPosition(mSelectedDate);
    }

    public String getCurrentDate() {
        return String.valueOf(getData().get(getCurrentItemPosition()));
    }

    @Override
    public String getDateList(int position) {
        return null;
    }

    @Override
    public int getSelectWeek(int position) {
        return 0;
    }

    @Override
    public int getSelectYear(int position){
        if(position < 366){
            return yearList.get(position);
        }else{
            return 0;
        }
    }

    public int getSelecteDate() {
        return mSelectedDate;
    }

    /**
     * Stores the index and scrolls the wheel to it; no range check is done here.
     */
    public void setSelectedDDate(int date) {
        this.mSelectedDate = date;
        updateSelectedDate();
    }
}
