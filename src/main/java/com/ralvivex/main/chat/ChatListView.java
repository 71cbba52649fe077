package com.ralvivex.main.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat's message list: a tap that is not a scroll is reported as a click (to close the
 * keyboard and panels), and every scroll is reported (to page back through older messages).
 */
public class ChatListView extends RecyclerView {

    public interface ClickListener {
        void onClick();
    }

    public interface ScrollListener {
        void onListScrolled();
    }

    private ClickListener clickListener;
    private ScrollListener scrollListener;
    private boolean moved;

    public ChatListView(Context context) {
        super(context);
    }

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            moved = false;
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            moved = true;
        } else if (e.getAction() == MotionEvent.ACTION_UP && !moved && clickListener != null) {
            clickListener.onClick();
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (scrollListener != null) {
            scrollListener.onListScrolled();
        }
    }
}
