/*
 * Handles taps on child views of picture-book list items. It looks the tapped item up by position,
 * ignores items whose id is 0 and requires a network connection. It then routes to the book detail
 * screen with the item's id and a cover image URL built by the API client.
 */
package com.ralvivex.main.hk

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvivex.main.app.Route
import com.ralvivex.main.http.ApiClient as HttpControl
import com.jalmetro.common.utils.DeviceUtils
import com.jalmetro.common.widget.CustomToast

class BookItemChildClickListener(
    private val fragment: HKPictureBookFragment
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from the fragment's own books adapter by position, not from the adapter
        // argument passed in.
        if (fragment.getBooksAdapter().getItem(position)?.id == 0) {
            // items with id 0 open nothing
        } else {
            // Without a network connection a toast is shown and the method returns before logging
            // or navigating.
            if (!DeviceUtils.isNetworkConnected(fragment.requireContext())) {
                CustomToast.getInstance().showText(fragment.requireContext(), "没有网络连接，请检查网络", 1)
                return
            }
            Log.i(
                "aaaaaaa",
                "HomeFragmentbookId-->" + fragment.getBooksAdapter().getItem(position)?.id!!
            )
            Route.ToBookDetailActivity(
                fragment.activity!!,
                fragment.getBooksAdapter().getItem(position)?.id!!,
                HttpControl.getImageUrl(fragment.getBooksAdapter().getItem(position)?.cover)
            )
        }
    }
}
