/*
 * Shows a white, rounded, full-width bottom-style dialog with a title, a content text and up to
 * two text buttons plus a close control, reporting clicks to a ClickCallback. Callers build it,
 * call showDialog, then call setViewStyle, because show() runs onCreate, which inflates the layout
 * the synthetic view fields read from. Click listeners are attached after showing and removed
 * again when the window detaches, so the callback is only reached while the dialog is on screen.
 * Extra views can be appended to the root and the left button's ConstraintLayout params reused to
 * place them.
 */
package com.ralvivex.main.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.jalmetro.common.BuglyAppLike
import kotlinx.android.synthetic.main.dialog_share.*

open class SelectDialog(context: Context, call:ClickCallback) : Dialog(context) {
    private var callback =call
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.dialog_share)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        val shape = GradientDrawable()
        shape.setColor(Color.WHITE)
        shape.cornerRadius = 10f
        // The corner radius is in pixels, not dp; the window background was made transparent above
        // so only this rounded shape is visible.
        root143.background = shape
    }
    // Return values matter only for outside and close: outside decides whether a touch outside
    // cancels, close decides whether the dialog dismisses itself; the left and right results are
    // ignored.
    interface ClickCallback{
        fun outsideClickListener():Boolean
        fun closeClickListener(dialog: SelectDialog):Boolean
        fun leftClickListener(dialog: SelectDialog):Boolean
        fun middleClickListener(dialog: SelectDialog):Boolean
        fun rightClickListener(dialog: SelectDialog):Boolean
    }
    // Returning true everywhere means the defaults are to cancel on an outside touch and to
    // dismiss on close.
    open class ClickCallbackAdapter:ClickCallback{
        override fun outsideClickListener():Boolean{return true}
        override fun closeClickListener(dialog: SelectDialog):Boolean{return true}
        override fun leftClickListener(dialog: SelectDialog):Boolean{return true}
        override fun middleClickListener(dialog: SelectDialog):Boolean{return true}
        override fun rightClickListener(dialog: SelectDialog):Boolean{return true}
    }
    open class ButtonInfo()
    class ButtonInfoStyle1(var bottonName:String? = null,var icon:Int = 0,var iconPosition:String?=null,var iconRect: Rect? = null):ButtonInfo()
    // With false, listeners are cleared so the views stop referencing the callback; the
    // outside-touch setting is left as last set.
    fun addClickEvent(isStart:Boolean){
        if (isStart) {
            left143.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    callback.leftClickListener(this@SelectDialog)
                }
            })
            right143.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    callback.rightClickListener(this@SelectDialog)
                }
            })
            close143.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (callback.closeClickListener(this@SelectDialog)) {
                        dismiss()
                    }
                }
            })
            // The callback is asked once, when listeners are attached, not on each touch.
            setCanceledOnTouchOutside(callback.outsideClickListener())
        }else{
            left143.setOnClickListener(null)
            right143.setOnClickListener(null)
            close143.setOnClickListener(null)
        }
    }
    // A null or empty title or content hides that view instead of showing blank space.
    fun setViewStyle(title: String?,content: String?,buttonLeftInfo: ButtonInfo?,buttonRightInfo:ButtonInfo?){
        if (title.isNullOrEmpty()) {
            title143.visibility = View.GONE
        }else{
            title143.text = title
            title143.visibility = View.VISIBLE
        }
        if (content.isNullOrEmpty()) {
            content143.visibility = View.GONE
        }else{
            content143.visibility = View.VISIBLE
            content143.text = content
        }

        showButtom(buttonLeftInfo,left143)
        showButtom(buttonRightInfo,right143)
    }
    // A non-null ButtonInfo of any other subclass returns at once and leaves the button exactly as
    // it was; a null info, or a null or empty name, hides it.
    fun showButtom(buttonInfo: ButtonInfo?, button:TextView?){
        if(buttonInfo!=null&&buttonInfo !is ButtonInfoStyle1){
            return
        }
        if (button == null||buttonInfo==null) {
            button?.visibility = View.GONE
            return
        }
        buttonInfo as ButtonInfoStyle1
        if (buttonInfo.bottonName.isNullOrEmpty()) {
            button.visibility = View.GONE
            return
        }
        button.text = buttonInfo.bottonName
        button.visibility = View.VISIBLE
        button.gravity = Gravity.CENTER
        val icon = buttonInfo.icon
        val rect = buttonInfo.iconRect
        // The icon is shown only when both a positive resource id and bounds are given, e.g. icon
        // 0 or a null rect shows text alone.
        if(icon<=0||rect==null) return
        val drawable: Drawable? = AppCompatResources.getDrawable(BuglyAppLike.getAppContext(), icon)
        if (drawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so this rect alone sets the
            // icon's size.
            drawable.bounds = rect
            // The text-to-icon gap of 18 is in pixels.
            button.compoundDrawablePadding= 18
            when (buttonInfo.iconPosition) {
                "top" -> {
                    button.setCompoundDrawables(null,drawable,null,null)
                }
                "bottom" -> {
                    button.setCompoundDrawables(null,null,null,drawable)
                }
                "left" -> {
                    button.setCompoundDrawables(drawable,null,null,null)
                }
                "right" -> {
                    button.setCompoundDrawables(null,null,drawable,null)
                }
                else -> {
                }
            }
        }
    }
    fun showDialog(){
        show()
        // Must follow show(): before the first show() onCreate has not inflated the layout, so
        // these views cannot be found yet.
        addClickEvent(true)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching runs on every dismissal, so showing again needs showDialog to wire the
        // listeners anew.
        addClickEvent(false)
    }
    fun addButton(view: View){
        root143.addView(view)
    }
    fun getButtonConstraintLayoutLayoutParams():ConstraintLayout.LayoutParams{
        // Throws ClassCastException if the layout does not put the left button inside a
        // ConstraintLayout.
        return left143.layoutParams as ConstraintLayout.LayoutParams
    }

}
