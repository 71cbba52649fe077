/*
 * Draws a bitmap cover clipped to a rounded rectangle that fills the whole view, with an optional
 * second bitmap laid over it. setCover and setType store bitmaps and invalidate, and onDraw
 * rebuilds the paints and matrices from the current size on every pass. When there is no cover, a
 * grey rounded rectangle is drawn instead. The radius from setRadius is only read while drawing.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 封面显示控件
 * */
public class TaskCoverView extends ImageView {
    /**
     * Built from cover on first use in onDraw and then cached; setCover nulls it so the next draw
     * wraps the new bitmap.
     */
    private BitmapShader mBitmapShader;
    private Bitmap cover;
    private Bitmap type;
    private Paint paint;
    private Paint paint1;
    private float radius;
    private int width;
    private int height;
    private Matrix matrix;
    private Matrix matrixType;
    /**
     * Shared by both matrices: each use first copies the matrix's current entries, then overwrites
     * only scale and translation.
     */
    private float[] values = new float[9];

    public TaskCoverView(Context context) {
        super(context);
    }

    public TaskCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void coverClear(){
        cover = null;
        setImageDrawable(null);
        setBackground(null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The superclass paints first, beneath the rounded rectangle; setCover and coverClear
        // remove the ImageView drawable and background so it has nothing to paint.
        super.onDraw(canvas);
        width = getWidth();
        height = getHeight();
        if(cover != null){
            if(paint == null){
                paint = new Paint();
            }else{
                paint.reset();
            }
            if(mBitmapShader == null){
                mBitmapShader = new BitmapShader(cover, Shader.TileMode.CLAMP,
                        Shader.TileMode.CLAMP);
            }
            if(matrix == null){
                matrix = new Matrix();
            }
            // The larger ratio makes the scaled cover fill both dimensions and crops the overflow.
            // dx and dy are zero or negative, which pins the cover to the right and bottom edges.
            // For example, a 200x100 view with a 100x100 cover gives scale 2, a 200x200 image, dx
            // 0 and dy -100, so the bottom half shows.
            float scale = Math.max(
                    width * 1.0f / cover.getWidth(),
                    height * 1.0f / cover.getHeight());
            float dx = (width - cover.getWidth() * scale);
            float dy = (height - cover.getHeight() * scale);
            matrix.getValues(values);
            values[Matrix.MSCALE_X] = scale;
            values[Matrix.MSCALE_Y] = scale;
            values[Matrix.MTRANS_X] = dx;
            values[Matrix.MTRANS_Y] = dy;
            matrix.setValues(values);
            mBitmapShader.setLocalMatrix(matrix);
            paint.setShader(mBitmapShader);
            paint.setAntiAlias(true);
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }else{
            if(paint == null){
                paint = new Paint();
            }else{
                paint.reset();
            }
            paint.setColor(0xff888888);
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }
        if(type != null){
            if(paint1 == null){
                paint1 = new Paint();
            }else{
                paint1.reset();
            }
            paint1.setAntiAlias(true);
            if(matrixType == null){
                matrixType = new Matrix();
            }
            // The icon is scaled until both of its sides reach at least 40% of the view, and it is
            // placed 30% in from the top left. In a 100x100 view, a 20x20 icon gets scale 2 and
            // spans 30 to 70.
            float scale1 = Math.max(
                    width * 0.4f / type.getWidth(),
                    height * 0.4f / type.getHeight());
            matrixType.getValues(values);
            values[Matrix.MSCALE_X] = scale1;
            values[Matrix.MSCALE_Y] = scale1;
            values[Matrix.MTRANS_X] = width * 0.3f;
            values[Matrix.MTRANS_Y] = height * 0.3f;
            matrixType.setValues(values);
            canvas.drawBitmap(type, matrixType, paint1);
        }
    }

    public void setCover(Bitmap cover) {
        this.cover = cover;
        mBitmapShader = null;
        setImageDrawable(null);
        setBackground(null);
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setType(Bitmap type) {
        this.type = type;
        invalidate();
    }
}
