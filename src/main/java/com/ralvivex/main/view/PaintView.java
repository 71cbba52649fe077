/*
 * Touch view that draws a tapering white trail behind a single finger. Move events append samples
 * to a short sliding window; each redraw places outline points on both sides of every segment
 * midpoint, joins them into one closed polygon from the oldest to the newest sample and fills it.
 * Down and up clear the window, so the trail shows only while the finger moves.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class PaintView extends View {

    /**
     * Outline points rebuilt from sampleVertexs on every draw; entry i belongs to the segment
     * ending at sample i+1.
     */
    List<Vertex> leftVertexs = new ArrayList<>(MAX_POINTS_NUM);
    List<Vertex> rightVertexs = new ArrayList<>(MAX_POINTS_NUM);
    List<Vertex> sampleVertexs = new ArrayList<>(MAX_POINTS_NUM);
    /**
     * 控制笔迹最粗的部分
     */
    float shape_width = 10;
    static final float CENTER_RATIO = 0.5F;        //控制控制点在采样点中的位置
    static final float SHAPE_RATIO = 0.02F;        //笔迹宽度占屏幕的比例
    static final int MAX_POINTS_NUM = 10;
    private Paint paint;
    private static final int gestureColor = Color.rgb(0x99, 0x99, 0x99);
    private static final int alpha = 220;
    private static final int alpha_full = 255;
    private static final int MIN_TIME_INTERVAL = 10;
    private static long last_time;



    /**
     * Only the code constructor exists, so the view is built in code rather than inflated from
     * XML.
     */
    public PaintView(Context context) {
        super(context);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // On a 1080-pixel-wide display: 1080 * 0.02 = 21.6 pixels of maximum half-width per side.
        shape_width = dm.widthPixels * SHAPE_RATIO;
    }

    private void calcVertexs() {
        int size = sampleVertexs.size();
        leftVertexs.clear();
        rightVertexs.clear();

        for (int i = 1; i < size; i++) {
            Vertex currentP = sampleVertexs.get(i);
            Vertex previousP = sampleVertexs.get(i - 1);
            Vertex controlP = new Vertex();
            // With CENTER_RATIO 0.5 this is the segment midpoint: (0,0) to (10,4) gives (5,2).
            controlP.x = currentP.x - (currentP.x - previousP.x)
                    * CENTER_RATIO;
            controlP.y = currentP.y - (currentP.y - previousP.y)
                    * CENTER_RATIO;
            // 计算直线角度
            float k = (currentP.y - previousP.y) / (currentP.x - previousP.x);
            // atan keeps the angle in (-pi/2, pi/2), losing direction; a vertical segment divides
            // by zero to infinity and gives plus or minus pi/2.
            double angle = Math.atan(k);

            //在控制点处的左右各一个顶点
            Vertex left = new Vertex();
            Vertex right = new Vertex();

            //笔迹宽度随采样点序号逐渐变粗
            float width = shape_width * i / size;
            // With 11 samples, i runs 1 to 10 and widths grow from shape_width/11 to 10/11, except
            // i = 9, which gets the full width.
            if (i == (size - 2))
                width = shape_width;
            // (sin, -cos) is perpendicular to the segment; swapping sides for leftward moves keeps
            // left on the same side of travel, since atan dropped the direction.
            if (currentP.x > previousP.x) {
                left.x = (float) (controlP.x + Math.sin(angle) * width);
                left.y = (float) (controlP.y - Math.cos(angle) * width);
                right.x = (float) (controlP.x - Math.sin(angle) * width);
                right.y = (float) (controlP.y + Math.cos(angle) * width);
            } else {
                right.x = (float) (controlP.x + Math.sin(angle) * width);
                right.y = (float) (controlP.y - Math.cos(angle) * width);
                left.x = (float) (controlP.x - Math.sin(angle) * width);
                left.y = (float) (controlP.y + Math.cos(angle) * width);
            }

            leftVertexs.add(left);
            rightVertexs.add(right);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {

        //轮廓路径
        Path path = new Path();

        int size = sampleVertexs.size();
        if (size > 1) {
            calcVertexs();
            Vertex startPoint = sampleVertexs.get(0);
            Vertex endPoint = sampleVertexs.get(sampleVertexs.size() - 1);

            path.moveTo(startPoint.x, startPoint.y);

            for (int i = 0; i < leftVertexs.size(); i++) {
                Vertex p = leftVertexs.get(i);
                path.lineTo(p.x, p.y);
            }

            path.lineTo(endPoint.x, endPoint.y);

            // Walks back from the newest right point to index 1; the fill then closes the shape
            // straight back to the start sample.
            for (int i = rightVertexs.size() - 1; i > 0; i--) {
                Vertex p = rightVertexs.get(i);
                path.lineTo(p.x, p.y);
            }

        }
        // Reset on every draw; Style.FILL fills the path as a closed shape.
        paint.setColor(Color.WHITE);
        paint.setAlpha(alpha_full);
        if (size > 1)
            canvas.drawPath(path, paint);
        super.onDraw(canvas);

    }

    static class Vertex {
        public Vertex() {
        }

        public Vertex(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float x;
        public float y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Multi-touch events are ignored and cause no redraw, but are still reported as handled.
        int pointersNum = event.getPointerCount();
        if (pointersNum == 1) {
            int action = event.getAction();
            if (MotionEvent.ACTION_DOWN == action) {
                leftVertexs.clear();
                rightVertexs.clear();
                sampleVertexs.clear();
            } else if (MotionEvent.ACTION_MOVE == action) {
                //采样点超过MAX_POINTS_NUM时移除最早的点
                last_time = event.getEventTime();
                // Removing before adding caps the window: at 11 samples one is dropped and one
                // added, so it never exceeds MAX_POINTS_NUM + 1.
                if (sampleVertexs.size() > MAX_POINTS_NUM)
                    sampleVertexs.remove(0);
                Vertex v = new Vertex(event.getX(), event.getY());
                sampleVertexs.add(v);
            } else if (MotionEvent.ACTION_UP == action) {
                leftVertexs.clear();
                rightVertexs.clear();
                sampleVertexs.clear();

            }
            invalidate();
        }
        // Always true so the view keeps receiving the rest of the gesture after the down event.
        return true;
    }
}
