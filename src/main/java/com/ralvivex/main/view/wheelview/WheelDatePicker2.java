/*
 * Day wheel listing today plus the next 365 days, 366 entries in all. update fills the visible
 * labels: first "今天", then "M月d日" with a weekday name. It fills parallel lists indexed by wheel
 * position alongside them: yearList holds each entry's year, dateList its zero-padded MM-dd and
 * weekList a fixed 7. The getters look those lists up by position, and the constructor builds from
 * today and selects position 0.
 */
package com.ralvivex.main.view.wheelview;

import com.aigestudio.wheelpicker.WheelPicker;
import android.content.Context;
import android.util.AttributeSet;

import com.ralvivex.main.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDatePicker2 extends WheelPicker implements IWheelDatePicker{
    private List<Integer> yearList;
    private List<String> dateList;
    private List<Integer> weekList;
    private List<Integer> monthList;
    private List<Integer> dayList;
    private int mDateStart = 0;
    /**
     * Days after the start day; with the start entry this gives 366 positions, which the < 366
     * guards below match.
     */
    private int mDateEnd = 365;
    private int mSelectedDate;

    public WheelDatePicker2(Context context, AttributeSet attrs) {
        super(context, attrs);
        update(Calendar.getInstance());
        mSelectedDate = 0;
        updateSelectedDate();
    }

    private void updateSelectedDate() {
        setSelectedItemPosition(mSelectedDate);
    }

    public String getCurrentDate() {
        return String.valueOf(getData().get(getCurrentItemPosition()));
    }

    /**
     * Positions 366 and above yield an empty string instead of an index error; a negative position
     * still throws from ArrayList.get.
     */
    public String getDateList(int position){
        String dateString = "";
        if(position < 366){
            dateString = dateList.get(position);
            return dateString;
        }else{
            return dateString;
        }
    }

    public int getSelectWeek(int position){
        if(position < 366){
            return weekList.get(position);
        }else{
            return 0;
        }
    }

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

    public void setSelectedDDate(int date) {
        this.mSelectedDate = date;
        updateSelectedDate();
    }

    /**
     * toTime is moved forward and ends on the last listed day, so callers pass a Calendar they do
     * not reuse.
     */
    public void update(Calendar toTime){
        List<String> data1 = new ArrayList<String>();
        yearList=new ArrayList<Integer>();
        weekList=new ArrayList<Integer>();
        dateList=new ArrayList<String>();
        monthList=new ArrayList<Integer>();
        dayList=new ArrayList<Integer>();
        // Unpadded year-month-day; SimpleDateFormat parsing accepts it because numeric field
        // widths are not enforced when parsing.
        String str=toTime.get(Calendar.YEAR)+"-"+(toTime.get(Calendar.MONTH)+1)+"-"+toTime.get(Calendar.DAY_OF_MONTH);


        data1.add("今天");
        yearList.add(toTime.get(Calendar.YEAR));
        weekList.add(7);

        String firstlM = (toTime.get(Calendar.MONTH)+1)<10?("0"+(toTime.get(Calendar.MONTH)+1)):(""+(toTime.get(Calendar.MONTH)+1));
        String firstdate = (toTime.get(Calendar.DAY_OF_MONTH))<10?("0"+toTime.get(Calendar.DAY_OF_MONTH)):(""+toTime.get(Calendar.DAY_OF_MONTH));
        dateList.add(firstlM+"-"+firstdate);

        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");

        for(int i=0;i< mDateEnd;i++){
            try {
                // Each pass reparses the previous day and adds one. Calendar.add rolls month and
                // year, so the last day of a year is followed by day 1 of the next, with the new
                // year in yearList.
                toTime.setTime(format.parse(str));
                toTime.add(Calendar.DAY_OF_MONTH,1);
                yearList.add(toTime.get(Calendar.YEAR));
                weekList.add(7);
                String lM = (toTime.get(Calendar.MONTH)+1)<10?("0"+(toTime.get(Calendar.MONTH)+1)):(""+(toTime.get(Calendar.MONTH)+1));
                String date = toTime.get(Calendar.DAY_OF_MONTH)<10?("0"+toTime.get(Calendar.DAY_OF_MONTH)):(""+toTime.get(Calendar.DAY_OF_MONTH));
                dateList.add(lM+"-"+date);
                data1.add((toTime.get(Calendar.MONTH)+1)+"月"+toTime.get(Calendar.DAY_OF_MONTH)+"日"+" "+CommonUtils.getWeekdayName(toTime.get(Calendar.DAY_OF_WEEK)));
                str=toTime.get(Calendar.YEAR)+"-"+(toTime.get(Calendar.MONTH)+1)+"-"+toTime.get(Calendar.DAY_OF_MONTH)+"";
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Only the labels go to the wheel, while dateList keeps MM-dd. Position 0 reads "今天" on
        // screen, but getDateList returns its MM-dd.
        super.setData(data1);
    }

}
