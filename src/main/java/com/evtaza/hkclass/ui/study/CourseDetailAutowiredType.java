/*
 * Subclasses TypeWrapper with Map<String, ?> so that generic type is captured, and keeps the
 * autowired instance that created it.
 */
package com.evtaza.hkclass.ui.study;

import com.alibaba.android.arouter.facade.model.TypeWrapper;

import java.util.Map;

class CourseDetailAutowiredType extends TypeWrapper<Map<String, ?>> {
    final CourseDetailActivity$$ARouter$$Autowired autowired;

    CourseDetailAutowiredType(CourseDetailActivity$$ARouter$$Autowired autowired) {
        this.autowired = autowired;
    }
}
