/*
 * Request values for saving a picture of one book page, with two image files.
 */
package com.ralvivex.main.mvp.bean.request

data class DbSavePicReq(
        val bookId: Int,
        val pageId: Int,
        val originImgFile: String,
        val imgFile: String
)
