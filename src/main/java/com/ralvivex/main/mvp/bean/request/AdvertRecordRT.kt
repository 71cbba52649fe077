/*
 * Holds an advert record request: advert, device, client type, IP and user.
 */
package com.ralvivex.main.mvp.bean.request

data class AdvertRecordRT (
        val advertId: Int,
        val deviceNum: String,
        val clientType: String,
        val ip: String,
        val userId: String
)
