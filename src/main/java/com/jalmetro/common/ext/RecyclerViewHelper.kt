package com.jalmetro.common.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The lists of the class part (courses, orders, leaves) scroll vertically, one item a row.
 */
object RecyclerViewHelper {
    @JvmStatic
    fun setup(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
    }
}

fun RecyclerView.setup() {
    RecyclerViewHelper.setup(this)
}
