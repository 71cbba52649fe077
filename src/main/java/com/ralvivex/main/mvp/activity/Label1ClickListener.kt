package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class Label1ClickListener internal constructor(private val holder: GroupSquareActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Rebuilds the shown list from the full group list, then marks label1 as selection 1.
        holder.category = holder.getTitleForType(holder.type)
        holder.selectLabel(holder.findViewById<TextView>(R.id.label1), 1)
    }
}
