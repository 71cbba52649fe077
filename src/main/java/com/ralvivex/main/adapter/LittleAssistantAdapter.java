/*
 * Fills each item_little_assistant row from an ActivityListBean.DataBean: it loads the cover,
 * shows a background only at adapter position 0, sets the content as the title, and prints the
 * start and end dates. It then compares the current time with the end time to choose a join state,
 * whose click goes to the adapter's item-click handling, or an ended state, whose click shows a
 * toast. A ParseException on either date skips the date text, the button and the click listener
 * for that bind.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.ActivityListBean;
import com.ralvivex.main.utils.GlideImageUtils;
import com.jalmetro.common.widget.CustomToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LittleAssistantAdapter extends BaseQuickAdapter<ActivityListBean.DataBean, BaseViewHolder> {
    public LittleAssistantAdapter() {
        super(R.layout.item_little_assistant);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ActivityListBean.DataBean item) {
        final ImageView activityPicture = helper.getView(R.id.activity_cover120);
        GlideImageUtils.loadResourceOrUrl(item.getCover(), R.drawable.ic_default_banner, activityPicture);

        //置顶的活动有背景
        View view =  helper.getView(R.id.view_bg122);
        // Both branches run on every bind because rows are recycled; without the else, a row
        // reused from position 0 would keep the background.
        if (helper.getAdapterPosition() == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            helper.setVisible(R.id.view_bg122, false);
            view.setVisibility(View.GONE);
        }

        helper.setText(R.id.activity_title120, item.getContent());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        try {
            calendarStart.setTime(simpleDateFormat.parse(item.getStartTime()));
            Date dateEnd = simpleDateFormat.parse(item.getEndTime());
            calendarEnd.setTime(dateEnd);
            // Calendar.MONTH counts from 0, hence the +1. The fields are not zero-padded, so day 5
            // prints as 5, not 05.
            String startTime = calendarStart.get(Calendar.YEAR) + "." + (calendarStart.get(Calendar.MONTH)+1) + "." + calendarStart.get(Calendar.DAY_OF_MONTH);
            String endTime = calendarEnd.get(Calendar.YEAR) + "." + (calendarEnd.get(Calendar.MONTH)+1) + "." + calendarEnd.get(Calendar.DAY_OF_MONTH);
            helper.setText(R.id.activity_date120, startTime + " - " + endTime);

            Calendar cal = Calendar.getInstance();
            // Formats the current time as text and reparses it with the same pattern, which drops
            // the milliseconds before comparing with the end time.
            String format1 = cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH)+1) + "-" +
                    cal.get(Calendar.DAY_OF_MONTH) + " " + cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE) + ":" + cal.get(Calendar.SECOND);
            long time = simpleDateFormat.parse(format1).getTime() - dateEnd.getTime();
            // A negative difference means now is still before the end time; a difference of
            // exactly 0 counts as ended.
            if (time < 0) {
                helper.getView(R.id.to_join120).setBackground(getContext().getDrawable(R.drawable.bg_join));
                helper.setText(R.id.to_join120, "去参加");
                helper.getView(R.id.little_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is looked up from the item when the click happens, not
                        // captured at bind time.
                        setOnItemClick(helper.getView(R.id.little_item), getItemPosition(item));
                    }
                });
            } else {
                helper.getView(R.id.to_join120).setBackground(getContext().getDrawable(R.drawable.bg_finish2));
                helper.setText(R.id.to_join120, "活动结束");
                // The ended state also replaces the listener, so a recycled row does not keep an
                // earlier join listener.
                helper.getView(R.id.little_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CustomToast.getInstance().showText(getContext(), "活动结束", Toast.LENGTH_LONG);
                    }
                });
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
