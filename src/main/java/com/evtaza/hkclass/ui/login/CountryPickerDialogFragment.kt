/*
 * Bottom dialog that lets the user pick a dialing code from a wheel. createView parses
 * countries.json from assets into countries and binds that list to the wheel through
 * CountryCodeAdapter. It tracks the wheel position in selectedIndex. On confirm it passes the
 * entry at that index to the constructor's callback, then dismisses. createLayoutParams anchors
 * the window at the bottom, full width, on a transparent background.
 */
package com.evtaza.hkclass.ui.login

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.CountryEntity
import com.evtaza.hkclass.ui.adapter.CountryCodeAdapter
import com.jalmetro.common.base.BaseDialogFragment
import com.jalmetro.common.download.FileStore
import org.json.JSONArray
import org.json.JSONObject

/**
 * selectItemListener is invoked only by the confirm button; cancel just dismisses.
 */
class CountryPickerDialogFragment(val selectItemListener: (CountryEntity) -> Unit) : BaseDialogFragment() {

    private var wheelView: WheelView? = null
    val countries: MutableList<CountryEntity> = mutableListOf()

    var selectedIndex = 0


    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_picker_country, container)
        wheelView = view.findViewById(R.id.wv)
        val adapter = CountryCodeAdapter(loadCountries())
        wheelView?.currentItem = 0
        wheelView?.setCyclic(false)
        wheelView?.setItemsVisibleCount(5)
        wheelView?.adapter = adapter

        // Each selection the wheel reports is stored here, so confirm reads the last settled
        // position instead of querying the wheel.
        wheelView?.setOnItemSelectedListener { index -> run { selectedIndex = index } }

        selectedIndex = wheelView?.currentItem!!


        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            selectItemListener.invoke(countries[selectedIndex])
            dismiss()
        }
        return view
    }

    override fun createLayoutParams(window: Window?, params: WindowManager.LayoutParams?): WindowManager.LayoutParams? {
        params?.also {
            it.gravity = Gravity.BOTTOM
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        return params
    }

    /**
     * The method appends to countries and returns that same list, so the adapter and the confirm
     * handler index the same entries. Each JSON object gives its "code" and "city" fields, and
     * optString yields an empty string for a missing key. For a null or empty asset, nothing is
     * added. A parse error keeps whatever entries were added before it.
     */
    private fun loadCountries(): MutableList<CountryEntity> {


        FileStore.readAsset(requireActivity(), "countries.json")?.also { json ->
            try {
                if (json.isNotEmpty()) {
                    val array = JSONArray(json)
                    for (i in 0 until array.length()) {
                        val obj = array.get(i) as JSONObject
                        val code = obj.optString("code")
                        val country = obj.optString("city")
                        countries.add(CountryEntity(code, country))
                    }
                }
            } catch (e: Exception) {
            }
        }
        return countries
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
