/*
 * Full-screen dialog for picking a date and time with three wheels: days from today, hours and
 * minutes. onCreate inflates the layout, finds the views and attaches listeners. initData then
 * seeds the wheels from the start_time string and fills the preview label, so it must come after
 * findView. Each wheel change rebuilds the shared year, date, hour and minute fields and the
 * preview. If today is chosen and the time is less than an hour ahead, the selection jumps to one
 * hour from now. Confirm sends "year-date hour:minute" to the listener.
 */
package com.ralvivex.main.view.wheelview;

import com.aigestudio.wheelpicker.WheelPicker;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.ralvivex.main.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChooseStrategyTimeDialog extends Dialog implements WheelPicker.OnItemSelectedListener, View.OnClickListener {
    private WheelDatePicker2 datepicker;
    private WheelHourPicker hourPicker;
    private WheelMinutePicker minutePicker;
    private TextView tv_select_date;
    private RelativeLayout rlCancel, rlSure;

    /**
     * Captured when the dialog is built; initData reads its month and day to replace a "今天" value.
     */
    private Calendar calendar = Calendar.getInstance();
    private String text = "";
    private String date = "";
    private int year;
    /**
     * True while the first day entry is selected; only then does onItemSelected enforce the
     * one-hour minimum.
     */
    private boolean isToaday;

    /**
     * Hour is kept two-digit; minute is padded everywhere except when copied straight from the
     * minute wheel's data.
     */
    private String hour, minute;
    private ChooseDateListener listener;
    private String start_time;

    /**
     * start_time is expected as yyyy-MM-dd HH:mm; a string that fails to parse leaves the day
     * wheel on today.
     */
    public ChooseStrategyTimeDialog(Context context, ChooseDateListener dateListener, String start_time) {
        super(context, R.style.SettingDialogStyle);
        //保存参数
        this.start_time = start_time;
        //接口参数
        listener = dateListener;
        //弹框尺寸
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zero decor padding together with MATCH_PARENT in both directions lets the layout fill
        // the screen edge to edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;//设置高度
        window.setAttributes(lp);
    }

    private void findView() {
        rlCancel = findViewById(R.id.rl_cancel);
        rlSure = findViewById(R.id.rl_sure);
        datepicker = findViewById(R.id.wheel_Date_picker);
        hourPicker = findViewById(R.id.wheel_hour_picker);
        minutePicker = findViewById(R.id.wheel_minute_picke);
        tv_select_date = findViewById(R.id.tv_select_date);
    }

    private void setListener() {
        rlCancel.setOnClickListener(this);
        rlSure.setOnClickListener(this);
        datepicker.setOnItemSelectedListener(this);
        hourPicker.setOnItemSelectedListener(this);
        minutePicker.setOnItemSelectedListener(this);
    }

    private void initData() {
        //时间转换
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        int datePosition = 0;
        try {
            // A ParseException skips the rest of this block and falls back to today with position
            // 0.
            Date ssss = simpleDateFormat.parse(start_time);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(ssss);
            hour = calendar1.get(Calendar.HOUR_OF_DAY) < 10 ? "0" + calendar1.get(Calendar.HOUR_OF_DAY) : "" + calendar1.get(Calendar.HOUR_OF_DAY);
            minute = calendar1.get(Calendar.MINUTE) < 10 ? "0" + calendar1.get(Calendar.MINUTE) : "" + calendar1.get(Calendar.MINUTE);
            // Rebuilds the day list from now with a fresh Calendar, since update moves the
            // Calendar it is given forward day by day.
            datepicker.update(Calendar.getInstance());
            if(!TimeUtils.isToday(ssss)){
                // 开始日期距今的天数
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Format-then-parse cuts both dates to midnight, so the millisecond gap is whole
                // days, and rounding after dividing by 86400000.0 absorbs 23- or 25-hour
                // daylight-saving days. Example: a start three days ahead gives 3, and a past
                // start clamps to 0.
                datePosition = Math.max(0, (int) Math.round((dayFormat.parse(dayFormat.format(ssss)).getTime() - dayFormat.parse(dayFormat.format(new Date())).getTime()) / 86400000.0));
                datepicker.setSelectedItemPosition(datePosition);
                date = datepicker.getDateList(datePosition);
                isToaday = false;
            }else{
                date = datepicker.getDateList(0);
                isToaday = true;
            }

            // Wheel positions stand for values here: the hour list runs 0 to 23, so position 14 is
            // hour 14.
            minutePicker.setSelectedItemPosition(calendar1.get(Calendar.MINUTE));
            hourPicker.setSelectedItemPosition(calendar1.get(Calendar.HOUR_OF_DAY));
        } catch (ParseException e) {
            e.printStackTrace();
            date = datepicker.getDateList(0);
            isToaday = true;
        }
        //初始化显示
        year = datepicker.getSelectYear(datePosition);
        if (date != null && date.equals("今天")) {
            date = calendar.get(Calendar.MONTH) + 1 + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        }
        // Hour and minute are re-read from the wheels after seeding, so the preview shows what the
        // wheels display.
        hour = hourPicker.getCurrentHour() < 10 ? "0" + hourPicker.getCurrentHour() : "" + hourPicker.getCurrentHour();
        minute = minutePicker.getCurrentMinute() < 10 ? "0" + minutePicker.getCurrentMinute() : "" + minutePicker.getCurrentMinute();
        text = year + "-" + date + "   " + hour + ":" + minute;
        tv_select_date.setText(text);
    }

    /**
     * On Lollipop and later the content is laid out under a transparent status bar; older versions
     * only get the translucent status flag.
     */
    private void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (window != null) {
                View v = window.getDecorView();
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else {
            if (getWindow() != null) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_cancel) {
            dismiss();
        } else if (id == R.id.rl_sure) {
            // The result puts one space between date and time, unlike the three-space preview from
            // initData.
            String result = year + "-" + date + " " + hour + ":" + minute;
            listener.onSelResult(result);
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_strategy_time);
        // findView must run before setListener and initData, which both use the views it assigns.
        findView();
        setListener();
        initData();
        setTranslucentStatus();
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker.getId() == R.id.wheel_Date_picker) {
            year = datepicker.getSelectYear(position);
            date = datepicker.getDateList(position);
            // The label passed in data tells today apart, not the dateList value: only position 0
            // carries "今天".
            if (date != null && ((String) data).equals("今天")) {
                isToaday = true;
            }else{
                isToaday = false;
            }
        } else if (picker.getId() == R.id.wheel_hour_picker) {
            // Hour labels are unpadded, so values below 10 get a leading zero to match the
            // two-digit form used elsewhere.
            hour = Integer.parseInt((String) data) < 10 ? "0" + data : "" + data;
        } else if (picker.getId() == R.id.wheel_minute_picke) {
            minute = (String) data;
        }
        text = year + "-" + date + " " + hour + ":" + minute;
        if (isToaday) {
            //如果是今天
            //时间转换
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date ssss = simpleDateFormat.parse(text);
                // The threshold is now plus one hour; a today selection earlier than that is moved
                // to exactly that moment.
                Date nowTime = new Date(System.currentTimeMillis()+60 * 60 * 1000);
                if (ssss.before(nowTime)){
                    //选择的时间在现在的一个小时之内，自动跳到一个小时之后
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTime(nowTime);
                    // At hour 23, now plus one hour falls on the next day, so the day wheel moves
                    // to position 1. Example: at 23:20 the target is 00:20 tomorrow.
                    if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 23){
                        datepicker.setSelectedItemPosition(1);
                        year = datepicker.getSelectYear(1);
                        date = datepicker.getDateList(1);
                        isToaday = false;
                    }
                    // Both wheels scroll to the target time and the strings are refreshed, so
                    // preview and confirm match the wheels.
                    hourPicker.setSelectedDHour(calendar1.get(Calendar.HOUR_OF_DAY));
                    minutePicker.setSelectedDMinute(calendar1.get(Calendar.MINUTE));
                    hour = calendar1.get(Calendar.HOUR_OF_DAY) < 10 ? "0" + calendar1.get(Calendar.HOUR_OF_DAY) : "" + calendar1.get(Calendar.HOUR_OF_DAY);
                    minute = calendar1.get(Calendar.MINUTE) < 10 ? "0" + calendar1.get(Calendar.MINUTE) : "" + calendar1.get(Calendar.MINUTE);
                    text = year + "-" + date + " " + hour + ":" + minute;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        tv_select_date.setText(text);
    }

    public interface ChooseDateListener {
        void onSelResult(String date);
    }
}
