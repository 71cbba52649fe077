/*
 * TextView that shrinks its text on each draw until the text fits the padded width with 40 px to
 * spare. fitText measures with a copy of the view's paint, stepping the size down one unit at a
 * time. If even 15 is too wide, it fixes the size at 15 and shows one ellipsized line. Setting
 * fitDisabled skips the fitting.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 *  TextView 根据长度调整字体大小
 */
public class ZoonTextView extends TextView {

  private float textSize;
  boolean fitDisabled = false;
  private Paint paint;

  private void fitText(String text, int maxWidth) {
    // A width of zero or less, as before the view is measured, leaves the size unchanged.
    if (text == null || maxWidth <= 0) {
      return;
    }
    // Working on a copy keeps trial sizes from touching the view's own paint.
    paint = new Paint();
    paint.set(this.getPaint());
    int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
    float widths[] = new float[text.length()];
    Rect targetRect = new Rect();
    paint.getTextBounds(text, 0, text.length(), targetRect);

    int widthF = targetRect.width();
    textSize = SizeUtils.px2sp(getTextSize());
    // Example: starting at 16 and too wide, 15 is tried. If that is still too wide, 14 is tried
    // and the loop ends because the size is below 15.
    while (widthF > (availableWidth - 40) && textSize >= 15) {
      --textSize;
      paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize,
          getResources().getDisplayMetrics()));
      // measure the text again at the smaller size
      widthF = 0;
      paint.getTextWidths(text, widths);
      for (float w : widths) {
        widthF += w;
      }
    }
    // A size of 14 here means 15 was still too wide. So the size is set back to 15 and the text is
    // cut to one line with an ellipsis at the end.
    if (textSize >= 15) {
      setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    } else {
      setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
      setSingleLine();
      setEllipsize(TextUtils.TruncateAt.END);
    }
  }

  public ZoonTextView(Context context) {
    super(context);
  }

  public ZoonTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (!fitDisabled) {
      // This runs on every draw. setTextSize inside fitText requests a new layout, so fitting
      // repeats on the next draw.
      fitText(getText().toString(), getWidth());
    }
  }
}
