/*
 * Watches touches on the chat list without taking them over. When a finger lifts over blank space
 * it closes the bottom input panels. Blank space means either no row at all, or a point inside a
 * row but outside all of that row's direct children.
 */
package com.ralvivex.main.chat;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

class ChatListTouchListener implements RecyclerView.OnItemTouchListener
{

    final ChatPanel panel;

    ChatListTouchListener(ChatPanel chatpanel)
    {
        panel = chatpanel;
    }

    /**
     * Always returns false, so the RecyclerView and its rows still handle every touch themselves.
     */
    public boolean onInterceptTouchEvent(RecyclerView recyclerview, MotionEvent motionevent)
    {
        // Only the finger lift is checked.
        if(motionevent.getAction() == MotionEvent.ACTION_UP)
        {
            // findChildViewUnder expects coordinates relative to the list, which is why getX and
            // getY are used here.
            View view1 = recyclerview.findChildViewUnder(motionevent.getX(), motionevent.getY());
            if(view1 == null)
            {
                panel.bottomInput.hideAllPanels();
            } else
            if(view1 instanceof ViewGroup)
            {
                ViewGroup viewgroup = (ViewGroup)view1;
                int i = viewgroup.getChildCount();
                // Raw coordinates are screen coordinates, which match the values
                // getLocationOnScreen returns below.
                float f = motionevent.getRawX();
                float f1 = motionevent.getRawY();
                View view = null;
                // find the child under the touch point, topmost first
                for(int j = i - 1; j >= 0; j--)
                {
                    View child = viewgroup.getChildAt(j);
                    int ai[] = new int[2];
                    child.getLocationOnScreen(ai);
                    // Tests whether the lift falls inside the child's box on screen. For a child
                    // at (100, 400) measuring 200 by 80, a lift at (150, 450) is inside and one at
                    // (350, 450) is not.
                    if(f >= ai[0] && f <= ai[0] + child.getMeasuredWidth() && f1 >= ai[1]
                            && f1 <= ai[1] + child.getMeasuredHeight())
                    {
                        view = child;
                        break;
                    }
                }
                if(view == null)
                    panel.bottomInput.hideAllPanels();
                return false;
            }
        }
        // A row that is not a ViewGroup, or any action other than a lift, leaves the panels as
        // they are.
        return false;
    }

    public void onRequestDisallowInterceptTouchEvent(boolean flag)
    {
    }

    public void onTouchEvent(RecyclerView recyclerview, MotionEvent motionevent)
    {
    }
}
