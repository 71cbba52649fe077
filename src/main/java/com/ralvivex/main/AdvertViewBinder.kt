package com.ralvivex.main

import com.cl.xdialog.a.a_2
import com.cl.xdialog.base.BindViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.ralvivex.main.mvp.bean.AdvertByPositionBean
import com.ralvivex.main.utils.ImageUrlUtils

internal class AdvertViewBinder(private val bean: AdvertByPositionBean) : a_2{

    override fun a(holder: BindViewHolder) {
        val view = holder.a
        view.findViewById<SimpleDraweeView>(R.id.iv_icon).setImageURI(ImageUrlUtils.thumbnailUrl(bean.data[0].cover))
    }

}
