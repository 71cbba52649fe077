package com.ralvivex.main.chat;

import android.view.View;
import android.widget.AdapterView;

class ActionsItemClickListener implements AdapterView.OnItemClickListener
{

    final ActionsPagerAdapter adapter;

    ActionsItemClickListener(ActionsPagerAdapter actionspageradapter)
    {
        adapter = actionspageradapter;
    }

    /**
     * Maps a grid cell back to the flat action list, e.g. page 2, cell 1 gives index 2*4+1 = 9.
     */
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        // the grid's tag is its page index, each page holds four actions
        int j = ((Integer)adapterview.getTag()).intValue();
        adapter.items.get(j * 4 + i).getActionClickListener().onClick(view);
    }
}
