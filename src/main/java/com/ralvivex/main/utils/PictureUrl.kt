/*
 * Turns a stored image path into a displayable URL string, which is empty when the path is
 * unusable. Processing goes through a UrlResolver, here a WebpUrlProcessor built with the
 * requested quality.
 */
package com.ralvivex.main.utils

import com.ralvivex.main.callback.UrlResolver
import com.ralvivex.main.http.ApiClient as HttpControl
/**
 *
 * 处理七牛图片
 */
class PictureUrl {

    private val url: String?

    constructor(url: String?) {
        this.url = url
    }

    fun resolveResId(quality: Int): String = resolveUrl(WebpUrlProcessor(quality))

    private fun resolveUrl(resolver: UrlResolver): String {
        // The order of the branches matters. Null or empty input, two fixed values and strings
        // shorter than 3 characters, such as "ab", give "". Full URLs under urlPrefix with no
        // processing parameters are resolved. Other absolute or already-processed URLs are
        // returned unchanged. Bare paths get urlPrefix added and are then resolved.
        return if (url.isNullOrEmpty()){
            ""
        }else if (url == "https://pictures.example/(null)" || url == "https://pictures.example/,"  || url!!.length < 3){
            ""
        }else if (url!!.contains("http") && url!!.contains(HttpControl.urlPrefix) && !url!!.contains("imageMogr2") && !url!!.contains("imageView2")){
            resolver.getURL(url!!)
        }else if (url!!.contains("http") || url!!.contains("imageMogr2") || url!!.contains("imageView2")){
            url!!
        }else{
            resolver.getURL(HttpControl.urlPrefix + url)
        }
    }
}
