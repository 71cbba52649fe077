/*
 * Fills TeacherEvaluateActivity.routeParams, from which parseParams reads bookLessonId and
 * teacherId. It fetches the router's SerializationService and parses the intent's "params" string
 * extra into a Map<String, Any> via the TypeWrapper type. With no service it only logs an error
 * and leaves the default empty map.
 */
package com.evtaza.hkclass.ui.user.teacher.evalute

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TeacherEvaluateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing any other target type throws ClassCastException.
        val substitute = target as TeacherEvaluateActivity
        val service = serializationService
        if (null != service) {
            substitute.routeParams = service.parseObject(
                substitute.intent.getStringExtra("params"),
                object : TypeWrapper<Map<String, Any>>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'TeacherEvaluateActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
