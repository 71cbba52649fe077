/*
 * Supplies a list of chat actions to an AdapterView, one inflated cell per action showing its icon
 * and title text.
 */
package com.ralvivex.main.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvivex.main.R;

import java.util.List;

public class ChatActionAdapter extends BaseAdapter
{

    private Context context;
    private List<ChatAction> items;

    public ChatActionAdapter(Context context1, List<ChatAction> list)
    {
        context = context1;
        items = list;
    }

    public int getCount()
    {
        return items.size();
    }

    public Object getItem(int i)
    {
        return items.get(i);
    }

    public long getItemId(int i)
    {
        // The position is used as the id, so an id stays tied to an action only while the list
        // order is unchanged.
        return (long)i;
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        // Reuses a recycled cell when one is given. Otherwise it inflates without attaching,
        // because the AdapterView adds the cell itself.
        if(view == null)
            view = LayoutInflater.from(context).inflate(R.layout.im_chat_bottom_actoin, viewgroup, false);
        ChatAction action = items.get(i);
        // An icon or title id of zero or less means none, and the cell's current image or text is
        // left as it is.
        if(action.getIconResId() > 0)
            ((ImageView)view.findViewById(R.id.imageView)).setImageResource(action.getIconResId());
        if(action.getTitleId() > 0)
            ((TextView)view.findViewById(R.id.textView)).setText(context.getString(action.getTitleId()));
        return view;
    }
}
