/*
 * On the UI thread, initializes the Unicorn customer-service SDK with the login activity, its
 * options and an ImageLoaderAdapter. It then opens the service screen for the service id read from
 * the config query, tagged as a login consultation.
 */
package com.ralvivex.main.new_login

import app.graphql.GetValueByConfigNameQuery
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn

internal class ConsultInitRunnable(
    val loader: ConsultInitCallback,
    val response: GetValueByConfigNameQuery.Data
) : Runnable {

    override fun run() {
        Unicorn.init(
            loader.activity!!,
            "YOUR_UNICORN_APP_KEY",
            loader.activity.buildYsfOptions(),
            ImageLoaderAdapter(this)
        )
        val serviceId = response.valueByConfigName2?.fragments?.pbConfigModel?.configValue
        val configURLSource = ConsultSource("login","登录咨询","")
        Unicorn.openServiceActivity(loader.activity, serviceId, configURLSource)
    }
}
