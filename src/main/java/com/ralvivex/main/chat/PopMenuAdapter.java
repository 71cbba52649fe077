/*
 * List adapter for a popup menu, with one row per PopMenuItem showing an icon and a label.
 * setItems swaps the backing list and posts the change notification through ChatUiHandler instead
 * of calling it directly. getView reuses rows through a ViewHolder kept in the view's tag.
 */
package com.ralvivex.main.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvivex.main.R;
import com.jalmetro.common.BuglyAppLike;

import java.util.ArrayList;
import java.util.List;

public class PopMenuAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount returns 0 before setItems is called.
     */
    private List<PopMenuItem> items = new ArrayList();

    /**
     * The list is stored by reference, so the adapter reads the caller's list object itself.
     */
    public void setItems(List list) {
        items = list;
        ChatUiHandler.getInstance().post(new NotifyDataChangedTask(this));
        return;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated from the application context, and its two child views are looked
        // up once and cached in the tag.
        if (view == null) {
            BuglyAppLike.getApplicationLike();
            view = LayoutInflater.from(BuglyAppLike.getAppContext()).inflate(R.layout.im_pop_menu_adapter, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.icon = ((ImageView) view.findViewById(R.id.pop_menu_icon));
            viewHolder.label = ((TextView) view.findViewById(R.id.pop_menu_label));
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        PopMenuItem popMenuItem = (PopMenuItem) getItem(i);
        // Visibility is reset first because a recycled row may have been hidden for an earlier
        // item that had no icon.
        viewHolder.icon.setVisibility(View.VISIBLE);
        // A bitmap wins over a resource id. With no bitmap and an id of 0 or less, the icon is
        // hidden.
        if (popMenuItem.getIcon() != null) {
            viewHolder.icon.setImageBitmap(popMenuItem.getIcon());
        } else if (popMenuItem.getIconRes() > 0) {
            viewHolder.icon.setImageResource(popMenuItem.getIconRes());
        } else {
            viewHolder.icon.setVisibility(View.GONE);
        }
        viewHolder.label.setText(popMenuItem.getLabel());
        return view;
    }

    static class ViewHolder {
        TextView label;
        ImageView icon;
    }
}
