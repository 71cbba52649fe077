/*
 * Draws a speech-bubble shape behind the ImageView's content: a rounded rectangle filled with
 * color, plus a curved arrow on its left or right edge. onMeasure stores the measured size in
 * private fields that shadow View's own. onDraw builds the rectangle path from those fields and
 * draws it, then resets the path and draws the arrow. Before drawing, onDraw clamps marginTop so
 * the arrow stays between the top and bottom corners, and writes the clamped value back to the
 * property. Each setter returns the view, so calls can be chained.
 */
package com.jalmetro.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.jalmetro.common.log.AppLog

/**
 * 对话框气泡样式
 */
open class PopBubbleView:ImageView {

    /**
     * When true, the body starts transitonWidth from the left edge and the arrow fills that strip.
     * When false, the body ends transitonWidth short of the right edge and the arrow sits there.
     */
    var isLeft = true
    //圆角大小
    var corners = 30f
    //箭头宽度
    var transitonWidth = 40f
    //箭头高度
    var transitonHeight = 50f
    //指示器距离上方的边距
    var marginTop = corners

    private var paint : Paint
    /**
     * These shadow View's measured size and hold the size settled in onMeasure.
     */
    private var measuredWidth = 0f
    private var measuredHeight = 0f

    /**
     * An ARGB color int, used for both the body and the arrow.
     */
    var color = Color.parseColor("#FF9900")

    /**
     * Clears no paint flags and sets anti-aliasing and bitmap filtering; it is set on the canvas
     * before the shape is drawn.
     */
    private val filter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    fun init(){
        // Renders the view into an offscreen software layer, so the CLEAR fill in onDraw works on
        // that layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE,null)
    }
    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        init()
    }

    init {
        paint = Paint()
    }

    override fun onDraw(canvas: Canvas) {
        //绘制圆角形状
        //高度大于圆角时，把箭头位置限制在上下圆角之间
        if(this.getHeight() > corners){
            // Example with height 200, corners 30 and transitonHeight 50: a marginTop of 10
            // becomes 30. A marginTop of 150 becomes 120, because 150 + 50 exceeds 200 - 30.
            if(marginTop < corners){
                //向上溢出
                marginTop = corners
            }else if(marginTop + transitonHeight > this.getHeight() - corners){
                //向下溢出
                marginTop = this.getHeight() - corners - transitonHeight
            }
        }
        //清空画布
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // The path is reset before the arrow, so the second drawPath paints only the arrow.
        var path = Path()
        // The left-arrow body spans x from transitonWidth to measuredWidth and y from 0 to
        // measuredHeight.
        if(isLeft){
            //箭头在左
            canvas.setDrawFilter(filter)
            paint.setColor(color)
            paint.setAntiAlias(true)

            //绘制矩形
            path.moveTo(transitonWidth + corners,0f)//起点：左上角圆弧之后
            AppLog.logDebug("show", "path1 (${transitonWidth + corners})" )
            path.lineTo(measuredWidth - corners,0f)//上边
            AppLog.logDebug("show", "path2 (${measuredWidth - corners})" )
            // Each corner is a quadratic curve whose control point is the sharp corner, so it
            // reaches corners pixels along both edges.
            path.quadTo(measuredWidth,0f,measuredWidth,corners)//右上角圆弧
            path.lineTo(measuredWidth,measuredHeight - corners)//右边
            path.quadTo(measuredWidth,measuredHeight,measuredWidth - corners,measuredHeight)//右下角圆弧

            path.lineTo(transitonWidth + corners, measuredHeight)//下边
            path.quadTo(transitonWidth,measuredHeight,transitonWidth,measuredHeight - corners)//左下角圆弧
            path.lineTo(transitonWidth,corners)//左边
            path.quadTo(transitonWidth,0f,transitonWidth + corners, 0f)//左上角圆弧
            canvas.drawPath(path,paint)//绘制对话框形状

            //绘制箭头
            path.reset()
            // The arrow starts on the body's left edge at marginTop and curves out to its tip at x
            // 0, 0.8 × transitonHeight down. It curves back to the edge at marginTop +
            // transitonHeight, and close joins the two ends along the edge. With marginTop 30 and
            // transitonHeight 50, the tip is at y 70 and the base runs from 30 to 80.
            path.moveTo(transitonWidth,marginTop)

            path.quadTo(transitonWidth * 0.9f,marginTop + 0.7f * transitonHeight,0f,
                marginTop + 0.8f * transitonHeight)

            path.quadTo(transitonWidth * 0.5f,marginTop + 1.2f * transitonHeight,transitonWidth,
                marginTop + transitonHeight)
            path.close()
            canvas.drawPath(path,paint)//绘制对话框形状

        }else{
            //箭头在右
            canvas.setDrawFilter(filter)
            // This local value excludes the arrow strip, so the body spans 0 to the view width
            // minus transitonWidth.
            val measuredWidth = this.measuredWidth - transitonWidth
            paint.setColor(color)
            paint.setAntiAlias(true)

            //绘制矩形
            path.moveTo(corners,0f)//起点：左上角圆弧之后
            path.lineTo(measuredWidth - corners,0f)//上边
            path.quadTo(measuredWidth,0f,measuredWidth,corners)//右上角圆弧
            path.lineTo(measuredWidth,measuredHeight - corners)//右边
            path.quadTo(measuredWidth,measuredHeight,measuredWidth - corners,measuredHeight)//右下角圆弧
            path.lineTo(corners, measuredHeight)//下边
            path.quadTo(0f,measuredHeight,0f,measuredHeight - corners)//左下角圆弧
            path.lineTo(0f,corners)//左边
            path.quadTo(0f,0f,corners, 0f)//左上角圆弧

            canvas.drawPath(path,paint)//绘制对话框形状

            //绘制箭头
            path.reset()
            path.moveTo(measuredWidth,marginTop)
            // Mirror of the left arrow: the tip sits at the full view width, and the base lies on
            // the body's right edge.
            path.quadTo(getWidth() - transitonWidth * 0.9f,marginTop + 0.7f * transitonHeight,
                getWidth().toFloat(),marginTop + 0.8f * transitonHeight)
            path.quadTo(getWidth() - transitonWidth * 0.5f,marginTop + 1.2f * transitonHeight,measuredWidth,
                marginTop +  transitonHeight)
            path.close()
            canvas.drawPath(path,paint)//绘制对话框形状

        }

        AppLog.logDebug("show","PopBubbleView ${this} - onDraw() width(${this.getWidth()})")
        // super.onDraw runs after the bubble, so the ImageView's drawable is painted on top of it.
        super.onDraw(canvas)
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the size super settled on, which can differ from the spec sizes when the spec is
        // AT_MOST or UNSPECIFIED.
        measuredWidth = getMeasuredWidth().toFloat()
        measuredHeight = getMeasuredHeight().toFloat()
        AppLog.logDebug("show","测量w(${measuredWidth}),h(${measuredHeight})")
    }
    //是否左侧箭头
    fun setIsLeft(is_left:Boolean):PopBubbleView{
        // None of the setters calls invalidate, so a change shows on the next redraw.
        isLeft = is_left
        return this
    }
    //箭头的宽高
    fun setTransSize(trans_width:Float,trans_height:Float):PopBubbleView{
        transitonHeight = trans_height
        transitonWidth = trans_width
        return this
    }
    //箭头距离顶部的位置
    fun setTransMarginTop(trans_margin_top:Float):PopBubbleView{
        // Values outside the corner range are clamped in onDraw, not here.
        marginTop = trans_margin_top
        return this
    }
    //背景颜色
    fun setBubbleColor(colorRes:Int):PopBubbleView{
        // Passed straight to Paint.setColor, so it must be a color value, not a resource id.
        color = colorRes
        return this
    }
    //圆角大小
    fun setCornerSize(corners_length:Float):PopBubbleView{
        corners = corners_length
        return this
    }
}
