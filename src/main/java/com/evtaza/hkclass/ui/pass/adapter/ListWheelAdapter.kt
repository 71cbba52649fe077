package com.evtaza.hkclass.ui.pass.adapter

import com.contrarywind.adapter.WheelAdapter

class ListWheelAdapter(data: List<String>) : WheelAdapter<String> {
    private val items: List<String> = data

    /**
     * Returns the number of strings in the list, which is held as given and not copied.
     */
    override fun getItemsCount(): Int = items.size

    // Positions outside the list yield an empty string
    override fun getItem(i: Int): String {
        return if (i >= 0 && i < items.size) items[i] else ""
    }
}
