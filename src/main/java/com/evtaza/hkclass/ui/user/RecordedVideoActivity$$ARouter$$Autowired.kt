package com.evtaza.hkclass.ui.user

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter finds this injector by the target class name plus "$$ARouter$$Autowired"; it fills
 * the @Autowired "params" map from the serialized extra of the same name.
 */
class `RecordedVideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RecordedVideoActivity
        val service = serializationService
        if (null != service) {
            substitute.params = service.parseObject(substitute.intent.getStringExtra("params"), RecordedVideoParamWrapper(this).type)
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'RecordedVideoActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
