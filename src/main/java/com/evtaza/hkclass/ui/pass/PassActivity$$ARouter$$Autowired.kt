/*
 * Fills PassActivity.params from the "params" intent extra. inject looks up a SerializationService
 * through ARouter and parses the extra string into a Map<String, Any>, using the type from
 * ParamMapTypeWrapper. If no service is found, params keeps its current value and an error is
 * logged.
 */
package com.evtaza.hkclass.ui.pass

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PassActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any object that isn't a PassActivity.
        val target = `object` as PassActivity
        if (null != serializationService) {
            target.params = serializationService!!.parseObject<Map<String, Any>>(
                target.intent.getStringExtra("params"),
                ParamMapTypeWrapper(this).type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'PassActivity' , then " + "you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
