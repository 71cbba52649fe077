package com.ralvivex.main.readplayer.version4.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ralvivex.main.readplayer.version4.bean.LyricBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The listening mode's text view: draws the book's lines (LyricBean) one under another, the line
 * being read highlighted and scrolled to the middle. When draggable, the lines can be scrolled by
 * hand and a tapped line is handed to the OnPlayClickListener to play from there.
 */
public class LyricView extends View {

    public interface OnPlayClickListener {
        /**
         * @param index          the line's pageWhat
         * @param progress       the line's page
         * @param positionInList the sentence within the line to start from
         * @param timeStamp      the line's start time
         * @return whether the click was taken
         */
        boolean onPlayClick(int index, int progress, int positionInList, int timeStamp);
    }

    private final List<LyricBean> lrcList = new ArrayList<>();
    private final TextPaint normalPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final TextPaint currentPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /** The paint the lines' layouts are built with; set to the normal or current paint per line. */
    private final TextPaint layoutPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final float lineSpace;
    private int currentLine;
    private float dragOffset;
    private boolean draggable;
    private OnPlayClickListener onPlayClickListener;
    private final GestureDetector gestureDetector;

    public LyricView(Context context) {
        this(context, null);
    }

    public LyricView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalPaint.setColor(Color.parseColor("#99ffffff"));
        currentPaint.setColor(Color.WHITE);
        setNormalTextSize(16);
        setCurrentTextSize(18);
        lineSpace = dp(16);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return draggable;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                dragOffset += distanceY;
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int line = lineAt(e.getY());
                dragOffset = 0;
                if (line >= 0 && onPlayClickListener != null) {
                    LyricBean bean = lrcList.get(line);
                    if (onPlayClickListener.onPlayClick(bean.getPageWhat(), bean.getPage(), 0, (int) bean.getTime())) {
                        moveCurrentLine(line);
                    }
                }
                invalidate();
                return true;
            }
        });
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** Shows these lines (a copy is kept) and starts at the first one. */
    public void onLrcLoaded(List<LyricBean> list) {
        lrcList.clear();
        if (list != null) {
            lrcList.addAll(list);
        }
        currentLine = 0;
        dragOffset = 0;
        layoutLines();
        invalidate();
    }

    public int getLrcCount() {
        return lrcList.size();
    }

    /** Highlights the line at this position of the list. */
    public void updatePosition(int position) {
        if (position >= 0 && position < lrcList.size()) {
            moveCurrentLine(position);
            dragOffset = 0;
            invalidate();
        }
    }

    /** Highlights the line at position; the first argument (the sentence) is not drawn apart. */
    public void updatePosition(int sentence, int position) {
        updatePosition(position);
    }

    /**
     * Highlights the line of this book with this pageWhat and page, as the player publishes them;
     * without such a line, page is taken as the position in the list.
     */
    public void updatePosition(String bookId, int pageWhat, int page, int sentence) {
        for (int i = 0; i < lrcList.size(); i++) {
            LyricBean bean = lrcList.get(i);
            boolean sameBook = bookId == null || bean.getBookId() == null || bookId.equals(bean.getBookId());
            if (sameBook && bean.getPageWhat() == pageWhat && bean.getPage() == page) {
                updatePosition(i);
                return;
            }
        }
        updatePosition(page);
    }

    public void setDraggable(boolean draggable, OnPlayClickListener listener) {
        this.draggable = draggable;
        this.onPlayClickListener = listener;
    }

    /** Text size (sp) of the line being read. */
    public void setCurrentTextSize(int size) {
        currentPaint.setTextSize(sp(size));
        layoutLines();
        invalidate();
    }

    /** Text size (sp) of the other lines. */
    public void setNormalTextSize(int size) {
        normalPaint.setTextSize(sp(size));
        layoutLines();
        invalidate();
    }

    private int textWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private void layoutLines() {
        if (getWidth() == 0) {
            return;
        }
        for (int i = 0; i < lrcList.size(); i++) {
            layoutLine(i);
        }
    }

    private void layoutLine(int line) {
        if (getWidth() == 0 || line < 0 || line >= lrcList.size()) {
            return;
        }
        layoutPaint.set(line == currentLine ? currentPaint : normalPaint);
        lrcList.get(line).init(layoutPaint, textWidth(), getWidth());
    }

    private void moveCurrentLine(int line) {
        int old = currentLine;
        currentLine = line;
        layoutLine(old);
        layoutLine(line);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutLines();
    }

    /** The y of each line's top, with the current line's middle at the view's middle. */
    private float lineTop(int line) {
        float y = getHeight() / 2f - dragOffset;
        if (currentLine < lrcList.size()) {
            y -= lrcList.get(currentLine).getHeight() / 2f;
        }
        if (line >= currentLine) {
            for (int i = currentLine; i < line; i++) {
                y += lrcList.get(i).getHeight() + lineSpace;
            }
        } else {
            for (int i = line; i < currentLine; i++) {
                y -= lrcList.get(i).getHeight() + lineSpace;
            }
        }
        return y;
    }

    private int lineAt(float y) {
        for (int i = 0; i < lrcList.size(); i++) {
            float top = lineTop(i);
            if (y >= top && y <= top + lrcList.get(i).getHeight() + lineSpace) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < lrcList.size(); i++) {
            LyricBean bean = lrcList.get(i);
            if (bean.getStaticLayout() == null) {
                continue;
            }
            float top = lineTop(i);
            if (top > getHeight() || top + bean.getHeight() < 0) {
                continue;
            }
            TextPaint paint = i == currentLine ? currentPaint : normalPaint;
            layoutPaint.set(paint);
            canvas.save();
            canvas.translate(getPaddingLeft(), top);
            bean.getStaticLayout().draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!draggable) {
            return super.onTouchEvent(event);
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
