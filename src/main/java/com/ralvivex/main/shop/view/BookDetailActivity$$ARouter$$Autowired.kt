/*
 * Fills BookDetailActivity.params from the launching intent. inject asks ARouter for a
 * SerializationService and, if one exists, parses the "params" string extra as a Map<String, Any>.
 * Without the service it only logs an error, and without the extra params keeps its default empty
 * map.
 */
package com.ralvivex.main.shop.view

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BookDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Fetches the service again on every call. A target that is not a BookDetailActivity throws
     * ClassCastException at the cast below.
     */
    override fun inject(target: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target1 = target as BookDetailActivity
        if (this.serializationService == null) {
            Log.e("ARouter::","You want automatic inject the field 'params' in class 'BookDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        } else if (target1.intent.hasExtra("params")) {
            // a deep link (qqabc://base/bookdetail?bookId=...) carries its values in the link, not in "params"
            target1.params = (this.serializationService!!.parseObject(target1.intent.getStringExtra("params"), object : TypeWrapper<Map<String, Any>>() {}.type) as Map<String, Any>)
        }
    }
}
