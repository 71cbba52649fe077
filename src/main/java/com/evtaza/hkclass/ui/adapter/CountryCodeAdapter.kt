/*
 * Supplies country dial codes to a wheel picker by reading each entry's code, and returns "+86"
 * for any index outside the list.
 */
package com.evtaza.hkclass.ui.adapter

import com.contrarywind.adapter.WheelAdapter
import com.evtaza.hkclass.entrity.CountryEntity

class CountryCodeAdapter(data: MutableList<CountryEntity>) : WheelAdapter<String> {

    private val countries = data
    override fun getItemsCount(): Int {
        return countries.size
    }

    override fun getItem(i: Int): String {
        return if (i in countries.indices) countries[i].code
        else "+86"
    }
}
