/*
 * Shows a drawable in an ImageView through its image matrix and lets the user drag it, pinch-zoom
 * it and double-tap it. SeeImageView passes lifecycle and touch events to a SeeImageViewHelp. The
 * helper keeps the gesture state: drawMode, the matrix saved at the start of a gesture and the
 * time of the last tap. It writes every result back with setImageMatrix. A fit-and-center layout
 * is applied on attach, on size change and on each new drawable. When the finger lifts, the helper
 * animates the translation back into place, and while that animator is stored in the
 * R.id.Animation tag, drag and pinch moves are ignored.
 */
package com.ralvivex.main.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ralvivex.main.R;
import com.jalmetro.common.baseclass.Size;
import com.jalmetro.common.log.AppLog;

public class SeeImageView extends ImageView {
    /**
     * The overridden setImageDrawable can run from the superclass constructor before this
     * initializer has run, while help is still null. That is one case its null check covers.
     */
    private SeeImageViewHelp help = new SeeImageViewHelp();
    public SeeImageView(Context context) {
        super(context);
    }

    /**
     * Returns null without a drawable. The size is the intrinsic size times entries [0] and [4] of
     * getImageMatrix(), truncated to int. For example, 400 x 300 at 0.5 gives 200 x 150.
     */
    public Size getShowImageSize(){
        if (getDrawable() == null) return null;
        Size size = new Size();

        float vaules[] = new float[9];
        Matrix matrix = getImageMatrix();
        matrix.getValues(vaules);
        float real_width = getDrawable().getIntrinsicWidth() * vaules[0];
        float real_height = getDrawable().getIntrinsicHeight() * vaules[4];
        size.setWidth((int) real_width);
        size.setHeight((int) real_height);

        AppLog.logDebug("show","提取 w = "
                +getDrawable().getIntrinsicWidth() + " * "+ vaules[0]
                + "\n h=" + getDrawable().getIntrinsicHeight() + " * "+ vaules[4]);

        return size;
    }

    public SeeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SeeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow sets help to null, so a view that is attached again needs a new
        // helper.
        if(help==null){
            help = new SeeImageViewHelp();
        }
        // ImageView applies a custom image matrix only with the MATRIX scale type. Any other type
        // would ignore every matrix the helper sets.
        setScaleType(ImageView.ScaleType.MATRIX);
        help.initBitmap(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running snap-back animator first, so that its listener does not keep writing
        // matrices after the helper is dropped.
        if(help!=null) help.moveCancel(this);
        help = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The usable area has changed, so the image is fitted again. Any zoom or offset the user
        // applied is lost.
        if(help!=null){
            help.initBitmap(this);
        }
    }

    protected boolean touchable = true;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try{
            AppLog.logDebug("show",this+" onTouchEvent "+event.toString());
            // Returning false here leaves the gesture unconsumed, so this view gets no further
            // events from it.
            if(!touchable) return false;
            // scaleMin is recomputed for each event from the current view and drawable size. With
            // no drawable this call throws, the catch below logs it, and the event is still
            // reported as handled.
            help.begin(this);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // moveDown must run before backDown: on a double tap, backDown resets the drag
                    // mode that moveDown just set, so later moves do not drag the new layout.
                    help.moveDown(this,event);
                    help.backDown(this);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    help.scalePointer_Down(this,event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Both handlers are called, but each acts only in its own drawMode: 1 for drag
                    // and 2 for pinch.
                    help.moveMove(this,event);
                    help.scaleMove(this,event);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Ends the pinch only. The finger that is left does not start dragging until a
                    // new ACTION_DOWN.
                    help.scalePointer_Up();
                    break;
                case MotionEvent.ACTION_UP:
                    help.moveUP(this);
                    break;

            }
        }catch (Exception e){
            AppLog.logException("201806251043",e.toString(),e);
        }

        // Reporting the event as handled, even after an exception, keeps the rest of the gesture
        // coming to this view.
        return true;
    }


    /**
     * The drawable is scaled so that its width matches size's width, and a box of size is centered
     * in the padded area. Example: a drawable 1000 wide, size 500 x 400 and a usable area of 1080
     * x 1920 give scale 0.5, dx 290 and dy 760.
     */
    public void setImageCenterSize(Size size){
        if(help!=null){
            help.setCenterImageSize(this,size);
        }
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // super runs first so that initBitmap measures the new drawable.
        super.setImageDrawable(drawable);
        if(help!=null){
            help.initBitmap(this);
        }
    }


    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    /**
     * Static, so it holds no reference to a view; each call receives the view it works on. Its
     * fields carry gesture state from one event to the next.
     */
    public static class SeeImageViewHelp{
        /**
         * temp_pre is the matrix saved when a drag or pinch starts. temp_now is rebuilt from it on
         * every move, so movement is measured from the gesture start rather than added up step by
         * step.
         */
        private Matrix temp_pre = new Matrix();
        private Matrix temp_now = new Matrix();
        private PointF move_point_pre = new PointF();
        /**
         * The finger distance and midpoint when the pinch started. They are the base for the scale
         * ratio and the pivot.
         */
        private Double scale_distance_pre;
        private PointF scale_midPoint_pre;

        // 0 = idle, 1 = dragging, 2 = pinch scaling
        private int drawMode = 0;
        /**
         * A tenth of the fit scale over the full view size. Example: a 1000 x 2000 view and a 500
         * x 500 drawable give min(0.2, 0.4) = 0.2.
         */
        private float scaleMin;

        /**
         * True after a fit, so the next double tap zooms in. False after that zoom, so the next
         * double tap fits again.
         */
        private boolean doubleClickShow = false;

        /**
         * The matrix values saved at the first pinch step that hit a clamp. They are cleared by
         * any unclamped step and by any drag move.
         */
        private float[] values_MaxOrMin;
        private float[] temp_values = new float[9];
        private float [] values_now = new float[9];

        /**
         * One shared matrix for the fit layout, the double-tap layout and every animation frame.
         */
        private Matrix matrix_animation = new Matrix();

        public void setCenterImageSize(ImageView imageView, Size size) {
            try {
                if (imageView.getDrawable() == null) return;
                int dwidth = imageView.getDrawable().getIntrinsicWidth();
                int dheight = imageView.getDrawable().getIntrinsicHeight();

                int centerPage_width = size.getWidth();
                int centerPage_height = size.getHeight();

                int useWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                int useHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
                // Only the width of size sets the scale; its height is used only for the vertical
                // offset.
                float centerPage_scale = 1.0f * centerPage_width / dwidth;
                float centerPage_dx = Math.round(0.5f * (useWidth - centerPage_width));
                float centerPage_dy = Math.round(0.5f * (useHeight - centerPage_height));

                float scale = centerPage_scale;
                float dx = centerPage_dx;
                float dy = centerPage_dy;

                AppLog.logDebug("show",imageView+" 设置 scale = " + scale + "dx = " + dx + " / dy = " + dy);
                matrix_animation.set(imageView.getImageMatrix());
                // setScale replaces the whole matrix, so nothing copied from the current matrix
                // survives. The result is a pure scale followed by the centering translation.
                matrix_animation.setScale(scale, scale);
                matrix_animation.postTranslate(dx, dy);
                imageView.setImageMatrix(matrix_animation);

                doubleClickShow = true;

                AppLog.logDebug("show"," 设置 scale = " + scale + " \n size ="+ size + "/ dwidth = " + dwidth + " * dheight = " + dheight);

            } catch (Exception e) {
                AppLog.logException("201904041935",e.toString(),e);
            }
        }

        public void initBitmap(ImageView imageView) {
            try {
                if (imageView.getDrawable() == null) return;
                int dwidth = imageView.getDrawable().getIntrinsicWidth();
                int dheight = imageView.getDrawable().getIntrinsicHeight();

                int useWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                int useHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();

                float max_scale;
                float max_dx;
                float max_dy;
                // shrink images larger than the view so they fit, otherwise show at original size
                if(dwidth > useWidth || dheight > useHeight){
                    // Example: a 2000 x 1000 drawable in a 1000 x 1000 area gets min(0.5, 1.0) *
                    // 0.98 = 0.49, dx round(0.5 * (1000 - 980)) = 10 and dy round(0.5 * (1000 -
                    // 490)) = 255.
                    float scale = Math.min(1.0f * useWidth / dwidth, 1.0f * useHeight / dheight) * 0.98f;
                    max_scale = scale;
                    max_dx = Math.round(0.5f * (useWidth - dwidth * scale));
                    max_dy = Math.round(0.5f * (useHeight - dheight * scale));
                }else{
                    // Example: a 400 x 300 drawable in a 1000 x 1000 area stays at scale 1, with
                    // dx 300 and dy 350.
                    max_scale = 1;
                    max_dx = Math.round(0.5f * (useWidth - dwidth));
                    max_dy = Math.round(0.5f * (useHeight - dheight));
                }
                matrix_animation.set(imageView.getImageMatrix());
                matrix_animation.setScale(max_scale, max_scale);
                matrix_animation.postTranslate(max_dx, max_dy);
                imageView.setImageMatrix(matrix_animation);
                doubleClickShow = true;
            } catch (Exception e) {
               AppLog.logException("201806070949",e.toString(),e);
            }
        }

        // a second touch within BACK_DOUBLE_CLICK ms toggles between fit and double size
        public void backDown(final ImageView imageView) {
            // time_pre starts at 0, so the first tap only records its time.
            if(System.currentTimeMillis()-time_pre<BACK_DOUBLE_CLICK){
                  drawMode = 0;
                  // Resetting time_pre means a third quick tap starts a new pair and does not
                  // toggle again.
                  time_pre = 0;
                  // Removing the update listeners stops the snap-back animator from writing the
                  // matrix over the new layout. Clearing the tag lets drag and pinch work again.
                  Object animation = imageView.getTag(R.id.Animation);
                  if(animation!=null&&animation instanceof ValueAnimator){
                      ((ValueAnimator) animation).removeAllUpdateListeners();
                      imageView.setTag(R.id.Animation,null);
                  }
                  if(!doubleClickShow){
                      initBitmap(imageView);
                  }else{
                      int dwidth = imageView.getDrawable().getIntrinsicWidth();
                      int dheight = imageView.getDrawable().getIntrinsicHeight();

                      int useWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                      int useHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();

                      float max_scale;
                      float max_dx;
                      float max_dy;
                      float doubleClick_precent = 2f;
                      // Twice the unshrunk fit scale, centered, without the 0.98 margin. Example:
                      // a 2000 x 1000 drawable in a 1000 x 1000 area gets min(1.0, 2.0) = 1.0, dx
                      // -500 and dy 0.
                      max_scale = Math.min(doubleClick_precent * useWidth / dwidth, doubleClick_precent * useHeight / dheight);
                      max_dx = Math.round(0.5f * (useWidth - dwidth * max_scale));
                      max_dy = Math.round(0.5f * (useHeight - dheight * max_scale));
                      matrix_animation.set(imageView.getImageMatrix());
                      matrix_animation.setScale(max_scale, max_scale);
                      matrix_animation.postTranslate(max_dx, max_dy);
                      imageView.setImageMatrix(matrix_animation);

                      doubleClickShow = false;
                  }
            }else{
                  time_pre = System.currentTimeMillis();
            }
        }

        private long time_pre;
        private final long BACK_DOUBLE_CLICK = 200;

        public void begin(ImageView imageView){
            float width = imageView.getWidth();
            float height = imageView.getHeight();
            // The view size here includes padding, unlike the usable sizes used elsewhere.
            scaleMin = Math.min(0.1f*width/imageView.getDrawable().getIntrinsicWidth(),0.1f*height/imageView.getDrawable().getIntrinsicHeight());
        }

        public void moveCancel(ImageView imageView){
            drawMode = 0;
            Object animation = imageView.getTag(R.id.Animation);
            // Removes every listener and cancels the animator, unlike backDown, which only
            // detaches the update listeners.
            if(animation!=null&&animation instanceof ValueAnimator){
                ValueAnimator temp = (ValueAnimator) animation;
                temp.removeAllListeners();
                temp.cancel();
                imageView.setTag(R.id.Animation,null);
            }
        }

        public void moveDown(ImageView imageView,MotionEvent event){
            // Switches to dragging only from idle. The touch point and matrix are saved on every
            // down so a later drag or pinch has a base.
            if(drawMode == 0) drawMode = 1;
            move_point_pre.x = event.getX();
            move_point_pre.y = event.getY();
            temp_pre.set(imageView.getImageMatrix());
        }

        public void moveMove(ImageView imageView,MotionEvent event){
            Object animation = imageView.getTag(R.id.Animation);
            // While a snap-back animation is running, the finger does not fight it.
            if(animation!=null) return;
            if(drawMode == 1){
                float offsetX = event.getX()-move_point_pre.x;
                float offsetY = event.getY()-move_point_pre.y;
                temp_now.set(temp_pre);
                temp_now.postTranslate(offsetX,offsetY);
                imageView.setImageMatrix(temp_now);
                values_MaxOrMin = null;
            }
        }

        public void moveUP(final ImageView imageView){
            if(imageView.getDrawable() == null){
                if(drawMode == 1) drawMode = 0;
                return;
            }
            Matrix temp = imageView.getImageMatrix();
            // Entries 0 and 4 of the matrix are the x and y scale; entries 2 and 5 are the x and y
            // translation.
            temp.getValues(values_now);

            float real_width = imageView.getDrawable().getIntrinsicWidth() * values_now[0];
            float real_height = imageView.getDrawable().getIntrinsicHeight() * values_now[4];
            int useWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
            int useHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
            float start_x = values_now[2];
            float start_y = values_now[5];
            // end_x and end_y become the right and bottom edges of the displayed image.
            float end_x = 0;
            float end_y = 0;
            final float finalUseWidth;

            float finalUseHeight;
            // an image smaller than the view is centered, a larger one is pulled back to the edges
            if(real_width<=useWidth
                    &&real_height<=useHeight){
                backCenter(imageView,useWidth,useHeight,real_width,real_height,values_now);
                if(drawMode == 1) drawMode = 0;
                return;
            }else{
                // The allowed range passed on is [0, useWidth] by [0, useHeight].
                finalUseWidth = useWidth;
                finalUseHeight = useHeight;
                end_x = start_x+real_width;
                end_y = start_y+real_height;
            }

            // backEdging calls this listener only from its vertical-only animation, on each frame.
            // There it takes drawMode from drag back to idle.
            backEdging(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    if(drawMode == 1) drawMode = 0;
                }
            },imageView,useWidth,useHeight,real_width,real_height,0,0,finalUseWidth, finalUseHeight, start_x, start_y,end_x,end_y,values_now);
        }

        // animates the translation along a straight line to the centered position
        private void backCenter(final ImageView imageView, float useWidth, float useHeight, float real_width, float real_height, final float[] values) {
            // This target is the translation that centers the displayed image.
            final float finalEnd_x = Math.round(0.5f * (useWidth-real_width));
            final float finalEnd_y = Math.round(0.5f * (useHeight-real_height));

            float start_x = values[2];
            float start_y = values[5];
            // When the image is already centered on both axes, no animator is made and the tag is
            // left as it was.
            if(finalEnd_x==start_x){
                if(finalEnd_y == start_y){

                }else{
                    ValueAnimator animator = ValueAnimator.ofFloat(start_y,finalEnd_y);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (float) animation.getAnimatedValue();
                            values[5] = value;
                            matrix_animation.setValues(values);
                            imageView.setImageMatrix(matrix_animation);
                            // Clearing the tag on the last frame, even one a rounding short of the
                            // target, allows drag and pinch again.
                            if(value==finalEnd_y||animation.getAnimatedFraction()>=1f){
                                animation.removeAllUpdateListeners();
                               imageView.setTag(R.id.Animation,null);
                            }
                        }
                    });
                    animator.start();
                    imageView.setTag(R.id.Animation, animator);
                }
            }else{
                // The x distance is nonzero in this branch. y follows the straight line through
                // the start and the target. Example: start (100, 40) and target (20, 0) give k 0.5
                // and b -10, so x 60 maps to y 20.
                float k = (finalEnd_y-start_y)/(finalEnd_x-start_x);
                float b = start_y-start_x*k;
                ValueAnimator animator = ValueAnimator.ofFloat(start_x,finalEnd_x);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        final float x = (float) animation.getAnimatedValue();
                        float y = k*x+b;
                        values[2] = x;
                        values[5] = y;
                        matrix_animation.setValues(values);
                        imageView.setImageMatrix(matrix_animation);
                        if(x==finalEnd_x||animation.getAnimatedFraction()>=1f){
                            animation.removeAllUpdateListeners();
                           imageView.setTag(R.id.Animation,null);
                        }
                    }
                });
                animator.start();
                imageView.setTag(R.id.Animation, animator);
            }
        }

        // animates the translation so the image no longer leaves a gap at the view's edges
        private void backEdging(ValueAnimator.AnimatorUpdateListener backEdgingEndListener,final ImageView imageView, float useWidth, float useHeight, float real_width, float real_height, float min_x, float min_y, float max_x, float max_y, float start_x, float start_y, float end_x, float end_y, float[] values) {
            final float finalEnd_x;
            // If the image fits along this axis, it is centered: the target reduces to (useWidth -
            // real_width) / 2. Otherwise, a left edge inside the range is pulled to 0, a right
            // edge inside the range is pulled to the view's right side, and an image that
            // overhangs on both sides stays put. Example: useWidth 1000, real_width 2000 and start
            // -1500 make the right edge 500, so the target is -1000.
            if(Math.abs(max_x-min_x)>=Math.abs(start_x-end_x)) finalEnd_x = (max_x-min_x-end_x+start_x)/2;
            else if(start_x>=min_x
                    &&start_x<=max_x) finalEnd_x = 0;
            else if(end_x>=min_x
                    &&end_x<=max_x) finalEnd_x = useWidth-real_width;
            else finalEnd_x = values[2];

            final float finalEnd_y;
            if(Math.abs(max_y-min_y)>=Math.abs(start_y-end_y)) finalEnd_y = (max_y-min_y-end_y+start_y)/2;
            else if(start_y>=min_y
                    &&start_y<=max_y) finalEnd_y = 0;
            else if(end_y>=min_y
                    &&end_y<=max_y) finalEnd_y = useHeight-real_height;
            else finalEnd_y = values[5];

            // The start translation is read again from the view's current matrix before the
            // animator is built.
            imageView.getImageMatrix().getValues(tempvalue);
            start_x = tempvalue[2];
            start_y = tempvalue[5];
            // x and y move together along one line when x changes. Only y is animated when just y
            // changes. Nothing runs when neither changes.
            if(start_x != finalEnd_x){
                // The frames write to a copy, so the caller's values array is left as it was.
                final float[] val = values.clone();
                ValueAnimator animator = ValueAnimator.ofFloat(start_x,finalEnd_x);
                // The enclosing check makes the denominator nonzero.
                float k = (start_y-finalEnd_y)/(start_x-finalEnd_x);
                final float b = start_y-start_x*k;
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        final float x = (float) animation.getAnimatedValue();
                        float y = k*x+b;
                        val[2] = x;
                        val[5] = y;
                        matrix_animation.setValues(val);
                        imageView.setImageMatrix(matrix_animation);
                        if(x==finalEnd_x||animation.getAnimatedFraction()>=1f){
                            animation.removeAllUpdateListeners();
                           imageView.setTag(R.id.Animation,null);
                        }
                    }
                });
                animator.start();
                imageView.setTag(R.id.Animation, animator);
            }else if(start_y != finalEnd_y){
                    final float[] val = values.clone();
                ValueAnimator animator = ValueAnimator.ofFloat(start_y,finalEnd_y);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        val[5] = value;
                        matrix_animation.setValues(val);
                        imageView.setImageMatrix(matrix_animation);
                        if(value==finalEnd_y||animation.getAnimatedFraction()>=1f){
                            animation.removeAllUpdateListeners();
                           imageView.setTag(R.id.Animation,null);
                        }
                       if(backEdgingEndListener!=null)  backEdgingEndListener.onAnimationUpdate(animation);
                    }
                });
                animator.start();
                imageView.setTag(R.id.Animation, animator);
            }
        }

        private float[] tempvalue = new float[9];

        public void scalePointer_Down(ImageView imageView,MotionEvent event){
            // Set on every second-finger down; it is null unless exactly two pointers are down.
            // Pinch mode starts only when the fingers are more than 10 px apart.
            scale_distance_pre = distance(event);
            if(scale_distance_pre!=null&&scale_distance_pre>10){
                drawMode = 2;
                scale_midPoint_pre = mid(event);
                temp_pre.set(imageView.getImageMatrix());
            }
        }

        public void scaleMove(ImageView imageView,MotionEvent event){
            Object animation = imageView.getTag(R.id.Animation);
            if(animation!=null) return;
            if(drawMode == 2){
                Double currentDis = distance(event);
                if(currentDis!=null&&currentDis>10){
                    // Example: fingers 200 px apart at the start and 300 px now scale the saved
                    // matrix by 1.5 around the start midpoint.
                    float scale = Double.valueOf(currentDis/scale_distance_pre).floatValue();
                    temp_now.set(temp_pre);
                    temp_now.postScale(scale,scale,scale_midPoint_pre.x,scale_midPoint_pre.y);
                    temp_now.getValues(temp_values);
                    // clamp the scale between scaleMin and 3, keeping the matrix of the first clamped step
                    boolean change = false;
                    // Only the scale entries are clamped. The translation from postScale is kept,
                    // so a clamped step can shift the image.
                    if(temp_values[0]<=scaleMin){
                        temp_values[0] = scaleMin;
                        change = true;
                    }else if(temp_values[0]>=3-0.1f){
                        temp_values[0] = 3;
                        change = true;
                    }
                    if(temp_values[4]<=scaleMin){
                        temp_values[4] = scaleMin;
                        change = true;
                    }else if(temp_values[4]>=3-0.1f){
                        temp_values[4] = 3;
                        change = true;
                    }
                    if(!change){
                        values_MaxOrMin = null;
                    }else{
                        if(values_MaxOrMin==null){
                            values_MaxOrMin = temp_values.clone();
                        }else {
                            // While the clamp holds, every step reuses the first clamped values,
                            // so the image stays frozen until a step comes back inside the range.
                            temp_values= values_MaxOrMin.clone();
                        }
                    }
                    temp_now.setValues(temp_values);
                    imageView.setImageMatrix(temp_now);
                }
            }
        }

        public void scalePointer_Up(){
            // Only a pinch is ended here; a drag keeps its mode.
            if(drawMode == 2) drawMode = 0;
        }

        private Double distance(MotionEvent event){
            // Any pointer count other than two gives null, so the pinch code skips those events.
            if(event.getPointerCount()==2){
                float x = event.getX(1) - event.getX(0);
                float y = event.getY(1) - event.getY(0);
                return Math.sqrt(x*x + y*y);
            }else return null;
        }

        /**
         * Reads pointers 0 and 1, so at least two must be down. Its only caller checks this first
         * through distance.
         */
        private PointF mid(MotionEvent event){
            float midX = (event.getX(1) + event.getX(0)) / 2;
            float midY = (event.getY(1) + event.getY(0)) / 2;
            return new PointF(midX, midY);
        }
    }
}
