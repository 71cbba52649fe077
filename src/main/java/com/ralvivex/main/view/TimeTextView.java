/*
 * Appends a date string to the view's text, on the same last line when it fits and on a new line
 * otherwise. setControlWidth and setDateText must be called before refitText. refitText measures
 * both strings in throwaway single-line TextViews at the current text size.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class TimeTextView extends TextView{
    /**
     * Width available per line in pixels; while it is 0, refitText changes nothing.
     */
    private int controlWidth = 0;
    private String dateText = "";

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public void refitText(){
        TextView textView = new TextView(getContext());
        textView.setText(getText());
        // getTextSize() is in pixels
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        textView.setSingleLine(true);
        // Zero specs are UNSPECIFIED, so the measured width is the full unwrapped text width.
        textView.measure(0, 0);
        int textWidth = textView.getMeasuredWidth();
        TextView textView1 = new TextView(getContext());
        textView1.setText(" "+dateText);
        textView1.setSingleLine(true);
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        textView1.measure(0, 0);
        int textWidth1 = textView1.getMeasuredWidth();
        if(controlWidth != 0){
            // date fits on the remaining space of the last line
            if((controlWidth - textWidth % controlWidth) > textWidth1){
                TextView textView2 = new TextView(getContext());
                textView2.setTextSize(getTextSize());
                textView2.setText(getText());
                int lines = textView2.getLineCount();
                // Each call appends the date to the current text, so calling refitText again adds
                // it a second time.
                setText(getText()+" "+dateText);
            }else{
                setText(getText()+"\n"+dateText);
            }
        }
    }
    public void setControlWidth(int controlWidth){
        this.controlWidth = controlWidth;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }
}
