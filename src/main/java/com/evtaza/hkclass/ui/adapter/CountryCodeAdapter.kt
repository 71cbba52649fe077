package com.evtaza.hkclass.ui.adapter

import picker.wheel.adapter.WheelItemAdapter
import com.evtaza.hkclass.entrity.CountryEntity

class CountryCodeAdapter(data: MutableList<CountryEntity>) : WheelItemAdapter<String> {

    /**
     * Keeps the caller's list, so changes to it change the count.
     */
    private val countries = data
    override fun getItemCount(): Int {
        return countries.size
    }

    override fun getItem(i: Int): String {
        // An out-of-range index returns "+86" instead of throwing.
        return if (i in countries.indices) countries[i].code
        else "+86"
    }
}
