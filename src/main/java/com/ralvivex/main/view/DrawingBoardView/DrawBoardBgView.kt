/*
 * A finger-drawing view: touches build one Path, which is stroked into an off-screen bitmap, and
 * onDraw copies that bitmap to the screen. init must run before any touch or draw, because it
 * creates the path, the paint and a 1200 by 700 ARGB bitmap with a canvas over it. mPaint is
 * shared by the strokes and by the final copy, so color and transfer-mode changes affect both.
 */
package com.ralvivex.main.view.DrawingBoardView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class DrawBoardBgView : View {

    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    val url = "http://cdn.example/a87cde571c9f428787eb76dfa2fa443e.jpg"

    lateinit var mPaint: Paint                      //画笔
    lateinit var mPath: Path                        //记录路径，在画布上画出路径
    lateinit var mBitMap: Bitmap                    //背景位图
    lateinit var mCanvas: Canvas                    //画布画出path和bitmap

    fun init() {
        initPath()
        initPaint()
        // The size is fixed in pixels, so strokes beyond 1200 by 700 are cut off whatever the
        // view's size.
        mBitMap = Bitmap.createBitmap(1200, 700, Bitmap.Config.ARGB_8888)
        mCanvas = Canvas(mBitMap)
    }


    fun initPaint() {
        mPaint = Paint()
        mPaint.isAntiAlias = true                //让绘画的线更平滑
        // With FILL_AND_STROKE, the inside of each subpath is also filled as if the subpath were
        // closed.
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.strokeWidth = 2f                         //设置线条宽度

        mPaint.color = Color.parseColor("#9D5128")
    }


    fun initPath() {
        mPath = android.graphics.Path()
    }

    override fun onDraw(canvas: Canvas) {
        // mCanvas draws into mBitMap, so the strokes show when the bitmap is drawn here.
        canvas.drawBitmap(mBitMap, 0f, 0f, mPaint)  //先将背景位图画到画布左上角
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mPath.moveTo(x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                mPath.lineTo(x, y)
            }
            MotionEvent.ACTION_UP -> {
            }
        }
        // The whole accumulated path is drawn again on every event, earlier strokes included, so
        // they are repainted with the current paint until setPaintColor resets the path.
        mCanvas.drawPath(mPath, mPaint)
        invalidate()  //重绘整个View，调用onDraw()方法
        // Returning true claims the gesture, so the later MOVE and UP events arrive here.
        return true
    }

    /**
     * 设置画笔的颜色
     */
    fun setPaintColor(color: String) {
        mPath.reset()  //path置空，避免这时的红色笔迹会菜过来
        mPaint.color = Color.parseColor(color)

    }


    /**
     * 设置画笔的模式
     */
    fun setPaintMode(mode: PorterDuff.Mode) {
        // The mode also applies to the bitmap copy in onDraw, which uses the same paint.
        mPaint.xfermode = PorterDuffXfermode(mode)
    }
}
