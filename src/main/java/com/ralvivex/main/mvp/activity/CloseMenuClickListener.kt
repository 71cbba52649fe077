/*
 * On a click, closes the shelf activity only while leftmenu1000 is not visible; while it is
 * visible, the click does nothing.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView

import com.ralvivex.main.R

class CloseMenuClickListener(private val listener: NewMyBookShrefActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val leftMenu = listener.findViewById<TextView>(R.id.leftmenu1000)
        if (leftMenu.visibility != View.VISIBLE) {
            listener.finish()
        }
    }

}
