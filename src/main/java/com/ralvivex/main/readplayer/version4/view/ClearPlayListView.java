/*
 * Bar with cancel and clear buttons whose clicks are forwarded to listeners the host supplies
 * through the two setters. The inner listeners are bound once in init and read the fields only at
 * click time. A listener set or replaced later therefore takes effect without rebinding.
 */
package com.ralvivex.main.readplayer.version4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvivex.main.R;

/**
 * 删除播放列表按钮
 */
public class ClearPlayListView extends RelativeLayout {
    private TextView cancal150;
    private OnClickListener cancelListener;
    private TextView clear150;
    private OnClickListener clearListener;

    public ClearPlayListView(Context context) {
        super(context);
        init(context);
    }

    public ClearPlayListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearPlayListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.clear_play_list_view, this);
        cancal150 = (TextView)view.findViewById(R.id.cancal150);
        clear150 = (TextView)view.findViewById(R.id.clear150);
        // cancelListener must be set before the user taps cancel, because a null field throws a
        // NullPointerException when it is called.
        cancal150.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onClick(v);
            }
        });
        // The same precondition holds for clearListener: it must be set before the first tap on
        // clear.
        clear150.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearListener.onClick(v);
            }
        });
    }

    public void setCancelClickListener(OnClickListener cancelListener){
        this.cancelListener = cancelListener;
    }
    public void setClearClickListener(OnClickListener clearListener){
        this.clearListener = clearListener;
    }
}
