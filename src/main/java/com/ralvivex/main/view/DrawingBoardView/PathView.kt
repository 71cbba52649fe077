/*
 * A view that draws a fit-centred background picture, loaded with Glide, and over it the finger's
 * strokes. Each stroke keeps its own path and paint. A new stroke starts on finger down, and undo
 * and recover move the newest stroke between two stacks. toSave() renders the same picture off
 * screen, writes it as a PNG on a worker thread and reports back on the main thread. destoryView()
 * releases the image request, the strokes and the listener.
 */
package com.ralvivex.main.view.DrawingBoardView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream

/**
 * Drawing board over a picture: the finger paints strokes in the chosen colour and width (or
 * erases strokes with the eraser), strokes can be undone and recovered, and toSave() writes the
 * picture with the strokes to a PNG file, reported through the DrawBoardListener.
 */
class PathView(context: Context, backgroundUri: Uri) : View(context) {

    /**
     * Each stroke keeps its own Paint, so later changes to colour, width or eraser leave earlier
     * strokes as they were drawn.
     */
    private class Stroke(val path: Path, val paint: Paint)

    /**
     * strokes are drawn in list order; undone is a stack of strokes taken off by undoPath, newest
     * last.
     */
    private val strokes = ArrayList<Stroke>()
    private val undone = ArrayList<Stroke>()
    private var background: Bitmap? = null
    private var currentPath: Path? = null
    private var paintColor = Color.BLACK
    private var paintWidth = 3f
    private var eraser = false
    private var listener: DrawBoardListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as a field so destoryView can clear this same target; until a picture arrives, only the
     * white base is drawn.
     */
    private val backgroundTarget = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            background = resource
            invalidate()
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            background = null
        }
    }

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        Glide.with(context).asBitmap().load(backgroundUri).into(backgroundTarget)
    }

    fun setOnDrawBoardListener(listener: DrawBoardListener) {
        this.listener = listener
    }

    /** Stroke width in dp. */
    fun setPaintWidth(width: Int) {
        // Converted to pixels here; example: 4 dp on a density of 2.5 gives 10 px.
        paintWidth = width * resources.displayMetrics.density
    }

    /** The palette hands the picture of its colour (R.mipmap.db_p_*): the strokes take the colour at its middle. */
    fun setPaintColor(picture: Int) {
        val swatch = BitmapFactory.decodeResource(resources, picture)
        // The centre pixel of the swatch becomes the stroke colour, and choosing a colour turns
        // the eraser off.
        paintColor = swatch.getPixel(swatch.width / 2, swatch.height / 2)
        eraser = false
    }

    fun useEraser() {
        eraser = true
    }

    fun enableUndo(): Boolean = strokes.isNotEmpty()

    fun enableRecover(): Boolean = undone.isNotEmpty()

    fun undoPath() {
        if (strokes.isNotEmpty()) {
            // Undo and recover both take the last element, so a recover brings back the most
            // recently undone stroke first.
            undone.add(strokes.removeAt(strokes.size - 1))
            invalidate()
            listener?.onDrawChange()
        }
    }

    fun recoverPath() {
        if (undone.isNotEmpty()) {
            strokes.add(undone.removeAt(undone.size - 1))
            invalidate()
            listener?.onDrawChange()
        }
    }

    /** Writes the picture and strokes to a PNG in the cache; the listener hears the file's path. */
    fun toSave() {
        // Before layout the size is 0, and createBitmap rejects zero sizes, so the fallback
        // renders a 1x1 image instead of throwing.
        val width = if (width > 0) width else 1
        val height = if (height > 0) height else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Rendering happens on the calling thread, so the file holds the strokes as they were at
        // this call. Only compressing and writing run on the worker thread.
        drawAll(Canvas(bitmap))
        val file = File(context.cacheDir, "drawing_${System.currentTimeMillis()}.png")
        Thread {
            val ok = try {
                // compress reports failure as false, and any exception, for example when the file
                // cannot be opened, also becomes false, so the listener gets an empty path.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } catch (e: Exception) {
                false
            }
            mainHandler.post { listener?.onSaveCb(ok, if (ok) file.absolutePath else "") }
        }.start()
    }

    fun destoryView() {
        Glide.with(context.applicationContext).clear(backgroundTarget)
        strokes.clear()
        undone.clear()
        listener = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val path = Path()
                path.moveTo(event.x, event.y)
                currentPath = path
                // The stroke joins the list on finger down, so it shows while it is drawn. Any new
                // stroke empties undone, so undone strokes can no longer be recovered once drawing
                // resumes.
                strokes.add(Stroke(path, newPaint()))
                undone.clear()
            }
            MotionEvent.ACTION_MOVE -> currentPath?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentPath = null
                // The listener hears once per stroke, at finger up or cancel, not on every move.
                listener?.onDrawChange()
            }
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawAll(canvas)
    }

    private fun drawAll(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
        background?.let {
            // Fit-centre: the smaller ratio keeps the whole picture visible. Example: a 1000x800
            // view and a 500x500 picture give scale 1.6, drawn 800x800 at left 100, top 0.
            val scale = minOf(width / it.width.toFloat(), height / it.height.toFloat())
            val w = it.width * scale
            val h = it.height * scale
            val left = (width - w) / 2
            val top = (height - h) / 2
            canvas.drawBitmap(it, Rect(0, 0, it.width, it.height), RectF(left, top, left + w, top + h), null)
        }
        // Strokes go on their own layer so the eraser's CLEAR mode wipes only strokes, not the
        // picture or the white base under them.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        for (stroke in strokes) {
            canvas.drawPath(stroke.path, stroke.paint)
        }
        canvas.restoreToCount(layer)
    }

    private fun newPaint(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        if (eraser) {
            // The eraser is four times the chosen width and sets no colour, since CLEAR ignores
            // it.
            paint.strokeWidth = paintWidth * 4
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        } else {
            paint.strokeWidth = paintWidth
            paint.color = paintColor
        }
        return paint
    }
}
