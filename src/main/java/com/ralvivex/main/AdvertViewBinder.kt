/*
 * Fills the home advert dialog when it is bound. The first advert's cover goes through
 * ImageUrlUtils.thumbnailUrl and loads into iv_icon, which is also the view whose tap opens the
 * advert.
 */
package com.ralvivex.main

import com.cl.xdialog.base.BindViewHolder
import com.cl.xdialog.listener.OnBindViewListener
import com.facebook.drawee.view.SimpleDraweeView
import com.ralvivex.main.mvp.bean.AdvertByPositionBean
import com.ralvivex.main.utils.ImageUrlUtils

internal class AdvertViewBinder(private val bean: AdvertByPositionBean) : OnBindViewListener{

    override fun bindView(holder: BindViewHolder) {
        val view = holder.bindView
        view.findViewById<SimpleDraweeView>(R.id.iv_icon).setImageURI(ImageUrlUtils.thumbnailUrl(bean.data[0].cover))
    }

}
