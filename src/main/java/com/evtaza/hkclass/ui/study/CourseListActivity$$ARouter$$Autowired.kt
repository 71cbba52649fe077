/*
 * Fills CourseListActivity's params from its intent: ARouter's SerializationService is looked up
 * on each call, and the "params" string extra is parsed into a map whose generic type is kept by
 * an anonymous TypeWrapper.
 */
package com.evtaza.hkclass.ui.study

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CourseListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a CourseListActivity or the cast throws; without a serialization
        // service, params keeps its default and only an error is logged.
        val substitute = `object` as CourseListActivity
        val service = serializationService
        if (service != null) {
            substitute.params = service.parseObject<Map<String, Any>>(substitute.intent.getStringExtra("params"), object : TypeWrapper<Map<String, Any>>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'CourseListActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
