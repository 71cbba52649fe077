/*
 * Fills CourseWareDetailActivity.params when ARouter injects that activity. It looks up the
 * registered SerializationService, reads the "params" string extra from the activity's intent and
 * parses it into the type given by CourseWareDetailAutowiredType. If no service is registered, it
 * only logs an error and leaves params at its default empty map.
 */
package com.evtaza.hkclass.ui.study

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the activity's class name plus "$$ARouter$$Autowired"
class `CourseWareDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws ClassCastException if any other target is passed.
        val substitute: CourseWareDetailActivity = target as CourseWareDetailActivity
        if (null != serializationService) {
            substitute.params = serializationService!!.parseObject(
                substitute.intent.getStringExtra("params"),
                CourseWareDetailAutowiredType(this).type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'CourseWareDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
